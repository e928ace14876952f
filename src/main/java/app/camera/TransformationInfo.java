package app.camera;

/** How the frames of a requested surface are transformed. */
public class TransformationInfo {
}
