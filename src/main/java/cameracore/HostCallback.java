/*
 * Empty marker type for the callbacks a camera controller accepts.
 */
package cameracore;

public interface HostCallback {
}
