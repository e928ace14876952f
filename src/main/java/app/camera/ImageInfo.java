/*
 * A read-only view of an image's tag bundle, timestamp, rotation and flash state.
 */
package app.camera;

import cameracore.TagBundle;

public interface ImageInfo {
    TagBundle getTagBundle();

    long getTimestamp();

    int getRotationDegrees();

    int getFlashState();
}
