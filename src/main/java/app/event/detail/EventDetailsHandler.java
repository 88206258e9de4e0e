/*
 * Reacts to the two observed results of the event detail screen, chosen by kind: kind 0 takes a
 * Boolean error flag, and any other kind takes the loaded EventDetailResponse. Both branches first
 * hide the loading indicator and update contentLayout. A true flag switches the screen to its
 * error state. A response fills the cover, dates and title, then builds an EventTabAdapter, stores
 * it on the activity and links it to the tab strip through a TabLayoutMediator. Last, it sets the
 * reply button's visibility, label and JoinClickListener from the event's status and participant
 * limit.
 */
package app.event.detail;

import android.view.View;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.attachments.ViewUtils;
import app.chat.EventDetailResponse;
import app.core2.JsonMapParser;
import app.ui.binding.EventDetailsBinding;
import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.events.EventDetailViewModel;
import com.quaranix.messenger.android.feature.events.EventDetailsActivity;
import com.quaranix.messenger.android.io.model.receive.ImageUrls;
import com.quaranix.messenger.android.io.model.receive.ParticipationPermission;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import imageloader.ImageLoader;
import kotlin.reflect.KProperty;
import fi.FutureStep;
import com.google.android.material.tabs.TabLayoutMediator;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import com.quaranix.messenger.android.io.model.EventStatus;
import com.quaranix.messenger.android.io.model.receive.ParticipantsLimit;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Locale;

public final class EventDetailsHandler extends Lambda implements Function1 {
    /**
     * 0 selects the error-flag branch; any other value treats the argument as an
     * EventDetailResponse.
     */
    public final int kind;
    public final EventDetailsActivity activity;

