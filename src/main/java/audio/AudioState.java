/*
 * Keeps one AudioManager in a static field shared by all callers; it is null until assigned.
 */
package audio;

import android.media.AudioManager;

public final class AudioState {
    public static AudioManager audioManager;
}
