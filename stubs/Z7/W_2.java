// Stand-in for the outside job base: Y reads a job's parent handle.
package Z7;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class W_2 implements O_2 {
    public static final AtomicReferenceFieldUpdater<W_2, Object> Y =
            AtomicReferenceFieldUpdater.newUpdater(W_2.class, Object.class, "parentHandle");
    public volatile Object parentHandle;
}
