/*
 * Pairs a handler with the listener that receives audio events.
 */
package media.audio;

import android.os.Handler;

/** Hands audio events to the listener on the handler's thread; without a handler nothing is sent. */
public final class AudioEventDispatcher {
    public final Handler handler;
    public final Listener listener;

    public AudioEventDispatcher(Handler handler, Listener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    /**
     * Receives audio-sink errors; AudioEventTask calls it when it runs.
     */
    public interface Listener {
        void onAudioSinkError(Exception error);
    }
}
