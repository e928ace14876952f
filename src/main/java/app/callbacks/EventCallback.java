/*
 * Asks whether consent has been granted for a given event source.
 */
package app.callbacks;

import app.events.EventSource;

public interface EventCallback {
    boolean isConsentGranted(EventSource source);
}
