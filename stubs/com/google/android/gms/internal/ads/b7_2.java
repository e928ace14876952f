// Stand-in for the ad service's flag key: a key with its default value.
package com.google.android.gms.internal.ads;

public final class b7_2 {
    public final Object defaultValue;

    public b7_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
