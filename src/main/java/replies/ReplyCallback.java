/*
 * Reply callback whose invoke does nothing with the reply.
 */
package replies;

public class ReplyCallback {
    public final int kind;

    public ReplyCallback(int kind) {
        this.kind = kind;
    }

    public void invoke(Object reply) {
        // kind 1: the sender does not use the reply.
    }
}
