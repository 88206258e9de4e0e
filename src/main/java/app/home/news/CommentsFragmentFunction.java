/*
 * Implements a no-argument callback for CommentsFragment, and kind picks what it does. Kinds 0 to
 * 4 build fragment parts: a screen state, a horizontal layout manager, the comments adapter, a
 * stacked-from-end layout manager, and a controller. Kind 5 sets pendingFlag, and any other kind
 * starts observing the comments state. Builders that read injected factory fields throw if a field
 * was never set, and those calling requireContext throw if the fragment is detached.
 */
package app.home.news;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaranix.messenger.android.feature.home.news.CommentsFragment;
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;
import app.core2.JsonMapParser;
import app.ui.recyclerview.PaddedSpacingDecoration;
import app.di2.ScreenFactory;
import app.di2.CommentsAdapterFactory;
import app.di2.ControllerFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import globalsearch.LiveDataObserverWrapper;

public final class CommentsFragmentFunction extends Lambda implements Function0 {
    // Selects which of the fragment's callbacks this instance runs.
    public final int kind;
    public final CommentsFragment fragment;

    public CommentsFragmentFunction(CommentsFragment commentsFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = commentsFragment;
    }

    /**
     * Holds the side effects shared by kind 5 and every unlisted kind. invoke routes both here,
     * and this switch separates them again.
     */
    public final void runAction() {
        switch (this.kind) {
            case 5:
                this.fragment.pendingFlag = true;
                return;
            default: {
                CommentsFragment commentsFragment = this.fragment;
                // Must run after the fragment's view exists, because getViewLifecycleOwner throws
                // before then. Observing with that owner drops the observer when the view is
                // destroyed, so recreating the view does not stack observers.
                androidx.lifecycle.LiveData commentsState = commentsFragment.getViewModel().getCommentsState();
                androidx.lifecycle.LifecycleOwner owner = commentsFragment.getViewLifecycleOwner();
                CommentsActionHandler handler = new CommentsActionHandler(commentsFragment, 3);
                commentsState.observe(owner, new LiveDataObserverWrapper(14, handler));
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        CommentsFragment commentsFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        ControllerFactory contactPresenterFactory = null;
        ScreenFactory attachmentUploadsAdapterFactory = null;
        switch (this.kind) {
            case 0: {
                ScreenFactory uploadsFactory = commentsFragment.screenFactory;
                if (uploadsFactory != null) {
                    attachmentUploadsAdapterFactory = uploadsFactory;
                } else {
                    // throwUninitializedPropertyAccessException always throws, so the call below
                    // never runs with a null factory.
                    Intrinsics.throwUninitializedPropertyAccessException("attachmentUploadsAdapterFactory");
                }
                return attachmentUploadsAdapterFactory.createScreenState(commentsFragment, commentsFragment);
            }
            case 1:
                commentsFragment.requireContext();
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps items in normal
                // order.
                return new LinearLayoutManager(commentsFragment.requireContext(), 0, false);
            case 2: {
                CommentsAdapterFactory commentsAdapterFactory = commentsFragment.commentsAdapterFactory;
                if (commentsAdapterFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("commentsAdapterFactory");
                    commentsAdapterFactory = null;
                }
                CommentsFragment commentsFragment2 = this.fragment;
                // The spacing is 2, converted by toPx. The fragment fills all six listener slots,
                // so it has to implement every callback the factory expects.
                int spacingPx = JsonMapParser.toPx(2);
                // translate is bound to the view model returned at this moment, as a method
                // reference.
                return commentsAdapterFactory.createCommentsAdapter(commentsFragment2, commentsFragment2, commentsFragment2, commentsFragment2, commentsFragment2, commentsFragment2, new PaddedSpacingDecoration(spacingPx, 0, true), this.fragment.getViewModel()::translate);
            }
            case 3: {
                Context context = commentsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                LinearLayoutManager smootherScrollingLinearLayoutManager = new SmootherScrollingLinearLayoutManager(context, 0, true, true, 10);
                // Stacking from the end makes the list fill from its end edge, so a short list
                // sits against that edge.
                smootherScrollingLinearLayoutManager.setStackFromEnd(true);
                return smootherScrollingLinearLayoutManager;
            }
            case 4: {
                ControllerFactory contactPresenterFactory2 = commentsFragment.controllerFactory;
                if (contactPresenterFactory2 != null) {
                    contactPresenterFactory = contactPresenterFactory2;
                } else {
                    // The reported property name differs from the field name controllerFactory.
                    // Error messages show contactPresenterFactory.
                    Intrinsics.throwUninitializedPropertyAccessException("contactPresenterFactory");
                }
                Context context = commentsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                return contactPresenterFactory.createController(context, commentsFragment);
            }
            // Kind 5 and every unlisted kind return Unit after their side effect, so callers get
            // no built object from them.
            case 5:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }

}
