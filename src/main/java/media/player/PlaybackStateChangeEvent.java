/*
 * Player event carrying one PlaybackStateData snapshot. Equality and hashing depend only on that
 * snapshot, and equals also needs the other object to be exactly this class.
 */
package media.player;

import app.camera.ValueHelper;

/**
 * Event sent when the playback state changes.
 */
public final class PlaybackStateChangeEvent extends PlayerEvent {
    public final PlaybackStateData state;

    public PlaybackStateChangeEvent(PlaybackStateData state) {
        super();
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || !(other.getClass().equals(PlaybackStateChangeEvent.class))) {
            return false;
        }
        if (this == other) return true;
        PlaybackStateChangeEvent that = (PlaybackStateChangeEvent) other;
        // The snapshot is compared through ValueHelper instead of its own equals, so a null state
        // is passed to the helper and not dereferenced here.
        return ValueHelper.valuesEqual(state, that.state);
    }

    @Override
    public final int hashCode() {
        return 31 * PlaybackStateChangeEvent.class.hashCode() + ValueHelper.valueHash(state);
    }

    @Override
    public final String toString() {
        return "PlaybackStateChangeEvent(state=" + state + ")";
    }
}
