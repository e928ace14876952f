// Stand-in for the outside context key.
package J7;

public interface f {
}
