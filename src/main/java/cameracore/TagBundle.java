package cameracore;

/** The tags attached to a captured image. */
public class TagBundle {
}
