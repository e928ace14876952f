/*
 * Holds one path string, stored as given and never checked.
 */
package app.storage;

/** A file's canonical absolute path. */
public final class CanonicalPath {
    public final String path;

    public CanonicalPath(String path) {
        this.path = path;
    }
}
