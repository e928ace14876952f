/*
 * Immutable holder of one image's metadata: tag bundle, timestamp, rotation, sensor-to-buffer
 * matrix and flash state, returned through the ImageInfo getters. equals, hashCode and toString
 * all cover the same five fields, so two instances built from equal values compare equal and hash
 * alike.
 */
package app.camera;

import android.graphics.Matrix;

import java.util.Objects;

import cameracore.TagBundle;

public final class ImmutableImageInfo implements ImageInfo {
    public final TagBundle tagBundle;
    public final int flashState;
    public final long timestamp;
    public final int rotationDegrees;
    public final Matrix sensorToBufferTransformMatrix;

    /**
     * The constructor takes flashState last, unlike the field order; only tagBundle is checked, so
     * the matrix may be null.
     */
    public ImmutableImageInfo(TagBundle tagBundle, long timestamp, int rotationDegrees,
            Matrix sensorToBufferTransformMatrix, int flashState) {
        if (tagBundle == null) {
            throw new NullPointerException("Null tagBundle");
        }
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
        // The Matrix reference is kept as given, not copied, so later changes to that Matrix
        // object show through this instance.
        this.sensorToBufferTransformMatrix = sensorToBufferTransformMatrix;
        this.flashState = flashState;
    }

    @Override
    public TagBundle getTagBundle() {
        return this.tagBundle;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public int getRotationDegrees() {
        return this.rotationDegrees;
    }

    @Override
    public int getFlashState() {
        return this.flashState;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ImmutableImageInfo) {
            ImmutableImageInfo other = (ImmutableImageInfo) obj;
            return this.tagBundle.equals(other.tagBundle) && this.timestamp == other.timestamp && this.rotationDegrees == other.rotationDegrees && Objects.equals(this.sensorToBufferTransformMatrix, other.sensorToBufferTransformMatrix) && this.flashState == other.flashState;
        }
        return false;
    }

    public int hashCode() {
        int hash = this.tagBundle.hashCode();
        // Each field is mixed by xor and multiplication by 1000003, and the long timestamp is
        // folded to 32 bits by xoring its halves; for example 0x100000002 folds to 1 ^ 2 = 3.
        int hash1 = (hash ^ 1000003) * 1000003;
        long temp = this.timestamp;
        int hash2 = (hash1 ^ ((int) (temp ^ (temp >>> 32)))) * 1000003;
        return (((((hash2 ^ this.rotationDegrees) * 1000003) ^ Objects.hashCode(this.sensorToBufferTransformMatrix)) * 1000003) ^ this.flashState);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ImmutableImageInfo{tagBundle=").append(this.tagBundle).append(", timestamp=").append(this.timestamp).append(", rotationDegrees=").append(this.rotationDegrees).append(", sensorToBufferTransformMatrix=").append(this.sensorToBufferTransformMatrix).append(", flashState=");
        return Helpers.appendLongTo(builder, this.flashState, "}");
    }
}
