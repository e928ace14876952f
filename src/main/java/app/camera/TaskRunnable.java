/*
 * A single Runnable that carries an int kind and two untyped objects, and on run casts target and
 * payload to the types that kind needs and performs one small task: camera runtime shutdown,
 * surface and resource release, replies to method results and event sinks, lifecycle and mediator
 * wiring, network-type detection, wake and Wi-Fi lock release, and GL surface setup. Kinds 0 to 28
 * each have their own branch, and any other kind falls to the input-surface setup in default.
 * Objects that do not match the kind throw ClassCastException. Kinds 24 and 26 start new threads
 * that run this class again as kinds 25 and 27 with the same lock holder and flag.
 */
package app.camera;

import audio.AudioState;

import adapters.SourceAdapter;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Surface;

import actions.TransformationCallback;

import bridge.ApiRegistrar;

import cameracore.BindingTracker;
import cameracore.CameraHost;
import cameracore.DeferrableSurface;
import cameracore.HostCallback;
import cameracore.ItemConsumer;
import cameracore.LifecycleBinding;

import channels.MessageChannel;

import collections.Lists;
import collections.Maps;

import com.google.android.gms.internal.measurement.I1_2;

import device.LockHolder;
import device.MultiReceiver;

import futures.Completer;

import gl.GlChecks;

import handlers.ReplyHandler;

import hardware.CameraContext;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import jobs.Job;

import listeners.OutputCloseListener;

import mediator.MediatorData;

import messaging.EventSink;
import messaging.MessageCodec;
import messaging.Messenger;

import methods.MethodResult;

import observers.ForwardingObserver;

import playback.HandlerWrapper;
import playback.NetworkTypeObserver;
import playback.DisplayInfoCallback;
import playback.PendingAction;
import playback.StateHolder;
import playback.StateUpdate;

import player.LockManager;

import processing.GlRenderer;
import processing.InputSurfaceCallback;
import processing.SurfaceOutput;
import processing.SurfaceProcessor;

import replies.ReplyCallback;

import results.SafeResult;

import scanner.AlreadyStartedException;
import scanner.BarcodeHandler;
import scanner.CameraException;
import scanner.NoCameraException;

import scanning.StartInfo;

import streams.StreamHandler;

import tasks.TaskSource;

import tracking.UseCaseRegistry;

import tuples.Pair;

import util.Logger;
import util.TaskExecutor;

import webview.ChannelApi;
import webview.JavaScriptChannel;
import webview.Transform;

import work.PendingTask;

