/*
 * Lets its owner give back a held resource through release.
 */
package app.camera;

public interface ResourceHandle {
    void release();
}
