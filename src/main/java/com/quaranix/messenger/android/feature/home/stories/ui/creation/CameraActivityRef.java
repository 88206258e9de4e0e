package com.quaranix.messenger.android.feature.home.stories.ui.creation;

/**
 * Wraps the activity handed to image capture as its callback.
 */
public final class CameraActivityRef implements androidx.camera.core.ImageCapture.OnImageSavedCallback {
 public final CameraActivity activity;

 public CameraActivityRef(CameraActivity cameraActivity) {
  activity = cameraActivity;
 }

 /** The saved photo goes back to the story screen; the capture runs off the main thread. */
 @Override
 public void onImageSaved(androidx.camera.core.ImageCapture.OutputFileResults outputFileResults) {
  android.net.Uri savedUri = outputFileResults.getSavedUri();
  if (savedUri != null) {
   activity.runOnUiThread(() -> activity.returnCapture(savedUri));
  }
 }

 @Override
 public void onError(androidx.camera.core.ImageCaptureException exception) {
  logging.Logger.error("Photo capture failed", exception);
 }
}
