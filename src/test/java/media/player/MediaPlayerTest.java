/*
 * Tests value classes, enum helpers and the int-selected cases of ValueSupplier, ResourceSupplier,
 * AssetLookupFunction and TypedFunction. Most tests build their inputs by hand, make one call, and
 * read the result back from the objects they passed in. Those objects are callbacks appending to a
 * shared list, or Robolectric shadows for NFC, camera characteristics and logs. The NFC case reads
 * its open tag technology and activity from static fields on J6.l_2, so the test sets those fields
 * before running it.
 */
package media.player;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.nfc.*;
import android.nfc.tech.TagTechnology;
import android.os.*;
import android.util.LongSparseArray;
import app.camera.*;
import events.EventChannel;
import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.*;
import kotlin.*;
import media.core.*;
import media.engine.EnginePlayer;
import media.selection.*;
import messaging.ChannelSetup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import storage.*;
import tiles.*;

@RunWith(RobolectricTestRunner.class)
public class MediaPlayerTest {
    /**
     * Calls make four times, so every comparison is between fresh instances and equality and
     * hashCode must come from field values, not identity. hash is the expected hashCode and text
     * the expected toString.
     */
    private static void check(java.util.function.Supplier<Object> make, Object other, int hash, String text) {
        assertEquals(make.get(), make.get());
        assertNotEquals(make.get(), other);
        assertEquals(hash, make.get().hashCode());
        assertEquals(text, make.get().toString());
    }

    @Test
    public void valueTypes() {
        Map<String, String> h = Map.of("k", "v");
        VideoFormat f = VideoFormat.HLS;
        // Expected hashes start from the class's own hashCode and, for each field, multiply the
        // running value by 31 and add the field's hash. A null field adds 0, so the null userAgent
        // shows only as an extra factor of 31 before the back buffer value 5 is added.
        check(() -> new CreationOptions("u", f, h, null, 5L), new CreationOptions("u", f, h, null, 6L),
                (((CreationOptions.class.hashCode() * 31 + "u".hashCode()) * 31 + f.hashCode()) * 31 + h.hashCode()) * 31 * 31 + 5,
                "CreationOptions(uri=u, formatHint=HLS, httpHeaders={k=v}, userAgent=null, backBufferDurationMs=5)");
        check(() -> new PlaybackState(1, 2), new PlaybackState(2, 1),
                31 * (31 * PlaybackState.class.hashCode() + 1) + 2, "PlaybackState(playPosition=1, bufferPosition=2)");
        check(() -> new TexturePlayerIds(1, 2), new TexturePlayerIds(1, 3),
                31 * (31 * TexturePlayerIds.class.hashCode() + 1) + 2, "TexturePlayerIds(playerId=1, textureId=2)");
        // The other object is a different type holding the same number, so equals must compare the
        // class, not only the field.
        check(() -> new PlatformVideoViewCreationParams(7), new PlaybackState(7, 0),
                31 * PlatformVideoViewCreationParams.class.hashCode() + 7, "PlatformVideoViewCreationParams(playerId=7)");
        check(() -> new AudioTrackChangedEvent("t"), new VideoTrackChangedEvent("t"),
                31 * AudioTrackChangedEvent.class.hashCode() + "t".hashCode(), "AudioTrackChangedEvent(selectedTrackId=t)");
        // A null track id adds 0, which leaves 31 times the class hash, and it prints as null.
        check(() -> new VideoTrackChangedEvent(null), new VideoTrackChangedEvent("t"),
                31 * VideoTrackChangedEvent.class.hashCode(), "VideoTrackChangedEvent(selectedTrackId=null)");
        check(() -> new PlaybackStateChangeEvent(PlaybackStateData.READY), new PlaybackStateChangeEvent(PlaybackStateData.ENDED),
                31 * PlaybackStateChangeEvent.class.hashCode() + PlaybackStateData.READY.hashCode(), "PlaybackStateChangeEvent(state=READY)");
    }

    @Test
    public void rotationAndStreamTypes() {
        // getEntries must list the same constants as values(), in the same order. fromDegrees maps
        // 90 to ROTATE_90 and rejects 45 with the message checked below.
        assertEquals(Arrays.asList(Rotation.values()), Rotation.getEntries());
        assertSame(Rotation.ROTATE_90, RotationCompanion.fromDegrees(90));
        Exception e = assertThrows(IllegalArgumentException.class, () -> RotationCompanion.fromDegrees(45));
        assertEquals("Invalid rotation degrees specified: 45", e.getMessage());
        assertArrayEquals(new int[] {2, 3, 1, 0}, StreamTypeMap.VIDEO_FORMAT_CASES);
    }

