// Stand-in for the outside NFC reader state: the open tag technology, Ndef and the reading activity.
package J6;

import android.app.Activity;
import android.nfc.tech.Ndef;
import android.nfc.tech.TagTechnology;

import java.lang.ref.WeakReference;

public class l_2 {
    public static TagTechnology Z;
    public static Ndef u0;
    public static WeakReference<Activity> X = new WeakReference<>(null);
}
