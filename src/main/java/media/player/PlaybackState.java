/*
 * Value object holding a play position and a buffer position, with equality, hashing and a text
 * form built from both fields. Two instances are equal only when the other object is exactly
 * PlaybackState and both positions match through ValueHelper.
 */
package media.player;

import app.camera.Helpers;
import app.camera.ValueHelper;

public final class PlaybackState{
    public final long playPosition;
    public final long bufferPosition;

    public PlaybackState(long playPosition, long bufferPosition) {
        this.playPosition = playPosition;
        this.bufferPosition = bufferPosition;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || !(other.getClass().equals(PlaybackState.class))) {
            return false;
        }
        if (this == other) return true;
        PlaybackState that = (PlaybackState) other;
        return ValueHelper.valuesEqual(playPosition, that.playPosition)
                && ValueHelper.valuesEqual(bufferPosition, that.bufferPosition);
    }

    @Override
    public final int hashCode() {
        // The class hash seeds the result, then each field is folded in with a multiply-by-31
        // step, so swapping the two positions gives a different hash.
        int result = 31 * PlaybackState.class.hashCode() + ValueHelper.valueHash(playPosition);
        result = 31 * result + ValueHelper.valueHash(bufferPosition);
        return result;
    }

    @Override
    public final String toString() {
        return Helpers.appendLongTo(new StringBuilder("PlaybackState(playPosition=").append(playPosition)
                .append(", bufferPosition="), bufferPosition, ")");
    }
}
