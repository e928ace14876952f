// Stand-in for the outside context element.
package J7;

public interface e_2 {
    f getKey();
}
