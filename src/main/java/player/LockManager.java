/*
 * Owns one lock holder, created with the manager and held in a final field.
 */
package player;

import device.LockHolder;

public class LockManager {
    public final LockHolder lockHolder = new LockHolder();
}
