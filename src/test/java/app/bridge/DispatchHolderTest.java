/*
 * Robolectric tests for DispatchHolder, whose constructor overloads pick a target that its methods
 * act on. The targets include a camera presence tracker, config bundles, converters, tasks, a
 * media codec, flag builders, audio renderers, method-call handlers, ad signals, consent and
 * engine channels. The test class is itself the tracker's camera source and listener, so every
 * source call and notification lands in the log and requested lists. The shared instance
 * initializer gives each test an active tracker that knows only camera 0. Most tests build a fresh
 * holder with a kind number and then check the target's state.
 */
package app.bridge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import ads.config.AdsConfig;
import ads.signals.*;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.media.*;
import android.os.*;
import app.camera.*;
import app.channels.*;
import app.consent.ConsentController;
import app.engine.EngineExecutor;
import app.events.EventSource;
import app.functional.Converter;
import app.json.error.JsonSetupException;
import app.measurement.*;
import app.messaging.BasicChannel;
import app.plugin.ReplyResult;
import app.restoration.RestorationState;
import app.spellcheck.SpellCheckChannel;
import app.tasks.TaskCompletion;
import app.tracking.*;
import app.work.TaskWrapper;
import camera.factory.CameraSource;
import camera.impl.*;
import camera.internal.TargetOptions;
import camera.sharing.*;
import camera.tasks.QueuedTask;
import com.google.android.gms.internal.ads.f7_2;
import io.flutter.plugin.editing.g_2;
import java.util.*;
import java.util.concurrent.*;
import media.audio.*;
import media.crypto.CryptoData;
import media.flags.FlagsBuilder;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class DispatchHolderTest implements CameraSource, CameraPresenceTracker.Listener {
    /**
     * Never assigned; it exists so that createEnumSet can read its generic type,
     * EnumSet<TimeUnit>, by reflection.
     */
    EnumSet<TimeUnit> units;
    /**
     * Records listener and dependent callbacks as text, with the known-camera count or registry
     * ids seen at call time, so both order and timing are checked.
     */
    final List<String> log = new ArrayList<>();
    /**
     * Ids passed to updateAvailable; setting reject makes that call fail before anything is added.
     */
    final List<String> requested = new ArrayList<>();
    final CameraPresenceTracker tracker = new CameraPresenceTracker();
    final CameraRegistry registry = new CameraRegistry();
    final DispatchHolder camera = new DispatchHolder(0, tracker);
    /**
     * What getAvailableIds reports, which is where the ids come from when updateCameraList
     * receives null.
     */
    List<String> available = List.of("1", "2");
    boolean reject;
    /**
     * Counts calls to the tracker's refresh trigger.
     */
    int refreshes;

    {
        // Each test starts with an active tracker whose registry and known list hold only camera
        // 0. This class is its source and listener, and one dependent logs the ids it receives
        // beside the registry's ids at that moment.
        tracker.active.set(true);
        tracker.cameraSource = this;
        tracker.refreshTrigger = () -> refreshes++;
        tracker.registry = registry;
        registry.onCamerasChanged(List.of("0"));
        tracker.knownCameras = new ArrayList<>(List.of(cam("0")));
        tracker.listeners.add(this);
        tracker.dependents.add(ids -> log.add("dep " + ids + " r" + registry.cameraIds));
    }

    static CameraIdentity cam(String id) {
        return new CameraIdentity(List.of(id), null);
    }

    /**
     * Acts as the camera source; a rejection here makes the tracker's update fail.
     */
    public void updateAvailable(List<String> ids) throws Exception {
        if (reject) throw new Exception();
        requested.addAll(ids);
    }

    public Iterable<String> getAvailableIds() {
        return available;
    }

    public void onCameraAdded(String id) {
        log.add("added " + id + " k" + tracker.knownCameras.size());
    }

    public void onCameraRemoved(String id) {
        log.add("removed " + id + " k" + tracker.knownCameras.size());
    }

    public void onChanged(Set<CameraIdentity> added, Set<CameraIdentity> removed) {
        log.add("changed " + added.size() + " " + removed.size());
    }

    @Test
    public void changesInOrder() {
        // Trace: camera 0 leaves and cameras 1 and 2 arrive. The removal is reported first, while
        // the known list still has one entry. The dependent then sees the registry already set to
        // [1, 2], the additions see the new known list of two, and the summary counts 2 added and
        // 1 removed.
        camera.updateCameraList(List.of(cam("1"), cam("2")));
        assertEquals(List.of("1", "2"), requested);
        assertEquals(List.of("removed 0 k1", "dep [1, 2] r[1, 2]", "added 1 k2", "added 2 k2", "changed 2 1"), log);
    }

    @Test
    public void rollbackNewestFirst() {
        // Null is passed, so the new ids come from the source, and the second dependent throws
        // after the first has already seen them.
        available = List.of("1");
        tracker.dependents.add(ids -> {
            throw new IllegalStateException();
        });
        camera.updateCameraList(null);
        // Undo runs backwards. The first dependent gets [0] back while the registry still reads
        // [1], then the listeners hear camera 0 added and camera 1 removed. The registry and known
        // list end as they began, and no summary change is logged.
        assertEquals(List.of("removed 0 k1", "dep [1] r[1]", "dep [0] r[1]", "added 0 k1", "removed 1 k1"), log);
        assertEquals(List.of("0"), registry.cameraIds);
        assertEquals(List.of(cam("0")), tracker.knownCameras);
    }

    @Test
    public void refreshOnlyWhileActive() {
        // A rejected source update and an error each fire the refresh trigger once, giving two
        // refreshes. No listener hears anything, because the rejection comes before any
        // notification.
        reject = true;
        camera.updateCameraList(List.of(cam("1")));
        camera.onError(new Exception());
        assertEquals(2, refreshes);
        reject = false;
        // Once the tracker is inactive, neither call refreshes or reaches the source, so the count
        // stays at two and nothing is requested or logged.
        tracker.active.set(false);
        camera.updateCameraList(List.of(cam("1")));
        camera.onError(new Exception());
        assertEquals(2, refreshes);
        assertEquals(List.of(), requested);
        assertEquals(List.of(), log);
    }

    @Test
    public void streamSharing() {
        // The bundle constructor writes the target class and a name prefixed by the SharedStream
        // class name into the given bundle, and keeps that same bundle as its config.
        EditableConfigBundle bundle = EditableConfigBundle.create();
        DispatchHolder sharing = new DispatchHolder(bundle);
        assertSame(bundle, sharing.getConfig());
        assertEquals(SharedStream.class, bundle.retrieve(TargetOptions.TARGET_CLASS));
        assertTrue(((String) bundle.retrieve(TargetOptions.TARGET_NAME)).startsWith("camera.sharing.SharedStream-"));
        // createSettings wraps the config in settings whose capture kind is stream sharing, and a
        // bundle that already names another target class is refused.
        SharedStreamSettings settings = (SharedStreamSettings) sharing.createSettings();
        assertEquals(UseCaseKind.STREAM_SHARING, settings.config.retrieve(UseCaseSettings.CAPTURE_KIND));
        EditableConfigBundle clash = EditableConfigBundle.create();
        clash.insert(TargetOptions.TARGET_CLASS, String.class);
        assertThrows(IllegalArgumentException.class, () -> new DispatchHolder(clash));
    }

    /**
     * Collects every reply in order: results as they are, errors as code and text, and a
     * not-implemented reply as none.
     */
    static class Replies extends ArrayList<Object> implements ReplyResult {
        public void sendSuccess(Object result) { add(result); }

        public void sendError(String code, String text, Object details) { add(code + ": " + text); }

        public void sendNotImplemented() { add("none"); }
    }

    @Test
    public void createEnumSet() throws Exception {
        Object type = getClass().getDeclaredField("units").getGenericType();
        // The parameterised type supplies the element class, giving an empty set; the raw EnumSet
        // class has no element type, so building the set fails.
        assertEquals(EnumSet.noneOf(TimeUnit.class), new DispatchHolder(0, type).createEnumSet());
        assertThrows(JsonSetupException.class, () -> new DispatchHolder(0, EnumSet.class).createEnumSet());
    }

    @Test
    public void measurement() {
        Context context = RuntimeEnvironment.getApplication();
        MeasurementRuntime runtime = new MeasurementRuntime(new clock.Clock() { }, context, new RuntimeLog());
        EventRecorder recorder = new EventRecorder(runtime);
        Bundle bundle = new Bundle();
        // An empty origin is logged with origin auto and name _err, passing on the caller's own
        // bundle; a non-empty origin such as app is refused.
        new DispatchHolder(recorder).logClientError("", "x", bundle);
        EventRecorder.Event event = recorder.events.get(0);
        assertEquals("auto/_err", event.origin + "/" + event.name);
        assertSame(bundle, event.params);
        assertThrows(IllegalStateException.class, () -> new DispatchHolder(recorder).logClientError("app", "x", bundle));

        DispatchHolder store = new DispatchHolder(0, runtime);
        // The listed store version passes, one version below it fails and a missing package fails.
        // Across the three checks exactly one line is logged under the Measurement tag.
        ShadowPackageManager packages = shadowOf(context.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = "com.android.vending";
        info.versionCode = 80837300;
        packages.installPackage(info);
        assertTrue(store.isPlayStoreCompatible());
        info.versionCode--;
        packages.installPackage(info);
        assertFalse(store.isPlayStoreCompatible());
        packages.deletePackage(info.packageName);
        assertFalse(store.isPlayStoreCompatible());
        assertEquals(1, ShadowLog.getLogsForTag("Measurement").size());
    }

    @Test
    public void tasksAndFutures() throws Exception {
        // The converter runs at once, so the returned future is already done and holds a!.
        Future<Object> result = new DispatchHolder(0, (Converter) value -> value + "!").apply("a");
        assertTrue(result.isDone());
        assertEquals("a!", result.get());

        int[] runs = {0};
        // Only kind 1 runs its queued task on handleResult; kind 2 leaves it untouched, so the run
        // count is one after both calls.
        new DispatchHolder(1, (QueuedTask) () -> runs[0]++).handleResult(null);
        new DispatchHolder(2, (QueuedTask) () -> runs[0]++).handleResult(null);
        TaskCompletion completion = new TaskCompletion();
        // Kind 5 finishes the task of the wrapped completion.
        new DispatchHolder(5, new TaskWrapper(completion)).handleResult(null);
        assertEquals(1, runs[0]);
        assertTrue(completion.task.finished);

        // Kind 1 closes the handle; when close throws, that very exception reaches the caller.
        new DispatchHolder(1, (CloseableHandle) () -> runs[0]++).closeSilently(null);
        assertEquals(2, runs[0]);
        Exception failure = new Exception();
        assertSame(failure, assertThrows(Exception.class,
                () -> new DispatchHolder(1, (CloseableHandle) () -> { throw failure; }).closeSilently(null)));

        CountDownLatch latch = new CountDownLatch(1);
        // Kind 0 counts the latch down on completion.
        new DispatchHolder(0, latch).onComplete(null);
        assertEquals(0, latch.getCount());
    }

    @Test
    public void codecInput() throws Exception {
        // The fake decoder copies input to output, so the queued size and timestamp come back
        // unchanged on the output side.
        ShadowMediaCodec.addDecoder("copy", new ShadowMediaCodec.CodecConfig(64, 64, (in, out) -> out.put(in)));
        MediaCodec codec = MediaCodec.createByCodecName("copy");
        codec.configure(MediaFormat.createAudioFormat("audio/raw", 44100, 2), null, null, 0);
        codec.start();
        DispatchHolder holder = new DispatchHolder(0, codec);
        int index = codec.dequeueInputBuffer(0);
        // Queues ten bytes at presentation time 1234, with no flags, into the buffer just
        // dequeued.
        holder.queueInput(index, 10, 1234, 0);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        codec.dequeueOutputBuffer(info, 0); // the format change comes first
        assertTrue(codec.dequeueOutputBuffer(info, 0) >= 0);
        assertEquals("1234 10", info.presentationTimeUs + " " + info.size);
        // The codec itself rejects these flags and this session id.
        assertThrows(MediaCodec.InvalidBufferFlagsException.class, () -> holder.queueSecureInput(0, new CryptoData(), 0,
                MediaCodec.BUFFER_FLAG_DECODE_ONLY | MediaCodec.BUFFER_FLAG_END_OF_STREAM));
        Bundle parameters = new Bundle();
        parameters.putString(MediaFormat.KEY_AUDIO_SESSION_ID, "x");
        // The codec refuses a string audio session id when the parameters are applied.
        assertThrows(IllegalArgumentException.class, () -> holder.setParameters(parameters));
    }

    @Test
    public void flagsAndAudioErrors() {
        DispatchHolder flags = new DispatchHolder(0);
        // A false setFlag records nothing, so only flag 5 appears.
        flags.setFlag(5, true);
        flags.setFlag(6, false);
        assertEquals("{5=true}", ((FlagsBuilder) flags.target).flags.toString());
        // Kind 29 builds a synchronized map as the target instead.
        assertEquals("SynchronizedMap", new DispatchHolder(29).target.getClass().getSimpleName());

        List<Exception> delivered = new ArrayList<>();
        Exception error = new Exception();
        // Without a handler the error is dropped. With the main handler it is posted, so it
        // arrives only after the main looper idles, and each call logs once under the renderer
        // tag.
        new DispatchHolder(0, new AudioRenderer(new AudioEventDispatcher(null, delivered::add))).onAudioSinkError(error);
        Handler main = new Handler(Looper.getMainLooper());
        new DispatchHolder(0, new AudioRenderer(new AudioEventDispatcher(main, delivered::add))).onAudioSinkError(error);
        assertEquals(List.of(), delivered);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(error), delivered);
        assertEquals(2, ShadowLog.getLogsForTag("MediaCodecAudioRenderer").size());
    }

    @Test
    public void methodCalls() {
        RestorationState state = new RestorationState();
        // Kind 24 serves the restoration channel: put stores the bytes and replies null, get
        // replies the packed data, and an unknown method replies not implemented.
        DispatchHolder holder = new DispatchHolder(24, state);
        Replies replies = new Replies();
        byte[] bytes = {1, 2};
        holder.onMethodCall(new IncomingCall("put", bytes), replies);
        holder.onMethodCall(new IncomingCall("get", null), replies);
        holder.onMethodCall(new IncomingCall("drop", null), replies);
        // While data is awaited, get keeps the reply for later instead of answering, so the reply
        // list stays at three.
        state.awaitingData = true;
        holder.onMethodCall(new IncomingCall("get", null), replies);
        assertSame(bytes, state.data);
        assertSame(replies, state.pendingResult);
        assertEquals(Arrays.asList(null, RestorationState.packData(bytes), "none"), replies);

        SpellCheckChannel channel = new SpellCheckChannel();
        holder = new DispatchHolder(0, channel);
        replies = new Replies();
        IncomingCall check = new IncomingCall("SpellCheck.initiateSpellCheck", new ArrayList<>(List.of("en", "helo")));
        // With no handler set, the call gets no reply. Once a handler is set it receives the
        // locale and text from the argument list and keeps the reply, and a further call while
        // that reply is pending is answered with an error.
        holder.onMethodCall(check, replies);
        channel.handler = new g_2();
        holder.onMethodCall(check, replies);
        assertEquals("en helo", channel.handler.locale + " " + channel.handler.text);
        assertSame(replies, channel.handler.pending);
        holder.onMethodCall(check, replies);
        assertEquals(List.of("error: Previous spell check request still pending."), replies);
    }

    @Test
    public void signalWebView() {
        List<Map<String, String>> pings = new ArrayList<>();
        int[] starts = {0};
        SignalGenerator generator = new SignalGenerator(pings::add, () -> starts[0]++);
        DispatchHolder holder = new DispatchHolder(0, generator);
        // AdsConfig.shared is static, so its flags are cleared again before the test ends and
        // later tests are not affected.
        AdsConfig.shared.flags.put(f7_2.u9, false);
        holder.t(new Exception("boom"));
        AdsConfig.shared.flags.put(f7_2.u9, true);
        for (int i = 0; i < 5; i++) {
            holder.t(new Exception("boom"));
        }
        assertEquals(3, starts[0]);
        assertEquals("sgf boom", pings.get(0).get("action") + " " + pings.get(0).get("sgf_reason"));
        holder.p(new SignalWebView());
        AdsConfig.shared.flags.clear();
        assertEquals("sgs 5", pings.get(6).get("action") + " " + pings.get(6).get("sgi_rn"));
        assertTrue(generator.initialized.get());
    }

    @Test
    public void isConsentGranted() {
        ConsentController controller = new ConsentController();
        EventSource source = new EventSource();
        // The source is tracked under key ads, and consent needs both a session and that key in
        // the session's allowed set.
        controller.registry.entries.put(source, new TrackingEntry("ads"));
        DispatchHolder holder = new DispatchHolder(0, controller);
        assertFalse(holder.isConsentGranted(source));
        controller.session = new TrackingSession();
        assertFalse(holder.isConsentGranted(source));
        controller.session.allowedKeys.add("ads");
        assertTrue(holder.isConsentGranted(source));
    }

    @Test
    public void navigationAndKeyEventChannels() throws Exception {
        EngineExecutor engine = new EngineExecutor();
        // Constructing the holder registers a navigation handler on the engine, so the send below
        // needs no further setup.
        new DispatchHolder(engine);
        JsonMessageFormat json = JsonMessageFormat.INSTANCE;
        Object[] answer = {null};
        engine.send("flutter/navigation", json.encodeMessage(new JSONObject().put("method", "pushRoute")),
                reply -> answer[0] = json.decodeMessage(reply));
        assertEquals("[null]", answer[0].toString());
        // The cast picks the messenger overload, whose target is a basic channel named
        // flutter/keyevent.
        BasicChannel keys = (BasicChannel) new DispatchHolder((ByteMessenger) engine).target;
        assertEquals("flutter/keyevent", keys.name);
    }
}