    public EventDetailsHandler(EventDetailsActivity eventDetailsActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = eventDetailsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        // Starts true and becomes the timeline-posting flag passed to EventTabAdapter; only the
        // data branch reads or clears it.
        boolean z = true;
        EventDetailsActivity this$0 = this.activity;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) it;
                this$0.getLoadingIndicator().hide();
                ConstraintLayout eventDetailLayout = this$0.getBinding().contentLayout;
                Intrinsics.checkNotNullExpressionValue(eventDetailLayout, "binding.eventDetailLayout");
                // This runs before the flag is read, so the content layout is updated whether or
                // not an error is reported.
                ViewUtils.setGivenVisibility(eventDetailLayout, true);
                // A null flag throws NullPointerException here, before any error view is touched.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // A false flag ends the call with only the indicator and content layout changed;
                // true replaces the header with the error layout.
                if (bool.booleanValue()) {
                    ConstraintLayout eventSubCollapsingToolbarContent = this$0.getBinding().headerLayout;
                    Intrinsics.checkNotNullExpressionValue(eventSubCollapsingToolbarContent, "binding.eventSubCollapsingToolbarContent");
                    ViewUtils.setGone(eventSubCollapsingToolbarContent, true);
                    LinearLayout eventErrorViewContainer = this$0.getBinding().actionsLayout;
                    Intrinsics.checkNotNullExpressionValue(eventErrorViewContainer, "binding.eventErrorViewContainer");
                    ViewUtils.setGivenVisibility(eventErrorViewContainer, true);
                    Drawable navigationIcon = this$0.getBinding().toolbar.getNavigationIcon();
                    // The toolbar may have no navigation icon, so the tint is applied only when
                    // one exists.
                    if (navigationIcon != null) {
                        navigationIcon.setTint(ContextCompat.getColor(this$0, R.color.action_color));
                    }
                    this$0.showErrorState();
                    this$0.getBinding().subtitleText.setOnClickListener(new EventDetailsClickListener(this$0, 1));
                    AppCompatButton replyButton = this$0.getBinding().actionButton;
                    Intrinsics.checkNotNullExpressionValue(replyButton, "binding.replyButton");
                    // The reply button gets false, unlike the layouts above, so the error state
                    // offers no reply action.
                    ViewUtils.setGivenVisibility(replyButton, false);
                }
                return unit;
            default:
                // The cast accepts null; the checks below decide what runs for a missing response.
                EventDetailResponse eventDetailResponse = (EventDetailResponse) it;
                KProperty[] delegatedProperties = EventDetailsActivity.delegatedProperties;
                ConstraintLayout eventDetailLayout2 = this$0.getBinding().contentLayout;
                Intrinsics.checkNotNullExpressionValue(eventDetailLayout2, "binding.eventDetailLayout");
                ViewUtils.setGivenVisibility(eventDetailLayout2, true);
                this$0.getLoadingIndicator().hide();
                // Views and tabs are set up only for a non-null response; a null response returns
                // after this block and leaves the button untouched.
                if (eventDetailResponse != null) {
                    EventDetailsBinding binding = this$0.getBinding();
                    this$0.getBinding().coverImage.setVisibility(View.VISIBLE);
                    // INVISIBLE keeps the overlay's layout space,
                    // unlike GONE.
                    this$0.getBinding().overlayView.setVisibility(View.INVISIBLE);
                    this$0.getBinding().topSpacer.setVisibility(View.VISIBLE);
                    ImageUrls imageUrls = eventDetailResponse.imageUrls;
                    // The cover is requested only when both imageUrls and its cover URL are
                    // present; otherwise coverImage is made visible but nothing new is loaded into
                    // it.
                    if (imageUrls != null) {
                        String cover = imageUrls.getCover();
                        if (cover != null) {
                            ImageLoader imageLoader = this$0.imageLoader;
                            // A null imageLoader throws here, so loadBitmap is never called on
                            // null.
                            if (imageLoader == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                                imageLoader = null;
                            }
                            // Asks for the cover at the "XL" size and binds it straight into
                            // coverImage.
                            imageLoader.loadBitmap(cover, "XL").into(this$0.getBinding().coverImage);
                        }
                    }
                    TextView textView = binding.titleText;
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                    // titleText and dateText both derive from startDate with the device's default
                    // locale; one goes through formatStartDate, the other through formatEndDate.
                    textView.setText(JsonMapParser.formatStartDate(eventDetailResponse.startDate, locale));
                    Locale locale2 = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale2, "getDefault()");
                    binding.dateText.setText(JsonMapParser.formatEndDate(eventDetailResponse.startDate, locale2));
                    CollapsingToolbarLayout collapsingToolbar = binding.collapsingToolbar;
                    collapsingToolbar.setTitle(eventDetailResponse.name);
                    // The bold font is resolved once and applied to both the collapsed and the
                    // expanded title.
                    Typeface font = ResourcesCompat.getFont(collapsingToolbar.getContext(), R.font.bold);
                    collapsingToolbar.setCollapsedTitleTypeface(font);
                    collapsingToolbar.setExpandedTitleTypeface(font);
                    EventDetailViewModel viewModel = this$0.getViewModel();
                    viewModel.getClass();
                    Intrinsics.checkNotNullParameter(eventDetailResponse, "event");
                    // Posting on the timeline needs both the feature switch and the event's
                    // timeline access. Example: the timeline enabled but participationPermission
                    // null gives z = false; the timeline disabled gives false whatever the
                    // permission says.
                    if (viewModel.featureManager.isTimelineEnabled()) {
                        ParticipationPermission participationPermission = eventDetailResponse.participationPermission;
                        if (!(participationPermission != null ? participationPermission.getAccessTimeline() : false)) {
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                    EventTabAdapter eventTabAdapter = new EventTabAdapter(this$0, eventDetailResponse, z);
                    // The adapter is stored on the activity before it is attached to the pager, so
                    // the reads of eventNavigator below find it set.
                    this$0.eventNavigator = eventTabAdapter;
                    ViewPager2 viewPager2 = binding.viewPager;
                    viewPager2.setAdapter(eventTabAdapter);
                    // User swiping on the pager is turned off; pages are still changed through the
                    // linked TabLayout.
                    viewPager2.setUserInputEnabled(false);
                    EventTabAdapter eventTabAdapter2 = this$0.eventNavigator;
                    if (eventTabAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("eventTabAdapter");
                        eventTabAdapter2 = null;
                    }
                    eventTabAdapter2.getClass();
                    EventTabAdapter eventTabAdapter3 = this$0.eventNavigator;
                    if (eventTabAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("eventTabAdapter");
                        eventTabAdapter3 = null;
                    }
                    eventTabAdapter3.getClass();
                    // With the adapter's two pages, a limit of 2 keeps both pages alive once they
                    // have been created, instead of recreating them when tabs switch.
                    viewPager2.setOffscreenPageLimit(2);
                    TabLayout tabLayout = this$0.getBinding().tabLayout;
                    ViewPager2 viewPager = this$0.getBinding().viewPager;
                    FutureStep futureStep = new FutureStep(this$0, 23);
                    // attach() needs the pager's adapter to be set already, which is why
                    // setAdapter runs above; FutureStep is the strategy the mediator calls to
                    // configure each tab.
                    new TabLayoutMediator(tabLayout, viewPager, futureStep).attach();
                    TabLayout tabLayout1 = binding.tabLayout;
                    Context context = tabLayout1.getContext();
                    tabLayout1.setSelectedTabIndicatorColor(ContextCompat.getColor(context, R.color.action_color));
                    // 0 is TabLayout.GRAVITY_FILL, so the tabs share the full width.
                    tabLayout1.setTabGravity(0);
                    tabLayout1.setSmoothScrollingEnabled(false);
                }
                if (eventDetailResponse == null) {
                    return unit;
                }
                AppCompatButton appCompatButton = this$0.getBinding().actionButton;
                // 8 is View.GONE and 0 is View.VISIBLE: a closed event hides the reply button.
                // Closed means every seat is taken and the user holds none of them.
                ParticipantsLimit limit = eventDetailResponse.limitedParticipants;
                // Example: a limit of 10 with 10 attending and a status other than ATTENDING gives
                // isClosed true; a limit of 0, a missing limit or an ATTENDING status leaves the
                // button visible.
                boolean isClosed = limit != null && limit.getParticipantsLimit() > 0 && limit.getNumberOfAttendingParticipants() >= limit.getParticipantsLimit() && eventDetailResponse.status != EventStatus.ATTENDING;
                appCompatButton.setVisibility(isClosed ? 8 : 0);
                EventRepositoryImpl eventRepositoryImpl = (EventRepositoryImpl) this$0.getViewModel().eventRepository;
                EventStatus str = eventDetailResponse.status;
                // The label comes from the repository's mapping of the status, so it is set even
                // when the button is hidden.
                appCompatButton.setText(eventRepositoryImpl.getStatusLabel(str));
                boolean isAttending = eventDetailResponse.status == EventStatus.ATTENDING;
                // Pending is a reply that waits (for a seat or the host), a state the server sends
                // none of; an invitation still to answer (PENDING) is answered through this button.
                boolean isPending = false;
                Intrinsics.checkNotNullExpressionValue(appCompatButton, "invoke$lambda$8");
                // The same two flags go to updateReplyButton and to the listener, so the button's
                // look and its click behaviour agree.
                this$0.updateReplyButton(appCompatButton, isAttending, isPending);
                // Each new response installs a new listener that holds that response, replacing
                // the one set by the previous call.
                appCompatButton.setOnClickListener(new JoinClickListener(isAttending, isPending, eventDetailResponse, this$0, appCompatButton));
                return unit;
        }
    }
}
