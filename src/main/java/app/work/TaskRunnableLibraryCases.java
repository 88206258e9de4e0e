/*
 * Runs one of many unrelated small tasks, chosen by kind: settling futures, notifying listeners,
 * applying player state updates, releasing audio tracks, swapping video surfaces, forcing report
 * uploads and binding chat attachment views. The constructor stores a target and an argument, and
 * each case casts both to the types it expects, so a kind paired with the wrong objects fails with
 * a ClassCastException only when run. A kind with no case of its own, such as 6, 9, 10 or 26, runs
 * the default branch and is treated as a report sender with a latch.
 */
package app.work;

import android.app.job.JobParameters;
import android.database.SQLException;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.o0_2;
import androidx.lifecycle.t0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import analytics.AnalyticsCollector;
import analytics.ErrorEvent;
import analytics.EventTime;
import analytics.StringEvent;
import audio.AudioTrackSink;
import base.Guards;
import cache.CacheStrategy;
import app.core2.JsonMapParser;
import app.core2.PreviewUrlBuilder;
import components.LazySet;
import components.OptionalProvider;
import concurrent.CallbackFuture;
import config.Defaults;
import constraints.Listener;
import drm.SessionManager;
import drm.SessionReference;
import events.ListenerEvent;
import executors.DelegatingFuture;
import executors.ThreadConfig;
import extractor.SeekMap;
import extractor.UnseekableSeekMap;
import functions.Block;
import futures.ExecutionFailure;
import futures.SettableResult;
import app.notifications.MultiCallback;
import inject.DeferredHandler;
import inject.Provider;
import app.channel.ui.PreviewLoadListener;
import timber.log.Timber;
import options.TransformOptions;
import player.ComponentListener;
import player.CompositeTimeline;
import player.Format;
import player.MediaSourceHolder;
import player.PlaybackInfo;
import player.PlaybackInfoUpdate;
import player.PlayerController;
import player.PlayerMessage;
import player.Period;
import player.Timeline;
import priority.SendPriority;
import refs.IntHolder;
import reporting.ReportSender;
import request.LoadOptions;
import resolvable.ResolvableFuture;
import resources.ResourceHelper;
import runners.WorkStarter;
import source.MediaPeriodId;
import source.ProgressivePeriod;
import spherical.SphericalSurfaceView;
import app.base.Helpers;
import support.Preconditions;
import sync.Condition;
import targets.ImageTarget;
import text.StringUtils;
import trackers.EventDispatcher;
import tracking.ConstraintTracking;
import app.image.option.ImageTransformation;
import transport.DeliveryRuntime;
import transport.Destination;
import transport.TransportClient;
import ui.AttachmentMessageView;
import app.attachments.AudioMessageView;
import ui.PlaceholderDrawable;
import app.attachments.ViewUtils;
import upstream.NetworkTypeListener;
import util.MathUtil;
import util.NetworkState;
import util.VideoLog;
import video.VideoEventDispatcher;
import video.VideoSize;
import app.webview.EmptyValueCallback;
import work.RetryResult;
import app.util.SessionCallbackHolder;
import wrappers.ValueHolder;

import com.quaranix.messenger.android.feature.channel.AttachmentWithPreviewMessageViewHolder;
import com.quaranix.messenger.android.feature.channel.VoiceMessageViewHolder;
import com.quaranix.messenger.android.io.persistence.data.Attachment;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.gms.internal.measurement.h3_2;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import kotlin.jvm.internal.Ref;

/**
 * The library-internal kinds of TaskRunnable (WorkManager, lifecycle, datatransport, ExoPlayer
 * and Firebase components internals), moved here verbatim; left out of the build (see README).
 */
