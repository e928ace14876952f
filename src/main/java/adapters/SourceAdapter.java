/*
 * Passes a source's value on to mediator data: each invoke overwrites data.value, so only the last
 * value is kept.
 */
package adapters;

import mediator.MediatorData;

public class SourceAdapter {
    public final int kind;
    public final MediatorData data;

    public SourceAdapter(int kind, MediatorData data) {
        this.kind = kind;
        this.data = data;
    }

    public void invoke(Object value) {
        // kind 6: the mediator takes the source's value.
        data.value = value;
    }
}
