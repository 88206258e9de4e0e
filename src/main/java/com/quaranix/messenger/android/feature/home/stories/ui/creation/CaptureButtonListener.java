/*
 * Handles clicks on the camera screen's controls, with the variant fixed at construction choosing
 * the action. Variants 0 and 1 switch between photo and video mode, 2 closes the activity, 3 flips
 * between front and back camera, and any other value acts as the shutter. The shutter depends on
 * state CameraActivity keeps: currentMode chooses recording or still capture, and the use case
 * fields filled by CameraBindTask must be non-null. videoCaptureHolder holds the running
 * recording, so a second click stops it. Photos and videos go to the shared MediaStore collections
 * under timestamped names.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.ui.binding.CameraBinding;

import com.quaranix.bito.engage.android.R;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import app.core.q1_2;

public final class CaptureButtonListener implements View.OnClickListener {
 public final int variant;
 public final CameraActivity activity;

 public CaptureButtonListener(CameraActivity activity, int variant) {
  this.variant = variant;
  this.activity = activity;
 }

 @Override
 public final void onClick(View view) {
  int variant = this.variant;
  CameraActivity cameraActivity = this.activity;
  switch (variant) {
   case 0: {
    int defaultValue = CameraActivity.defaultValue;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cameraActivity, "this$0");
    // The UI update runs only when the mode really changes, so a repeated click on the active
    // mode's button does nothing visible; photo mode is paired with updateVideoModeUi here and in
    // the camera flip.
    if (!kotlin.jvm.internal.Intrinsics.areEqual(cameraActivity.currentMode, cameraActivity.photoMode)) {
     cameraActivity.updateVideoModeUi(cameraActivity.cameraSelector);
    }
    cameraActivity.currentMode = cameraActivity.photoMode;
    return;
   }

   case 1: {
    int defaultValue = CameraActivity.defaultValue;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cameraActivity, "this$0");
    // Likewise video mode is paired with updatePhotoModeUi, which is skipped when video mode is
    // already current.
    if (!kotlin.jvm.internal.Intrinsics.areEqual(cameraActivity.currentMode, cameraActivity.videoMode)) {
     cameraActivity.updatePhotoModeUi(cameraActivity.cameraSelector);
    }
    cameraActivity.currentMode = cameraActivity.videoMode;
    return;
   }

   case 2: {
    int defaultValue = CameraActivity.defaultValue;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cameraActivity, "this$0");
    cameraActivity.finish();
    return;
   }

   case 3: {
    int defaultValue = CameraActivity.defaultValue;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cameraActivity, "this$0");
    cameraActivity.getClass();
    Animation loadAnimation = AnimationUtils.loadAnimation(cameraActivity, R.anim.rotate_effect);
    CameraBinding binding = cameraActivity._binding;
    // throwUninitializedPropertyAccessException always throws, so reaching the animation call
    // means the layout binding exists.
    if (binding == null) {
     kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("_binding");
    }
    binding.changeCameraButton.startAnimation(loadAnimation);
    x.s_2 cameraSelector;
    // Per the assertion messages, x.s_2.c is the default back camera and x.s_2.b the default front
    // one; any selector other than the back one switches to back.
    if (kotlin.jvm.internal.Intrinsics.areEqual(cameraActivity.cameraSelector, x.s_2.c)) {
     cameraSelector = x.s_2.b;
     kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cameraSelector, "{\n        CameraSelector…AULT_FRONT_CAMERA\n      }");
    } else {
     cameraSelector = x.s_2.c;
     kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cameraSelector, "{\n        CameraSelector…FAULT_BACK_CAMERA\n      }");
    }
    cameraActivity.cameraSelector = cameraSelector;
    // The UI is refreshed for the new selector with the method tied to the current mode, so the
    // mode itself stays unchanged.
    if (kotlin.jvm.internal.Intrinsics.areEqual(cameraActivity.currentMode, cameraActivity.videoMode)) {
     cameraActivity.updatePhotoModeUi(cameraActivity.cameraSelector);
    } else {
     cameraActivity.updateVideoModeUi(cameraActivity.cameraSelector);
    }
    return;
   }

   default: {
    int defaultValue = CameraActivity.defaultValue;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cameraActivity, "this$0");
    // Video mode records only when the video use case was bound; if imageCaptureHolder is null the
    // click does nothing.
    if (kotlin.jvm.internal.Intrinsics.areEqual(cameraActivity.currentMode, cameraActivity.videoMode)) {
     l0.p0_2 processCameraProvider = cameraActivity.imageCaptureHolder;
     if (processCameraProvider != null) {
      CameraBinding binding = cameraActivity._binding;
      if (binding == null) {
       kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("_binding");
       binding = null;
      }
      View takeVideoButton = binding.takeVideoButton;
      int errorCode = 0;
      takeVideoButton.setEnabled(false);
      l0.j0_2 recording = cameraActivity.videoCaptureHolder;
      // A non-null recording means one is running: the click closes it, clears the field and
      // returns, so the shutter toggles between start and stop, with the record button disabled on
      // both paths.
      if (recording != null) {
       recording.close();
       cameraActivity.videoCaptureHolder = null;
       return;
      }
      // The name is the prefix plus a 15-character yyyyMMdd_HHmmss stamp; Locale.US keeps the
      // digits Western whatever the device locale, and two starts in the same second get the same
      // display name.
      String format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Long.valueOf(System.currentTimeMillis()));
      ContentValues contentValues = new ContentValues();
      contentValues.put("_display_name", "VID_".concat(format));
      contentValues.put("mime_type", "video/mp4");
      ContentResolver contentResolver = cameraActivity.getContentResolver();
      Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
      ut.e_2 optionsBuilder = new ut.e_2(contentResolver, uri);
      ((l0.e_2) (xs.b_2) optionsBuilder.M).j = contentValues;
      Object defaultOptions = l0.p_2.c;
      l0.e_2 mediaStoreOptionsBuilder = (l0.e_2) (xs.b_2) optionsBuilder.M;
      // Each unset property appends its name, and any non-empty result aborts; with both limits
      // unset the message ends in " fileSizeLimit durationLimitMillis".
      String missingProperties;
      if (mediaStoreOptionsBuilder.f == null) {
       missingProperties = " fileSizeLimit";
      } else {
       missingProperties = "";
      }
      if (mediaStoreOptionsBuilder.g == null) {
       missingProperties = missingProperties.concat(" durationLimitMillis");
      }
      if (mediaStoreOptionsBuilder.h == null) {
       missingProperties = unnamed.c_2.l(missingProperties, " contentResolver");
      }
      if (mediaStoreOptionsBuilder.i == null) {
       missingProperties = unnamed.c_2.l(missingProperties, " collectionUri");
      }
      if (mediaStoreOptionsBuilder.j == null) {
       missingProperties = unnamed.c_2.l(missingProperties, " contentValues");
      }
      if (!missingProperties.isEmpty()) {
       throw new IllegalStateException("Missing required properties:".concat(missingProperties));
      }
      l0.f_2 autoValueMediaStoreOptions = new l0.f_2(
       mediaStoreOptionsBuilder.f.longValue(),
       mediaStoreOptionsBuilder.g.longValue(),
       mediaStoreOptionsBuilder.h,
       mediaStoreOptionsBuilder.i,
       mediaStoreOptionsBuilder.j
      );
      l0.p_2 mediaStoreOutputOptions = new l0.p_2(autoValueMediaStoreOptions);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mediaStoreOutputOptions, "Builder(contentResolver,…entValues)\n      .build()");
      l0.i0_2 recorder = (l0.i0_2) processCameraProvider.G();
      recorder.getClass();
      q1_2 pendingRecording = new q1_2(cameraActivity, recorder, mediaStoreOutputOptions);
      // Audio is enabled only when RECORD_AUDIO is granted, 0 and -1 being the platform's granted
      // and denied codes; without it the recording still starts. With it, the recorder must report
      // audio support or the check fails, and L is set true before being passed to each recording
      // object built below.
      if (mg.a_2.C(cameraActivity, "android.permission.RECORD_AUDIO") == 0) {
       if (mg.a_2.C((Context) pendingRecording.M, "android.permission.RECORD_AUDIO") == -1) {
        throw new SecurityException("Attempted to enable audio for recording but application does not have RECORD_AUDIO permission granted.");
       }
       c0.f_2.m("The Recorder this recording is associated to doesn't support audio.",
        ((l0.d_2) l0.i0_2.j(((l0.i0_2) pendingRecording.S).z_3)).b.e != 0);
       pendingRecording.L = true;
      }
      // Recording events go to a y.m_2 listener built for this activity through the executor from
      // b4.g_2.c; a null executor fails the check.
      Executor mainThreadExecutor = b4.g_2.c(cameraActivity);
      y.m_2 listener = new y.m_2(cameraActivity, 7);
      c0.f_2.j(mainThreadExecutor, "Listener Executor can't be null.");
      pendingRecording.e = mainThreadExecutor;
      pendingRecording.Y = listener;
      l0.i0_2 recorder3 = (l0.i0_2) pendingRecording.S;
      recorder3.getClass();
      Object recordingImpl = null;
      long recordingId;
      IOException startError;
      // The next recording id is taken and the state inspected under the recorder's lock, so two
      // starts cannot share an id.
      synchronized (recorder3.f) {
       recordingId = recorder3.m + 1L;
       recorder3.m = recordingId;
       // Ordinals 0, 3, 6, 7 and 8 accept a new recording; 1 and 2 yield the pending one and 4 and
       // 5 the one in k, and a non-null result aborts with "already in progress".
       switch (recorder3.h.ordinal()) {
        case 0:
        case 3:
        case 6:
        case 7:
        case 8: {
         l0.h0_2 state = recorder3.h;
         l0.h0_2 idling = l0.h0_2.IDLING;
         if (state == idling) {
          c0.f_2.m("Expected recorder to be idle but a recording is either pending or in progress.",
           recorder3.k == null && recorder3.l == null);
         }
         try {
          // keeps the IOException handler valid for the compiler
          if (false) {
           throw (IOException) null;
          }
          l0.j_2 recordingImpl2 = new l0.j_2(
           (l0.q_2) pendingRecording.X,
           (Executor) pendingRecording.e,
           (m4.a_2) pendingRecording.Y,
           pendingRecording.L,
           recordingId
          );
          recordingImpl2.w0((Context) pendingRecording.M);
          // The new recording becomes the pending one. From IDLING or ERROR the state moves to
          // PENDING_RECORDING and a u_2 task, variant 0 or 1, is queued on executor c; other
          // accepting states only change state.
          recorder3.l = recordingImpl2;
          l0.h0_2 currentState = recorder3.h;
          if (currentState == idling) {
           recorder3.x(l0.h0_2.PENDING_RECORDING);
           recorder3.c.execute(new l0.u_2(recorder3, 0));
           startError = null;
           break;
          }
          if (currentState == l0.h0_2.ERROR) {
           recorder3.x(l0.h0_2.PENDING_RECORDING);
           recorder3.c.execute(new l0.u_2(recorder3, 1));
           startError = null;
           break;
          }
          recorder3.x(l0.h0_2.PENDING_RECORDING);
          startError = null;
          break;
         } catch (IOException e10) {
          // An IOException is kept with a nonzero error code, which sends the start down the error
          // branch below.
          startError = e10;
          errorCode = 5;
          break;
         }
        }
        case 1:
        case 2: {
         l0.j_2 pending = recorder3.l;
         pending.getClass();
         recordingImpl = pending;
         startError = null;
         break;
        }
        case 4:
        case 5:
         recordingImpl = recorder3.k;
         startError = null;
         break;
        default:
         startError = null;
         break;
       }
      }
      if (recordingImpl != null) {
       throw new IllegalStateException("A recording is already in progress. Previous recordings must be stopped before a new recording can be started.");
      }
      l0.j0_2 newRecording;
      // On error the failure is logged, a separate recording object is handed to recorder3.h with
      // the code, and the returned recording gets its last flag true; otherwise that flag is
      // false.
      if (errorCode != 0) {
       aj.c1_2.J("Recorder", "Recording was started when the Recorder had encountered error " + startError);
       l0.j_2 recordingImpl3 = new l0.j_2(
        (l0.q_2) pendingRecording.X,
        (Executor) pendingRecording.e,
        (m4.a_2) pendingRecording.Y,
        pendingRecording.L,
        recordingId
       );
       recorder3.h(recordingImpl3, errorCode);
       newRecording = new l0.j0_2((l0.i0_2) pendingRecording.S, recordingId, (l0.q_2) pendingRecording.X, true);
      } else {
       newRecording = new l0.j0_2((l0.i0_2) pendingRecording.S, recordingId, (l0.q_2) pendingRecording.X, false);
      }
      cameraActivity.videoCaptureHolder = newRecording;
     }
    } else {
     // Photo mode captures only when the image capture use case was bound by CameraBindTask.
     x.k0_2 imageCapture = cameraActivity.cameraProviderHolder;
     if (imageCapture != null) {
      String format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)
       .format(Long.valueOf(System.currentTimeMillis()));
      ContentValues contentValues = new ContentValues();
      contentValues.put("_display_name", "IMG_".concat(format));
      contentValues.put("mime_type", "image/jpeg");
      ContentResolver contentResolver = cameraActivity.getContentResolver();
      Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
      dj.b_2 outputOptionsBuilder = new dj.b_2(contentResolver, uri, contentValues);
      // Besides the resolver, collection and values, the output options take the builder's file,
      // stream and metadata fields as they stand.
      File file = (File) outputOptionsBuilder.L;
      ContentResolver contentResolver2 = (ContentResolver) outputOptionsBuilder.M;
      Uri uri2 = (Uri) outputOptionsBuilder.S;
      ContentValues contentValues2 = (ContentValues) outputOptionsBuilder.X;
      OutputStream outputStream = (OutputStream) outputOptionsBuilder.Y;
      x.h0_2 metadata = (x.h0_2) outputOptionsBuilder.Z;
      x.i0_2 outputFileOptions = new x.i0_2(
       file,
       contentResolver2,
       uri2,
       contentValues2,
       outputStream,
       metadata
      );
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(outputFileOptions, "Builder(\n        content…es\n      )\n      .build()");
      // cameraExecutor must be set before the first photo, else the property check throws; N
      // receives it with a CameraActivityRef that hands the saved Uri back to the activity on the
      // UI thread.
      ExecutorService executorService = cameraActivity.cameraExecutor;
      if (executorService == null) {
       kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
       executorService = null;
      }
      imageCapture.N(outputFileOptions, executorService, new CameraActivityRef(cameraActivity));
     }
    }
    return;
   }
  }
 }
}
