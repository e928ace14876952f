// Stand-in for the outside package-info lookup: asks the PackageManager.
package com.dexterous.flutterlocalnotifications;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class b_2 {
    public final PackageManager manager;

    public b_2(PackageManager manager) {
        this.manager = manager;
    }

    public PackageInfo h(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return manager.getPackageInfo(packageName, flags);
    }
}
