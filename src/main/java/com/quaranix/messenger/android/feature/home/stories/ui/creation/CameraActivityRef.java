package com.quaranix.messenger.android.feature.home.stories.ui.creation;

/**
 * Wraps the activity handed to image capture as its callback.
 */
public final class CameraActivityRef {
 public final CameraActivity activity;

 public CameraActivityRef(CameraActivity cameraActivity) {
  activity = cameraActivity;
 }
}
