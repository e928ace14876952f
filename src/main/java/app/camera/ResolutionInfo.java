/*
 * Value triple of a size, a crop rectangle and a rotation, with field-wise equality, hashing and a
 * readable string.
 */
package app.camera;

import android.graphics.Rect;
import android.util.Size;

public final class ResolutionInfo {
    public final Size resolution;
    public final Rect cropRect;
    public final int rotationDegrees;

    /**
     * Nothing is null-checked; a null resolution or cropRect makes equals and hashCode throw
     * NullPointerException.
     */
    public ResolutionInfo(Size resolution, Rect cropRect, int rotationDegrees) {
        this.resolution = resolution;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ResolutionInfo) {
            ResolutionInfo other = (ResolutionInfo) obj;
            return this.resolution.equals(other.resolution) && this.cropRect.equals(other.cropRect) && this.rotationDegrees == other.rotationDegrees;
        }
        return false;
    }

    public int hashCode() {
        // Uses the 1000003 xor-multiply mix over resolution then cropRect, with rotationDegrees
        // xored in last without a final multiply.
        return this.rotationDegrees ^ ((((this.resolution.hashCode() ^ 1000003) * 1000003) ^ this.cropRect.hashCode()) * 1000003);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ResolutionInfoInternal{resolution=").append(this.resolution).append(", cropRect=").append(this.cropRect).append(", rotationDegrees=");
        return Helpers.appendLongTo(builder, this.rotationDegrees, "}");
    }
}
