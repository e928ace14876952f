/*
 * Returns null instead of throwing when the context has no PackageManager, so callers must check
 * the result before using it.
 */
package app.packages;

import android.content.Context;
import android.content.pm.PackageManager;

import com.dexterous.flutterlocalnotifications.b_2;

public final class PackageLookup {
    /** Package lookups over the context's PackageManager, or null when it has none. */
    public static b_2 from(Context context) {
        PackageManager manager = context.getPackageManager();
        return manager == null ? null : new b_2(manager);
    }
}
