/*
 * Has no state or behavior; its instances serve only as distinct objects.
 */
package app.camera;

public class PreviewUseCase {
}