public final class TaskRunnableLibraryCases
  implements Runnable
{
  /**
   * Selects the branch of run; it must match the types passed as target and argument.
   */
  public final int kind;
  public final Object target;
  public final Object argument;

  /**
   * Takes target first and kind second; nothing is checked until run casts the two objects.
   */
  public TaskRunnableLibraryCases(Object target, int kind, Object argument)
  {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }


  /**
   * Adds the provider to the pending list while the holder has no value list yet, and otherwise
   * resolves it at once and stores its value; the holder's monitor makes the null check and the
   * add one step.
   */
  private final void deliver()
  {
    LazySet stateHolder = (LazySet) this.target;
    Provider pairFuture = (Provider) this.argument;

    synchronized (stateHolder) {
      if (stateHolder.values == null) {
        stateHolder.pendingProviders.add(pairFuture);
      } else {
        stateHolder.values.add(pairFuture.get());
      }
    }
  }

  @Override
  public final void run() {
    // Only case 12 reads this; it stays unset unless a pending discontinuity is reported.
    long defaultPosition = -9223372036854775807L; // time unset

    switch (kind) {
      case 0: {
        CommentCollector commentCollector = (CommentCollector) this.target;
        Future pairFuture = (CallbackFuture) this.argument;

        // Cancels the callback future, allowing interruption, once the result future holds a
        // failure; any other value leaves it alone.
        if (commentCollector.resultFuture.value instanceof ExecutionFailure) {
          pairFuture.cancel(true);
        }
        return;
      }
      case 1: {
        List listenersList = (List) this.target;
        EventDispatcher eventDispatcher = (EventDispatcher) this.argument;

        // Each listener first stores the dispatcher's current value, then is told of it together
        // with its own data.
        for (Listener listener : (Iterable<Listener>) listenersList) {
          Object newValue = listener.value = eventDispatcher.value;
          listener.onChange(listener.data, newValue);
        }
        return;
      }
      case 2: {
        WorkStarter argument = (WorkStarter) this.target;
        SettableResult jFuture = (SettableResult) this.argument;

        // Starts the worker only if the outer future has not failed, chaining the worker's future
        // into jFuture; a failed outer future cancels jFuture instead, so the work never starts.
        if (!(argument.future.value instanceof ExecutionFailure)) {
          jFuture.setFuture(argument.worker.startWork());
        } else {
          jFuture.cancel(true);
        }
        return;
      }
      case 3: {
        ConstraintTrackingWorker constraintWorker = (ConstraintTrackingWorker) this.target;
        CallbackFuture pairFuture2 = (CallbackFuture) this.argument;

        // Under the lock object in constraintWorker.Y, a set constraintWorker.Z gives m0 a
        // RetryResult; otherwise m0 follows the given future.
        synchronized (constraintWorker.Y) {
          if (constraintWorker.Z) {
            SettableResult future = constraintWorker.m0;
            String tag = ConstraintTracking.TAG;
            future.set(new RetryResult());
          } else {
            constraintWorker.m0.setFuture(pairFuture2);
          }
        }
        return;
      }
      case 7: {
        t0_2 mld = (androidx.lifecycle.s0_2) this.target;
        o0_2 source = (o0_2) this.argument;

        SimpleDateFormat dateFormat = JsonMapParser.dateFormat;

        Object newValue = source.d();
        mld.l(newValue);
        return;
      }
      case 11: {
        JobInfoSchedulerService jService = (JobInfoSchedulerService) this.target;
        JobParameters params = (JobParameters) this.argument;

        int e = JobInfoSchedulerService.e;
        // Passing false tells the job scheduler the job is done and need not be rescheduled.
        jService.jobFinished(params, false);
        return;
      }
      case 12: {
        PlayerController f0 = (PlayerController) this.target;
        PlaybackInfoUpdate j0 = (PlaybackInfoUpdate) this.argument;

        // Subtracts the acknowledged operations from those still pending and keeps the remainder;
        // the update is applied only when it reaches zero. Example: with 3 pending and 1
        // acknowledged, 2 remain, so only the discontinuity and change reason below are recorded
        // for a later update.
        int diff = f0.pendingOperationAcks -= j0.acknowledgedOperations;

        if (j0.hasDiscontinuity) {
          f0.pendingDiscontinuityReason = j0.discontinuityReason;
          f0.pendingDiscontinuity = true;
        }
        if (j0.hasChangeReason) {
          f0.pendingChangeReason = j0.changeReason;
        }
        if (diff == 0) {
          Timeline next = j0.playbackInfo.timeline;

          // When the timeline goes from non-empty to empty, the masking window index is reset to
          // -1 and its position to 0.
          if (!f0.playbackInfo.timeline.isEmpty() && next.isEmpty()) {
            f0.maskingWindowIndex = -1;
            f0.maskingWindowPositionMs = 0L;
          }
          if (!next.isEmpty()) {
            List timelines = Arrays.asList(((CompositeTimeline) next).timelines);
            // The composite timeline must have one child per media source holder; each holder then
            // takes the child at its own index.
            Preconditions.checkState(timelines.size() == f0.mediaSourceHolders.size());

            for (int i4 = 0; i4 < timelines.size(); i4++) {
              ((MediaSourceHolder) f0.mediaSourceHolders.get(i4)).timeline = (Timeline) timelines.get(i4);
            }
          }
          boolean flag2b = true;
          if (f0.pendingDiscontinuity) {
            // A discontinuity that starts at the current position of the same period is not
            // reported as a position change.
            if (j0.playbackInfo.periodId.equals(f0.playbackInfo.periodId)
                && j0.playbackInfo.discontinuityStartPositionUs == f0.playbackInfo.positionUs) {
              flag2b = false;
            }
            if (flag2b) {
              if (!next.isEmpty() && !j0.playbackInfo.periodId.isAd()) {
                PlaybackInfo currentlyPlayingMediaPeriod = j0.playbackInfo;
                MediaPeriodId currentlyPlayingMediaPeriod2 = currentlyPlayingMediaPeriod.periodId;

                long currWindowPosition = currentlyPlayingMediaPeriod.discontinuityStartPositionUs;
                Object obj = currentlyPlayingMediaPeriod2.periodUid;
                Period currWindow = f0.period;
                next.getPeriod(obj, currWindow);

                // For a content period in a non-empty timeline the start is moved from period time
                // into window time. Example: a start of 2,000,000 us in a period whose
                // positionInWindowUs is 500,000 gives 2,500,000 us. Ads and empty timelines keep
                // the raw start.
                defaultPosition = currWindowPosition + currWindow.positionInWindowUs;
              } else {
                defaultPosition = j0.playbackInfo.discontinuityStartPositionUs;
              }
            }
          } else {
            defaultPosition = -9223372036854775807L;
            flag2b = false;
          }
          // Cleared before the update so the next acknowledged batch starts without a stale
          // discontinuity.
          f0.pendingDiscontinuity = false;

          f0.updatePlaybackInfo(j0.playbackInfo, 1, f0.pendingChangeReason, false, flag2b,
              f0.pendingDiscontinuityReason, defaultPosition, -1, false);
        }
        return;
      }
      case 13: {
        PlayerMessage message = (PlayerMessage) this.argument;

        String logTag = "ExoPlayerImplInternal";
        String errorMsg = "Unexpected error delivering message on external thread.";

        try {
          // A canceled message is dropped without being handled or marked as processed.
          if (message.isCanceled()) {
            return;
          }
          try {
            message.target.handleMessage(message.type, message.payload);
          } finally {
            // Marked processed even when handling throws; an ExoPlaybackException is then logged
            // and rethrown wrapped in a RuntimeException, while other runtime exceptions pass
            // through unlogged.
            message.markAsProcessed(true);
          }
          return;
        } catch (ExoPlaybackException playbackException) {
          VideoLog.error(logTag, errorMsg, playbackException);
          throw new RuntimeException(playbackException);
        }
      }
      case 14: {
        SessionCallbackHolder callbackHolder = (SessionCallbackHolder) this.target;
        String eventString = (String) this.argument;

        ComponentListener eventStack = (ComponentListener) callbackHolder.callback;

        int tracer = MathUtil.sdkInt;

        AnalyticsCollector analyticsRouter = (AnalyticsCollector) eventStack.player.analyticsCollector;
        // The event is stamped with the collector's reading event time and sent under id 1012 with
        // the string as its payload.
        EventTime listener = analyticsRouter.readingEventTime();
        StringEvent listener2 = new StringEvent(listener, eventString, 1);
        analyticsRouter.sendEvent(listener, 1012, listener2);
        return;
      }
      case 15: {
        AudioTrack audioTrack = (AudioTrack) this.target;
        Condition streamControl = (Condition) this.argument;

        Object lock = AudioTrackSink.releaseLock;

        try {
          audioTrack.flush();
          audioTrack.release();
        } finally {
          streamControl.open();
          synchronized (lock) {
            int count = AudioTrackSink.pendingReleaseCount;
            AudioTrackSink.pendingReleaseCount = count - 1;
            // The last pending release shuts the shared executor down and clears it. Example: with
            // two releases pending, the first leaves the count at 1, and the second brings it to 0
            // and ends the executor.
            if (count - 1 == 0) {
              AudioTrackSink.releaseExecutor.shutdown();
              AudioTrackSink.releaseExecutor = null;
            }
          }
        }
        return;
      }
      case 16: {
        SessionReference mRtp = (SessionReference) this.target;
        Format format = (Format) this.argument;

        SessionManager info = mRtp.manager;

        // Nothing is acquired while the manager's prepare count is 0 or this reference is already
        // released.
        if (info.prepareCount == 0 || mRtp.released) {
          return;
        }
        Looper playbackLooper = info.playbackLooper;
        // getClass throws a NullPointerException here if the playback looper is null, before any
        // session is acquired.
        playbackLooper.getClass();

        // The acquired session is stored on the reference, and the reference is then registered
        // with the manager.
        mRtp.session = info.acquireSession(playbackLooper, mRtp.eventDispatcher, format, false);

        info.sessionReferences.add(mRtp);
        return;
      }
      case 17: {
        ProgressivePeriod mExo = (ProgressivePeriod) this.target;
        SeekMap timeline = (SeekMap) this.argument;

        // With stream metadata present, an unseekable map with unset duration replaces the given
        // one, while the duration below still comes from the given map.
        mExo.seekMap = mExo.streamMetadata == null ? timeline : new UnseekableSeekMap(-9223372036854775807L);

        long timelinePositionUs = timeline.getDurationUs();
        mExo.durationUs = timelinePositionUs;

        // The period is live only when its length is unknown and the map's duration is unset; that
        // choice also picks dataType 7 over 1.
        boolean isTimelineDynamic = !mExo.lengthKnown && timeline.getDurationUs() == -9223372036854775807L;
        mExo.isLive = isTimelineDynamic;

        int mediaType = isTimelineDynamic ? 7 : 1;
        mExo.dataType = mediaType;

        long durationUs = mExo.durationUs;
        boolean seekable = timeline.isSeekable();
        boolean live = mExo.isLive;

        mExo.listener.onSourceInfoRefreshed(durationUs, seekable, live);

        // Preparation is attempted only while the period is not yet prepared; otherwise the
        // listener refresh is all that happens.
        if (!mExo.prepared) {
          mExo.maybeFinishPrepare();
        }
        return;
      }
      case 18: {
        // This kind never returns normally: either the check throws or throw null raises a
        // NullPointerException.
        Guards.check(((ValueHolder) this.target).value);
        int k = Defaults.LEVEL;
        // not reached when the check above throws
        throw null;
      }
      case 19: {
        NetworkState state = (NetworkState) this.target;
        NetworkTypeListener listener = (NetworkTypeListener) this.argument;

        int networkType;
        // The network type is read under the state's lock, and the listener is called after the
        // lock is released.
        synchronized (state.lock) {
          networkType = state.networkType;
        }
        listener.onNetworkTypeChanged(networkType);
        return;
      }
      case 20: {
        VideoEventDispatcher dispatcher = (VideoEventDispatcher) this.target;
        String decoderName = (String) this.argument;

        int sdk = MathUtil.sdkInt;
        AnalyticsCollector collector = (AnalyticsCollector) ((ComponentListener) dispatcher.listener).player.analyticsCollector;
        EventTime eventTime = collector.readingEventTime();
        // Sends the decoder name as a string event under id 1019, stamped with the reading event
        // time.
        collector.sendEvent(eventTime, 1019, new StringEvent(eventTime, decoderName, 0));
        return;
      }
      case 21: {
        VideoEventDispatcher dispatcher = (VideoEventDispatcher) this.target;
        VideoSize size = (VideoSize) this.argument;

        int sdk = MathUtil.sdkInt;
        PlayerController player = ((ComponentListener) dispatcher.listener).player;
        // The player keeps the new size before its listeners are sent event 25 carrying it.
        player.videoSize = size;
        ListenerEvent event = new ListenerEvent(size, 23);
        player.listeners.sendEvent(25, event);
        return;
      }
      case 22: {
        VideoEventDispatcher dispatcher = (VideoEventDispatcher) this.target;
        Exception error = (Exception) this.argument;

        int sdk = MathUtil.sdkInt;
        AnalyticsCollector collector = (AnalyticsCollector) ((ComponentListener) dispatcher.listener).player.analyticsCollector;
        EventTime eventTime = collector.readingEventTime();
        // Sends the exception as an error event under id 1030, stamped with the reading event
        // time.
        collector.sendEvent(eventTime, 1030, new ErrorEvent(eventTime, error, 0));
        return;
      }
      case 23: {
        SphericalSurfaceView surfaceView = (SphericalSurfaceView) this.target;
        SurfaceTexture texture = (SurfaceTexture) this.argument;

        SurfaceTexture oldTexture = surfaceView.surfaceTexture;
        Surface oldSurface = surfaceView.surface;
        Surface surface = new Surface(texture);
        // The new surface is installed on the view and handed to every listener's player before
        // the old texture and surface are released, so no player is left pointing at a released
        // surface.
        surfaceView.surfaceTexture = texture;
        surfaceView.surface = surface;
        for (ComponentListener listener : (CopyOnWriteArrayList<ComponentListener>) surfaceView.videoSurfaceListeners) {
          listener.player.setVideoOutput(surface);
        }
        if (oldTexture != null) {
          oldTexture.release();
        }
        if (oldSurface != null) {
          oldSurface.release();
        }
        return;
      }
      case 24: {
        OptionalProvider provider = (OptionalProvider) this.target;
        Provider value = (Provider) this.argument;

        // Providing is one-shot: once the delegate is no longer EMPTY, a second call throws
        // IllegalStateException.
        if (provider.delegate != OptionalProvider.EMPTY) {
          throw new IllegalStateException("provide() can be called only once.");
        }
        DeferredHandler handler;
        // Under the provider's monitor the handler is taken and cleared as the delegate is set; it
        // is then called outside the monitor with the new provider.
        synchronized (provider) {
          handler = provider.handler;
          provider.handler = null;
          provider.delegate = value;
        }
        handler.handle(value);
        return;
      }
      case 25:
        deliver();
        return;
      case 27: {
        ThreadConfig config = (ThreadConfig) this.target;
        Runnable runnable = (Runnable) this.argument;

        // Applies the configured priority, and the strict-mode policy when one is set, to the
        // current thread before running the wrapped task; a null policy leaves the thread's policy
        // as it was.
        android.os.Process.setThreadPriority(config.priority);
        StrictMode.ThreadPolicy policy = config.threadPolicy;
        if (policy != null) {
          StrictMode.setThreadPolicy(policy);
        }
        runnable.run();
        return;
      }
      case 28: {
        Callable callable = (Callable) this.target;
        h3_2 holder = (h3_2) this.argument;

        try {
          // The call's result, or any Exception it throws, settles the future held in holder.L; an
          // Error is not caught and propagates.
          Object result = callable.call();
          ResolvableFuture future = (DelegatingFuture) holder.L;
          int state = DelegatingFuture.DEFAULT_STATE;
          future.set(result);
        } catch (Exception error) {
          ResolvableFuture future = (DelegatingFuture) holder.L;
          int state = DelegatingFuture.DEFAULT_STATE;
          future.setException(error);
        }
        return;
      }
      default: {
        ReportSender sender = (ReportSender) this.target;
        CountDownLatch latch = (CountDownLatch) this.argument;

        try {
          Object transport = sender.transport;
          SendPriority priority = SendPriority.HIGHEST;
          // Only a TransportClient triggers an upload at the highest priority; any other transport
          // is logged at warning level when that level is enabled for the tag.
          if (transport instanceof TransportClient) {
            Destination destination = ((TransportClient) transport).context.withPriority(priority);
            DeliveryRuntime.getInstance().uploader.upload(destination, 1);
          } else {
            String tag = Preconditions.tagFor("ForcedSender");
            if (Log.isLoggable(tag, 5)) {
              Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
            }
          }
        } catch (SQLException ignored) {
          // a failed send is dropped; the latch is released either way
        }
        latch.countDown();
        return;
      }
      // Though written after default, this label is still matched for kind 4, as switch labels do
      // not depend on their order.
      case 4: {
        AttachmentWithPreviewMessageViewHolder messageHolder = (AttachmentWithPreviewMessageViewHolder) this.target;
        Attachment attachment = (Attachment) this.argument;

        int i3 = AttachmentWithPreviewMessageViewHolder.LAYOUT;

        MultiCallback multiCallback = messageHolder.imageLoader;
        AttachmentMessageView view = (AttachmentMessageView) messageHolder.view;

        PlaceholderDrawable placeHolder = view.getPlaceHolder();

        String localUri = attachment.localUri;
        String previewUrl;

        // a local copy is only used for image types
        if (localUri != null && !StringUtils.isBlank(localUri) && ViewUtils.isImageType(attachment.contentType)) {
          previewUrl = attachment.localUri;
        } else {
          PreviewUrlBuilder useSmallBubbleWidth = multiCallback.urlBuilder;

          // Without a usable local image copy, the preview URL is built from the download URL and
          // content type.
          previewUrl = PreviewUrlBuilder.previewUrl$default(useSmallBubbleWidth, attachment.downloadUrl, attachment.contentType, 4);
        }

        // The request loads previewUrl with the default cache strategy and shows the view's
        // placeholder while loading.
        com.bumptech.glide.j_2 placeholder = ((com.bumptech.glide.j_2) multiCallback.requests.t(previewUrl).h(CacheStrategy.DEFAULT))
            .J_2(new LoadOptions().placeholder(placeHolder));

        // showGifIcon is true for GIFs and videos and chooses the transformation the preview is
        // drawn with.
        boolean showGifIcon = attachment.isGif() || attachment.isVideo();
        ImageTransformation transformation = view.previewTransformation(showGifIcon);

        ImageTarget targetBitmap = ((com.bumptech.glide.j_2) placeholder.J_2((TransformOptions) new TransformOptions().transform(transformation, true)).i())
            .O(new PreviewLoadListener(messageHolder, attachment)).M(view.getAttachmentImage());
        // The target of the load, with a listener bound to this holder and attachment, is kept on
        // the holder.
        messageHolder.previewTarget = targetBitmap;

        boolean attachmentLink = attachment.isGif();
        // 0 and 8 are View.VISIBLE and View.GONE, so the GIF play button shows only for GIFs.
        int visibility = attachmentLink ? 0 : 8;

        View gifPlayButton = view.getGifPlayButton();
        gifPlayButton.setVisibility(visibility);

        // Attachment info is hidden for GIFs and videos and shown for every other kind.
        boolean showAttachmentInfo = !attachment.isGif() && !attachment.isVideo();
        int visibility2 = showAttachmentInfo ? 0 : 8;

        view.getAttachmentInfo().setVisibility(visibility2);
        return;
      }
      case 5: {
        VoiceMessageViewHolder voice = (VoiceMessageViewHolder) this.target;
        Ref.IntRef mediaTime = (Ref.IntRef) this.argument;

        ((AudioMessageView) voice.view).getAudioProgress().setProgress(mediaTime.element);
        AudioMessageView view = (AudioMessageView) voice.view;

        // MediaPlayer reports both values in milliseconds, so the label shows the time left: a
        // 60000 ms clip at position 15000 gives 45000 ms to format.
        int duration = view.getMediaPlayer().getDuration();
        int pos = view.getMediaPlayer().getCurrentPosition();
        int diff = duration - pos;

        String progressText = ViewUtils.formatDuration(diff);

        view.getMessageData().setText(progressText);
        return;
      }
      case 8: {
        AttachmentMessageView messageView = (AttachmentMessageView) this.target;
        Drawable dw = (Drawable) this.argument;

        int i3 = AttachmentMessageView.LAYOUT;

        // The drawable is shown as given; a null drawable clears the image.
        messageView.imageView.setImageDrawable(dw);
        return;
      }
    }
  }

}
