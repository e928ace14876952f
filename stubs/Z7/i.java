// Stand-in for the outside handle of a job's parent.
package Z7;

public interface i {
    O_2 getParent();
}
