package media.player;

public final class VideoTrackChangedEvent extends PlayerEvent {
    public final String trackId;

    public VideoTrackChangedEvent(String trackId) {
        this.trackId = trackId;
    }

    /**
     * Equal only for exactly the same class, not a subclass, and trackIds matched by B.d_2.a.
     */
    public boolean equals(Object obj) {
        if (obj != null && obj.getClass().equals(getClass())) {
            if (this == obj) {
                return true;
            }
            VideoTrackChangedEvent videoTrackChangedEvent = (VideoTrackChangedEvent) obj;
            if (B.d_2.a(this.trackId, videoTrackChangedEvent.trackId)) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // Class hash times 31 plus the trackId hash, using the same fields as equals.
        return B.d_2.b(this.trackId) + (getClass().hashCode() * 31);
    }

    public String toString() {
        return B.i0.l(new StringBuilder("VideoTrackChangedEvent(selectedTrackId="), this.trackId, ")");
    }
}
