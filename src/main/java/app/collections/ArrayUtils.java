/*
 * Copies an array into a new, resizable ArrayList, unlike the fixed-size Arrays.asList view.
 */
package app.collections;

import java.util.ArrayList;
import java.util.Arrays;

public final class ArrayUtils {
    public static <T> ArrayList<T> toArrayList(T[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
