/*
 * Box for one lock object; it stays null until something assigns it.
 */
package device;

/** Holds a wake lock or Wi-Fi lock; the holder is the lock's monitor. */
public class LockHolder {
    public Object lock;
}
