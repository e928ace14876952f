/*
 * Zero-argument supplier whose kind chooses a fresh value on each call: a LazyDefault with a fixed
 * argument, a constant, a main-thread Handler or a reflected method.
 */
package media.player;

import android.os.Handler;
import android.os.Looper;

public final class ValueSupplier implements R7.a_2 {
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                return new LazyDefault(0);
            case 1:
                return new LazyDefault(0);
            case 2:
                return new LazyDefault(1);
            case 3:
                // Returns the boxed Integer 0x2000000, not a LazyDefault, so callers must cast the
                // result according to kind.
                return 0x2000000;
            case 4:
                // Each call creates a new Handler bound to the main looper, so posted work runs on
                // the UI thread.
                return new Handler(Looper.getMainLooper());
            case 5:
                return new LazyDefault(2);
            case 6:
                return new LazyDefault(3);
            case 7:
                return new LazyDefault(3);
            case 8:
                return new LazyDefault(3);
            case 9:
                return new LazyDefault(3);
            case 10:
                return new LazyDefault(4);
            case 11:
                // Reflection failure is swallowed and yields null, so callers must handle a
                // missing getEngineId method.
                try {
                    return S6.a_2.class.getMethod("getEngineId");
                } catch (Exception ignored) {
                    return null;
                }
            case 12:
                try {
                    return S6.a_2.class.getMethod("getEngineId");
                } catch (Exception ignored) {
                    return null;
                }
            default:
                return new LazyDefault(5);
        }
    }
}
