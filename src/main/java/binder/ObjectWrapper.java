package binder;

import android.os.IInterface;

/** An object handed across a binder. */
public interface ObjectWrapper extends IInterface {
}
