package results;

import java.lang.ref.WeakReference;

public final class ResultHelper {
    public static WeakReference<Object> reference;
}
