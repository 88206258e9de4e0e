/*
 * Wraps the inflated dashboard layout, whose root is a CoordinatorLayout, and hands out its three
 * required child views. inflate builds the view tree and then calls bind, which looks up each
 * child by id and throws for the first id it cannot find; getRoot returns the root for the
 * fragment to show.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quaranix.bito.engage.android.R;

/**
 * View binding for the dashboard tab: the Compose content, the message actions container and the
 * floating action button.
 */
public final class FragmentDashboardBinding implements ViewBinding {
	public final CoordinatorLayout rootView;
	public final FrameLayout fabActionMessageContainer;
	public final FloatingActionButton floatActionButton;
	public final ComposeView homeContent;

	public FragmentDashboardBinding(CoordinatorLayout rootView, FrameLayout fabActionMessageContainer, FloatingActionButton floatActionButton, ComposeView homeContent) {
		this.rootView = rootView;
		this.fabActionMessageContainer = fabActionMessageContainer;
		this.floatActionButton = floatActionButton;
		this.homeContent = homeContent;
	}

	public static FragmentDashboardBinding bind(View view) {
		// missingId names the first id that was not found
		int missingId = R.id.fabActionMessageContainer;
		// The lookups run in a fixed order: container, then button, then Compose view. The first
		// null skips every later lookup and falls through to the throw, so exactly one id is
		// reported.
		FrameLayout fabActionMessageContainer = (FrameLayout) ViewBindings.findChildViewById(view, missingId);
		if (fabActionMessageContainer != null) {
			missingId = R.id.floatActionButton;
			FloatingActionButton floatActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view, missingId);
			if (floatActionButton != null) {
				missingId = R.id.homeContent;
				ComposeView homeContent = (ComposeView) ViewBindings.findChildViewById(view, missingId);
				if (homeContent != null) {
					// The view passed in must itself be a CoordinatorLayout; any other root fails
					// this cast with a ClassCastException rather than the missing-view error.
					return new FragmentDashboardBinding((CoordinatorLayout) view, fabActionMessageContainer, floatActionButton, homeContent);
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
	}

	public static FragmentDashboardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
		// Inflated with attachToRoot false so the call returns the layout's own root, not the
		// parent, which bind needs. The addView below then attaches it when asked, and needs a
		// non-null parent in that case.
		View inflate = layoutInflater.inflate(R.layout.fragment_dashboard, viewGroup, false);
		if (attachToParent) {
			viewGroup.addView(inflate);
		}
		return bind(inflate);
	}

	@Override
	public final View getRoot() {
		return this.rootView;
	}
}
