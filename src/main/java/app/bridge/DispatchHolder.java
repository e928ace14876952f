/*
 * Wraps one target object behind many callback interfaces, so a single class can stand in as a
 * camera-list observer, method-call handler, codec input queue, task listener, config builder and
 * more. Each constructor fixes `kind` and stores the matching target. Each method casts `target`
 * to the type it needs and forwards to it, so a method works only on a holder built with a
 * compatible target; otherwise it throws ClassCastException. Only `handleResult`, `closeSilently`
 * and `onMethodCall` branch on `kind`. The other methods rely on the target's type alone.
 */
package app.bridge;

import ads.config.AdsConfig;
import ads.core.AdsRuntime;
import ads.format.AdKind;
import ads.logging.AdsLog;
import ads.reporting.PingReporter;
import ads.signals.SignalGenerator;
import ads.signals.SignalWebView;

import app.callbacks.EventCallback;
import app.camera.CameraIdentity;
import app.camera.CloseableHandle;
import app.camera.RefreshTrigger;
import app.channels.ByteMessenger;
import app.channels.CallChannel;
import app.channels.CallHandler;
import app.channels.CallResult;
import app.channels.IncomingCall;
import app.channels.JsonCallCodec;
import app.channels.JsonMessageFormat;
import app.collections.ArrayUtils;
import app.collections.CollectionSizes;
import app.collections.EmptyItemList;
import app.collections.IterableUtils;
import app.collections.ReversedIterator;
import app.collections.ReversedList;
import app.collections.SetUtils;
import app.concurrent.PendingResult;
import app.consent.ConsentController;
import app.engine.EngineExecutor;
import app.events.EventSource;
import app.functional.Converter;
import app.handlers.ChannelHandler;
import app.intrinsics.NullChecks;
import app.json.InstanceFactory;
import app.json.error.JsonSetupException;
import app.maps.CompactMap;
import app.measurement.EventInterceptor;
import app.measurement.EventRecorder;
import app.measurement.MeasurementRuntime;
import app.measurement.RuntimeLog;
import app.measurement.ServiceHost;
import app.messaging.BasicChannel;
import app.packages.PackageLookup;
import app.payload.Payload;
import app.plugin.ReplyResult;
import app.preconditions.Checks;
import app.restoration.RestorationState;
import app.spellcheck.SpellCheckChannel;
import app.tasks.BackgroundTask;
import app.tasks.CompletionListener;
import app.tasks.SuccessListener;
import app.tasks.TaskCompletion;
import app.tracking.TrackingEntry;
import app.tracking.TrackingSession;
import app.work.TaskWrapper;

import camera.factory.CameraSource;
import camera.futures.AsyncTransform;
import camera.futures.FutureUtils;
import camera.futures.ResultCallback;
import camera.impl.CameraListListener;
import camera.impl.CameraPresenceTracker;
import camera.impl.CameraRegistry;
import camera.impl.ConfigOption;
import camera.impl.ConfigSnapshot;
import camera.impl.EditableConfig;
import camera.impl.EditableConfigBundle;
import camera.impl.PresenceObserver;
import camera.impl.UseCaseKind;
import camera.impl.UseCaseSettings;
import camera.impl.UseCaseSettingsBuilder;
import camera.internal.TargetOptions;
import camera.logging.CameraLog;
import camera.sharing.SharedStream;
import camera.sharing.SharedStreamSettings;
import camera.tasks.QueuedTask;

import media.audio.AudioEventDispatcher;
import media.audio.AudioEventTask;
import media.audio.AudioRenderer;
import media.buffers.BufferEnqueuer;
import media.crypto.CryptoData;
import media.flags.FlagsBuilder;
import media.log.MediaLog;

import android.content.pm.PackageManager;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;

