/*
 * Bundles several unrelated single-argument conversions behind one function type, with the
 * constructor's `kind` choosing which conversion `transform` applies. The available conversions
 * are: formatting a preference entry as a text line, filtering context elements, canonicalizing
 * file paths, and returning fixed empty results.
 */
package app.bridge;

import app.collections.EmptyItemList;
import app.context.ContextElement;
import app.flow.FlowElement;
import app.functions.UnaryFunction;
import app.intrinsics.NullChecks;
import app.state.EmptyResult;
import app.storage.CanonicalPath;

import android.content.Context;

import com.google.android.gms.internal.ads.R1_2;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import kotlin.Result;

public final class ValueMapper implements UnaryFunction {
    /**
     * Fixed at construction. Any value other than 0 through 7 takes the default branch.
     */
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object obj) {
        switch (kind) {
            case 0:
                // Formats a map entry, whose key must be a PreferenceKey, as a line indented by
                // two spaces with the pattern name = value.
                Map.Entry entry = (Map.Entry) obj;
                NullChecks.requireParam(entry, "entry");
                Object value = entry.getValue();
                String text;
                // A byte array is shown as a bracketed, comma-separated list of signed decimals,
                // for example {1, -2} becomes "[1, -2]". Any other value goes through
                // String.valueOf, so null becomes "null".
                if (value instanceof byte[]) {
                    byte[] bytes = (byte[]) value;
                    NullChecks.requireParam(bytes, "<this>");
                    StringBuilder builder = new StringBuilder();
                    builder.append("[");
                    int count = 0;
                    for (byte b : bytes) {
                        count++;
                        if (count > 1) {
                            builder.append(", ");
                        }
                        builder.append(String.valueOf(b));
                    }
                    builder.append("]");
                    text = builder.toString();
                } else {
                    text = String.valueOf(entry.getValue());
                }
                return R1_2.l(new StringBuilder("  "), ((PreferenceKey) entry.getKey()).name, " = ", text);
            case 1:
                Result result = (Result) obj;
                return null;
            case 2:
                Result activeResult = (Result) obj;
                return null;
            case 3:
                Result slotResult = (Result) obj;
                return null;
            case 4:
                Result chainResult = (Result) obj;
                return null;
            case 5:
                // Ignores its input and returns the shared empty result.
                Void ignored = (Void) obj;
                return EmptyResult.INSTANCE;
            case 6:
                ContextElement element = (ContextElement) obj;
                // Acts as a filter: FlowElement instances pass through unchanged, and any other
                // element maps to null.
                return element instanceof FlowElement ? element : null;
            case 7:
                File file = (File) obj;
                NullChecks.requireParam(file, "it");
                String absolutePath;
                try {
                    // The canonical form resolves "." and ".." segments, so, for example,
                    // "/a/b/../c" becomes "/a/c". An IOException is rethrown unchecked and
                    // unwrapped.
                    absolutePath = file.getCanonicalFile().getAbsolutePath();
                } catch (IOException e) {
                    throw rethrow(e);
                }
                NullChecks.requireValue(absolutePath, "getAbsolutePath(...)");
                return new CanonicalPath(absolutePath);
            default:
                // Requires a non-null Context but ignores it, always returning the shared empty
                // list.
                NullChecks.requireParam((Context) obj, "it");
                return EmptyItemList.INSTANCE;

        }
    }

    // Rethrows a checked exception without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
