/*
 * Holds a started scanner's values in final fields, all set in one constructor call.
 */
package scanning;

/** What a started scanner reports: its texture, preview size, torch state and camera count. */
public class StartInfo {
    public final long textureId;
    /**
     * Width and height are doubles, so fractional sizes pass through unchanged.
     */
    public final double width;
    public final double height;
    /**
     * The torch state is kept as the raw int the caller passed in.
     */
    public final int torchState;
    public final int numberOfCameras;

    public StartInfo(long textureId, double width, double height, int torchState, int numberOfCameras) {
        this.textureId = textureId;
        this.width = width;
        this.height = height;
        this.torchState = torchState;
        this.numberOfCameras = numberOfCameras;
    }
}