import com.dexterous.flutterlocalnotifications.b_2;
import com.google.android.gms.internal.ads.Cv;
import com.google.android.gms.internal.ads.b7_2;
import com.google.android.gms.internal.ads.f7_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchHolder implements AsyncTransform, PresenceObserver, EventInterceptor, ResultCallback, SuccessListener, InstanceFactory, Cv, UseCaseSettingsBuilder, EventCallback, CallHandler, CompletionListener, BufferEnqueuer {
   /**
    * Read only by the switch-based methods `handleResult`, `closeSilently` and `onMethodCall`,
    * where it picks the branch.
    */
   public final int kind;
   /**
    * The single delegate shared by every method; it is not final, and its runtime type must match
    * whichever interface method is invoked.
    */
   public Object target;

    /**
     * Stores both values as given, with no check that the target suits the kind.
     */
    public DispatchHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 29 gets a synchronized map wrapping a CompactMap. Every other kind gets a
     * FlagsBuilder(0), which is the target type `setFlag` expects.
     */
    public DispatchHolder(int kind) {
        this.kind = kind;
        if (kind != 29) {
            this.target = new FlagsBuilder(0);
        } else {
            this.target = Collections.synchronizedMap(new CompactMap(0));
        }

    }

    /**
     * Stores the host's `service` field rather than the host itself.
     */
    public DispatchHolder(ServiceHost host) {
        this.kind = 8;
        this.target = host.service;
    }

    /**
     * Fails fast with NullPointerException on a null recorder. The recorder is the target
     * `logClientError` casts to.
     */
    public DispatchHolder(EventRecorder recorder) {
        this.kind = 9;
        Objects.requireNonNull(recorder);
        this.target = recorder;
    }

    public DispatchHolder(Payload payload) {
        this.kind = 3;
        Checks.notNull(payload);
        this.target = payload;
    }

    /**
     * Creates the navigation call channel with the JSON call codec, stores it as the target, then
     * installs a ChannelHandler(3) as its handler.
     */
    public DispatchHolder(EngineExecutor executor) {
        this.kind = 23;
        ChannelHandler handler = new ChannelHandler(3);
        CallChannel channel = new CallChannel(executor, "flutter/navigation", JsonCallCodec.INSTANCE, null);
        this.target = channel;
        channel.setHandler(handler);
    }

    /**
     * Stores a key-event message channel that uses the JSON message format.
     */
    public DispatchHolder(ByteMessenger messenger) {
        this.kind = 22;
        this.target = new BasicChannel(messenger, "flutter/keyevent", JsonMessageFormat.INSTANCE, null, 6);
    }

    /**
     * Holds a mutable flag seeded with the given value.
     */
    public DispatchHolder(boolean equal) {
        this.kind = 0;
        this.target = new AtomicBoolean(equal);
    }

    /**
     * Prepares a stream-sharing use-case bundle for `getConfig` and `createSettings`. It validates
     * any preset target class, sets the capture kind and target class, and gives the bundle a
     * unique name if it has none.
     */
    public DispatchHolder(EditableConfigBundle configImpl) {
        this.kind = 19;
        this.target = configImpl;
        ConfigOption targetClassOption = TargetOptions.TARGET_CLASS;
        Object existingClass = null;
        // `retrieve` signals an absent option with IllegalArgumentException, which is treated here
        // as "not set".
        try {
            existingClass = configImpl.retrieve(targetClassOption);
        } catch (IllegalArgumentException ignored) {

        }
        Class cls = (Class) existingClass;
        // A target class already set to anything other than SharedStream is rejected, so a bundle
        // prepared for another use case cannot be repurposed here.
        if (cls != null && !cls.equals(SharedStream.class)) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + cls);
        }
        ((EditableConfigBundle) target).insert(UseCaseSettings.CAPTURE_KIND, UseCaseKind.STREAM_SHARING);
        ((EditableConfigBundle) target).insert(targetClassOption, SharedStream.class);
        ConfigOption targetNameOption = TargetOptions.TARGET_NAME;
        Object existingName = null;
        try {
            existingName = ((EditableConfigBundle) target).retrieve(targetNameOption);
        } catch (IllegalArgumentException ignored) {

        }
        // An existing name is kept. Otherwise the name becomes SharedStream's canonical name, a
        // dash and a random UUID, making names unique per bundle.
        if (existingName == null) {
            String canonicalName = SharedStream.class.getCanonicalName();
            ((EditableConfigBundle) target).insert(targetNameOption, canonicalName + "-" + UUID.randomUUID());
        }
    }

    public DispatchHolder(UUID uuid, int version, byte[] data, UUID[] uuids) {
        this.kind = 11;
        this.target = uuid;
    }

    public DispatchHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    private void reportError(Throwable throwable) {

    }

    /**
     * Valid only on a holder built from an EditableConfigBundle; it returns that same bundle.
     */
    @Override
    public EditableConfig getConfig() {
        return (EditableConfigBundle) target;
    }

    @Override
    public UseCaseSettings createSettings() {
        // Builds a ConfigSnapshot from the bundle's current options and wraps it in
        // SharedStreamSettings.
        return new SharedStreamSettings(ConfigSnapshot.from((EditableConfigBundle) target));
    }

    /**
     * The target must be the reflected type of an EnumSet field. For example, EnumSet<TimeUnit>
     * yields an empty EnumSet.noneOf(TimeUnit.class). A raw EnumSet, or a type argument that is a
     * wildcard or type variable rather than a Class, throws JsonSetupException.
     */
    @Override
    public Object createEnumSet() {
        Type type = (Type) target;
        if (!(type instanceof ParameterizedType)) {
            throw new JsonSetupException("Invalid EnumSet type: " + type);
        } else {
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (!(elementType instanceof Class)) {
                throw new JsonSetupException("Invalid EnumSet type: " + type);
            } else {
                return EnumSet.noneOf((Class) elementType);
            }
        }
    }

    /**
     * Does nothing unless the tracker is active and has a camera source. It pushes the requested
     * ids to the source, reads back the ids the source reports, and propagates any difference. On
     * a listener failure it rolls the listeners back to the previous list.
     */
    @Override
    public void updateCameraList(Object obj) {
        Iterable iterable = (List) obj;
        if (((CameraPresenceTracker) this.target).active.get()) {
            CameraSource source = ((CameraPresenceTracker) this.target).cameraSource;
            if (source != null) {
                List requestedIds;
                // A null list is sent as an empty list, so the source is told that no cameras are
                // present.
                if (iterable != null) {
                    ArrayList ids = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable));
                    requestedIds = ids;
                    for (CameraIdentity identity : (Iterable<CameraIdentity>) iterable) {
                        ids.add(identity.getId());
                    }
                } else {
                    requestedIds = EmptyItemList.INSTANCE;
                }

                // If the source rejects the update, a refresh is requested and the method returns
                // before touching listeners or `knownCameras`.
                try {
                    source.updateAvailable(requestedIds);
                } catch (Exception e) {
                    CameraLog.error("CameraPresencePrvdr", "CameraFactory failed to update. Triggering refresh.", e);
                    RefreshTrigger listener = ((CameraPresenceTracker) this.target).refreshTrigger;
                    if (listener != null) {
                        listener.refresh();
                    }
                    return;
                }

                // The new list is rebuilt from what the source reports, not from the request. Each
                // id is wrapped as a one-element id list inside a CameraIdentity.
                Iterable availableIds = source.getAvailableIds();
                ArrayList current = new ArrayList<>(CollectionSizes.sizeOrDefault(availableIds));
                Iterator idIterator = availableIds.iterator();
                while (idIterator.hasNext()) {
                    String[] singleId = new String[1];
                    // A null id from the source fails here, before any listener is notified.
                    NullChecks.requireNotNull(singleId[0] = (String) idIterator.next());
                    ArrayList idList = ArrayUtils.toArrayList(singleId);
                    current.add(new CameraIdentity(idList, null));
                }

                CameraPresenceTracker holder = (CameraPresenceTracker) this.target;
                Iterable previous = IterableUtils.toList(holder.knownCameras);
                // ArrayList equality is order-sensitive, so a reordering of the same cameras
                // counts as a change. In that case both the added and removed sets are empty, but
                // listeners still receive the reordered ids.
                if (!current.equals(previous)) {
                    Set previousSet = IterableUtils.toSet(previous);
                    Set currentSet = IterableUtils.toSet(current);
                    // Example: previous {0, 1} and current {1, 2} give added {2} and removed {0}.
                    Set added = SetUtils.difference(currentSet, previousSet);
                    Set removed = SetUtils.difference(previousSet, currentSet);
                    ArrayList updated = new ArrayList<>();
                    ArrayList currentIds = new ArrayList<>(CollectionSizes.sizeOrDefault(current));
                    for (CameraIdentity identity : (ArrayList<CameraIdentity>) current) {
                        currentIds.add(identity.getId());
                    }

                    // Removals are announced first, then the registry and the dependents get the
                    // new id list, then `knownCameras` is committed, then additions and the
                    // combined change are announced. `updated` records each listener that accepted
                    // the new list so that only those are rolled back.
                    try {
                        Iterator removedIterator = removed.iterator();
                        while (removedIterator.hasNext()) {
                            holder.onCameraRemoved(((CameraIdentity) removedIterator.next()).getId());
                        }

                        CameraRegistry registry = holder.registry;
                        if (registry != null) {
                            CameraLog.debug("CameraPresencePrvdr", "Updating CameraRepository...");
                            registry.onCamerasChanged(currentIds);
                            updated.add(registry);
                            CameraLog.debug("CameraPresencePrvdr", "CameraRepository updated successfully.");
                        }

                        if (!holder.dependents.isEmpty()) {
                            CameraLog.debug("CameraPresencePrvdr", "Updating " + holder.dependents.size() + " dependent listeners...");
                            for (CameraListListener dependent : holder.dependents) {
                                dependent.onCamerasChanged(currentIds);
                                updated.add(dependent);
                            }
                        }

                        // Committed only after the registry and every dependent accepted the new
                        // list.
                        holder.knownCameras = current;
                        Iterator addedIterator = added.iterator();
                        while (addedIterator.hasNext()) {
                            holder.onCameraAdded(((CameraIdentity) addedIterator.next()).getId());
                        }

                        holder.notifyChanged(added, removed);
                        return;
                    } catch (Exception e) {
                        CameraLog.error("CameraPresencePrvdr", "A core module failed to update. Rolling back changes.", e);
                        // `previous` was captured before any change, so the rollback ids are the
                        // list the listeners held before this update.
                        ArrayList previousIds = new ArrayList<>(CollectionSizes.sizeOrDefault(previous));
                        for (CameraIdentity identity : (Iterable<CameraIdentity>) previous) {
                            previousIds.add(identity.getId());
                        }

                        // Revert the updated listeners in reverse order.
                        Iterator reversed = new ReversedList(updated).iterator();
                        // Walks the reversed view through its delegate's `hasPrevious`/`previous`,
                        // so the last listener updated is reverted first. A failing rollback is
                        // logged and the remaining listeners are still reverted.
                        while (true) {
                            ReversedIterator reversedIterator = (ReversedIterator) reversed;
                            if (!reversedIterator.delegate.hasPrevious()) {
                                break;
                            }
                            CameraListListener listener = (CameraListListener) reversedIterator.delegate.previous();
                            try {
                                listener.onCamerasChanged(previousIds);
                            } catch (Exception rollbackFailure) {
                                CameraLog.error("CameraPresencePrvdr", "Failed to rollback listener: " + listener, rollbackFailure);
                            }
                        }

                        // Inverts the presence callbacks: cameras reported removed are announced
                        // as added again, and newly added ones as removed.
                        Iterator removedIterator = removed.iterator();
                        while (removedIterator.hasNext()) {
                            holder.onCameraAdded(((CameraIdentity) removedIterator.next()).getId());
                        }
                        Iterator addedIterator = added.iterator();
                        while (addedIterator.hasNext()) {
                            holder.onCameraRemoved(((CameraIdentity) addedIterator.next()).getId());
                        }
                        return;
                    }
                }
            }
        }

    }

    @Override
    public void logClientError(String origin, String name, Bundle bundle) {
        if (!TextUtils.isEmpty(origin)) {
            EventRecorder client = ((EventRecorder) target);
            client.getClass();
            throw new IllegalStateException("Unexpected call on client side");
        } else {
            EventRecorder client = ((EventRecorder) target);
            // Calling `getClass()` here only serves to fail with NullPointerException if the clock
            // is null.
            client.runtime.clock.getClass();
            client.recordEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
        }
    }

   @Override
   public void start() {
   }

   /**
    * Converts synchronously through the target Converter and returns an already-completed result.
    * An exception thrown by `convert` reaches the caller directly instead of being carried inside
    * the result.
    */
   @Override
   public PendingResult apply(Object obj) {
       Object converted = ((Converter) target).convert(obj);
       return FutureUtils.immediate(converted);
   }

   @Override
   public void queueSecureInput(int index, CryptoData cryptoData, long presentationTime, int flags) {
        ((MediaCodec) target).queueSecureInputBuffer(index, 0, cryptoData.cryptoInfo, presentationTime, flags);
   }

   @Override
   public void setParameters(Bundle bundle) {
        ((MediaCodec) target).setParameters(bundle);
   }

   /**
    * Kind 1 ignores the completion, and kind 2 runs the queued task. Any other kind finishes the
    * task held in the wrapper's TaskCompletion. The completion value itself is never used.
    */
   @Override
   public void handleResult(Object object) {
       switch (this.kind) {
           case 1:
               Void ignored = (Void) object;
               return;
           case 2:
               Void completed = (Void) object;
               ((QueuedTask) target).run();
               return;
           default:
               Void finished = (Void) object;
               ((TaskCompletion) ((TaskWrapper) target).value).task.finish();
       }
   }

   @Override
   public void finishQueueing() {
   }

   @Override
   public void queueInput(int index, int size, long presentationTime, int flags) {
        ((MediaCodec) target).queueInputBuffer(index, 0, size, presentationTime, flags);
   }

   @Override
   public void flush() {
   }

   /**
    * Needs a FlagsBuilder target, as made by the int constructor for any kind other than 29.
    * Passing true adds the flag, and passing false leaves the builder unchanged.
    */
   public void setFlag(int flag, boolean enabled) {
        FlagsBuilder flags = (FlagsBuilder) target;
        if (enabled) {
            flags.add(flag);
        } else {
            flags.getClass();
        }

   }

   /**
    * Logs the error first. It then posts an AudioEventTask (event 8) onto the dispatcher's handler
    * so that listeners hear of it on that handler's thread. With no handler, the error is only
    * logged.
    */
   public void onAudioSinkError(Exception exception) {
        MediaLog.reportError("MediaCodecAudioRenderer", "Audio sink error", exception);
        AudioEventDispatcher dispatcher = ((AudioRenderer) target).eventDispatcher;
        Handler handler = dispatcher.handler;
        if (handler != null) {
            handler.post(new AudioEventTask(dispatcher, exception, 8));
        }
   }

   /**
    * Returns false when the package lookup is unavailable or the version query throws, logging an
    * error in both cases. Otherwise it reports whether the installed vending package's versionCode
    * is at least the fixed minimum below, inclusive.
    */
   public boolean isPlayStoreCompatible() {
       MeasurementRuntime runtime = (MeasurementRuntime) this.target;
       int versionCode;
       try {
           b_2 packages = PackageLookup.from(runtime.context);
           if (packages == null) {
               RuntimeLog log = runtime.log;
               // The runtime log is checked for readiness before each error is emitted.
               MeasurementRuntime.checkReady(log);
               log.errors.emit("Failed to get PackageManager for Install Referrer Play Store compatibility check");
               return false;
           }
           versionCode = packages.h("com.android.vending", PackageManager.GET_META_DATA).versionCode;
       } catch (Exception e) {
           RuntimeLog log = runtime.log;
           MeasurementRuntime.checkReady(log);
           log.errors.emitWithCause(e, "Failed to retrieve Play Store version for Install Referrer");
           return false;
       }

       return versionCode >= 80837300;
   }

   @Override
   public void closeSilently(Throwable cause) {
       // Only kind 1 closes its CloseableHandle, and the incoming cause is ignored. Other kinds do
       // nothing.
       switch (this.kind) {
           case 1:
               try {
                   ((CloseableHandle) target).close();
               } catch (Exception closeFailure) {
                   // Any close failure, checked or not, propagates unchanged through the generic
                   // `rethrow` trick instead of being wrapped.
                   throw rethrow(closeFailure);
               }
       }
   }

   /**
    * Each completion counts the shared latch down by one, releasing waiters when it reaches zero.
    */
   @Override
   public void onComplete(BackgroundTask task) {
        ((CountDownLatch) target).countDown();
   }

   @Override
   public void onError(Throwable throwable) {
        // A null throwable fails the parameter check before anything else.
        NullChecks.requireParam(throwable, "t");
        CameraPresenceTracker tracker = (CameraPresenceTracker) target;
        // Errors arriving after the tracker is deactivated are ignored. Otherwise the error is
        // logged and a refresh is requested if a trigger is set.
        if (tracker.active.get()) {
            CameraLog.error("CameraPresencePrvdr", "Error from source camera presence observable. Triggering refresh.", throwable);
            RefreshTrigger listener = tracker.refreshTrigger;
            if (listener != null) {
                listener.refresh();
            }
        }

   }

    @Override
    public void onMethodCall(IncomingCall call, CallResult result) {
        // Kind 24 serves the restoration-data channel. Every other kind serves the spell-check
        // channel.
        switch (kind) {
            case 24: {

                String method = call.method;
                method.getClass();
                RestorationState state = (RestorationState) target;
                // "put" stores the raw bytes and replies with a null success. "get" marks the data
                // as requested. Any other method replies "not implemented".
                if (!method.equals("get")) {
                    if (!method.equals("put")) {
                        ((ReplyResult) result).sendNotImplemented();
                    } else {
                        state.data = (byte[]) call.arguments;
                        ((ReplyResult) result).sendSuccess(null);
                    }
                } else {
                    state.dataRequested = true;
                    // While data is still awaited and not yet provided, the reply is parked in
                    // `pendingResult` to be answered later. Otherwise the stored bytes are packed
                    // into a map and returned at once.
                    if (!state.dataProvided && state.awaitingData) {
                        state.pendingResult = (ReplyResult) result;
                    } else {
                        HashMap map = RestorationState.packData((byte[]) state.data);
                        ((ReplyResult) result).sendSuccess(map);
                    }
                }
                return;

            }
            default: {

                SpellCheckChannel holder = (SpellCheckChannel) target;
                if (holder.handler != null) {
                    String method = call.method;
                    Object arguments = call.arguments;
                    method.getClass();
                    if (!method.equals("SpellCheck.initiateSpellCheck")) {
                        ((ReplyResult) result).sendNotImplemented();
                    } else {
                        try {
                            // Arguments are expected as a list of [locale, text]. An
                            // IllegalStateException from the handler becomes an error reply with
                            // code "error" and the exception's message. Other exceptions, such as
                            // a ClassCastException on malformed arguments, propagate.
                            ArrayList list = (ArrayList) arguments;
                            String locale = (String) list.get(0);
                            String text = (String) list.get(1);
                            holder.handler.a(locale, text, (ReplyResult) result);
                        } catch (IllegalStateException e) {
                            String message = e.getMessage();
                            ((ReplyResult) result).sendError("error", message, null);
                        }
                    }
                }
                return;

            }
        }
    }

    /**
     * Success path of the webview initialization. It always logs. When the config flag is on, it
     * sends an "sgs" ping carrying the current retry count and marks the generator initialized,
     * which stops `t` from retrying.
     */
    @Override
    public void p(Object obj) {
        SignalWebView webView = (SignalWebView) obj;
        AdsLog.logInfo("Initialized webview successfully for SDKCore.");
        b7_2 flag = f7_2.u9;
        AdsConfig adsConfig = AdsConfig.shared;
        if (((Boolean) adsConfig.flags.read(flag)).booleanValue()) {
            SignalGenerator generator = (SignalGenerator) target;
            PingReporter.report(generator.reporter, "sgs", new Pair[]{new Pair("se", "query_g"), new Pair("ad_format", AdKind.BANNER.name()), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(generator.retryCount.get()))});
            generator.initialized.set(true);
        }
    }

    @Override
    public void shutdown() {
    }

    /**
     * Failure path of the webview initialization. It records the error, sends an "sgf" ping with
     * the exception message as the reason, logs it, and may retry.
     */
    @Override
    public void t(Throwable throwable) {

        AdsRuntime.instance.errorTracker.track("SignalGeneratorImpl.initializeWebViewForSignalCollection", throwable);

        SignalGenerator generator = (SignalGenerator) target;
        PingReporter.report(generator.reporter, "sgf", new Pair[]{new Pair("sgf_reason", throwable.getMessage()), new Pair("se", "query_g"), new Pair("ad_format", AdKind.BANNER.name()), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(generator.retryCount.get()))});
        AdsLog.logError("Failed to initialize webview for loading SDKCore. ", throwable);
        b7_2 flag = f7_2.u9;
        AdsConfig adsConfig = AdsConfig.shared;
        // The condition short-circuits, so the counter advances only when the flag is on and
        // initialization has not succeeded. `getAndIncrement` compares the old value: with a limit
        // of 2, counts 0 and 1 retry, and count 2 stops. That allows two retries in all.
        if (!((Boolean) adsConfig.flags.read(flag)).booleanValue() || generator.initialized.get() || generator.retryCount.getAndIncrement() >= ((Integer) adsConfig.flags.read(f7_2.v9)).intValue()) {
            return;
        }
        generator.initializeWebView();
    }

    @Override
    public boolean isConsentGranted(EventSource source) {

        ConsentController holder = (ConsentController) target;
        TrackingSession session = holder.session;
        // Consent is granted only when a session exists and the registry entry's key for this
        // source is in the session's allowed keys.
        if (session == null || !session.allowedKeys.includes(((TrackingEntry) holder.registry.entries.get(source)).key)) {
            return false;
        } else {
            return true;
        }
    }

    // Rethrows a checked exception without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
