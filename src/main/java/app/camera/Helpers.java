/*
 * Static helpers that build strings with StringBuilder or plain concatenation, pass composed
 * messages to logging calls, put values into HashMaps and Bundles, and wrap errors as failed
 * Results. No method keeps state in fields, so each call depends only on its arguments. Methods
 * that take a StringBuilder append to the caller's builder and return its whole contents.
 * ImmutableImageInfo and ResolutionInfo close their toString output with appendLongTo, and
 * TaskRunnable reports a missing channel instance through failResult.
 */
package app.camera;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;

import binder.ObjectWrapper;
import binder.ObjectWrapperStub;

import clock.Clock;

import com.google.android.gms.internal.ads.fh;

import events.EventListener;
import events.ListenerAdapter;

import java.util.HashMap;

import kotlin.Result;
import kotlin.ResultKt;

import observing.ListenerRegistry;

import playback.Checks;
import playback.DebugLog;

import webview.ChannelError;

public abstract class Helpers {
    public static String concatTwo(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }

    public static String concatThree(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    /**
     * The message goes first and the prefix followed by the decimal code goes second; for example
     * (7, "code ", m) passes m and "code 7".
     */
    public static void logCodedMessage(int code, String prefix, String message) {
        fh.M(message, new StringBuilder(prefix).append(code).toString());
    }

    public static void logTaggedMessage(String prefix, String tag, String message) {
        DebugLog.log(message, new StringBuilder(prefix).append(tag).toString());
    }

    /**
     * Integer division truncates, and a divisor of 0 throws ArithmeticException. For example, (3,
     * 5, 2, 1) gives 15 / 2 + 1 = 8.
     */
    public static int scaleAndOffset(int value, int scale, int divisor, int offset) {
        return (value * scale) / divisor + offset;
    }

    /**
     * A null key throws NullPointerException, and the sum and product wrap on int overflow; for
     * example key "a" (hashCode 97), value 3 and scale 2 give (97 + 3) * 2 = 200.
     */
    public static int hashScale(int value, String key, int scale) {
        return (key.hashCode() + value) * scale;
    }

    /**
     * The exception is returned, not thrown, so the caller must throw it; getClass only
     * dereferences obj, so a null obj throws NullPointerException first.
     */
    public static ClassCastException castFailure(Object obj) {
        obj.getClass();
        return new ClassCastException();
    }

    /**
     * The ints go between the strings in the order pre, a, mid, b; for example (3, 4, "w=", ",h=")
     * gives "w=3,h=4".
     */
    public static String concatIntPair(int a, int b, String pre, String mid) {
        return new StringBuilder(pre).append(a).append(mid).append(b).toString();
    }

    /**
     * Appends to the caller's builder, so the result includes any text already in it and the
     * builder keeps the new text afterwards.
     */
    public static String appendIntTo(int value, String message, StringBuilder builder) {
        builder.append(message);
        builder.append(value);
        return builder.toString();
    }

    public static String concatMixed(String s1, int a, String s2, int b, String s3) {
        return new StringBuilder(s1).append(a).append(s2).append(b).append(s3).toString();
    }

    public static String concatPlain(String a, String b) {
        return a + b;
    }

    public static String concatPlainThree(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatWithThrowable(String s1, Throwable t, String s2, String s3) {
        return new StringBuilder(s1).append(t).append(s2).append(s3).toString();
    }

    /**
     * The value comes before the message here, unlike appendIntTo; int callers widen to long, so
     * ImmutableImageInfo gets output ending like "flashState=2}".
     */
    public static String appendLongTo(StringBuilder builder, long value, String message) {
        builder.append(value);
        builder.append(message);
        return builder.toString();
    }

    public static String appendClassName(StringBuilder builder, Class<?> clazz) {
        builder.append(clazz.getCanonicalName());
        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    public static StringBuilder newBuilderWithInt(int value, String pre, String post) {
        return new StringBuilder(pre).append(value).append(post);
    }

    public static StringBuilder newBuilderWithLong(long value, String pre, String post) {
        return new StringBuilder(pre).append(value).append(post);
    }

    public static StringBuilder newBuilderWith(String s) {
        return new StringBuilder().append(s);
    }

    /**
     * The binder is read before recycle because a recycled Parcel must not be read; the parcel is
     * recycled here, so callers must not touch it afterwards.
     */
    public static ObjectWrapper readBinderAndRecycle(Parcel parcel) {
        ObjectWrapper wrapper = ObjectWrapperStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    public static void validateAll(int targetVersion, int contextWidth, int targetWidth, int sourceWidth, int resource) {
        Checks.check(targetVersion);
        Checks.check(contextWidth);
        Checks.check(targetWidth);
        Checks.check(sourceWidth);
        Checks.check(resource);
    }

    /**
     * Color.rgb sets alpha to 255, so (255, 0, 0) stores 0xFFFF0000, which is -65536 as an int; an
     * existing value for key is replaced.
     */
    public static void putRgbColor(int r, int g, int b, HashMap<String, Integer> map, String key) {
        map.put(key, Color.rgb(r, g, b));
    }

    public static void logIntMessage(int value, String pre, String post) {
        DebugLog.log(post, new StringBuilder(pre).append(value).toString());
    }

    /**
     * key1 is written first, so if both keys are equal the stored value is b.
     */
    public static void putTwoInts(int a, HashMap<String, Integer> map, String key1, int b, String key2) {
        map.put(key1, a);
        map.put(key2, b);
    }

    public static void unwrapResult(ChannelError exception) {
        Result.box_impl(Result.constructor_impl(ResultKt.createFailure(exception)));
    }

    public static void registerListener(EventListener listener, ListenerRegistry registry) {
        registry.add(new ListenerAdapter(listener));
    }

    /**
     * Returns normally only for null; any non-null argument throws ClassCastException.
     */
    public static void checkNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    /**
     * The three strings become the code, message and details of one ChannelError, which is wrapped
     * as a Result failure.
     */
    public static void failResult(String code, String message, String details) {
        ChannelError exception = new ChannelError(code, message, details);
        Result.box_impl(Result.constructor_impl(ResultKt.createFailure(exception)));
    }

    public static void putTimestamp(Clock clock, Bundle bundle, String key) {
        clock.getClass();
        // The stored value is System.currentTimeMillis(). clock is only dereferenced, so a null
        // clock throws.
        bundle.putLong(key, System.currentTimeMillis());
    }

    public static void putTwoValues(HashMap<String, Integer> map, String key1, Integer a, int b, String key2) {
        map.put(key1, a);
        map.put(key2, b);
    }
}
