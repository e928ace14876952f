/*
 * Tags a lazily created default with an int kind fixed at construction.
 */
package media.player;

/** A default value created on demand; kind names which one. */
public final class LazyDefault {
    public final int kind;

    public LazyDefault(int kind) {
        this.kind = kind;
    }
}
