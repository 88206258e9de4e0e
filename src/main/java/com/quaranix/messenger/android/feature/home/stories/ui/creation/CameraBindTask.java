/*
 * Builds camera use cases and binds them to the activity once the camera provider future has a
 * value. Both branches create a preview that draws into the layout binding's view finder. Variant
 * 0 pairs it with a still-image capture kept in cameraProviderHolder, and any other variant pairs
 * it with a recorder-backed video capture kept in imageCaptureHolder. Each field is assigned
 * before binding and reset to null if binding throws, so a failed bind leaves no use case for
 * CaptureButtonListener, which checks these fields for null before capturing.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import android.util.Log;

import app.ui.binding.CameraBinding;

import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import z.e1_2;
import z.g1_2;

public final class CameraBindTask implements Runnable {

 public final int variant;
 public final mi.a_2 provider;
 public final CameraActivity activity;
 public final x.s_2 cameraSelector;

 public CameraBindTask(mi.a_2 future, CameraActivity cameraActivity, x.s_2 cameraSelector2, int variant) {
  this.variant = variant;
  this.provider = future;
  this.activity = cameraActivity;
  this.cameraSelector = cameraSelector2;
 }

 @Override
 public final void run() {
  try {
   int variant = this.variant;
   x.s_2 cameraSelector = this.cameraSelector;
   CameraActivity cameraActivity = this.activity;
   Future future = this.provider;
   switch (variant) {
    case 0: {
     int defaultValue = CameraActivity.defaultValue;
     kotlin.jvm.internal.Intrinsics.checkNotNullParameter(future, "$provider");
     kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cameraActivity, "this$0");
     kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cameraSelector, "$cameraSelector");
     // get() blocks until the provider future completes; its checked exceptions leave run()
     // through rethrow, not through the try blocks below.
     Object obj = future.get();
     kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "provider.get()");
     androidx.camera.lifecycle.c_2 processCameraProvider = (androidx.camera.lifecycle.c_2) obj;
     q.a_2 optionsBuilder = new q.a_2(4);
     g1_2 immutableConfig = new g1_2(e1_2.a(optionsBuilder.b));
     z.s0_2.s(immutableConfig);
     x.y0_2 previewBuilder = new x.y0_2(immutableConfig);
     CameraBinding binding = cameraActivity._binding;
     // Throws if the activity's _binding has not been assigned yet, so this task must run after
     // that; the null assignment after it is never reached.
     if (binding == null) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("_binding");
      binding = null;
     }
     previewBuilder.E(binding.viewFinder.getSurfaceProvider());
     kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(previewBuilder, "Builder()\n          .bui…faceProvider)\n          }");
     q.a_2 optionsBuilder2 = new q.a_2(3);
     z.c_2 captureModeOption = z.q0_2.L;
     Integer captureMode = 1;
     optionsBuilder2.b.l(captureModeOption, captureMode);
     // The holder is set before binding and cleared again if the bind below fails.
     cameraActivity.cameraProviderHolder = optionsBuilder2.c();
     try {
      // Any exception from c() or a() is caught and logged here and never reaches the caller.
      processCameraProvider.c();
      processCameraProvider.a(cameraActivity, cameraSelector, previewBuilder, cameraActivity.cameraProviderHolder);
     } catch (Exception e10) {
      Log.e("CameraBindTask", "Binding preview and image capture failed", e10);
      cameraActivity.cameraProviderHolder = null;
     }
     return;
    }

    default: {
     int defaultValue = CameraActivity.defaultValue;
     kotlin.jvm.internal.Intrinsics.checkNotNullParameter(future, "$provider");
     kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cameraActivity, "this$0");
     kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cameraSelector, "$cameraSelector");
     Object obj2 = future.get();
     kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj2, "provider.get()");
     androidx.camera.lifecycle.c_2 processCameraProvider2 = (androidx.camera.lifecycle.c_2) obj2;
     q.a_2 optionsBuilder3 = new q.a_2(4);
     g1_2 immutableConfig2 = new g1_2(e1_2.a(optionsBuilder3.b));
     z.s0_2.s(immutableConfig2);
     x.y0_2 previewBuilder2 = new x.y0_2(immutableConfig2);
     CameraBinding binding2 = cameraActivity._binding;
     if (binding2 == null) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("_binding");
      binding2 = null;
     }
     previewBuilder2.E(binding2.viewFinder.getSurfaceProvider());
     kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(previewBuilder2, "Builder()\n          .bui…faceProvider)\n          }");
     // Configures a recorder whose quality selector asks for one preferred quality and falls back
     // to another through the fallback strategy.
     w6.n_2 recorderBuilder = new w6.n_2(3);
     l0.i_2 preferredQuality = l0.r_2.f;
     l0.i_2 fallbackQuality = l0.r_2.a;
     l0.c_2 defaultStrategy = l0.o_2.a;
     l0.c_2 fallbackStrategy = new l0.c_2(fallbackQuality, 1);
     c0.f_2.j(preferredQuality, "quality cannot be null");
     // The preferred quality must belong to the set l0.r_2.h; otherwise the check fails with a
     // message naming it.
     boolean contains = l0.r_2.h.contains(preferredQuality);
     c0.f_2.e("Invalid quality: " + preferredQuality, contains);
     w6.c_2 qualitySelector = new w6.c_2(Collections.singletonList(preferredQuality), fallbackStrategy);
     w6.w_2 mediaSpecBuilder = (w6.w_2) recorderBuilder.L;
     y.m_2 specUpdate = new y.m_2(qualitySelector, 2);
     l0.n_2 videoSpec = (l0.n_2) mediaSpecBuilder.L;
     // The media spec builder must already carry a video spec. The selector is applied to a
     // builder copied from it, and the rebuilt spec replaces the old one before the recorder reads
     // it.
     if (videoSpec == null) {
      throw new IllegalStateException("Property \"videoSpec\" has not been set");
     }
     l0.m_2 videoSpecBuilder = new l0.m_2(videoSpec);
     specUpdate.a(videoSpecBuilder);
     mediaSpecBuilder.L = videoSpecBuilder.a();
     // The recorder takes its executor, the built media spec and two further settings from the
     // recorder builder's fields.
     l0.i0_2 recorder2 = new l0.i0_2(
      (Executor) recorderBuilder.M,
      ((w6.w_2) recorderBuilder.L).e(),
      (r.o0_2) recorderBuilder.S,
      (r.o0_2) recorderBuilder.X
     );
     kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recorder2, "Builder()\n          .set…     )\n          .build()");
     l0.o0_2 defaults = l0.p0_2.x_3;
     q.a_2 optionsBuilder4 = new q.a_2(recorder2);
     // Despite its name, this field holds the video capture use case wrapping the recorder;
     // CaptureButtonListener casts what G() returns on it back to the recorder type.
     cameraActivity.imageCaptureHolder = new l0.p0_2(new m0.a_2(e1_2.a(optionsBuilder4.b)));
     try {
      processCameraProvider2.c();
      processCameraProvider2.a(cameraActivity, cameraSelector, previewBuilder2, cameraActivity.imageCaptureHolder);
     } catch (Exception e11) {
      // As in the photo branch, the field is cleared so a failed bind leaves no video use case to
      // record with.
      Log.e("CameraBindTask", "Binding preview and video capture failed", e11);
      cameraActivity.imageCaptureHolder = null;
     }
     return;
    }
   }
  } catch (Throwable throwable) {
   // Anything thrown outside the two bind try blocks, including runtime errors from the option
   // builders, leaves run() unchanged.
   throw rethrow(throwable);
  }
 }

 // Rethrows the checked exceptions of Future.get() without declaring them.
 private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
  throw (T) thrown;
 }
}
