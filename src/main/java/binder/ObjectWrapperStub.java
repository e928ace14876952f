/*
 * Lets an ObjectWrapper cross a binder. The constructor attaches the stub under DESCRIPTOR, so
 * queryLocalInterface in the same process returns the stub itself.
 */
package binder;

import android.os.Binder;
import android.os.IBinder;

/** The local side of an ObjectWrapper; asInterface turns a binder back into a wrapper. */
public abstract class ObjectWrapperStub extends Binder implements ObjectWrapper {
    static final String DESCRIPTOR = "binder.ObjectWrapper";

    protected ObjectWrapperStub() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public static ObjectWrapper asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        android.os.IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof ObjectWrapper) {
            return (ObjectWrapper) local;
        }
        // Any other binder is wrapped in a lambda; ObjectWrapper adds nothing to IInterface, so
        // the lambda serves as asBinder and returns that binder.
        return () -> binder;
    }
}
