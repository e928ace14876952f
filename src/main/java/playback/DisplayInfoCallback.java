/*
 * Telephony callback that turns each display-info change into a network type code for an observer.
 */
package playback;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final int kind;
    public final NetworkTypeObserver observer;

    public DisplayInfoCallback(int kind, NetworkTypeObserver observer) {
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        // kind 0: a 4G network shown as 5G (non-standalone) gets 10, otherwise 4G's 5.
        int override = info.getOverrideNetworkType();
        // Only the overrides 3, 4 and 5 map to 10, and every other override reports 5: override 4
        // gives 10, override 0 gives 5.
        observer.updateNetworkType(override == 3 || override == 4 || override == 5 ? 10 : 5);
    }
}
