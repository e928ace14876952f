// Stand-in for the outside player builder: the context, options and factory a session's player comes from.
package B7;

import android.content.Context;

import media.player.PlayerFactory;
import media.player.PlayerOptions;

public class e_2 {
    public final Context context;
    public final PlayerOptions options;
    public final PlayerFactory factory;
    public final int kind;

    public e_2(Context context, PlayerOptions options, PlayerFactory factory, int kind) {
        this.context = context;
        this.options = options;
        this.factory = factory;
        this.kind = kind;
    }
}
