/*
 * recordEvent wraps its arguments in an Event of final fields and appends it, so events holds
 * every recorded call in call order; nothing here removes them.
 */
package app.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Records analytics events. */
public final class EventRecorder {
    public final MeasurementRuntime runtime;
    public final List<Event> events = new ArrayList<>();

    public EventRecorder(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    public void recordEvent(String origin, String name, Bundle params, boolean option1, boolean option2, long timestampMillis) {
        // The timestamp comes from the caller rather than the runtime's clock, and the Bundle is
        // stored by reference, so later changes to it show in the event.
        events.add(new Event(origin, name, params, option1, option2, timestampMillis));
    }

    public static final class Event {
        public final String origin;
        public final String name;
        public final Bundle params;
        /** The caller's two options, as given. */
        public final boolean option1;
        public final boolean option2;
        public final long timestampMillis;

        Event(String origin, String name, Bundle params, boolean option1, boolean option2, long timestampMillis) {
            this.origin = origin;
            this.name = name;
            this.params = params;
            this.option1 = option1;
            this.option2 = option2;
            this.timestampMillis = timestampMillis;
        }
    }
}
