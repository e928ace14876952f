/*
 * Tests TaskRunnable, a Runnable whose kind number decides what run does with its target and
 * payload. Each test builds one through the run helper and checks the effect. The effects include
 * handing items to consumers, shutting the camera runtime down, posting page messages to the peer,
 * and completing tasks and results. Others send scanner events and errors, attach observers,
 * release bindings, surfaces and locks, and provide GL surfaces. Several cases check ordering,
 * such as work that finishes only after a looper idles or a thread ends, or a pending result that
 * is answered only once.
 */
package app.camera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.net.*;
import android.net.wifi.WifiManager;
import android.os.*;
import android.telephony.TelephonyManager;
import android.util.Size;
import android.view.Surface;
import androidx.lifecycle.*;
import app.channels.JsonMessageFormat;
import app.engine.EngineExecutor;
import audio.AudioState;
import bridge.ApiRegistrar;
import cameracore.*;
import futures.Completer;
import hardware.CameraContext;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import mediator.MediatorData;
import messaging.EventSink;
import methods.MethodResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;
import player.LockManager;
import playback.*;
import processing.*;
import results.SafeResult;
import scanner.*;
import scanning.StartInfo;
import streams.StreamHandler;
import tasks.TaskSource;
import webview.*;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    static class Sink extends ArrayList<Object> implements MethodResult, EventSink {
        public void success(Object result) {
            add(result);
        }

        public void error(String code, String message, Object details) {
            add(code + ": " + message);
        }
    }

    /**
     * Runs on the calling thread at once, so effects can be asserted straight after.
     */
    static void run(int kind, Object target, Object payload) {
        new TaskRunnable(kind, target, payload).run();
    }

    @Test
    public void handsTargetsOn() {
        List<Object> got = new ArrayList<>();
        Object item = new com.google.android.gms.internal.measurement.I1_2();
        // Kinds 0 and 3 pass the target to the consumer given as payload.
        run(0, item, (ItemConsumer) got::add);
        QueuedItem queued = new QueuedItem();
        run(3, queued, (ItemConsumer) got::add);
        // Kind 2 closes the target and then the payload, when there is one.
        run(2, (ResourceHandle) () -> got.add("first"), null);
        run(2, (ResourceHandle) () -> got.add("one"), (ResourceHandle) () -> got.add("two"));
        SurfaceRequest request = new SurfaceRequest(new Size(1, 1), null);
        run(4, (SurfaceRequestHandler) got::add, request);
        assertEquals(Arrays.asList(item, queued, "first", "one", "two", request), got);
        CountDownLatch latch = new CountDownLatch(1);
        // Kind 18 counts the latch down even though the task throws, and the exception still
        // reaches the caller.
        assertThrows(IllegalStateException.class,
                () -> run(18, (work.PendingTask) () -> { throw new IllegalStateException(); }, latch));
        assertEquals(0, latch.getCount());
    }

    @Test
    public void shutsTheCameraDown() throws Exception {
        int[] resets = {0};
        CameraRuntime runtime = new CameraRuntime();
        runtime.cameraContext = new CameraContext(() -> resets[0]++);
        runtime.cameraContext.registry.entries.put("id", 1);
        runtime.cameraContext.registry.attached.add(2);
        runtime.cameraContext.registry.count = 2;
        CameraExecutor executor = new CameraExecutor();
        runtime.executor = executor;
        runtime.schedulerThread = new HandlerThread("scheduler");
        runtime.schedulerThread.start();
        Completer completer = new Completer();
        List<Object> seenOnCompletion = new ArrayList<>();
        // Captures state at the moment the completer finishes: the executor is shut down, the
        // registry is emptied with a count of zero, and the reset has run once.
        completer.future.thenRun(() -> seenOnCompletion.addAll(Arrays.asList(executor.service.isShutdown(),
                runtime.cameraContext.registry.entries.isEmpty(), runtime.cameraContext.registry.count, resets[0])));
        run(1, runtime, completer);
        assertEquals(Arrays.asList(true, true, 0, 1), seenOnCompletion);
        // The scheduler thread quits after the shutdown, so the join returns.
        runtime.schedulerThread.join(5000);
        assertFalse(runtime.schedulerThread.isAlive());
        // A second run resets the context again, although its thread has already quit.
        run(1, runtime, new Completer());
        assertEquals(2, resets[0]);

        // With no scheduler thread, the new executor is left running.
        runtime.schedulerThread = null;
        runtime.executor = new CameraExecutor();
        run(1, runtime, new Completer());
        assertFalse(((CameraExecutor) runtime.executor).service.isShutdown());
    }

    @Test
    public void postsJavaScriptMessagesOnlyForKnownChannels() {
        List<Object> received = new ArrayList<>();
        EngineExecutor peer = new EngineExecutor();
        peer.setMessageHandler("dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage",
                (message, reply) -> received.add(JsonMessageFormat.INSTANCE.decodeMessage(message).toString()));
        ApiRegistrar registrar = new ApiRegistrar(peer, new InstanceManager());
        JavaScriptChannel channel = new JavaScriptChannel(new ChannelApi(registrar));
        // The channel is not yet in the instance manager, so nothing is posted.
        run(5, channel, "hi");
        assertTrue(received.isEmpty());
        registrar.instanceManager.instances.put(channel, 7L);
        run(5, channel, "hi");
        // The message carries the channel's identifier, 7, followed by the text.
        assertEquals(Arrays.asList("[7,\"hi\"]"), received);
    }

    @Test
    public void setsTheJobResultOrException() {
        TaskSource source = new TaskSource();
        // Kind 6 completes the task with the job's result, or completes it exceptionally when the
        // job throws.
        run(6, (jobs.Job) () -> 42, source);
        assertEquals(42, source.task.join());
        TaskSource failed = new TaskSource();
        run(6, (jobs.Job) () -> { throw new java.io.IOException(); }, failed);
        assertTrue(failed.task.isCompletedExceptionally());
    }

    @Test
    public void sendsEventsAndErrorsToTheSink() {
        StreamHandler stream = new StreamHandler();
        // Without an event sink, both events and errors are dropped.
        run(7, stream, "dropped");
        run(8, stream, "dropped");
        Sink sink = new Sink();
        stream.eventSink = sink;
        run(7, stream, "event");
        run(8, stream, "bad");
        // Kind 8 errors use the scanner's barcode error code.
        assertEquals(Arrays.asList("event", "MOBILE_SCANNER_BARCODE_ERROR: bad"), sink);
    }

    @Test
    public void repliesStartInfoAndErrorCodes() {
        Sink sink = new Sink();
        run(9, sink, new StartInfo(7, 640, 480, 1, 2));
        // Width and height come out as doubles in a nested size map.
        assertEquals("{textureId=7, size={width=640.0, height=480.0}, currentTorchState=1, numberOfCameras=2}",
                sink.remove(0).toString());
        for (Exception e : new Exception[] {new AlreadyStartedException(), new CameraException(), new NoCameraException(), new Exception()}) {
            // Kind 10 picks the error code and message from the exception type and falls back to
            // the generic error.
            run(10, e, sink);
        }
        assertEquals(Arrays.asList("MOBILE_SCANNER_ALREADY_STARTED_ERROR: The scanner was already started.",
                "MOBILE_SCANNER_CAMERA_ERROR: An error occurred when opening the camera.",
                "MOBILE_SCANNER_NO_CAMERA_ERROR: No cameras available.",
                "MOBILE_SCANNER_GENERIC_ERROR: An unknown error occurred."), sink);
    }

    @Test
    public void answersThePendingBarcodeResultOnce() {
        BarcodeHandler handler = new BarcodeHandler();
        Sink sink = new Sink();
        handler.pendingResult = sink;
        // Kind 11 answers with a barcode map and clears the pending result, so the second call is
        // dropped; kind 12 does the same with an error.
        run(11, handler, Arrays.asList("code"));
        run(11, handler, Arrays.asList("later"));
        handler.pendingResult = sink;
        run(12, handler, "failed");
        run(12, handler, "later");
        assertNull(handler.pendingResult);
        assertEquals("[{name=barcode, data=[code]}, MOBILE_SCANNER_BARCODE_ERROR: failed]", sink.toString());
    }

    @Test
    public void reachesLifecyclesControllersAndSources() {
        E_2 lifecycle = new E_2();
        C_2 observer = new C_2() {};
        // Kind 13 adds the observer to the lifecycle the binding returns; kind 14 hands the
        // callback to the host's consumer.
        run(13, (LifecycleBinding) () -> () -> lifecycle, observer);
        assertEquals(Arrays.asList(observer), lifecycle.observers);
        List<Object> callbacks = new ArrayList<>();
        HostCallback callback = new HostCallback() {};
        run(14, (CameraHost) () -> callbacks::add, callback);
        assertEquals(Arrays.asList(callback), callbacks);

        MediatorData data = new MediatorData();
        B_2 idle = new B_2();
        // Kind 17 adds the payload to the data's sources and observes it only while the data has
        // active observers. A null payload throws, and so does adding the same payload again.
        run(17, data, idle);
        assertTrue(idle.observers.isEmpty());
        data.activeCount = 1;
        B_2 started = new B_2();
        run(17, data, started);
        // The observer attached is the one stored for that source.
        assertSame(data.sources.get(started), started.observers.get(0));
        assertThrows(NullPointerException.class, () -> run(17, data, null));
        assertThrows(IllegalArgumentException.class, () -> run(17, data, started));
    }

    @Test
    public void releasesBindingsAndTerminatesSurfaces() {
        BindingTracker tracker = new BindingTracker();
        LifecycleBinding first = () -> null;
        LifecycleBinding last = () -> null;
        tracker.bindings.addAll(Arrays.asList(first, last));
        Completer completer = new Completer();
        tracker.releaseCompleter = completer;
        tracker.releaseFuture = completer.future;
        // Kind 15 removes the binding. Only when the last one goes is the release completer
        // finished and both release fields cleared.
        run(15, tracker, first);
        assertFalse(completer.future.isDone());
        run(15, tracker, last);
        assertTrue(completer.future.isDone());
        assertNull(tracker.releaseCompleter);
        assertNull(tracker.releaseFuture);

        DeferrableSurface surface = new DeferrableSurface();
        int total = DeferrableSurface.totalCount.get();
        surface.terminationFuture.complete(null);
        // Kind 16 lowers the total surface count once termination completes normally. An
        // exceptional termination throws instead, with a message giving the surface's closed state
        // and use count.
        run(16, surface, "trace");
        assertEquals(total - 1, DeferrableSurface.totalCount.get());
        DeferrableSurface failed = new DeferrableSurface();
        failed.closed = true;
        failed.useCount = 2;
        failed.terminationFuture.completeExceptionally(new RuntimeException());
        Exception e = assertThrows(IllegalArgumentException.class, () -> run(16, failed, "trace"));
        assertTrue(e.getMessage().contains("[closed: true, use_count: 2] terminated with unexpected exception."));
    }

    @Test
    public void ignoresValuesAfterTheDelegateFailed() {
        Sink values = new Sink();
        SafeResult result = new SafeResult(new Sink() {
            public void success(Object value) {
                values.add(value);
                if (value.equals("bad")) {
                    throw new IllegalStateException("Reply already submitted");
                }
            }
        });
        // Kind 19 forwards each value. Once the delegate throws, the result marks itself ignored,
        // swallows the error and forwards nothing more.
        for (String value : new String[] {"a", "bad", "c"}) {
            run(19, result, value);
        }
        assertEquals(Arrays.asList("a", "bad"), values);
        assertTrue(result.ignored);
    }

    @Test
    public void storesAudioManagerAndAppliesState() {
        boolean[] ran = {false};
        // Kind 20 runs the action and stores the audio manager in a static field.
        run(20, RuntimeEnvironment.getApplication(), (PendingAction) () -> ran[0] = true);
        assertTrue(ran[0]);
        assertNotNull(AudioState.audioManager);
        StateHolder holder = new StateHolder(new HandlerWrapper(new Handler(Looper.getMainLooper())), 1);
        // Kind 21 applies the transform to the state at once, turning 1 into 2. It posts the
        // applied value to the main looper, where it shows only after the looper idles.
        run(21, holder, (Transform) value -> (int) value + 1);
        assertEquals(2, holder.state);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, holder.applied);
    }

    @Test
    public void reportsTheNetworkType() {
        Application app = RuntimeEnvironment.getApplication();
        NetworkTypeObserver observer = new NetworkTypeObserver(Runnable::run);
        // Kind 22 registers the observer with the app for connectivity broadcasts.
        run(22, observer, app);
        shadowOf(app.getSystemService(TelephonyManager.class)).setTelephonyDisplayInfo(
                ShadowTelephonyManager.createTelephonyDisplayInfo(TelephonyManager.NETWORK_TYPE_LTE, 0));
        // {type, subtype, connected, expected code}
        int[][] cases = {{1, 0, 0, 1}, {1, 0, 1, 2}, {0, 13, 1, 5}, {0, 20, 1, 9}, {0, 1, 1, 3}, {0, 3, 1, 4}, {9, 0, 1, 7}};
        for (int[] c : cases) {
            shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                    null, c[0], c[1], true, c[2] == 1 ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
            // The broadcast is handled on the main looper, so the looper must idle before the type
            // is read.
            app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(c[3], observer.networkType);
        }
    }

    /**
     * Starts a lock release of the given kind and waits for its worker thread, found by its name
     * suffix.
     */
    static void releaseOnThread(int kind, Object lock, String name, boolean stillEnabled) throws Exception {
        LockManager manager = new LockManager();
        manager.lockHolder.lock = lock;
        AtomicBoolean enabled = new AtomicBoolean(true);
        Thread thread;
        // The holder's monitor is held while the thread is found and the flag is set, so the
        // worker cannot finish first and it sees the final flag.
        synchronized (manager.lockHolder) {
            run(kind, manager, enabled);
            thread = Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().endsWith(name)).findFirst().get();
            enabled.set(stillEnabled);
        }
        thread.join();
    }

    @Test
    public void releasesLocksOnTheirThreadsWhileEnabled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PowerManager.WakeLock wakeLock = app.getSystemService(PowerManager.class).newWakeLock(1, "test");
        wakeLock.acquire();
        // With the flag cleared the wake lock stays held; with the flag set the lock is released.
        releaseOnThread(24, wakeLock, ":WakeLockManager", false);
        assertTrue(wakeLock.isHeld());
        releaseOnThread(24, wakeLock, ":WakeLockManager", true);
        assertFalse(wakeLock.isHeld());
        WifiManager.WifiLock wifiLock = app.getSystemService(WifiManager.class).createWifiLock("test");
        wifiLock.acquire();
        releaseOnThread(26, wifiLock, ":WifiLockManager", true);
        assertFalse(wifiLock.isHeld());
        // Kind 27 with an empty holder only needs to complete.
        run(27, new device.LockHolder(), new AtomicBoolean(true));
    }

    @Test
    public void registersOutputsAndProvidesInputSurfaces() throws Exception {
        GlRenderer renderer = new GlRenderer();
        SurfaceProcessor processor = new SurfaceProcessor(Runnable::run, renderer, new Handler(Looper.getMainLooper()));
        Surface output = new Surface(new SurfaceTexture(1));
        SurfaceOutput request = (executor, listener) -> output;
        // Kind 28 adds the output's surface to the renderer and records it under the request.
        run(28, processor, request);
        assertEquals(Arrays.asList(output), renderer.outputSurfaces);
        assertSame(output, processor.outputSurfaces.get(request));

        List<Surface> provided = new ArrayList<>();
        SurfaceRequest input = new SurfaceRequest(new Size(640, 480), provided::add);
        // Providing an input surface fails before the renderer is initialised, and it also fails
        // from another thread.
        assertThrows(IllegalStateException.class, () -> run(29, processor, input));
        renderer.init(2);
        Throwable[] offThread = {null};
        Thread other = new Thread(() -> offThread[0] = assertThrows(IllegalStateException.class, () -> run(29, processor, input)));
        other.start();
        other.join();
        assertNotNull(offThread[0]);
        TransformationInfo info = new TransformationInfo();
        input.transformationInfo = info;
        // Once both conditions hold, the request gets one surface, its transformation info is
        // kept, and the input surface count reaches 3.
        run(29, processor, input);
        assertEquals(1, provided.size());
        assertSame(info, processor.transformationInfo);
        assertEquals(3, processor.inputSurfaceCount);
    }
}
