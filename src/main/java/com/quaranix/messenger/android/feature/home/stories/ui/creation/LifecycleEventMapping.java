/*
 * Maps each Lifecycle.Event ordinal to a case number: ON_PAUSE to 1, ON_RESUME to 2, all others 0;
 * a missing constant leaves its slot 0.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

public abstract class LifecycleEventMapping {
 public static final int[] $EnumSwitchMapping$0;
 static {
  int[] mapping = new int[androidx.lifecycle.Lifecycle.Event.values().length];
  try {
   mapping[androidx.lifecycle.Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
  } catch (NoSuchFieldError unused) {
  }
  try {
   mapping[androidx.lifecycle.Lifecycle.Event.ON_RESUME.ordinal()] = 2;
  } catch (NoSuchFieldError unused2) {
  }
  $EnumSwitchMapping$0 = mapping;
 }
}
