/*
 * Deferred update of one text view on the change-password screen. It shows or hides the view and,
 * when a non-zero string key is given, ties the view to a LiveData looked up through the view
 * model.
 */
package app.onboarding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.actions.ActionLambda;
import app.attachments.ViewUtils;
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel;
import com.google.android.material.textview.MaterialTextView;
import globalsearch.LiveDataObserverWrapper;
import kotlin.jvm.internal.Intrinsics;

public final class VisibilityRunnable implements Runnable {
    public final int key;
    public final MaterialTextView view;
    public final ChangePasswordFragment fragment;
    public final boolean visible;

    public VisibilityRunnable(MaterialTextView materialTextView, boolean visible, int i, ChangePasswordFragment changePasswordFragment) {
        this.view = materialTextView;
        this.visible = visible;
        this.key = i;
        this.fragment = changePasswordFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MaterialTextView materialTextView = this.view;
        Intrinsics.checkNotNullParameter(materialTextView, "$this_apply");
        ChangePasswordFragment changePasswordFragment = this.fragment;
        Intrinsics.checkNotNullParameter(changePasswordFragment, "this$0");
        materialTextView.setVisibility(ViewUtils.toVisibility(this.visible));
        int i = this.key;
        // A key of 0 changes visibility only. Any other key registers a new observer scoped to the
        // fragment's view lifecycle, which LiveData drops when that view is destroyed. Running the
        // same runnable twice adds two observers.
        if (i != 0) {
            LiveData messageFor = changePasswordFragment.getViewModel().getString(i);
            LifecycleOwner viewLifecycleOwner = changePasswordFragment.getViewLifecycleOwner();
            ActionLambda actionLambda = new ActionLambda(materialTextView, 7);
            messageFor.observe(viewLifecycleOwner, new LiveDataObserverWrapper(29, actionLambda));
        }
    }
}
