/*
 * Observer that passes each changed value straight to a SourceAdapter.
 */
package observers;

import adapters.SourceAdapter;
import androidx.lifecycle.F_2;

public class ForwardingObserver implements F_2 {
    public final int kind;
    public final SourceAdapter adapter;

    public ForwardingObserver(int kind, SourceAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    /**
     * The adapter runs on the thread that delivers the change, and a null value goes through
     * unchanged.
     */
    @Override
    public void onChanged(Object value) {
        // kind 2: forwards the value to the adapter.
        adapter.invoke(value);
    }
}
