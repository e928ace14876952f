// Stand-in for the outside callable marker.
package G7;

public interface a_2 {
}
