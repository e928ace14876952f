/*
 * Stores the latest network type code; each update overwrites it.
 */
package playback;

import java.util.concurrent.Executor;

/** Keeps the code of the network type: 0 unknown, 1 offline, 2 Wi-Fi, 3 2G, 4 3G, 5 4G, 6 other mobile,
 * 7 Ethernet, 8 other, 9 5G, 10 5G non-standalone. */
public class NetworkTypeObserver {
    public final Executor executor;
    /**
     * Starts at 0 until the first update; updates do no range check, so a value outside 0 to 10 is
     * stored as given.
     */
    public int networkType;

    public NetworkTypeObserver(Executor executor) {
        this.executor = executor;
    }

    public void updateNetworkType(int networkType) {
        this.networkType = networkType;
    }
}
