package media.player;

import app.camera.ValueHelper;

/**
 * Parameters for creating a platform video view.
 */
public final class PlatformVideoViewCreationParams {
    /**
     * The only field, so equals, hashCode and toString all derive from it alone.
     */
    public final long playerId;

    public PlatformVideoViewCreationParams(long playerId) {
        this.playerId = playerId;
    }

    // =============== equals() ===============
    @Override
    public final boolean equals(Object other) {
        // A null `other`, or one of another class, returns false at once.
        if (other == null || !(other.getClass().equals(PlatformVideoViewCreationParams.class))) {
            // Exact class match rather than instanceof, so only instances of this class can ever
            // compare equal.
            return false;
        }
        // The very same reference returns true.
        if (this == other) {
            return true;
        }
        // Otherwise cast to compare the field:
        PlatformVideoViewCreationParams that = (PlatformVideoViewCreationParams) other;
        // Two params carrying the same player id are interchangeable, for example as map keys.
        return ValueHelper.valuesEqual(playerId, that.playerId);
    }

    // =============== hashCode() ===============
    @Override
    public final int hashCode() {
        // PlatformVideoViewCreationParams.class.hashCode() * 31 + ValueHelper.valueHash(playerId)
        int result = 31 * PlatformVideoViewCreationParams.class.hashCode();
        // Int arithmetic wraps on overflow; that is harmless for a hash.
        result = result + ValueHelper.valueHash(playerId);
        return result;
    }

    // =============== toString() ===============
    @Override
    public final String toString() {
        // Returns, for example, "PlatformVideoViewCreationParams(playerId=123)"
        return "PlatformVideoViewCreationParams(playerId=" + playerId + ")";
    }
}
