/*
 * Supplies a two-argument function whose behaviour is fixed at construction by kind, with owner
 * cast to a different type in each branch. Kind 0 turns a file name and a package name into an
 * asset lookup key. Every other kind acts as one fold step over context elements: it compares each
 * element with the owner's element for the same key and keeps a running count.
 */
package media.player;

import app.intrinsics.NullChecks;

import java.io.File;

public final class AssetLookupFunction implements R7.p_2 {
    public final int kind;
    public final Object owner;

    public AssetLookupFunction(int kind, Object receiver) {
        this.kind = kind;
        this.owner = receiver;
    }

    @Override
    public final Object g(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                // Builds "packages", then p1, then p0, joined with File.separator; for example p0
                // "logo.png" and p1 "icons" gives "packages/icons/logo.png" on Unix before the
                // lookup.
                String lookupKeyForAsset = ((Q6.c_2) ((p4.e_2) this.owner).Y).b("packages" + File.separator + ((String) p1) + File.separator + ((String) p0));
                NullChecks.requireValue(lookupKeyForAsset, "getLookupKeyForAsset(...)");
                return lookupKeyForAsset;
            }
            default: {
                // The count arrives as the running total from the previous step, so the result of
                // each call is fed into the next.
                int count = (Integer) p0;
                J7.e_2 element = (J7.e_2) p1;
                J7.f key = element.getKey();
                J7.e_2 collectElement = ((d8.l_2) this.owner).v0.r(key);
                // Only this key compares jobs by walking parent links rather than by instance
                // identity, because an emitting job may be nested inside the collector's job.
                if (key == Z7.p_2.Y) {
                    Z7.O_2 collectJob = (Z7.O_2) collectElement;
                    Z7.O_2 emissionJob = (Z7.O_2) element;
                    // Walk up the emitting job's parents until the collector's job or a non-scope job is reached
                    while (true) {
                        Z7.O_2 parent = null;
                        if (emissionJob == null) {
                            break;
                        }
                        if (emissionJob == collectJob || !(emissionJob instanceof e8.r_2)) {
                            break;
                        }
                        e8.r_2 scope = (e8.r_2) emissionJob;
                        Z7.i parentHandle = (Z7.i) Z7.W_2.Y.get(scope);
                        if (parentHandle != null) {
                            parent = parentHandle.getParent();
                        }
                        emissionJob = parent;
                    }
                    // If the walk stopped on anything other than the collector's job, the emission
                    // came from another coroutine, so the invariant check throws.
                    if (emissionJob != collectJob) {
                        throw new IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionJob + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                    }
                    // A match with a null collector job passes the check but adds nothing to the
                    // count.
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    // A differing element sets the tally to Integer.MIN_VALUE, and later
                    // increments leave it far below zero, so it cannot equal a count of matches.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            }
        }
    }
}
