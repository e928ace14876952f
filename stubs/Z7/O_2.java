// Stand-in for the outside job: a context element under the job key.
package Z7;

public interface O_2 extends J7.e_2 {
    @Override
    default J7.f getKey() {
        return p_2.Y;
    }
}
