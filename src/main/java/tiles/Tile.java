/*
 * An empty tile type that holds no fields and defines no methods.
 */
package tiles;

public class Tile {
}
