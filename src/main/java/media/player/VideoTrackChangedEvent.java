/*
 * Player event that carries the identifier of the selected video track, with value equality and
 * hashing based only on that identifier and the exact class.
 */
package media.player;

import app.camera.Helpers;
import app.camera.ValueHelper;

public final class VideoTrackChangedEvent extends PlayerEvent {
    public final String trackId;

    public VideoTrackChangedEvent(String trackId) {
        this.trackId = trackId;
    }

    /**
     * Equal only for exactly the same class, not a subclass, and trackIds matched by ValueHelper.valuesEqual.
     */
    public boolean equals(Object obj) {
        if (obj != null && obj.getClass().equals(getClass())) {
            if (this == obj) {
                return true;
            }
            VideoTrackChangedEvent videoTrackChangedEvent = (VideoTrackChangedEvent) obj;
            if (ValueHelper.valuesEqual(this.trackId, videoTrackChangedEvent.trackId)) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // Mixes the class hash into the result, so a video event and an audio event with the same
        // track id usually hash differently.
        return ValueHelper.valueHash(this.trackId) + (getClass().hashCode() * 31);
    }

    public String toString() {
        // The printed label reads selectedTrackId, not trackId, so any log parsing must match that
        // text.
        return Helpers.appendTwoStrings(new StringBuilder("VideoTrackChangedEvent(selectedTrackId="), this.trackId, ")");
    }
}
