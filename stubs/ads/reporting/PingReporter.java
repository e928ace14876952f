// Stand-in for the ad service's ping reporter: one ping is an action with key/value params.
package ads.reporting;

import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PingReporter {
    public static void report(Sink sink, String action, Pair<String, String>... params) {
        Map<String, String> ping = new LinkedHashMap<>();
        ping.put("action", action);
        for (Pair<String, String> param : params) {
            ping.put(param.first, param.second);
        }
        sink.send(ping);
    }

    public interface Sink {
        void send(Map<String, String> ping);
    }
}
