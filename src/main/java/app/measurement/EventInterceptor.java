/*
 * Receives client errors by origin and name, with a Bundle of details.
 */
package app.measurement;

import android.os.Bundle;

public interface EventInterceptor {
    void logClientError(String origin, String name, Bundle bundle);
}
