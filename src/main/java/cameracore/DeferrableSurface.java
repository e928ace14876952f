/*
 * Counts surfaces across the process and gives each one its own termination future and lock; each
 * constructor call raises the total and logs both counts.
 */
package cameracore;

import android.util.Log;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;

/** A surface made later; terminationFuture completes when it is terminated. */
public class DeferrableSurface {
    /**
     * Shared by every instance; each constructor call adds one to it.
     */
    public static final AtomicInteger totalCount = new AtomicInteger();
    /**
     * The constructor only reads this count when it logs.
     */
    public static final AtomicInteger usedCount = new AtomicInteger();
    public final CompletableFuture<Void> terminationFuture = new CompletableFuture<>();
    public final Object lock = new Object();
    public boolean closed;
    public int useCount;

    public DeferrableSurface() {
        // incrementAndGet returns the new total, so the first surface created logs
        // total_surfaces=1.
        printDebugCounts(totalCount.incrementAndGet(), "Surface created", usedCount.get());
    }

    public void printDebugCounts(int total, String message, int used) {
        // Appending this adds the object's toString, which tells instances apart in the log.
        Log.d("DeferrableSurface", message + " [total_surfaces=" + total + ", used_surfaces=" + used + "] " + this);
    }
}
