// Stand-in for the outside scope job.
package e8;

public class r_2 extends Z7.W_2 {
}
