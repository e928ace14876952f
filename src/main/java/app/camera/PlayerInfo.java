/*
 * Holds a single untyped value, which is null until it is assigned.
 */
package app.camera;

public class PlayerInfo {
    public Object value;
}
