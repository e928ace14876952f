/*
 * Receives each surface request; its single method lets a lambda implement it.
 */
package app.camera;

public interface SurfaceRequestHandler {
    void handle(SurfaceRequest request);
}
