/*
 * Shared state for tracking lifecycle bindings: a lock, the set of live bindings, and the
 * completer and future that signal release.
 */
package cameracore;

import futures.Completer;
import java.util.HashSet;
import java.util.Set;

/** The live lifecycle bindings; releaseCompleter completes releaseFuture when the last one goes. */
public class BindingTracker {
    public final Object lock = new Object();
    /**
     * A HashSet, so a binding added twice is counted once; it is not thread-safe, so access goes
     * under lock.
     */
    public final Set<LifecycleBinding> bindings = new HashSet<>();
    public Completer releaseCompleter;
    public Object releaseFuture;
}
