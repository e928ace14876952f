/*
 * Runs one of four cleanup or query actions, chosen by kind, using first and second as that
 * action's inputs. Any Throwable, checked ones included, is rethrown unchanged through a generic
 * cast, so b() never needs a throws clause.
 */
package media.player;

import H.M0_2;

import android.app.Activity;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.nfc.NfcAdapter;
import android.nfc.tech.Ndef;
import android.nfc.tech.TagTechnology;
import android.os.Build;

import app.intrinsics.NullChecks;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import u.a0_2;

public final class ResourceSupplier implements R7.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ResourceSupplier(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object b() {
        try {
            Object argument = this.second;
            switch (kind) {
                case 0:
                    // Registers on the channel with a null handler, using second as the channel
                    // name.
                    ChannelRegistrar.register((W6.f) first, null, (String) argument);
                    return Unit.INSTANCE;
                case 1:
                    // Closes the shared tag technology and then the Ndef connection, each only if
                    // it is non-null and still connected, so repeated calls do not close twice.
                    TagTechnology technology = J6.l_2.Z;
                    if (technology != null && technology.isConnected()) {
                        technology.close();
                    }

                    Ndef ndef = J6.l_2.u0;
                    if (ndef != null && ndef.isConnected()) {
                        ndef.close();
                    }

                    // Reader mode is turned off only while the weak activity reference still holds
                    // an activity; the callback with an empty string runs either way.
                    if (J6.l_2.X.get() != null) {
                        ((NfcAdapter) this.first).disableReaderMode((Activity) J6.l_2.X.get());
                    }

                    ((J6.j) argument).c("");
                    return Unit.INSTANCE;
                // Returns true only on Android 13 or later, when the camera reports a non-empty
                // list of stream use cases and every surface config's use case is in that list; an
                // empty surfaceConfigs list then yields true.
                case 2:
                    a0_2 cameraInfo = (a0_2) this.first;
                    cameraInfo.getClass();
                    v.h_2 characteristics = cameraInfo.m;
                    NullChecks.requireParam(characteristics, "characteristicsCompat");
                    List surfaceConfigs = (List) argument;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        long[] useCases = (long[]) characteristics.a(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES);
                        if (useCases != null && useCases.length != 0) {
                            HashSet useCaseSet = new HashSet();

                            for (long useCase : useCases) {
                                useCaseSet.add(useCase);
                            }

                            Iterator iterator = surfaceConfigs.iterator();

                            // The loop returns true once the iterator is exhausted, and it ends
                            // with a false result at the first use case that is missing from the
                            // set.
                            do {
                                if (!iterator.hasNext()) {
                                    return true;
                                }
                            } while (useCaseSet.contains(((M0_2) iterator.next()).c.a()));
                        }
                    }

                    return false;
                default:
                    // Resolves a file under the application files directory, for example
                    // filesDir/datastore/FlutterSharedPreferences.preferences_pb.
                    return new File(((Context) this.first).getApplicationContext().getFilesDir(), "datastore/" + "FlutterSharedPreferences" + ".preferences_pb");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from close()) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave a method that does not declare
        // it; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
