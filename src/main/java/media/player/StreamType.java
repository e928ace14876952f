/*
 * Four stream kinds, UNKNOWN among them.
 */
package media.player;

public enum StreamType {
    UNKNOWN,
    SMOOTH,
    DYNAMIC_ADAPTIVE,
    HTTP_LIVE
}
