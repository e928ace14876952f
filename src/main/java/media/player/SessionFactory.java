/*
 * Callable reference taking four arguments that builds a player session from a context, a handler
 * pair, a factory and options.
 */
package media.player;

import android.content.Context;

import app.intrinsics.NullChecks;

public final class SessionFactory extends S7.h_2 implements R7.r_2 {
    public SessionFactory(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override // R7.r_2
    public final Object h(Object p0, Object p1, Object p2, Object p3) {
        Context context = (Context) p0;
        ChannelHandlerPair handlers = (ChannelHandlerPair) p1;
        PlayerFactory factory = (PlayerFactory) p2;
        PlayerOptions options = (PlayerOptions) p3;
        // Only the context and the handlers are null-checked; a null factory fails later when
        // createPlayerConfig is called.
        NullChecks.requireParam(context, "p0");
        NullChecks.requireParam(handlers, "p1");
        ((B7.f) this.Y).getClass();
        // The factory is used twice: once for its player config now and once inside the deferred
        // builder with the same context and options.
        return new B7.g_2(handlers, factory.createPlayerConfig(), options, null, new B7.e_2(context, options, factory, 0));
    }
}
