/*
 * Four format hints, with OTHER as the catch-all value.
 */
package media.player;

/** Format hint for a video source. */
public enum VideoFormat {
    DASH,
    HLS,
    SS,
    OTHER
}
