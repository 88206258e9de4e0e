/*
 * View binding for the onboarding layout. bind checks that the root holds the fragment container
 * and wraps both views. inflate inflates the layout, then delegates to bind. A missing container
 * makes bind throw, naming the absent id by its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaranix.bito.engage.android.R;

/**
 * View binding for the onboarding screen: the container that hosts the onboarding fragments.
 */
public final class ActivityOnBoardingBinding implements ViewBinding {
	public final FrameLayout rootView;
	public final FragmentContainerView container;

	public ActivityOnBoardingBinding(FrameLayout rootView, FragmentContainerView container) {
		this.rootView = rootView;
		this.container = container;
	}

	public static ActivityOnBoardingBinding bind(View view) {
		int missingId = R.id.container;
		// Searches under the given root for the container's id.
		FragmentContainerView container = (FragmentContainerView) ViewBindings.findChildViewById(view, missingId);
		if (container != null) {
			// The cast assumes the layout's root is a FrameLayout.
			return new ActivityOnBoardingBinding((FrameLayout) view, container);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
	}

	public static ActivityOnBoardingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
		// Inflates without attaching, so the parent's layout params still apply. The view is added
		// only when attachToParent is true, and in that case viewGroup must not be null.
		View inflate = layoutInflater.inflate(R.layout.activity_on_boarding, viewGroup, false);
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
