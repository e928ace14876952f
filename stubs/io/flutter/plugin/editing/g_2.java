// Stand-in for the editor's spell-check starter: takes one request at a time and keeps it pending.
package io.flutter.plugin.editing;

import app.plugin.ReplyResult;

public class g_2 {
    public String locale;
    public String text;
    public ReplyResult pending;

    public void a(String locale, String text, ReplyResult result) {
        if (pending != null) {
            throw new IllegalStateException("Previous spell check request still pending.");
        }
        this.locale = locale;
        this.text = text;
        pending = result;
    }
}
