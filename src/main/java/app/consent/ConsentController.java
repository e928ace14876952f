/*
 * Holds the tracking session and a registry of entries for each event source. EventSource does not
 * override equals, so a registry key matches only the same source object.
 */
package app.consent;

import app.events.EventSource;
import app.tracking.TrackingEntry;
import app.tracking.TrackingSession;

import java.util.HashMap;
import java.util.Map;

public final class ConsentController {
    public TrackingSession session;
    public final Registry registry = new Registry();

    /** The tracking entry registered for each event source. */
    public static final class Registry {
        public final Map<EventSource, TrackingEntry> entries = new HashMap<>();
    }
}
