/*
 * Holds the handler, which is null until assigned.
 */
package app.spellcheck;

import io.flutter.plugin.editing.g_2;

public final class SpellCheckChannel {
    public g_2 handler;
}
