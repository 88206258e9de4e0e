/*
 * Builds dependencies for SubCommentsFragment, one per instance, chosen by an index fixed at
 * construction. invoke switches on that index. Indices 0 and 4 pass the fragment to injected
 * factories, 1 and the default build horizontal layout managers, and 2 and 3 create the comments
 * adapter. Index 5 wraps the context, and index 6 subscribes to the view model's error messages.
 * Several branches call requireContext, which throws unless the fragment is attached, and branch 6
 * also needs the fragment's view lifecycle.
 */
package comments;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.onboarding.FunctionObserver;
import app.attachments.ContextHelper;
import app.di2.ControllerFactory;
import app.di2.ScreenFactory;

import com.quaranix.messenger.android.feature.comments.SubCommentsFragment;
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubCommentsProvider extends Lambda implements Function0 {

    public final int index;
    public final SubCommentsFragment fragment;

    public SubCommentsProvider(SubCommentsFragment subCommentsFragment, int i) {
        super(0);
        this.index = i;
        this.fragment = subCommentsFragment;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        ControllerFactory controllerFactory = null;
        ScreenFactory screenFactory = null;
        final SubCommentsFragment fragment = this.fragment;
        switch (index) {
            case 0:
                ScreenFactory attachmentHandler = fragment.attachmentHandler;
                // The factory field must be set before this runs. If it is not,
                // throwUninitializedPropertyAccessException throws, so the null screenFactory is
                // never dereferenced.
                if (attachmentHandler != null) {
                    screenFactory = attachmentHandler;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("attachmentUploadsAdapterFactory");
                }
                // The fragment fills both arguments of createScreenState.
                return screenFactory.createScreenState(fragment, fragment);
            // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false leaves the layout
            // unreversed.
            case 1:
                // requireContext also checks that the fragment is attached.
                return new LinearLayoutManager(fragment.requireContext(), 0, false);
            // Indices 2 and 3 both return createCommentsAdapter for the fragment, whichever inner
            // branch is taken.
            case 2:
                switch (index) {
                    case 2:
                        return SubCommentsFragment.createCommentsAdapter(fragment);
                    default:
                        return SubCommentsFragment.createCommentsAdapter(fragment);
                }
            case 3:
                switch (index) {
                    case 2:
                        return SubCommentsFragment.createCommentsAdapter(fragment);
                    default:
                        return SubCommentsFragment.createCommentsAdapter(fragment);
                }
            case 4:
                ControllerFactory permissionHelper = fragment.permissionHelper;
                // Same guard as in case 0, applied to the injected controller factory.
                if (permissionHelper != null) {
                    controllerFactory = permissionHelper;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("contactPresenterFactory");
                }
                Context context2 = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
                // The controller receives the attached context together with the fragment.
                return controllerFactory.createController(context2, fragment);
            case 5:
                Context context22 = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context22, "requireContext()");
                return new ContextHelper(context22);
            case 6:
                LiveData errorMessage = fragment.getViewModel().errorMessage;
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                // This branch returns Unit, because its work is the subscription itself. Each
                // error message goes to a SubCommentsCallback for this fragment, wrapped in a
                // FunctionObserver. Observing with the view lifecycle owner ends the subscription
                // when the fragment's view is destroyed.
                SubCommentsCallback callback = new SubCommentsCallback(fragment, 4);
                errorMessage.observe(viewLifecycleOwner, new FunctionObserver(18, callback));
                return Unit.INSTANCE;
            default:
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                LinearLayoutManager layoutManager = new SmootherScrollingLinearLayoutManager(context, 0, true, true, 10);
                // Stack-from-end lays the items out starting at the end edge of the list. Indices
                // 7 and above all reach this branch.
                layoutManager.setStackFromEnd(true);
                return layoutManager;
        }
    }
}
