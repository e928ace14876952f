// Stand-in for an opaque object of the vendor's measurement service.
package com.google.android.gms.internal.measurement;

public class I1_2 {
}
