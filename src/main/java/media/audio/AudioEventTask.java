/*
 * A Runnable that carries one audio event and, by kind, delivers it to the dispatcher's listener.
 */
package media.audio;

/** One audio event for the dispatcher's listener. Kind 8: an audio-sink error. */
public final class AudioEventTask implements Runnable {
    public final AudioEventDispatcher dispatcher;
    public final Exception error;
    public final int kind;

    public AudioEventTask(AudioEventDispatcher dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 8 is handled; any other kind throws when run, so kind 3 gives "Unknown kind
        // 3".
        switch (kind) {
            case 8:
                // The listener is read from the dispatcher at run time, and the error goes through
                // unchanged, even when it is null.
                dispatcher.listener.onAudioSinkError(error);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
