/*
 * Lazy initializer for SegmentsFragment, with kind picking what it builds. 0 builds an adapter
 * over targetItems, 1 a layout manager from requireContext, and any other value an activity
 * coordinator from navigatorFactory and requireActivity. Each result is built on the first read of
 * its lazy, so kinds 1 and 2 must be read only while the fragment is attached.
 */
package segments.ui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.di2.ActivityCoordinatorFactory;

public final class FragmentDependencyProvider extends Lambda implements Function0 {
  public final int kind;

  public final SegmentsFragment owner;

  public FragmentDependencyProvider(SegmentsFragment owner, int kind) {
    super(0);
    this.kind = kind;
    this.owner = owner;
  }

  @Override public final Object invoke() {
    int kind = this.kind;
    SegmentsFragment owner = this.owner;
    switch (kind) {
      case 0: {
        List list = owner.targetItems;
        // Passes the fragment's list itself, so the adapter shows that same list object.
        return new SegmentsAdapter(list);
      }
      case 1: {
        Context context = owner.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Orientation 0 matches LinearLayoutManager.HORIZONTAL.
        return new SmootherScrollingLinearLayoutManager(context, 0, false, false, 30);
      }
      default: {
        ActivityCoordinatorFactory navigatorFactory = owner.navigatorFactory;
        // navigatorFactory is assigned after construction; reading this before it is set throws.
        if (navigatorFactory == null) {
          Intrinsics.throwUninitializedPropertyAccessException("navigatorFactory");
          navigatorFactory = null;
        }
        FragmentActivity activity = owner.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        return navigatorFactory.createActivityCoordinator(activity);
      }
    }
  }
}
