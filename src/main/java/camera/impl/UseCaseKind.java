/*
 * Enumerates two use-case kinds: a plain preview and a shared stream.
 */
package camera.impl;

public enum UseCaseKind {
    PREVIEW,
    STREAM_SHARING
}
