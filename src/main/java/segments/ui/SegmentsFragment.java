package segments.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.TargetPostListBinding;

import app.security.password.PasswordSettingsClickListener;

import app.comments.wiki.HiltFragment;

import java.util.List;

import kotlin.Lazy;
import kotlincore.LazyKt;

import kotlinjvm.Intrinsics;

import app.di2.ActivityCoordinatorFactory;

/**
 * Shows the given targets as a horizontal row, with an icon click handled by a listener bound to
 * this fragment.
 */
public final class SegmentsFragment extends HiltFragment {
  public static final int ZERO_VALUE = 0;

  public final List targetItems;

  public TargetPostListBinding binding;

  public ActivityCoordinatorFactory navigatorFactory;

  public final Lazy layoutManager;

  public final Lazy segmentsAdapter;

  public SegmentsFragment(List targetItems) {
    super(5);
    Intrinsics.checkNotNullParameter(targetItems, "targetItems");
    this.targetItems = targetItems;
    // The lazies read fields only when first used, so building them in the constructor is fine
    // before context, activity or injection exist.
    segmentsAdapter = LazyKt.lazy(new FragmentDependencyProvider(this, 0));
    layoutManager = LazyKt.lazy(new FragmentDependencyProvider(this, 1));
    // Its result is kept nowhere, so the coordinator initializer never runs from here.
    LazyKt.lazy(new FragmentDependencyProvider(this, 2));
  }

  @Override public final void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    TargetPostListBinding binding = this.binding;
    TargetPostListBinding clickBinding = null;
    // binding is set only in onCreateView, which runs before this callback; otherwise this throws.
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      binding = null;
    }
    binding.postList.setAdapter((SegmentsAdapter) segmentsAdapter.getValue());
    TargetPostListBinding layoutBinding = this.binding;
    if (layoutBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      layoutBinding = null;
    }
    layoutBinding.postList.setLayoutManager((LinearLayoutManager) layoutManager.getValue());
    TargetPostListBinding checkedBinding = this.binding;
    if (checkedBinding != null) {
      clickBinding = checkedBinding;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }
    // The listener kind 3 receives this fragment.
    clickBinding.icon.setOnClickListener(new PasswordSettingsClickListener(this, 3));
  }

  @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // attachToRoot is true, so the binding root is already inside container when returned.
    TargetPostListBinding binding = TargetPostListBinding.inflate(inflater, container, true);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, true)");
    Intrinsics.checkNotNullParameter(binding, "<set-?>");
    this.binding = binding;
    // Cannot be null after the check above; the branch never runs.
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      binding = null;
    }
    View root = binding.root;
    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
    return root;
  }
}
