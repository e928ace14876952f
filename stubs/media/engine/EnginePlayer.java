// Stand-in for the playback engine's player: keeps its item, position and play-when-ready state.
package media.engine;

import android.os.Looper;

import media.control.ControllablePlayer;

public class EnginePlayer implements ControllablePlayer {
    public final Looper looper = Looper.myLooper();
    public int currentIndex;
    public long positionMs;
    public boolean playWhenReady;
    public int playWhenReadyReason;

    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    public void seekTo(int itemIndex, long positionMs, boolean isRepeatingCurrentItem) {
        this.currentIndex = itemIndex;
        this.positionMs = positionMs;
    }

    /** The player may be used only on the thread that created it. */
    public void checkState() {
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public void updatePlayWhenReady(int reason, boolean playWhenReady) {
        this.playWhenReadyReason = reason;
        this.playWhenReady = playWhenReady;
    }
}
