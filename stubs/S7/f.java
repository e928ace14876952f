// Stand-in for the outside "has a callable reference" interface.
package S7;

public interface f {
    G7.a_2 a();
}
