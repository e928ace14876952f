/*
 * Wraps a LongSparseArray and exposes its get(long) method as a reference object. Equality and
 * hashing are delegated to that reference.
 */
package media.player;

import android.util.LongSparseArray;

public final class SparseArrayGetter implements S7.f {

    public final LongSparseArray sparseArray;

    public SparseArrayGetter(LongSparseArray sparseArray) {
        this.sparseArray = sparseArray;
    }

    @Override
    public final G7.a_2 a() {
        // A new reference object is created on every call, so equals and hashCode depend on the
        // reference's own value equality, not on identity.
        return new S7.h_2(1, sparseArray, LongSparseArray.class, "get", "get(J)Ljava/lang/Object;", 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SparseArrayGetter)) {
            return false;
        }
        return this.a().equals(((S7.f) obj).a());
    }

    @Override
    public final int hashCode() {
        return this.a().hashCode();
    }
}
