/*
 * Runs one deferred action, picked by mode, over three untyped arguments; each case casts them to
 * the types it expects, so a mismatch fails with ClassCastException inside run(). The modes
 * register callbacks with executors, swap observers, stop or restart a media codec and hand out
 * preview surfaces. Others load emoji metadata, route conversation page results and requests to a
 * ConversationController, and chain pending tasks. Nothing is returned. Results reach callers only
 * through completers, callbacks, pending tasks and the fields of the objects passed in.
 */
package app.core;

import android.content.Intent;
import android.hardware.camera2.CameraCaptureSession;
import android.util.Pair;
import android.util.Size;
import android.view.Surface;

import app.attachments.AttachmentWithPreviewMessageView;
import app.audio.AudioRecordingHolder;
import app.base.BaseScreenFragment;
import app.bindings.ViewBindings;
import app.callbacks.EmojiCallback;
import app.camera.CameraCallback;
import app.camera.CaptureCallback;
import app.camera.LiveDataObserver;
import app.camera.SurfaceUpdateRequest;
import app.camera.SurfaceUpdateState;
import app.camera.SurfaceUpdateTarget;
import app.capture.CaptureRequestKey;
import app.capture.ExecutionRequest;
import app.capture.ExecutorHolder;
import app.capture.ExecutorTask;
import app.channel.ui.GlideImageRequestListener;
import app.completion.CompletionCallback;
import app.conversation.ConversationController;
import app.conversation.RequestTask;
import app.conversation.RequestToken;
import app.data.RequestData;
import app.delegates.DelegatedProperty;
import app.emoji.EmojiInitTask;
import app.encoder.CodecCallbackHolder;
import app.encoder.EncoderHolder;
import app.encoder.EncoderListener;
import app.encoder.EncoderSurfaceSource;
import app.encoder.EncoderTask;
import app.encoder.MediaCodecWrapper;
import app.feature.lambda.SqlStatementHolder;
import app.glide.options.LockedRequestOptions;
import app.holders.ObserverHolder;
import app.holders.ObserverMapDispatcher;
import app.holders.SessionCallbackHolder;
import app.holders.StateHolder;
import app.images.GifFrameResetObserver;
import app.intents.IntentHandler;
import app.items.ActionCallback;
import app.items.ActionHolder;
import app.items.Message;
import app.items.MessageCallback;
import app.listeners.FailureListener;
import app.listeners.ResultCallback;
import app.loading.ConversationLoader;
import app.math.MathUtil;
import app.messages.MessageBatch;
import app.messages.MessageList;
import app.messages.MessageListWrapper;
import app.observers.ObserverOwner;
import app.observers.ObserverTarget;
import app.pending.PendingTask;
import app.pending.TaskResult;
import app.persistence.cursor.EmojiConfigFactory;
import app.player.ConnectionHolder;
import app.player.ConversationStore;
import app.player.ItemChangeHandler;
import app.player.ItemEventHolder;
import app.player.LoaderParams;
import app.player.PresenterHolder;
import app.player.ProfileTarget;
import app.properties.PropertyKey;
import app.properties.PropertyKeys;
import app.requests.SurfaceRequest;
import app.resources.ResourceHelper;
import app.results.CodecResult;
import app.session.CaptureSessionCallbacks;
import app.session.CaptureSessionHolder;
import app.surface.SurfaceCallback;
import app.surface.SurfaceViewHolder;
import app.surface.SurfaceViewImpl;
import app.sync3.ServiceHub;
import app.tasks.DebugLogger;
import app.threads.ExecutorCallback;
import app.threads.ExecutorProvider;
import app.threads.ThreadChecker;
import app.transforms.ImageTransformation;
import unnamed.FragmentUtils;

import com.quaranix.messenger.android.feature.channel.MessageContactAdapter;
import com.quaranix.messenger.android.feature.home.HomeActivity;
import com.quaranix.messenger.android.io.persistence.data.Attachment;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

/**
 * The library-internal modes of DispatchTask (CameraX, emoji2, Room and ExoPlayer internals),
 * moved here verbatim; left out of the build (see README).
 */
public final class DispatchTaskLibraryCases implements Runnable {
    /**
     * Modes 2, 16, 17 and 18 have no case of their own, and neither do values above 27 or below 0.
     * All of them fall to the default branch, which casts first to IntentHandler.
     */
    public final int mode;
    /**
     * first, second and third mean something different in each mode; the case that reads them is
     * the only guide to their types.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchTaskLibraryCases(int mode, Object first, Object second, Object third) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes mode 11 and stores the executor in second and the callback in third, the slots case 11
     * reads them from.
     */
    public DispatchTaskLibraryCases(CodecCallbackHolder codecCallbackHolder, CaptureCallback captureCallback, Executor executor) {
        this.mode = 11;
        this.first = codecCallbackHolder;
        this.third = captureCallback;
        this.second = executor;
    }

