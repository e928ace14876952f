/*
 * Broadcast receiver that turns every received intent into a TaskRunnable and runs it inline.
 */
package device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import app.camera.TaskRunnable;

public class MultiReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object owner;
    public final boolean flag;

    public MultiReceiver(int kind, Object owner, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.flag = flag;
    }

    /**
     * The task runs to completion inside onReceive, on the thread that delivers the broadcast; the
     * intent itself is not read.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // kind 3: the network changed; detect its type for the owner.
        new TaskRunnable(23, this, context).run();
    }
}
