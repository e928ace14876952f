/*
 * Holds a lookup's value and error; the constructor accepts any combination, so readers check
 * error.
 */
package tiles;

/** A tile lookup's answer: the tile, or null and the error. */
public class TileResult {
    public final Object value;
    public final Throwable error;

    public TileResult(Object value, Throwable error) {
        this.value = value;
        this.error = error;
    }
}