    @Override
    public final void run() {
        int i = this.mode;
        BaseScreenFragment baseScreenFragment = null;
        // Each mode runs a different deferred action over the three stored arguments.
        switch (i) {
            case 0:
                // The callback comes from third and its executor from second. Registering the same
                // callback twice keeps one set entry and replaces its executor in the map.
                AuthorClickCallback authorClickCallback = (AuthorClickCallback) this.first;
                CameraCallback cameraCallback = (CameraCallback) this.third;
                Executor executor = (Executor) this.second;
                CallbackRegistry callbackRegistry = authorClickCallback.callbackRegistry;
                ((Set) callbackRegistry.callbacks).add(cameraCallback);
                ((Map) callbackRegistry.executors).put(cameraCallback, executor);
                return;
            case 1:
                // Only passes the session and surface on to the holder's state callback.
                CaptureSessionCallbacks.onSurfacePrepared(((CaptureSessionHolder) this.first).stateCallback, (CameraCaptureSession) this.second, (Surface) this.third);
                return;
            case 3:
                ObserverHolder liveDataHolder = (ObserverHolder) this.first;
                LiveDataObserver previousObserver = (LiveDataObserver) this.second;
                LiveDataObserver nextObserver = (LiveDataObserver) this.third;
                // A null previous observer is allowed, as on a first attach. The next observer is
                // passed on without a null check.
                if (previousObserver != null) {
                    ((androidx.lifecycle.t0_2) liveDataHolder.liveData).j(previousObserver);
                }
                ((androidx.lifecycle.t0_2) liveDataHolder.liveData).f(nextObserver);
                return;
            case 4:
                ExecutorHolder executorHolder = (ExecutorHolder) this.first;
                Runnable runnable = (Runnable) this.second;
                Runnable runnable2 = (Runnable) this.third;
                // Exactly one of the two runnables runs, chosen by the holder's active flag at the
                // moment run() executes.
                if (executorHolder.active) {
                    runnable.run();
                    return;
                } else {
                    runnable2.run();
                    return;
                }
            case 5:
                ExecutorHolder executorHolder2 = (ExecutorHolder) this.first;
                ExecutionRequest executionRequest = (ExecutionRequest) this.second;
                CompletionCallback completer = (CompletionCallback) this.third;
                // getClass() throws NullPointerException for a null holder before anything is
                // submitted.
                executorHolder2.getClass();
                try {
                    // A RuntimeException from submit goes into the completer instead of leaving
                    // run(). On success the completer gets null, which marks it done with no
                    // value.
                    executorHolder2.handler.submit(executionRequest);
                    completer.set(null);
                    return;
                } catch (RuntimeException e) {
                    completer.setException(e);
                    return;
                }
            case 6:
                ServiceHub serviceHub = (ServiceHub) this.first;
                CompletionCallback completer2 = (CompletionCallback) this.second;
                serviceHub.getClass();
                try {
                    FragmentUtils.assertNullObject(serviceHub.secondary);
                    throw null;
                } catch (Exception e2) {
                    completer2.setException(e2);
                    return;
                }
            case 7:
                ((ObserverMapDispatcher) this.first).dispatch((CaptureRequestKey) this.second, (Map.Entry) this.third);
                return;
            case 8:
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.first;
                SurfaceUpdateState surfaceUpdateRequest = (SurfaceUpdateRequest) this.second;
                CameraCallback terminationCallback = (CameraCallback) this.third;
                PropertyKey instance = PropertyKeys.INSTANCE;
                // The check runs before any state changes, so a call off the main thread is caught
                // before the flag is touched.
                DebugLogger.checkState("Surface update cancellation should only occur on main thread.", ThreadChecker.isMainThread());
                // The flag is set even when neither collection holds the callback, because
                // removing an absent element does nothing.
                atomicBoolean.set(true);
                ((SurfaceUpdateTarget) surfaceUpdateRequest.target).callbacks.remove(terminationCallback);
                ((List) surfaceUpdateRequest.pendingCallbacks).remove(terminationCallback);
                return;
            case 9:
                AudioRecordingHolder audioRecordingHolder = (AudioRecordingHolder) this.first;
                Executor executor2 = (Executor) this.second;
                ObserverHolder observerHolder = (ObserverHolder) this.third;
                // Only ordinal 0 stores the callback and its executor. Ordinals 1 and 2 throw
                // AssertionError, and any other ordinal returns with both left unchanged.
                int audioSourceState = StateMapping.ordinal(audioRecordingHolder.state);
                if (audioSourceState != 0) {
                    if (audioSourceState == 1 || audioSourceState == 2) {
                        throw new AssertionError("The audio recording callback must be registered before the audio source is started.");
                    }
                } else {
                    audioRecordingHolder.callbackExecutor = executor2;
                    audioRecordingHolder.callback = observerHolder;
                }
                return;
            case 10:
                MediaCodecWrapper mediaCodecWrapper = (MediaCodecWrapper) this.first;
                List list = (List) this.second;
                Runnable runnable3 = (Runnable) this.third;
                // State 8 skips both flush and stop, but runnable3 and the checks after it still
                // run.
                if (mediaCodecWrapper.state != 8) {
                    if (!list.isEmpty()) {
                        ViewBindings.debug(mediaCodecWrapper.tag, "encoded data and input buffers are returned");
                    }
                    // Flushing is chosen only for surface input that has not stopped. It sets
                    // flushed, which later stops resetCodec from running; any other input stops
                    // the codec.
                    if ((mediaCodecWrapper.input instanceof EncoderSurfaceSource) && !mediaCodecWrapper.inputStopped) {
                        mediaCodecWrapper.codec.flush();
                        mediaCodecWrapper.flushed = true;
                    } else {
                        mediaCodecWrapper.codec.stop();
                    }
                }
                if (runnable3 != null) {
                    runnable3.run();
                }
                // The state is read after runnable3 has run, so a change made by it counts. For
                // example, from state 6 with live surface input: flush, flushed becomes true, no
                // reset, setState(1), startPending, then pauseAfterStart. State 7 goes straight to
                // finishRelease.
                int codecState = mediaCodecWrapper.state;
                if (codecState != 7) {
                    if (!mediaCodecWrapper.flushed) {
                        mediaCodecWrapper.resetCodec();
                    }
                    mediaCodecWrapper.setState(1);
                    if ((codecState == 5) || codecState == 6) {
                        mediaCodecWrapper.startPending();
                        if (codecState == 6) {
                            mediaCodecWrapper.pauseAfterStart();
                            return;
                        }
                        return;
                    }
                    return;
                }
                mediaCodecWrapper.finishRelease();
                return;
            case 11:
                CodecCallbackHolder codecCallbackHolder = (CodecCallbackHolder) this.first;
                CaptureCallback captureCallback = (CaptureCallback) this.third;
                Executor executor3 = (Executor) this.second;
                // The getClass() calls throw NullPointerException on a null callback or executor
                // before the map is changed.
                Map callbackExecutors = codecCallbackHolder.callbackExecutors;
                captureCallback.getClass();
                executor3.getClass();
                callbackExecutors.put(captureCallback, executor3);
                CodecResult codecResult = codecCallbackHolder.result;
                // The callback at once gets the holder's current result on its own executor
                // through an ExecutorTask of kind 14, so a callback registered late still gets a
                // value.
                executor3.execute(new ExecutorTask(captureCallback, 14, codecResult));
                return;
            case 12:
                EncoderHolder encoderHolder = (EncoderHolder) this.first;
                Executor executor4 = (Executor) this.second;
                EncoderListener encoderBufferListener = (EncoderListener) this.third;
                MediaCodecWrapper mediaCodecWrapper2 = encoderHolder.encoder;
                // No buffer task is posted once the encoder is in state 8.
                if (mediaCodecWrapper2.state != 8) {
                    try {
                        // A null listener throws NullPointerException here, and that is not
                        // caught. Only a rejected execute is logged and swallowed.
                        Objects.requireNonNull(encoderBufferListener);
                        executor4.execute(new EncoderTask(encoderBufferListener, 2));
                        return;
                    } catch (RejectedExecutionException e3) {
                        ViewBindings.warn(mediaCodecWrapper2.tag, "Unable to post to the supplied executor.", e3);
                        return;
                    }
                } else {
                    return;
                }
            case 13:
                SurfaceViewHolder surfaceViewHolder = (SurfaceViewHolder) this.first;
                SurfaceRequest surfaceRequest = (SurfaceRequest) this.second;
                SurfaceCallback surfaceProperties = (SurfaceCallback) this.third;
                SurfaceViewImpl surfaceViewImpl = surfaceViewHolder.surfaceImpl;
                // The previous request is cancelled first. If a cancel was then pending, the new
                // request is marked not provided and its completer gets null, so it is answered
                // without a surface.
                surfaceViewImpl.cancelPreviousRequest();
                if (surfaceViewImpl.pendingCancel) {
                    surfaceViewImpl.pendingCancel = false;
                    surfaceRequest.markNotProvided();
                    surfaceRequest.completer.set(null);
                    return;
                }
                // The request, its callback and its size are stored, and surfaceSet is reset
                // before tryProvideSurface reads them.
                surfaceViewImpl.request = surfaceRequest;
                surfaceViewImpl.callback = surfaceProperties;
                Size size2 = surfaceRequest.resolution;
                surfaceViewImpl.targetSize = size2;
                surfaceViewImpl.surfaceSet = false;
                // When no surface can be given now, the SurfaceView holder is fixed to the
                // requested size, for example 1280 by 720 for a 1280x720 request.
                if (!surfaceViewImpl.tryProvideSurface()) {
                    ViewBindings.debug("SurfaceViewImpl", "Wait for new Surface creation.");
                    surfaceViewImpl.owner.surfaceView.getHolder().setFixedSize(size2.getWidth(), size2.getHeight());
                    return;
                }
                return;
            case 14:
                EmojiInitTask emojiInitTask = (EmojiInitTask) this.first;
                EmojiCallback emojiResultCallback = (EmojiCallback) this.second;
                ThreadPoolExecutor executor5 = (ThreadPoolExecutor) this.third;
                // Any Throwable in the block, including the RuntimeException thrown when no loader
                // is created, calls onLoadFailed and shuts executor5 down. On success the executor
                // stays in use.
                emojiInitTask.getClass();
                try {
                    // The executor is stored under the lock held in the object's S field before
                    // loading starts, and the load callback gets the same executor.
                    androidx.emoji2.text.h_2 metadataRepoLoader = EmojiConfigFactory.create(emojiInitTask.context);
                    if (metadataRepoLoader != null) {
                        androidx.emoji2.text.v_2 emojiCompat = (androidx.emoji2.text.v_2) metadataRepoLoader.a;
                        synchronized (emojiCompat.S) {
                            emojiCompat.Y = executor5;
                        }
                        metadataRepoLoader.a.a(new androidx.emoji2.text.n_2(emojiResultCallback, executor5));
                        return;
                    }
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable th) {
                    emojiResultCallback.onLoadFailed(th);
                    executor5.shutdown();
                    return;
                }
            case 15:
                SqlStatementHolder this$0 = (SqlStatementHolder) this.first;
                String $sql = (String) this.second;
                List<Object> $inputArguments = (List) this.third;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($sql, "$sql");
                Intrinsics.checkNotNullParameter($inputArguments, "$inputArguments");
                this$0.getClass();
                throw null;
            case 19:
                ConnectionHolder this$04 = (ConnectionHolder) this.first;
                MessageList $conversations = (MessageList) this.second;
                Message $fetchWindowAround = (Message) this.third;
                this$04.getClass();
                // The loader's messages become a copy of the recent batch. A non-empty batch makes
                // its first message the anchor and sets fetchWindowAround; an empty batch keeps
                // the old anchor and skips the null check on the message.
                MessageBatch $recentMessages = $conversations.recentMessages();
                ConversationController this$05 = (ConversationController) this$04.controller;
                ConversationStore conversationStore = this$05.store;
                conversationStore.getClass();
                ConversationLoader dataSet = this$05.loader;
                dataSet.getClass();
                dataSet.messages = MessageListWrapper.copyOf($recentMessages);
                if (!$recentMessages.isEmpty()) {
                    dataSet.anchor = (Message) $recentMessages.get(0);
                    $fetchWindowAround.getClass();
                    dataSet.fetchWindowAround = $fetchWindowAround;
                }
                // A window is built only when none exists, so one built earlier is kept. update
                // then runs with the store's current items.
                if ((Message) dataSet.window == null) {
                    dataSet.window = ConversationLoader.buildWindow(conversationStore, (MessageListWrapper) dataSet.messages, (Message) dataSet.anchor, (LoaderParams) dataSet.params);
                }
                dataSet.update(((ItemChangeHandler) conversationStore).currentItems());
                return;
            case 20:
                ServiceHub this$06 = (ServiceHub) this.first;
                Pair pageArgs = (Pair) this.second;
                MessageCallback messageResponse = (MessageCallback) this.third;
                // pageArgs.first is the page index as an Integer and second the Message. Unboxing
                // a null index throws NullPointerException. Mode 20 passes the response to
                // onPageLoaded.
                ConversationController presenter = (ConversationController) ((PresenterHolder) this$06.secondary).presenter;
                presenter.onPageLoaded(((Integer) pageArgs.first).intValue(), (Message) pageArgs.second, messageResponse);
                return;
            case 21:
                ServiceHub this$07 = (ServiceHub) this.first;
                Pair pageArgs2 = (Pair) this.second;
                Exception e4 = (Exception) this.third;
                // Mode 21 reads the same pair as mode 20 but hands the exception to onPageFailed.
                ConversationController presenter2 = (ConversationController) ((PresenterHolder) this$07.secondary).presenter;
                presenter2.onPageFailed(((Integer) pageArgs2.first).intValue(), (Message) pageArgs2.second, e4);
                return;
            case 22:
                SessionCallbackHolder this$08 = (SessionCallbackHolder) this.first;
                ProfileTarget pagingInfo = (ProfileTarget) this.second;
                RequestData result = (RequestData) this.third;
                ItemEventHolder itemEventHolder = (ItemEventHolder) this$08.owner;
                int apiLevel = MathUtil.API_LEVEL;
                itemEventHolder.getClass();
                ItemChangeHandler itemChangeHandler = ((ItemEventHolder) this$08.owner).handler;
                itemChangeHandler.getClass();
                ConversationController presenter3 = (ConversationController) itemChangeHandler.controller;
                // A new token is used both as the post key and inside the task, with code 1009 and
                // task kind 0. Mode 26 posts with 1017 and kind 1.
                RequestToken token = presenter3.newToken();
                presenter3.post(token, 1009, new RequestTask(token, pagingInfo, result, 0));
                return;
            case 23:
                FailureListener this$09 = (FailureListener) this.first;
                ResultCallback eventCallback = (ResultCallback) this.second;
                Exception response = (Exception) this.third;
                // The listener's own index and target go with the failure, so the callback knows
                // which request failed.
                eventCallback.onFailure(this$09.index, this$09.target, response);
                return;
            case 24:
                ActionHolder originalReq = (ActionHolder) this.first;
                ActionCallback response2 = (ActionCallback) this.second;
                MessageCallback callback = (MessageCallback) this.third;
                // The index and item come from the original request holder, and the result goes to
                // ActionCallback.onResult.
                response2.onResult(originalReq.index, (Message) originalReq.item, callback);
                return;
            case 25:
                FragmentUtils.assertNullObject(((StateHolder) this.first).pending);
                int resourceCode = ResourceHelper.CODE;
                throw null;
            case 26:
                ObserverOwner this$010 = (ObserverOwner) this.first;
                ProfileTarget pagingInfo2 = (ProfileTarget) this.second;
                RequestData callback2 = (RequestData) this.third;
                this$010.getClass();
                int apiLevel2 = MathUtil.API_LEVEL;
                ObserverTarget observerTarget = this$010.target;
                observerTarget.getClass();
                ItemChangeHandler itemChangeHandler2 = ((ItemEventHolder) observerTarget).handler;
                itemChangeHandler2.getClass();
                ConversationController presenter4 = (ConversationController) itemChangeHandler2.controller;
                RequestToken token2 = presenter4.newToken();
                presenter4.post(token2, 1017, new RequestTask(token2, pagingInfo2, callback2, 1));
                return;
            case 27:
                Callable callable = (Callable) this.first;
                Executor executor6 = (Executor) this.second;
                PendingTask pendingTask = (PendingTask) this.third;
                ExecutorService manualExecutor = ExecutorProvider.SHARED;
                try {
                    // An exception from the callable fails the pending task. A null result throws
                    // NullPointerException inside the try, which the catch sends to fail as well.
                    // Otherwise the listener on executor6 gets the pending task.
                    TaskResult then = (TaskResult) callable.call();
                    then.addListener(executor6, new ExecutorCallback(1, pendingTask));
                    return;
                } catch (Exception e5) {
                    pendingTask.task.fail(e5);
                    return;
                }
            default:
                IntentHandler intentHandler = (IntentHandler) this.first;
                Intent intent = (Intent) this.second;
                PendingTask taskToPromise = (PendingTask) this.third;
                int handlerFlags = IntentHandler.FLAGS;
                intentHandler.getClass();
                try {
                    // complete(null) in the finally runs both when handleIntent returns and when
                    // it throws, and an exception still propagates out of run() afterwards.
                    intentHandler.handleIntent(intent);
                    return;
                } finally {
                    taskToPromise.complete(null);
                }
        }
    }
}
