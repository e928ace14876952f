/*
 * Tests the small static Helpers used across the camera code. They cover string concatenation and
 * builder appends, arithmetic and cast checks, log calls, binder reads from a parcel, and puts
 * into maps and bundles. They also cover result helpers, listener registration, and the value
 * semantics of ImmutableImageInfo and ResolutionInfo.
 */
package app.camera;

import static org.junit.Assert.*;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Size;
import binder.ObjectWrapperStub;
import cameracore.TagBundle;
import events.EventListener;
import events.ListenerAdapter;
import java.util.HashMap;
import observing.ListenerRegistry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    @Test
    public void buildsStrings() {
        assertEquals("ab", Helpers.concatTwo("a", "b"));
        // concatTwo rejects a null first argument, while concatPlain turns it into the text null.
        assertThrows(NullPointerException.class, () -> Helpers.concatTwo(null, "b"));
        assertEquals("nullb", Helpers.concatPlain(null, "b"));
        // Argument order differs from output order: the strings frame the ints, giving p1m2.
        assertEquals("p1m2", Helpers.concatIntPair(1, 2, "p", "m"));
        assertEquals("a1b2c", Helpers.concatMixed("a", 1, "b", 2, "c"));
        // The throwable adds its toString, which for a bare Exception is its class name.
        assertEquals("ajava.lang.Exceptionbc", Helpers.concatWithThrowable("a", new Exception(), "b", "c"));
        assertEquals("<3>", Helpers.newBuilderWithInt(3, "<", ">").toString());
        assertEquals("s", Helpers.newBuilderWith("s").toString());
        // The append helpers all write into one builder and return its whole content, so each
        // expected string extends the previous one.
        StringBuilder builder = new StringBuilder("x");
        assertEquals("xm5", Helpers.appendIntTo(5, "m", builder));
        assertEquals("xm56}", Helpers.appendLongTo(builder, 6, "}"));
        assertEquals("xm56}java.lang.String", Helpers.appendClassName(builder, String.class));
        assertEquals("xm56}java.lang.Stringab", Helpers.appendTwoStrings(builder, "a", "b"));
    }

    @Test
    public void arithmeticAndCasts() {
        assertEquals(8, Helpers.scaleAndOffset(3, 5, 2, 1));
        // A zero third argument throws ArithmeticException.
        assertThrows(ArithmeticException.class, () -> Helpers.scaleAndOffset(3, 5, 0, 1));
        assertEquals(("k".hashCode() + 2) * 3, Helpers.hashScale(2, "k", 3));
        assertNotNull(Helpers.castFailure("x"));
        // castFailure gives a value for any input but throws on null; checkNull accepts only null
        // and throws ClassCastException for anything else.
        assertThrows(NullPointerException.class, () -> Helpers.castFailure(null));
        Helpers.checkNull(null);
        assertThrows(ClassCastException.class, () -> Helpers.checkNull("x"));
        Helpers.validateAll(1, 2, 3, 4, 0);
        // validateAll accepts a zero last argument and refuses a negative one.
        assertThrows(IllegalArgumentException.class, () -> Helpers.validateAll(1, 2, 3, 4, -5));
    }

    @Test
    public void logsReachTheLog() {
        // In each log helper the last argument is the tag, and the message joins the other
        // arguments, with the int after its text.
        Helpers.logCodedMessage(3, "Cam", "coded");
        Helpers.logTaggedMessage("pre", "tag", "tagged");
        Helpers.logIntMessage(7, "n=", "int");
        assertEquals("Cam3", ShadowLog.getLogsForTag("coded").get(0).msg);
        assertEquals("pretag", ShadowLog.getLogsForTag("tagged").get(0).msg);
        assertEquals("n=7", ShadowLog.getLogsForTag("int").get(0).msg);
    }

    @Test
    public void readsBinderAndRecycles() {
        ObjectWrapperStub stub = new ObjectWrapperStub() {};
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(stub);
        parcel.setDataPosition(0);
        // The stub reads back as the very same binder object, and a null binder reads back as
        // null.
        assertSame(stub, Helpers.readBinderAndRecycle(parcel));
        Parcel empty = Parcel.obtain();
        empty.writeStrongBinder(null);
        empty.setDataPosition(0);
        assertNull(Helpers.readBinderAndRecycle(empty));
    }

    @Test
    public void putsValues() {
        HashMap<String, Integer> map = new HashMap<>();
        Helpers.putRgbColor(255, 0, 0, map, "c");
        // Full red comes back with full alpha added.
        assertEquals(0xFFFF0000, (int) map.get("c"));
        Helpers.putTwoInts(1, map, "a", 2, "b");
        // Both values go to key k, so the later value, 4, wins.
        Helpers.putTwoValues(map, "k", 3, 4, "k");
        assertEquals(1, (int) map.get("a"));
        assertEquals(4, (int) map.get("k"));
        Bundle bundle = new Bundle();
        long before = System.currentTimeMillis();
        // The timestamp comes from the given clock and is no earlier than the time taken before
        // the call; a null clock throws.
        Helpers.putTimestamp(new clock.Clock() {}, bundle, "t");
        assertTrue(bundle.getLong("t") >= before);
        assertThrows(NullPointerException.class, () -> Helpers.putTimestamp(null, bundle, "t"));
    }

    @Test
    public void resultsAndListeners() {
        // Both result helpers only need to finish without throwing here.
        Helpers.failResult("missing-instance-error", "gone", "");
        Helpers.unwrapResult(new webview.ChannelError("c", "m", null));
        ListenerRegistry registry = new ListenerRegistry();
        EventListener listener = new EventListener() {};
        Helpers.registerListener(listener, registry);
        // Registration wraps the listener in a ListenerAdapter and adds the adapter to the
        // registry.
        assertSame(listener, ((ListenerAdapter) registry.listeners.get(0)).listener);
    }

    @Test
    public void imageInfoValues() {
        TagBundle tags = new TagBundle();
        ImmutableImageInfo info = new ImmutableImageInfo(tags, 5L, 90, new Matrix(), 3);
        ImmutableImageInfo same = new ImmutableImageInfo(tags, 5L, 90, new Matrix(), 3);
        // Equality and hash cover the tag bundle, timestamp, rotation, flash state and matrix. Two
        // separately built identity matrices count as equal, and a null matrix equals only another
        // null matrix.
        assertEquals(info, same);
        assertEquals(info.hashCode(), same.hashCode());
        assertNotEquals(info, new ImmutableImageInfo(tags, 5L, 90, new Matrix(), 2));
        ImmutableImageInfo noMatrix = new ImmutableImageInfo(tags, 5L, 90, null, 3);
        assertEquals(noMatrix, new ImmutableImageInfo(tags, 5L, 90, null, 3));
        assertEquals(noMatrix.hashCode(), new ImmutableImageInfo(tags, 5L, 90, null, 3).hashCode());
        assertNotEquals(noMatrix, info);
        assertTrue(info.toString().startsWith("ImmutableImageInfo{tagBundle=" + tags + ", timestamp=5, rotationDegrees=90,"));
        assertTrue(info.toString().endsWith(", flashState=3}"));
        // A null tag bundle is refused at construction.
        assertThrows(NullPointerException.class, () -> new ImmutableImageInfo(null, 5L, 90, new Matrix(), 3));

        ResolutionInfo resolution = new ResolutionInfo(new Size(4, 3), new Rect(0, 0, 4, 3), 90);
        ResolutionInfo equal = new ResolutionInfo(new Size(4, 3), new Rect(0, 0, 4, 3), 90);
        assertEquals(resolution, equal);
        assertEquals(resolution.hashCode(), equal.hashCode());
        // Rotation takes part in equality, and the text form uses the name ResolutionInfoInternal.
        assertNotEquals(resolution, new ResolutionInfo(new Size(4, 3), new Rect(0, 0, 4, 3), 180));
        assertEquals("ResolutionInfoInternal{resolution=4x3, cropRect=Rect(0, 0 - 4, 3), rotationDegrees=90}", resolution.toString());
    }
}
