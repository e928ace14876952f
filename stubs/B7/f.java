// Stand-in for the outside player plugin whose method builds player sessions.
package B7;

public class f {
}
