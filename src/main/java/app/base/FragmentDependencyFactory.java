/*
 * A zero-argument Kotlin function that, each time it is invoked, builds one dependency for a
 * BaseScreenFragment, chosen by the kind fixed at construction. Kinds 0 to 2 need the fragment to
 * be attached to an activity. Kinds 2 and above read factory fields that must already be injected
 * into the fragment; if one is missing, the call throws UninitializedPropertyAccessException
 * rather than returning null.
 */
package app.base;

import androidx.fragment.app.FragmentActivity;

import app.di2.ActivityCoordinatorFactory;
import app.di2.ChatPresenterFactory;
import app.di2.FeatureFactory;
import app.share.ShareHandler;

import com.quaranix.messenger.android.views.CoyoLoadingDialog;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentDependencyFactory extends Lambda implements Function0 {

    public final BaseScreenFragment fragment;
    public final int kind;

    public FragmentDependencyFactory(BaseScreenFragment fragment, int kind) {
        // Passes arity 0 to Lambda, matching Function0.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        FeatureFactory featureFactory = null;
        ChatPresenterFactory chatPresenterFactory = null;

        ActivityCoordinatorFactory activityCoordinatorFactory = null;
        BaseScreenFragment screen = this.fragment;

        // Kind 0 gives a share handler, 1 a loading dialog, 2 an activity coordinator and 3 a
        // presenter from urlNavigatorFactory. Any other value, including negatives, falls through
        // to the chat presenter.
        switch (kind) {
            case 0:
                FragmentActivity activity = screen.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                return new ShareHandler(activity);
            case 1:
                FragmentActivity activity2 = screen.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity()");
                // The dialog reaches the fragment only through a WeakReference, so holding the
                // dialog does not keep the fragment reachable.
                WeakReference ref = new WeakReference(screen);
                return new CoyoLoadingDialog(activity2, ref);
            case 2:
                FragmentActivity activity3 = screen.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity3, "requireActivity()");
                ActivityCoordinatorFactory act = screen.navigatorFactory;
                if (act != null) {
                    activityCoordinatorFactory = act;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navigatorFactory");
                }
                return activityCoordinatorFactory.createActivityCoordinator(activity3);
            case 3:
                FeatureFactory feature = screen.urlNavigatorFactory;
                if (feature != null) {
                    featureFactory = feature;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("urlNavigatorFactory");
                }
                // The presenter gets the fragment's coroutine context with its Job element
                // removed, so it keeps the other context elements but not the fragment's Job.
                return featureFactory.createPresenter(screen.getHeaderHolder(), screen.getCoroutineContext().minusKey(kotlinx.coroutines.Job.Key));
            default:
                ChatPresenterFactory chat = screen.viewModelErrorConsumerFactory;
                if (chat != null) {
                    chatPresenterFactory = chat;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelErrorConsumerFactory");
                }
                return chatPresenterFactory.createChatPresenter(screen.getHeaderHolder());
        }
    }
}
