/*
 * LiveData callbacks for the communities list fragment, with the behaviour chosen by the int given
 * at construction. Variant 0 and any value above 2 show a string as a toast: variant 0 through the
 * fragment, the others through the host activity. Variant 1 reacts to a UI state by subscribing a
 * variant-0 toaster to the view model's no-permission subtitle. Variant 2 reacts to a boolean.
 * When it is true on the JOINED list, it refreshes the view model and then sets the holder's likes
 * flag back to false.
 */
package communities;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.onboarding.FunctionObserver;
import app.sync2.CommunityUiState;
import app.sync2.LiveDataHolder;
import toast.ToastHelper;
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommunitiesListObserver extends Lambda implements Function1 {
    // Selects which observer behaviour this instance provides.
    public final int variant;
    public final CommunitiesListFragment fragment;

    public CommunitiesListObserver(CommunitiesListFragment communitiesListFragment, int i) {
        super(1);
        this.variant = i;
        this.fragment = communitiesListFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Reused in case 2 as a flag that is 1 only when the list type is JOINED.
        int i = 0;
        switch (this.variant) {
            case 0:
                showMessage((String) obj);
                return Unit.INSTANCE;
            case 1:
                CommunityUiState it = (CommunityUiState) obj;
                // The state's contents are not read; its arrival only triggers the subscription
                // below.
                Intrinsics.checkNotNullParameter(it, "it");
                // The observer on the no-permission text for the view lifecycle owner is added
                // only once; later state updates reuse it.
                LiveData communityIdOrSlug = this.fragment.getViewModel().getNoPermissionSubtitle();
                LifecycleOwner owner = this.fragment.getViewLifecycleOwner();
                CommunitiesListObserver observer = new CommunitiesListObserver(this.fragment, 0);
                // An observer tied to the view lifecycle owner is removed when the view is
                // destroyed. hasObservers then turns false, so the first state after the view is
                // recreated subscribes again.
                if (!communityIdOrSlug.hasObservers()) {
                    communityIdOrSlug.observe(owner, new FunctionObserver(20, observer));
                }
                return Unit.INSTANCE;
            case 2:
                Boolean bool = (Boolean) obj;
                // A null value throws here before it is unboxed.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    CommunityLocalType communityLocalType = this.fragment.getViewModel().getCommunityLocalType();
                    CommunityLocalType communityLocalType2 = CommunityLocalType.JOINED;
                    // Only the JOINED list reacts; on ALL or INVITATIONS a true value is ignored.
                    if (communityLocalType == communityLocalType2) {
                        i = 1;
                    }
                    if (i != 0) {
                        // The refresh runs before the flag reset, so the reload is already
                        // requested when the flag returns to false.
                        this.fragment.getViewModel().refresh();
                        LiveDataHolder liveDataHolder = this.fragment.liveDataHolder;
                        if (liveDataHolder != null) {
                            liveDataHolder.getLikesLiveData().setValue(Boolean.FALSE);
                        } else {
                            // Throws if the holder was never injected into the fragment.
                            Intrinsics.throwUninitializedPropertyAccessException("liveDataHolder");
                            throw null;
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                showMessage((String) obj);
                return Unit.INSTANCE;
        }
    }

    /**
     * Shows the text as a toast; the target is chosen by variant. Only variant 0 and values above
     * 2 reach this method.
     */
    public final void showMessage(String str) {
        int i = this.variant;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullExpressionValue(str, "text");
                // Variant 0 toasts through the fragment itself.
                ToastHelper.showToast(fragment, str);
                return;
            default:
                FragmentActivity activity = fragment.getActivity();
                // A fragment without a host activity returns null here, and the message is dropped
                // without a toast.
                if (activity != null) {
                    Intrinsics.checkNotNullExpressionValue(str, "text");
                    ToastHelper.showToast(activity, str);
                    return;
                }
                return;
        }
    }
}
