package media.player;

import app.camera.Helpers;
import app.camera.ValueHelper;

public final class TexturePlayerIds {
    // ===== fields =====
    public final long playerId;
    public final long textureId;

    // ===== constructor =====
    public TexturePlayerIds(long playerId, long textureId) {
        // Both ids are kept together; equality requires both to match.
        this.playerId = playerId;
        this.textureId = textureId;
    }

    // ===== equals() =====
    @Override
    public final boolean equals(Object other) {

        // 1) A null `other`, or one of another class → false
        if (other == null || !(other.getClass().equals(TexturePlayerIds.class))) {
            return false;
        }

        // 2) The same reference → true
        if (this == other) {
            return true;
        }

        // 3) Cast to compare the fields one by one
        TexturePlayerIds that = (TexturePlayerIds) other;

        // 4) Compare each field with ValueHelper.valuesEqual
        return ValueHelper.valuesEqual(this.playerId, that.playerId)
                && ValueHelper.valuesEqual(this.textureId, that.textureId);
    }

    // ===== hashCode() =====
    @Override
    public final int hashCode() {
        // The same calculation as PlaybackState
        int result = 31 * TexturePlayerIds.class.hashCode();
        // This expands to 31 * (31 * classHash + hash(playerId)) + hash(textureId), the same value
        // PlaybackState computes.
        result = 31 * (result + ValueHelper.valueHash(playerId));
        // Int overflow wraps silently here.
        result = result + ValueHelper.valueHash(textureId);
        return result;
    }

    // ===== toString() =====
    @Override
    public final String toString() {
        // Format:
        //    TexturePlayerIds(playerId=X, textureId=Y)
        return Helpers.appendLongTo(new StringBuilder("TexturePlayerIds(playerId=").append(playerId)
                .append(", textureId="), textureId, ")");
    }
}
