/*
 * One Function1 serves several observers of CommunityDetailsActivity, and caseId chooses the
 * behavior. Case 0 sets the title, 1 finishes the activity, 2 draws the member avatar row, 3
 * toggles the protected and not-joined labels and 4 shows a message as a toast. Any other id
 * reacts to a CommunityUiState by subscribing a new case-4 instance to the view model's messages
 * LiveData, tied to the activity's lifecycle. Messages therefore start showing only after the
 * first UI state arrives.
 */
package communities;

import android.view.View;
import android.view.Gravity;
import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.onboarding.FunctionObserver;
import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.communities.CommunityDetailsActivity;
import com.quaranix.messenger.android.io.persistence.data.Community;
import com.quaranix.messenger.android.io.persistence.data.CommunityMember;
import com.quaranix.messenger.android.views.RowImageGroupView;
import app.core2.JsonMapParser;
import app.ui.binding.ImageGroupRowBinding;
import app.timeline.details.FinishAction;
import toast.ToastHelper;
import imageloader.ImageLoader;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import app.sync2.CommunityUiState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CommunityDetailsCallback extends Lambda implements Function1 {
    public final int caseId;
    public final CommunityDetailsActivity activity;
    /**
     * Per-instance guard, set on the first UI state so later states add no further messages
     * observers; a second callback instance keeps its own flag.
     */
    private boolean messagesObserved;

    public CommunityDetailsCallback(CommunityDetailsActivity activity, int caseId) {
        super(1);
        this.caseId = caseId;
        this.activity = activity;
    }

    /**
     * Shared by cases 0 and 4: case 0 writes the text into titleText in white, and any other
     * caseId shows it as a toast instead.
     */
    public final void setTitleText(String text) {
        int caseId = this.caseId;
        CommunityDetailsActivity activity = this.activity;
        switch (caseId) {
            case 0:
                {
                    KProperty[] bindingProperties = CommunityDetailsActivity.bindingProperties;
                    TextView view = activity.getBinding().titleText;
                    view.setText(text);
                    Context context = view.getContext();
                    view.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.text_color_white));
                    return;
                }
            default:
                // A null message throws here before the toast is shown.
                Intrinsics.checkNotNullExpressionValue(text, "text");
                ToastHelper.showToast(activity, text);
                return;
        }
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int caseId = this.caseId;
        // Counts the avatar images added in case 2 and sets both their offsets and the count
        // bubble's offset.
        int i = 0;
        CommunityDetailsActivity activity = this.activity;
        switch (caseId) {
            case 0:
                setTitleText((String) value);
                return unit;
            case 1:
                {
                    FinishAction transition = (FinishAction) value;
                    Intrinsics.checkNotNullParameter(transition, "transition");
                    // Any transition other than FINISH is ignored.
                    if (transition == FinishAction.FINISH) {
                        activity.finish();
                    }
                    return unit;
                }
            case 2:
                {
                    List list = (List) value;
                    KProperty[] bindingProperties = CommunityDetailsActivity.bindingProperties;
                    RowImageGroupView view = activity.getBinding().memberImages;
                    Intrinsics.checkNotNullExpressionValue(list, "communityMembers");
                    // The first pass keeps only members whose user has a non-null avatarUrl; list2
                    // then holds those urls in the same order.
                    ArrayList list1 = new ArrayList();
                    Iterator iterator = list.iterator();
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        int hasKey = 1;
                        if (!hasNext) {
                            break;
                        }
                        Object item = iterator.next();
                        if (((CommunityMember) item).getUser().avatarUrl == null) {
                            hasKey = 0;
                        }
                        if (hasKey != 0) {
                            list1.add(item);
                        }
                    }
                    ArrayList list2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list1, 10));
                    for (CommunityMember member : (ArrayList<CommunityMember>) list1) {
                        String url = member.getUser().avatarUrl;
                        if (url == null) {
                            url = "";
                        }
                        list2.add(url);
                    }
                    // The number shown comes from the community's memberCount, not from the size
                    // of the members list. It falls back to 0 when the community LiveData has no
                    // value yet.
                    Community community = (Community) activity.getViewModel().community.getValue();
                    int memberCount = community != null ? community.memberCount : 0;
                    view.getClass();
                    Intrinsics.checkNotNullParameter(list2, "list");
                    ImageGroupRowBinding rowBinding = view.binding;
                    // Clearing first means each new member list replaces the row instead of
                    // appending to it.
                    rowBinding.imageContainer.removeAllViews();
                    // At most maxImages urls are drawn. Example: five urls with maxImages 3 give
                    // three images with margin start JsonMapParser.q(0), q(20) and q(40), and the
                    // count bubble after them gets q(60).
                    Iterator iterator1 = CollectionsKt.take(list2, view.maxImages).iterator();
                    ViewGroup group;
                    while (true) {
                        boolean hasNext = iterator1.hasNext();
                        group = rowBinding.imageContainer;
                        if (!hasNext) {
                            break;
                        }
                        String url = (String) iterator1.next();
                        ImageView avatar = new ImageView(view.getContext());
                        // Each avatar is a new ImageView sized and padded through JsonMapParser.q
                        // with a white circle background, so the row is rebuilt from scratch on
                        // every update.
                        ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(JsonMapParser.q(28), JsonMapParser.q(28));
                        avatar.setPadding(JsonMapParser.q(1), JsonMapParser.q(1), JsonMapParser.q(1), JsonMapParser.q(1));
                        params.setMarginStart(JsonMapParser.q(i * 20));
                        avatar.setLayoutParams(params);
                        Context context = avatar.getContext();
                        avatar.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.drawable_circle_white_background));
                        ImageLoader imageLoader = view.getImageLoader();
                        ImageLoader imageLoader1 = view.getImageLoader();
                        Uri uri = Uri.parse(url);
                        Intrinsics.checkNotNullExpressionValue(uri, "parse(url)");
                        imageLoader1.getClass();
                        // The parsed url gets the L size parameter before loading, and the image
                        // is circle-cropped into the new view.
                        String imageUrl = ImageLoader.Companion.applyImageSizeParameter(uri, "L").toString();
                        Intrinsics.checkNotNullExpressionValue(imageUrl, "imageLoader.applyImageSi\u2026ri.parse(url)).toString()");
                        imageLoader.loadPersonAvatar(imageUrl).apply(new com.bumptech.glide.request.RequestOptions().circleCrop()).into(avatar);
                        group.addView(avatar);
                        i++;
                    }
                    // The count bubble is always added after the images, even when no member has
                    // an avatar; in that case it sits at margin start q(0).
                    TextView countView = new TextView(view.getContext());
                    ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(JsonMapParser.q(33), JsonMapParser.q(28));
                    countView.setPadding(JsonMapParser.q(1), JsonMapParser.q(1), JsonMapParser.q(1), JsonMapParser.q(1));
                    params.setMarginStart(JsonMapParser.q(i * 20));
                    countView.setLayoutParams(params);
                    Context context = countView.getContext();
                    countView.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.white));
                    countView.setTextSize(12.0f);
                    countView.setGravity(Gravity.CENTER);
                    // Counts above 999 are capped in the text: 1500 shows as 999+, while 999 and
                    // 42 show as themselves.
                    countView.setText(memberCount > 999 ? "999+" : String.valueOf(memberCount));
                    countView.setBackground(androidx.core.content.ContextCompat.getDrawable(countView.getContext(), R.drawable.drawable_circle_n200_background));
                    group.addView(countView);
                    return unit;
                }
            case 3:
                {
                    ShouldShowLabel labels = (ShouldShowLabel) value;
                    // Both values are unboxed Booleans, so a null in either throws
                    // NullPointerException.
                    boolean booleanValue = (Boolean) labels.protectedValue;
                    Object joined = labels.joinedValue;
                    // Protected and not joined shows only the protected label; not protected and
                    // not joined shows only the not-joined label. Joined hides both labels and
                    // shows the avatars. The first two branches do not hide the other label, so
                    // only the joined branch resets both.
                    if (booleanValue && !(Boolean) joined) {
                        KProperty[] bindingProperties = CommunityDetailsActivity.bindingProperties;
                        activity.getBinding().protectedLabel.setVisibility(View.VISIBLE);
                        activity.getBinding().memberImages.setVisibility(View.GONE);
                    } else if (!(Boolean) labels.protectedValue && !(Boolean) joined) {
                        KProperty[] bindingProperties = CommunityDetailsActivity.bindingProperties;
                        activity.getBinding().notJoinedLabel.setVisibility(View.VISIBLE);
                        activity.getBinding().memberImages.setVisibility(View.GONE);
                    } else {
                        KProperty[] bindingProperties = CommunityDetailsActivity.bindingProperties;
                        activity.getBinding().protectedLabel.setVisibility(View.GONE);
                        activity.getBinding().notJoinedLabel.setVisibility(View.GONE);
                        activity.getBinding().memberImages.setVisibility(View.VISIBLE);
                    }
                    return unit;
                }
            case 4:
                setTitleText((String) value);
                return unit;
            default:
                {
                    // The state itself is only null-checked; its contents play no part.
                    Intrinsics.checkNotNullParameter((CommunityUiState) value, "it");
                    if (messagesObserved) {
                        return unit;
                    }
                    messagesObserved = true;
                    androidx.lifecycle.LiveData messages = activity.getViewModel().messages;
                    // A case-4 callback, so each messages value reaches setTitleText's toast
                    // branch; LiveData removes this observer when the activity's lifecycle is
                    // destroyed.
                    CommunityDetailsCallback callback = new CommunityDetailsCallback(activity, 4);
                    messages.observe(activity, new FunctionObserver(21, callback));
                    return unit;
                }
        }
    }
}
