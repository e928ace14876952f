/*
 * Four playback states, declared in order from idle through ended.
 */
package media.player;

public enum PlaybackStateData {
    IDLE,
    BUFFERING,
    READY,
    ENDED
}
