/*
 * Singleton JSON codec for video events; the private constructor keeps INSTANCE as the only
 * object.
 */
package media.player;

import app.channels.JsonMessageFormat;

/** The codec of the video event channels: event values as JSON. */
public final class EventCodec extends JsonMessageFormat {
    public static final EventCodec INSTANCE = new EventCodec();

    private EventCodec() {
    }
}
