package media.player;

import android.content.Context;

import app.intrinsics.NullChecks;

/**
 * Adapts a four-argument call into building a B7.g_2 from a context, handlers, a factory and
 * options.
 */
public final class SessionFactory extends S7.h_2 implements R7.r_2 {
    public SessionFactory(int i10, Object obj, Class<?> cls, String str, String str2, int i11) {
        super(i10, obj, cls, str, str2, i11);
    }

    @Override // R7.r_2
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        Context context = (Context) obj;
        ChannelHandlerPair handlers = (ChannelHandlerPair) obj2;
        PlayerFactory factory = (PlayerFactory) obj3;
        PlayerOptions options = (PlayerOptions) obj4;
        NullChecks.requireParam(context, "p0");
        NullChecks.requireParam(handlers, "p1");
        ((B7.f) this.Y).getClass();
        // createPlayerConfig() runs on every call. The same options object goes to both the
        // session and B7.e_2.
        return new B7.g_2(handlers, factory.createPlayerConfig(), options, null, new B7.e_2(context, options, factory, 0));
    }
}