    @Test
    public void sourceSetup() {
        // Three runs. Run 0 leaves playWhenReady off, run 1 turns it on, and run 2 turns it on but
        // marks the host disposed. A live host gets the source and a 5000 ms position, and the
        // index stays at 2. The disposed run leaves the source null, enabled true, the position 0
        // and playback off.
        for (int run = 0; run < 3; run++) {
            VideoPlayerHost host = new VideoPlayerHost();
            EnginePlayer engine = new EnginePlayer();
            engine.currentIndex = 2;
            host.videoPlayer = engine;
            host.disposed = run == 2;
            Selector selector = new Selector();
            SourceSelection src = new SourceSelection();
            new SourceSetupTask(host, selector, src, 5000, run > 0).run();
            assertEquals(run == 2 ? null : src, selector.getParameters().source);
            assertEquals(run == 2, selector.getParameters().enabled);
            assertEquals(2, engine.currentIndex);
            assertEquals(run == 2 ? 0 : 5000, engine.positionMs);
            assertEquals(run == 1, engine.playWhenReady);
        }
    }

    @Test
    public void sessionFactory() {
        Context ctx = RuntimeEnvironment.getApplication();
        PlayerFactory factory = new PlayerFactory("f") {
            public PlayerConfig createPlayerConfig() { return new PlayerConfig(); }
            public media.view.VideoView createView(Context c) { return null; }
        };
        ChannelHandlerPair pair = new ChannelHandlerPair(new EventChannel(), null);
        // h builds a session from the context, handler pair, factory and options. The session must
        // keep the given pair and factory and get a new config on each call. A null pair is
        // rejected with NullPointerException.
        SessionFactory f = new SessionFactory(4, new B7.f(), B7.f.class, "h", "h()", 0);
        B7.g_2 s = (B7.g_2) f.h(ctx, pair, factory, null);
        assertSame(pair, s.handlers);
        assertSame(factory, s.builder.factory);
        assertNotSame(s.config, ((B7.g_2) f.h(ctx, pair, factory, null)).config);
        assertThrows(NullPointerException.class, () -> f.h(ctx, null, factory, null));
    }

    @Test
    public void sparseArrayGetters() {
        // Equality of getters follows the wrapped array: a second getter over the same array is
        // equal, while one over another, empty array is not.
        LongSparseArray<String> array = new LongSparseArray<>();
        array.put(5, "five");
        SparseArrayGetter g = new SparseArrayGetter(array);
        assertEquals(g, new SparseArrayGetter(array));
        assertNotEquals(g, new SparseArrayGetter(new LongSparseArray<>()));
    }

    @Test
    public void videoEventStreamHandler() {
        ChannelSetup setup = (ChannelSetup) new VideoEventStreamHandler(null, "").channelHandler;
        assertTrue(setup.name.endsWith(".VideoEventChannel.videoEvents"));
        // A non-empty id such as a is appended after a dot to the channel name.
        assertTrue(((ChannelSetup) new VideoEventStreamHandler(null, "a").channelHandler).name.endsWith(".videoEvents.a"));
        List<Object> got = new ArrayList<>();
        channel.EventOutput out = new channel.EventOutput() {
            public void success(Object event) { got.add(event); }
            public void error(String code, String message, Object details) {}
        };
        // e1 is queued before anyone listens and must still arrive on onListen; e2 comes later and
        // reaches the sink on flush. The outer handler forwards to the inner one, and onCancel
        // must clear the channel's sink.
        EventChannel channel = new EventChannel();
        channel.queue.add("e1");
        VideoEventStreamHandler handler = new VideoEventStreamHandler(new VideoEventStreamHandler(channel));
        handler.onListen(null, out);
        channel.queue.add("e2");
        channel.flush();
        handler.onCancel();
        assertEquals(List.of("e1", "e2"), got);
        assertNull(channel.sink);
    }

