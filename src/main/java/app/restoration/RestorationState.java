/*
 * Holds the restoration bytes, three progress flags and a reply kept for later. packData builds a
 * new mutable map on each call, with "enabled" always true and "data" as given.
 */
package app.restoration;

import app.plugin.ReplyResult;

import java.util.HashMap;

/** Restoration data for the "get" and "put" calls of the restoration channel. */
public final class RestorationState {
    public byte[] data;
    public boolean dataRequested;
    public boolean dataProvided;
    public boolean awaitingData;
    public ReplyResult pendingResult;

    /** The "get" reply: restoration enabled, with the data (may be null). */
    public static HashMap<String, Object> packData(byte[] data) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("enabled", true);
        map.put("data", data);
        return map;
    }
}
