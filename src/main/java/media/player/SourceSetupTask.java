/*
 * Runnable that does nothing once the host is disposed. Otherwise it replaces the selector's
 * parameters with a copy carrying the new source and enabled set to false, seeks the host's player
 * to startPosition on its current item, and starts playback only when playWhenReady is set.
 */
package media.player;

import media.control.ControllablePlayer;
import media.core.SourceSelection;
import media.engine.EnginePlayer;
import media.selection.Selector;
import media.selection.SelectorParameters;
import media.selection.SelectorParametersBuilder;

public final class SourceSetupTask implements Runnable{
    public final VideoPlayerHost host;
    public final Selector player;
    public final SourceSelection source;
    public final long startPosition;
    public final boolean playWhenReady;

    public SourceSetupTask(VideoPlayerHost host, Selector player, SourceSelection source, long startPosition, boolean playWhenReady) {
        this.host = host;
        this.player = player;
        this.source = source;
        this.startPosition = startPosition;
        this.playWhenReady = playWhenReady;
    }

    @Override
    public final void run() {
        // Nothing to do once the host is disposed.
        if (host.disposed) return;

            // Starts from the current parameters so every other setting carries over, and only
            // enabled and source change below.
            SelectorParameters oldConfig = player.getParameters();

            SelectorParametersBuilder builder = new SelectorParametersBuilder(oldConfig);
            builder.setEnabled(false);
            builder.setSource(source);
            SelectorParameters newConfig= new SelectorParameters(builder);
           player.setParameters(newConfig);

            // Seek the current item to the start position.
            ControllablePlayer videoPlayer=(ControllablePlayer) host.videoPlayer;
            // host.videoPlayer must implement both ControllablePlayer and EnginePlayer, or one of
            // these casts throws ClassCastException.
            videoPlayer.seekTo(((EnginePlayer)videoPlayer).getCurrentIndex(),
                    startPosition,
                    false);

            if(playWhenReady) {
                EnginePlayer engine = (EnginePlayer)videoPlayer;
                engine.checkState();
                engine.updatePlayWhenReady(1,true);

            }

        }
    }