    @Test
    public void valueSupplier() {
        // lazy[k] is the LazyDefault kind that ValueSupplier(k) must return, or -1 where the case
        // returns something else. Those cases, 3, 4, 11 and 12, are checked one by one below. For
        // example, lazy[5] is 2, so case 5 yields a LazyDefault of kind 2, while cases 6 to 9 all
        // yield kind 3.
        int[] lazy = {0, 0, 1, -1, -1, 2, 3, 3, 3, 3, 4, -1, -1, 5};
        for (int k = 0; k < lazy.length; k++) {
            if (lazy[k] >= 0) assertEquals(lazy[k], ((LazyDefault) new ValueSupplier(k).b()).kind);
        }
        assertEquals(0x2000000, new ValueSupplier(3).b());
        // Case 4 gives a Handler bound to the main looper. Cases 11 and 12 both give the
        // getEngineId method, compared with equals.
        assertSame(Looper.getMainLooper(), ((Handler) new ValueSupplier(4).b()).getLooper());
        assertEquals("getEngineId", ((java.lang.reflect.Method) new ValueSupplier(11).b()).getName());
        assertEquals(new ValueSupplier(11).b(), new ValueSupplier(12).b());
    }

    @Test
    public void resourceSupplier() {
        // calls records, in order, every effect the cases have on the objects passed in.
        List<Object> calls = new ArrayList<>();
        W6.f messenger = new W6.f() {
            public void send(String channel, ByteBuffer message, Reply reply) {}
            public void setMessageHandler(String channel, Handler handler) { calls.addAll(Arrays.asList(channel, handler)); }
        };
        // Case 0 returns Unit and registers a null handler for the channel named with the suffix
        // s.
        assertSame(Unit.INSTANCE, new ResourceSupplier(0, messenger, "s").b());
        Context ctx = RuntimeEnvironment.getApplication();
        // NFC must be declared and reader mode turned on before case 1, so the test can see what
        // the case does. It closes the technology in J6.l_2.Z, reports an empty string to the
        // callback, and turns reader mode off for the activity in J6.l_2.X.
        shadowOf(ctx.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        NfcAdapter nfc = NfcAdapter.getDefaultAdapter(ctx);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        nfc.enableReaderMode(activity, tag -> { }, 0, null);
        J6.l_2.Z = new TagTechnology() {
            public Tag getTag() { return null; }
            public void connect() {}
            public void reconnect() {}
            public void close() { calls.add("closed"); }
            public boolean isConnected() { return true; }
        };
        J6.l_2.X = new WeakReference<>(activity);
        new ResourceSupplier(1, nfc, (J6.j) calls::add).b();
        assertEquals(Arrays.asList(ChannelRegistrar.CHANNEL + ".s", null, "closed", ""), calls);
        assertFalse(shadowOf(nfc).isInReaderMode());
        // Case 2 compares the requested stream use cases with the camera's. With the key unset and
        // nothing requested it gives false. Once the camera lists 1 and 3, asking for 1 and 3
        // gives true, while asking for 3 and 2, with 2 not listed, gives false.
        CameraCharacteristics cc = ShadowCameraCharacteristics.newCameraCharacteristics();
        u.a0_2 camera = new u.a0_2(new v.h_2(cc));
        assertEquals(false, new ResourceSupplier(2, camera, List.of()).b());
        shadowOf(cc).set(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES, new long[] {1, 3});
        assertEquals(true, new ResourceSupplier(2, camera, List.of(new H.M0_2(() -> 1), new H.M0_2(() -> 3))).b());
        assertEquals(false, new ResourceSupplier(2, camera, List.of(new H.M0_2(() -> 3), new H.M0_2(() -> 2))).b());
        // Case 3 returns a preferences file in the datastore folder under the app's files
        // directory, with a name ending in SharedPreferences.preferences_pb.
        File prefs = (File) new ResourceSupplier(3, ctx, null).b();
        assertTrue(prefs.getPath().startsWith(ctx.getFilesDir() + "/datastore/") && prefs.getName().endsWith("SharedPreferences.preferences_pb"));
    }

    @Test
    public void assetLookupFunction() {
        // Case 0 places a named package's asset under root/packages/pkg/.
        assertEquals("root/packages/pkg/a.png", new AssetLookupFunction(0, new p4.e_2(new Q6.c_2("root"))).g("a.png", "pkg"));
        J7.f key = new J7.f() { };
        J7.e_2 element = () -> key;
        Z7.O_2 collector = new Z7.O_2() { };
        // Case 1 counts context elements. The lookup maps Z7.p_2.Y to collector and every other
        // key to element. An element counts, turning 2 into 3, only when the lookup by its key
        // returns that same object. A different element with the same key gives Integer.MIN_VALUE.
        AssetLookupFunction count = new AssetLookupFunction(1, new d8.l_2(k -> k == Z7.p_2.Y ? collector : element));
        assertEquals(3, count.g(2, element));
        assertEquals(Integer.MIN_VALUE, count.g(2, (J7.e_2) () -> key));
        e8.r_2 child = new e8.r_2();
        // child's parent handle returns collector, the object the lookup gives for Z7.p_2.Y, so
        // child counts and 0 becomes 1. An e8.r_2 with no parent handle set throws with the flow
        // invariant message.
        child.parentHandle = (Z7.i) () -> collector;
        assertEquals(1, count.g(0, child));
        Exception e = assertThrows(IllegalStateException.class, () -> count.g(0, new e8.r_2()));
        assertTrue(e.getMessage().startsWith("Flow invariant is violated"));
    }

    @Test
    public void typedFunction() {
        assertEquals("root/a.png", new TypedFunction(0, new plugin.AssetResolver(new assets.AssetLoader("root"))).invoke("a.png"));
        List<Object> got = new ArrayList<>();
        callbacks.ResultCallback cb = got::add;
        // Case 1 passes the boxed result to the function as an Outcome and returns Unit. The
        // Outcome is removed from got so that the later list check sees only callback results.
        assertSame(Unit.INSTANCE, new TypedFunction(1, (functions.SingleArgFunction) got::add).invoke(Result.box_impl("v")));
        assertEquals("v", ((results.Outcome) got.remove(0)).value);
        // Cases 2 to 4 report to cb: 7 as it is, the amplitude 0.5f widened to the Double 0.5, a
        // list of entries as key-value lists, and an empty list as null.
        new TypedFunction(2, cb).invoke(7);
        PlayerState amp = new PlayerState();
        amp.currentAmplitude = 0.5f;
        new TypedFunction(3, cb).invoke(amp);
        new TypedFunction(4, cb).invoke(List.of(new model.Entry("k", 1)));
        new TypedFunction(4, cb).invoke(List.of());
        assertEquals(Arrays.asList(7, 0.5, List.of(List.of("k", 1)), null), got);
        collections.BaseCollection self = new collections.BaseCollection() { };
        // Case 5 renders an element the way a collection's toString does: the collection itself
        // prints as (this Collection), and anything else prints as its own string.
        assertEquals("(this Collection)", new TypedFunction(5, self).invoke(self));
        assertEquals("3", new TypedFunction(5, self).invoke(3));
        state.StateHolder holder = new state.StateHolder();
        // Case 6 stores its argument as holder.state. Case 7 ignores its argument and returns
        // info.value.
        new TypedFunction(6, holder).invoke("s");
        assertEquals("s", holder.state);
        PlayerInfo info = new PlayerInfo();
        info.value = "x";
        assertEquals("x", new TypedFunction(7, info).invoke(null));
        // Case 8 runs once with a tile and once with null. Both runs must store the given tile and
        // count the latch down to 0, but only one of them writes the error log checked after the
        // loop.
        for (Tile tile : new Tile[] {new Tile(), null}) {
            maps.TileRequest request = new maps.TileRequest();
            new TypedFunction(8, request).invoke(new TileResult(tile, new TileError(4, "m", "d")));
            assertSame(tile, request.tile);
            assertEquals(0, request.latch.getCount());
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("TileProviderController");
        assertEquals(1, logs.size());
        assertEquals("Can't get tile: errorCode = 4, errorMessage = m, date = d", logs.get(0).msg);
        // The storage's connection appends closed to got when it closes. An exception moves the
        // state to a FailedState holding it. Reading the connection then adds nothing, so got
        // still has its four callback entries, and a null argument closes the connection.
        StorageOwner storage = new StorageOwner(() -> () -> got.add("closed"));
        Exception error = new Exception();
        new TypedFunction(9, storage).invoke(error);
        assertSame(error, ((FailedState) storage.state.state).error);
        storage.connection.getValue();
        assertEquals(4, got.size());
        new TypedFunction(9, storage).invoke(null);
        assertEquals("closed", got.get(4));
        Context ctx = RuntimeEnvironment.getApplication();
        // Case 10 gives the short string of the component an intent names, and null for an intent
        // that has only an action.
        assertEquals("{p/p.Main}", new TypedFunction(10, ctx).invoke(new Intent().setClassName("p", "p.Main")));
        assertNull(new TypedFunction(10, ctx).invoke(new Intent("none")));
    }
}
