/*
 * Animation listener that shows or hides the animatedView of one of two detail activities, with
 * caseId choosing both the activity type and the moment. Case 0 shows the community view on start,
 * case 1 hides it on end and case 2 hides the page subscription view on end. Every other pairing
 * of case and callback does nothing, so showing and hiding the same view takes two instances.
 */
package communities;

import android.view.View;
import android.view.animation.Animation;

import app.attachments.AnimationRepeatAdapter;
import app.apps.ui.InjectableActivity;
import com.quaranix.messenger.android.feature.communities.CommunityDetailsActivity;
import com.quaranix.messenger.android.feature.pagesubscriptiondetail.PageSubscriptionDetailActivity;
import kotlin.reflect.KProperty;

public final class DetailsAnimationListener extends AnimationRepeatAdapter {
    public final int caseId;
    public final InjectableActivity owner;

    public DetailsAnimationListener(InjectableActivity owner, int caseId) {
        super();
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        int caseId = this.caseId;
        InjectableActivity base = owner;
        switch (caseId) {
            case 1:
                {
                    // The owner is cast to the activity type that matches caseId; an owner of the
                    // other type throws ClassCastException here.
                    CommunityDetailsActivity activity = (CommunityDetailsActivity) base;
                    KProperty[] bindingProperties = CommunityDetailsActivity.bindingProperties;
                    activity.getBinding().animatedView.setVisibility(View.GONE);
                    return;
                }
            case 2:
                {
                    PageSubscriptionDetailActivity activity = (PageSubscriptionDetailActivity) base;
                    KProperty[] bindingProperties = PageSubscriptionDetailActivity.bindingProperties;
                    activity.getBinding().animatedView.setVisibility(View.GONE);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (caseId) {
            case 0:
                {
                    // The same cast rule as onAnimationEnd applies: case 0 requires a
                    // CommunityDetailsActivity owner.
                    CommunityDetailsActivity activity = (CommunityDetailsActivity) owner;
                    KProperty[] bindingProperties = CommunityDetailsActivity.bindingProperties;
                    activity.getBinding().animatedView.setVisibility(View.VISIBLE);
                    return;
                }
            default:
                return;
        }
    }
}
