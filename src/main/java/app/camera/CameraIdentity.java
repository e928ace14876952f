/*
 * getId gives the first id and throws IndexOutOfBoundsException on an empty list. Equality and
 * hash come from the ids list alone, so order matters and info is ignored: ["0", "1"] and ["1",
 * "0"] differ.
 */
package app.camera;

import java.util.List;

/** A camera known by its ids; equal when the ids are equal. */
public final class CameraIdentity {
    public final List<String> ids;
    public final Object info;

    public CameraIdentity(List<String> ids, Object info) {
        this.ids = ids;
        this.info = info;
    }

    public String getId() {
        return ids.get(0);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CameraIdentity && ids.equals(((CameraIdentity) o).ids);
    }

    @Override
    public int hashCode() {
        return ids.hashCode();
    }
}