public final class TaskRunnable implements Runnable {
    /**
     * Chooses the branch in run; target and payload have no fixed type and are cast per kind, so
     * the creator must pair each kind with the objects its branch expects.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public TaskRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Blocks until the surface's termination future completes, then passes the decremented static
     * total, a label and the used count to printDebugCounts. Any exception from the wait,
     * including interruption, is logged with the stack trace string from payload and rethrown as
     * IllegalArgumentException.
     */
    private void terminateSurface() {
        DeferrableSurface surface = (DeferrableSurface) target;
        String stackTrace = (String) payload;
        try {
            surface.terminationFuture.get();
            surface.printDebugCounts(DeferrableSurface.totalCount.decrementAndGet(), "Surface terminated",
                    DeferrableSurface.usedCount.get());
        } catch (Exception e) {
            Logger.error("DeferrableSurface",
                    "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stackTrace);
            // closed and useCount are read under the surface's lock so the message reports one
            // consistent snapshot.
            synchronized (surface.lock) {
                Boolean closed = surface.closed;
                int useCount = surface.useCount;
                String message = String.format(
                        "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                        surface, closed, useCount);
                throw new IllegalArgumentException(message, e);
            }
        }
    }

    /**
     * Releases only if the flag is still true at this moment; holding the holder's monitor keeps
     * this check-and-release from interleaving with other code that synchronizes on the same
     * holder. A null lock is skipped.
     */
    private void releaseWakeLock() {
        LockHolder holder = (LockHolder) target;
        AtomicBoolean enabled = (AtomicBoolean) payload;
        synchronized (holder) {
            if (enabled.get()) {
                PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) holder.lock;
                if (wakeLock != null) {
                    wakeLock.release();
                }
            }
        }
    }

    /**
     * Same rule as releaseWakeLock, for a WifiLock stored in holder.lock.
     */
    private void releaseWifiLock() {
        LockHolder holder = (LockHolder) target;
        AtomicBoolean enabled = (AtomicBoolean) payload;
        synchronized (holder) {
            if (enabled.get()) {
                WifiManager.WifiLock wifiLock = (WifiManager.WifiLock) holder.lock;
                if (wifiLock != null) {
                    wifiLock.release();
                }
            }
        }
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                I1_2 item = (I1_2) target;
                ((ItemConsumer) payload).accept(item);
                break;
            }
            case 1: {
                // Tears down the camera runtime: empties the use-case registry, resets the
                // monitor, stops the executor and scheduler thread, and only then completes the
                // completer with null, so anything waiting on it sees the teardown finished.
                CameraRuntime runtime = (CameraRuntime) target;
                Completer completer = (Completer) payload;
                CameraContext cameraContext = runtime.cameraContext;
                UseCaseRegistry registry = cameraContext.registry;
                // All four collections and the count are reset under one lock so other code
                // holding registry.lock never sees them partly cleared.
                synchronized (registry.lock) {
                    registry.entries.clear();
                    registry.pending.clear();
                    registry.listeners.clear();
                    registry.attached.clear();
                    registry.count = 0;
                }
                cameraContext.monitor.reset();
                // With no scheduler thread the executor is left untouched; an executor that is not
                // a CameraExecutor is not shut down here, only the thread is quit.
                if (runtime.schedulerThread != null) {
                    Executor executor = runtime.executor;
                    if (executor instanceof CameraExecutor) {
                        CameraExecutor cameraExecutor = (CameraExecutor) executor;
                        // The shutdown state is checked and changed under the executor's lock, so
                        // this path calls shutdown at most once.
                        synchronized (cameraExecutor.lock) {
                            if (!cameraExecutor.service.isShutdown()) {
                                cameraExecutor.service.shutdown();
                            }
                        }
                    }
                    runtime.schedulerThread.quit();
                }
                completer.set(null);
                break;
            }
            case 2: {
                ((ResourceHandle) target).release();
                ResourceHandle other = (ResourceHandle) payload;
                if (other != null) {
                    other.release();
                }
                break;
            }
            case 3: {
                QueuedItem item = (QueuedItem) target;
                ((ItemConsumer) payload).accept(item);
                break;
            }
            case 4:
                ((SurfaceRequestHandler) target).handle((SurfaceRequest) payload);
                break;
            case 5: {
                ReplyCallback replyCallback = new ReplyCallback(1);
                JavaScriptChannel channel = (JavaScriptChannel) target;
                ChannelApi api = channel.api;
                String message = (String) payload;
                ApiRegistrar registrar = api.registrar;
                // A channel unknown to the instance manager produces a failure Result with code
                // missing-instance-error instead of a message; otherwise the channel and message
                // are sent as a two-element list with a reply handler.
                if (!registrar.instanceManager.containsInstance(channel)) {
                    Helpers.failResult("missing-instance-error",
                            "Callback to `JavaScriptChannel.postMessage` failed because native instance was not in the instance manager.",
                            "");
                } else {
                    MessageCodec codec = registrar.getCodec();
                    Messenger messenger = registrar.messenger;
                    new MessageChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage",
                            codec, null, 6).send(Lists.of(channel, message), new ReplyHandler(6, replyCallback));
                }
                break;
            }
            case 6: {
                TaskSource source = (TaskSource) payload;
                Job job = (Job) target;
                // Any Exception from compute goes to setException; Errors are not caught and
                // propagate out of run.
                try {
                    source.setResult(job.compute());
                } catch (Exception e) {
                    source.setException(e);
                }
                break;
            }
            case 7: {
                // With no attached event sink the payload is dropped without error.
                EventSink sink = ((StreamHandler) target).eventSink;
                if (sink != null) {
                    sink.success(payload);
                }
                break;
            }
            case 8: {
                EventSink sink = ((StreamHandler) target).eventSink;
                if (sink != null) {
                    // payload is the error message string; the error code is fixed and details are
                    // null.
                    sink.error("MOBILE_SCANNER_BARCODE_ERROR", (String) this.payload, null);
                }
                break;
            }
            case 9: {
                MethodResult sink = (MethodResult) target;
                StartInfo state = (StartInfo) payload;
                // Builds the start reply, for example {textureId: 5, size: {width: 1280, height:
                // 720}, currentTorchState: 0, numberOfCameras: 2}.
                Map args = Maps.of(new Pair[]{new Pair("textureId", state.textureId), new Pair("size", Maps.of(new Pair[]{new Pair("width", state.width), new Pair("height", state.height)})), new Pair("currentTorchState", state.torchState), new Pair("numberOfCameras", state.numberOfCameras)});
                sink.success(args);
                break;
            }
            case 10: {
                Exception e = (Exception) target;
                MethodResult result = (MethodResult) payload;
                // The instanceof tests run in this order and the first match wins; any other
                // exception gets the generic code.
                if (e instanceof AlreadyStartedException) {
                    result.error("MOBILE_SCANNER_ALREADY_STARTED_ERROR", "The scanner was already started.", null);
                } else if (e instanceof CameraException) {
                    result.error("MOBILE_SCANNER_CAMERA_ERROR", "An error occurred when opening the camera.", null);
                } else if (e instanceof NoCameraException) {
                    result.error("MOBILE_SCANNER_NO_CAMERA_ERROR", "No cameras available.", null);
                } else {
                    result.error("MOBILE_SCANNER_GENERIC_ERROR", "An unknown error occurred.", null);
                }
                break;
            }
            case 11: {
                BarcodeHandler receiver = (BarcodeHandler) target;
                // pendingResult is cleared even when it was already null, so each pending result
                // is answered at most once through this branch or case 12.
                MethodResult result = receiver.pendingResult;
                if (result != null) {
                    List barcodes = (List) payload;
                    result.success(Maps.of(new Pair[]{new Pair("name", "barcode"), new Pair("data", barcodes)}));
                }
                receiver.pendingResult = null;
                break;
            }
            case 12: {
                BarcodeHandler receiver = (BarcodeHandler) target;
                MethodResult result = receiver.pendingResult;
                if (result != null) {
                    result.error("MOBILE_SCANNER_BARCODE_ERROR", (String) this.payload, null);
                }
                receiver.pendingResult = null;
                break;
            }
            case 13:
                ((LifecycleBinding) target).getOwner().n().j((androidx.lifecycle.C_2) this.payload);
                break;
            case 14:
                ((CameraHost) target).getController().addCallback((HostCallback) this.payload);
                break;
            case 15: {
                BindingTracker tracker = (BindingTracker) target;
                LifecycleBinding binding = (LifecycleBinding) this.payload;
                // Removing the last binding completes releaseCompleter with null and clears both
                // release references; getClass makes a null releaseCompleter throw
                // NullPointerException at that point, so one must be set while bindings exist.
                synchronized (tracker.lock) {
                    tracker.bindings.remove(binding);
                    if (tracker.bindings.isEmpty()) {
                        tracker.releaseCompleter.getClass();
                        tracker.releaseCompleter.set(null);
                        tracker.releaseCompleter = null;
                        tracker.releaseFuture = null;
                    }
                }
                break;
            }
            case 16:
                terminateSurface();
                break;
            case 17: {
                MediatorData mediator = (MediatorData) target;
                // A null payload throws NullPointerException before any change. The observer is
                // built anew on every run, so when mediator.sources returns a non-null entry the
                // identity check always fails and throws IllegalArgumentException.
                ForwardingObserver observer = new ForwardingObserver(2, new SourceAdapter(6, mediator));
                mediator.getClass();
                androidx.lifecycle.B_2 source = (androidx.lifecycle.B_2) payload;
                if (source == null) {
                    throw new NullPointerException("source cannot be null");
                }
                androidx.lifecycle.A_2 wrapper = new androidx.lifecycle.A_2(source, observer);
                androidx.lifecycle.A_2 existing = mediator.sources.c(source, wrapper);
                if (existing != null && existing.b != observer) {
                    throw new IllegalArgumentException("This source was already added with the different observer");
                }
                // source.f is called only for a newly added source, and only while
                // mediator.activeCount is positive.
                if (existing == null && mediator.activeCount > 0) {
                    source.f(wrapper);
                }
                break;
            }
            case 18: {
                PendingTask task = (PendingTask) target;
                CountDownLatch latch = (CountDownLatch) payload;
                // The latch counts down in finally, so a waiting thread is released even when the
                // task throws; the exception still leaves run.
                try {
                    task.run();
                } finally {
                    latch.countDown();
                }
                break;
            }
            case 19: {
                SafeResult result = (SafeResult) target;
                Object value = this.payload;
                // getClass makes a null result throw NullPointerException. Once delegate.success
                // throws IllegalStateException, ignored is set, so every later success through
                // this result skips the delegate.
                result.getClass();
                try {
                    if (!result.ignored) {
                        result.delegate.success(value);
                    }
                } catch (IllegalStateException e) {
                    result.ignored = true;
                    Log.w("J6.l", "Exception occurred when using MethodChannel.Result: " + e);
                    Log.w("J6.l", "Will ignore all following usage of object: " + result.delegate);
                }
                break;
            }
            case 20:
                // The static audio manager is set before the pending action runs, so the action
                // can read it.
                AudioState.audioManager = (AudioManager) ((Context) target).getSystemService(Context.AUDIO_SERVICE);
                ((PendingAction) payload).execute();
                break;
            case 21: {
                StateHolder holder = (StateHolder) target;
                Object current = holder.state;
                // The transformed state is stored even when no update is posted; the update is
                // posted only while the handler's looper thread is alive.
                Object updated = ((Transform) payload).apply(current);
                holder.state = updated;
                StateUpdate update = new StateUpdate(holder, updated, 1);
                HandlerWrapper handlerWrapper = holder.handler;
                Thread thread = handlerWrapper.handler.getLooper().getThread();
                if (thread.isAlive()) {
                    handlerWrapper.post(update);
                }
                break;
            }
            case 22: {
                NetworkTypeObserver observer = (NetworkTypeObserver) target;
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                // Registers a receiver for CONNECTIVITY_CHANGE on the payload context; nothing in
                // this branch unregisters it.
                MultiReceiver receiver = new MultiReceiver(3, observer, false);
                ((Context) payload).registerReceiver(receiver, intentFilter);
                break;
            }
            case 23: {
                MultiReceiver receiver = (MultiReceiver) target;
                NetworkTypeObserver observer = (NetworkTypeObserver) receiver.owner;
                Context context = (Context) payload;
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // Starts at 3. Mobile subtypes GPRS and EDGE leave it at 3 via break resolved.
                int networkType = 3;
                // maps the active connection type and mobile subtype to a network type code
                resolved:
                {
                    unknown:
                    {
                        // A null ConnectivityManager or a SecurityException from
                        // getActiveNetworkInfo falls through to networkType = 0.
                        if (connectivityManager != null) {
                            NetworkInfo activeNetworkInfo;
                            try {
                                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                            } catch (SecurityException e) {
                                break unknown;
                            }
                            // No active network, or one that is not connected, gives 1.
                            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                                networkType = 1;
                                break resolved;
                            }
                            int type = activeNetworkInfo.getType();
                            // Mobile, mobile DUN and mobile HIPRI skip this block and are classified
                            // by subtype. Wi-Fi gives 2, WiMAX gives 5, Ethernet gives 7, and any
                            // other type gives 8.
                            if (type != ConnectivityManager.TYPE_MOBILE) {
                                if (type == ConnectivityManager.TYPE_WIFI) {
                                    networkType = 2;
                                    break resolved;
                                }
                                if (type != ConnectivityManager.TYPE_MOBILE_DUN && type != ConnectivityManager.TYPE_MOBILE_HIPRI) {
                                    if (type != ConnectivityManager.TYPE_WIMAX) {
                                        if (type != ConnectivityManager.TYPE_ETHERNET) {
                                            networkType = 8;
                                            break resolved;
                                        }
                                        networkType = 7;
                                        break resolved;
                                    }
                                    networkType = 5;
                                    break resolved;
                                }
                            }
                            switch (activeNetworkInfo.getSubtype()) {
                                case TelephonyManager.NETWORK_TYPE_GPRS:
                                case TelephonyManager.NETWORK_TYPE_EDGE:
                                    break resolved;
                                // Each subtype listed from here to TD_SCDMA gives 4; LTE gives 5,
                                // IWLAN gives 2 and any unlisted subtype gives 6.
                                case TelephonyManager.NETWORK_TYPE_UMTS:
                                case TelephonyManager.NETWORK_TYPE_CDMA:
                                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                                case TelephonyManager.NETWORK_TYPE_1xRTT:
                                case TelephonyManager.NETWORK_TYPE_HSDPA:
                                case TelephonyManager.NETWORK_TYPE_HSUPA:
                                case TelephonyManager.NETWORK_TYPE_HSPA:
                                case TelephonyManager.NETWORK_TYPE_IDEN:
                                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                                case TelephonyManager.NETWORK_TYPE_EHRPD:
                                case TelephonyManager.NETWORK_TYPE_HSPAP:
                                case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                                    networkType = 4;
                                    break resolved;
                                case TelephonyManager.NETWORK_TYPE_LTE:
                                    networkType = 5;
                                    break resolved;
                                case TelephonyManager.NETWORK_TYPE_IWLAN:
                                    networkType = 2;
                                    break resolved;
                                // Subtype NR gives 9 only on API 29 and above. Below that, the
                                // plain break leaves the switch and the code below sets 0.
                                case TelephonyManager.NETWORK_TYPE_NR:
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        networkType = 9;
                                        break resolved;
                                    }
                                    break;
                                default:
                                    networkType = 6;
                                    break resolved;
                            }
                        }
                    }
                    // Reached only through break unknown or by falling out of the subtype switch:
                    // a null manager, a SecurityException, or subtype NR below API 29.
                    networkType = 0;
                }
                // On API 31 and up a result of 5 is not reported directly: a display-info callback
                // bound to the observer is registered on observer.executor and unregistered right
                // away, and only a RuntimeException from those calls reports 5 here. Every other
                // result goes straight to updateNetworkType.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        // A null TelephonyManager throws NullPointerException here, which the
                        // RuntimeException catch turns into a report of 5.
                        telephonyManager.getClass();
                        DisplayInfoCallback callback = new DisplayInfoCallback(0, observer);
                        telephonyManager.registerTelephonyCallback(observer.executor, callback);
                        telephonyManager.unregisterTelephonyCallback(callback);
                    } catch (RuntimeException e) {
                        observer.updateNetworkType(5);
                    }
                } else {
                    observer.updateNetworkType(networkType);
                }
                break;
            }
            case 24: {
                LockHolder lockHolder = ((LockManager) target).lockHolder;
                AtomicBoolean enabled = (AtomicBoolean) payload;
                if (enabled.get()) {
                    // The release runs on a new thread only if the flag is true now;
                    // releaseWakeLock checks the flag again under the holder lock, so a flag
                    // cleared before that thread runs skips the release.
                    TaskRunnable release = new TaskRunnable(25, lockHolder, enabled);
                    new Thread(release, "ExoPlayer:WakeLockManager").start();
                }
                break;
            }
            case 25:
                releaseWakeLock();
                break;
            case 26: {
                LockHolder lockHolder = ((LockManager) target).lockHolder;
                AtomicBoolean enabled = (AtomicBoolean) payload;
                if (enabled.get()) {
                    // Same pattern as case 24, running kind 27 to release the Wi-Fi lock.
                    TaskRunnable release = new TaskRunnable(27, lockHolder, enabled);
                    new Thread(release, "ExoPlayer:WifiLockManager").start();
                }
                break;
            }
            case 27:
                releaseWifiLock();
                break;
            case 28: {
                SurfaceProcessor processor = (SurfaceProcessor) target;
                TaskExecutor executor = processor.executor;
                SurfaceOutput request = (SurfaceOutput) payload;
                // The output surface is obtained with a close listener bound to this processor and
                // request, registered with the renderer, then recorded in outputSurfaces keyed by
                // the request.
                Surface surface = request.getSurface(executor, new OutputCloseListener(1, processor, request));
                processor.renderer.registerOutputSurface(surface);
                processor.outputSurfaces.put(request, surface);
                break;
            }
            default: {
                // Sets up one input surface: a SurfaceTexture on the renderer's texture, sized to
                // the request, wrapped in a Surface and handed to the request, with frames
                // delivered to the processor.
                SurfaceProcessor processor = (SurfaceProcessor) target;
                SurfaceRequest surfaceRequest = (SurfaceRequest) payload;
                processor.inputSurfaceCount++;
                GlRenderer renderer = processor.renderer;
                // The renderer's initialized flag and GL thread are checked before its texture
                // name is read.
                GlChecks.checkInitState(renderer.initialized, true);
                GlChecks.checkGlThread(renderer.glThread);
                int textureName = renderer.textureName;
                SurfaceTexture texture = new SurfaceTexture(textureName);
                // The buffer size follows the requested resolution, for example 1920 by 1080 for a
                // 1920x1080 request.
                texture.setDefaultBufferSize(surfaceRequest.resolution.getWidth(), surfaceRequest.resolution.getHeight());
                Surface surface = new Surface(texture);
                TaskExecutor executor = processor.executor;
                TransformationCallback callback = new TransformationCallback(11, processor, surfaceRequest);
                TransformationInfo info;
                // The callback and executor are stored and the current info read under one lock;
                // info already present is then delivered at once through the executor instead of
                // waiting for a later change.
                synchronized (surfaceRequest.lock) {
                    surfaceRequest.transformationCallback = callback;
                    surfaceRequest.transformationExecutor = executor;
                    info = surfaceRequest.transformationInfo;
                }
                if (info != null) {
                    executor.execute(new TransformationNotifier(callback, info, 0));
                }
                surfaceRequest.provideSurface(surface, processor.executor,
                        new InputSurfaceCallback(processor, surfaceRequest, texture, surface));
                // Frame-available callbacks go to the processor and run on processor.handler's
                // thread, and this listener is set only after the surface has been provided.
                texture.setOnFrameAvailableListener(processor, processor.handler);
                break;
            }
        }
    }
}
