/*
 * A player that can seek to a position in any of its items.
 */
package media.control;

public interface ControllablePlayer {
    /** Moves to positionMs of item itemIndex. */
    void seekTo(int itemIndex, long positionMs, boolean isRepeatingCurrentItem);
}
