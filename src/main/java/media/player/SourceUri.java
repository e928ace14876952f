/*
 * Immutable wrapper that stores a single source string exactly as given.
 */
package media.player;

public final class SourceUri {
    public final String value;
    public SourceUri(String value) {
        this.value = value;
    }
}
