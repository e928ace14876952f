package media.player;

import android.content.Context;

import media.core.PlayerConfig;
import media.view.VideoView;

/**
 * Subclasses supply the player config and the video view; name is fixed at construction.
 */
public abstract class PlayerFactory {
    public final String name;

    public PlayerFactory(String name) {
        this.name = name;
    }

    // Factory method that returns the player config
    public abstract PlayerConfig createPlayerConfig();

    // Factory method that creates the video view
    public abstract VideoView createView(Context context);
}
