/*
 * Renders one CommunityItem into a CommunityBindingBase row: an avatar image or an initial as
 * fallback, the name, a formatted member count, a share label and a set of membership buttons. The
 * community's status decides which of those buttons are visible. The constructor creates the six
 * button-label LiveData once from the translation repository, and bind hands those same objects to
 * the binding on every call. The member-count and share labels are created anew on each bind. bind
 * ends by applying the pending binding changes at once.
 */
package communities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.io.model.receive.ImageUrls;
import com.quaranix.messenger.android.io.persistence.data.Community;
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType;
import com.quaranix.messenger.android.io.persistence.data.MembershipStatus;

import java.text.NumberFormat;

import app.core2.JsonMapParser;
import app.sync2.TranslationRepository;
import app.sync2.TranslationsRepository;
import app.ui.base.BaseViewHolder;
import app.ui.base.ListItem;
import app.ui.binding.CommunityBindingBase;
import app.ui.binding.CommunityCardBinding;
import imageloader.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CommunityViewHolder extends BaseViewHolder {

    public final CommunityBindingBase binding;
    public final ImageLoader imageLoader;
    /**
     * Integer formatter for the default locale; for example 12345 becomes "12,345" under US
     * English grouping.
     */
    public final NumberFormat decimalFormat;

    /**
     * Stored as the interface but cast to TranslationRepository for every lookup, so it must be
     * that implementation or the cast throws.
     */
    public final TranslationsRepository translationsRepository;

    /**
     * Fixed button labels built once per holder and reused across binds, so recycling a row
     * creates no new label observables.
     */
    public final LiveData<String> joinLabel;
    public final LiveData<String> requestToJoinLabel;
    public final LiveData<String> rejectLabel;
    public final LiveData<String> acceptLabel;
    public final LiveData<String> memberLabel;
    public final LiveData<String> cancelRequestLabel;

    /**
     * The item from the latest bind, or null if bind was given null.
     */
    public CommunityItem currentItem;

    public CommunityViewHolder(
            CommunityBindingBase binding,
            ImageLoader imageLoader,
            CommunityLocalType localType,
            TranslationsRepository translationsRepository
    ) {
        // super must run first, so a null binding fails inside binding.getRoot() before the Kotlin
        // null check can name it.
        super(binding.getRoot());

        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(localType, "localType");
        Intrinsics.checkNotNullParameter(translationsRepository, "translationsRepository");

        View view = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");

        this.binding = binding;
        this.imageLoader = imageLoader;
        this.translationsRepository = translationsRepository;

        NumberFormat decimalFormat = NumberFormat.getIntegerInstance();
        Intrinsics.checkNotNullExpressionValue(decimalFormat, "getIntegerInstance()");
        this.decimalFormat = decimalFormat;

        view.getResources();
        Object[] formatArgs = new Object[0];
        TranslationRepository translationRepository = (TranslationRepository) translationsRepository;
        joinLabel = translationRepository.observeText(R.string.community_join_button, formatArgs);
        requestToJoinLabel = translationRepository.observeText(R.string.community_request_to_join_button);
        rejectLabel = translationRepository.observeText(R.string.shared_reject);
        acceptLabel = translationRepository.observeText(R.string.shared_accept);
        memberLabel = translationRepository.observeText(R.string.community_member_button);
        cancelRequestLabel = translationRepository.observeText(R.string.community_cancel_request_button);
    }

    @Override
    public final void bind(ListItem item) {
        // A null item is accepted: currentItem becomes null and the row keeps whatever a previous
        // bind drew.
        CommunityItem communityListItem = (CommunityItem) item;
        currentItem = communityListItem;
        if (communityListItem != null) {
            Community community = communityListItem.community;
            if (community != null) {
                ImageUrls imageUrls = community.imageUrls;
                String avatar = imageUrls != null ? imageUrls.getAvatar() : null;
                String shortName = community.shortName;
                ImageView communityImageView = binding.communityImageView;
                Intrinsics.checkNotNullExpressionValue(communityImageView, "binding.communityImageView");
                TextView replacementTextView = binding.communityImageReplacementInitial;
                Intrinsics.checkNotNullExpressionValue(replacementTextView, "binding.communityImageReplacementInitial");
                // An avatar that is null, empty or only whitespace counts as blank; for example "
                // " shows shortName as text instead of loading an image.
                boolean avatarIsBlank = true;
                if (avatar != null && !StringsKt.isBlank(avatar)) {
                    avatarIsBlank = false;
                }
                if (avatarIsBlank) {
                    // INVISIBLE rather than GONE keeps the image's layout space while it is
                    // hidden.
                    communityImageView.setVisibility(View.INVISIBLE);
                    replacementTextView.setVisibility(View.VISIBLE);
                    replacementTextView.setText(shortName);
                } else {
                    replacementTextView.setVisibility(View.INVISIBLE);
                    communityImageView.setVisibility(View.VISIBLE);
                    // Glide crops to the view first and then rounds the corners by
                    // JsonMapParser.dpToPx(5). It shows the placeholder drawable while loading and
                    // the error drawable if the load fails.
                    imageLoader.loadPlaceholderImage(avatar)
                            .transform(new CenterCrop(), new RoundedCorners(JsonMapParser.dpToPx(5)))
                            .placeholder(R.drawable.ic_image_place_holder)
                            .error(R.drawable.ic_error_outline)
                            .into(communityImageView);
                }

                binding.communityNameTextView.setText(community.name);

                CommunityBindingBase binding3 = binding;
                TranslationsRepository translationsRepository = this.translationsRepository;
                int memberCount = community.memberCount;
                NumberFormat decimalFormat = this.decimalFormat;
                Object[] objArr = new Object[1];
                // Example: 1500 members becomes the format argument "1,500" in a US English
                // locale, while the raw 1500 is passed separately as the count for the plurals
                // resource.
                String formattedCount = decimalFormat.format(Integer.valueOf(memberCount));
                Intrinsics.checkNotNullExpressionValue(formattedCount, "decimalFormat.format(it.memberCount)");
                objArr[0] = formattedCount;
                // Each label goes to the binding through its own setter, which registers the
                // LiveData, marks the binding dirty and notifies it.
                LiveData<String> observeQuantityText = ((TranslationRepository) translationsRepository).observeQuantityText(
                        R.plurals.community_members_count, memberCount, objArr);
                // This LiveData is new on each bind, so the member count follows the community now
                // bound rather than the one a recycled row showed.
                binding3.setMembersCountLabel(observeQuantityText);
                binding.setRequestToJoinLabel(requestToJoinLabel);
                binding.setRejectLabel(rejectLabel);
                binding.setAcceptLabel(acceptLabel);
                binding.setMemberLabel(memberLabel);
                binding.setCancelRequestLabel(cancelRequestLabel);
                binding.setJoinLabel(joinLabel);

                // 0 is View.VISIBLE and 8 is View.GONE, so auto-join communities hide both the
                // share icon and its text.
                int visibilityForJoinBtn = 0;
                if (community.autoJoin) {
                    visibilityForJoinBtn = 8;
                }

                binding.shareIcon.setVisibility(visibilityForJoinBtn);
                binding.shareTextView.setVisibility(visibilityForJoinBtn);

                CommunityBindingBase binding7 = binding;
                LiveData<String> shareLabel = null;
                // Any share value other than "PRIVATE", including null, gets the protected label.
                if (Intrinsics.areEqual(community.share, "PRIVATE")) {
                    shareLabel = ((TranslationRepository) translationsRepository).observeText(R.string.shared_private, new Object[0]);
                } else {
                    shareLabel = ((TranslationRepository) translationsRepository).observeText(R.string.shared_protected, new Object[0]);
                }
                binding7.setShareLabel(shareLabel);

                // membershipStatus must be non-null, because ordinal() on null throws
                // NullPointerException.
                MembershipStatus currentStatus = community.membershipStatus;
                // The cases use raw ordinals, so they follow the order in which MembershipStatus
                // declares its constants; reordering the enum changes which buttons each status
                // shows. An ordinal above 4 matches no case and leaves every button as the
                // previous bind set it.
                switch (currentStatus.ordinal()) {
                    case 0:
                        // Ordinal 0: auto-join communities offer a direct join button, others a
                        // request-to-join button.
                        if (community.autoJoin) {
                            binding.memberButton.setVisibility(View.GONE);
                            binding.rejectButton.setVisibility(View.GONE);
                            binding.acceptButton.setVisibility(View.GONE);
                            binding.joinButton.setVisibility(View.VISIBLE);
                            binding.cancelRequestButton.setVisibility(View.GONE);
                            binding.requestToJoinButton.setVisibility(View.GONE);
                        } else {
                            binding.memberButton.setVisibility(View.GONE);
                            binding.rejectButton.setVisibility(View.GONE);
                            binding.acceptButton.setVisibility(View.GONE);
                            binding.joinButton.setVisibility(View.GONE);
                            binding.cancelRequestButton.setVisibility(View.GONE);
                            binding.requestToJoinButton.setVisibility(View.VISIBLE);
                        }

                        break;
                    // Ordinal 1 shows only the cancel-request button.
                    case 1:
                        binding.memberButton.setVisibility(View.GONE);
                        binding.rejectButton.setVisibility(View.GONE);
                        binding.acceptButton.setVisibility(View.GONE);
                        binding.joinButton.setVisibility(View.GONE);
                        binding.cancelRequestButton.setVisibility(View.VISIBLE);
                        binding.requestToJoinButton.setVisibility(View.VISIBLE);

                        // This later call wins, so requestToJoinButton ends up GONE.
                        binding.requestToJoinButton.setVisibility(View.GONE);
                        break;
                    // Ordinal 2 shows accept and reject together.
                    case 2:
                        binding.memberButton.setVisibility(View.GONE);
                        binding.rejectButton.setVisibility(View.VISIBLE);
                        binding.acceptButton.setVisibility(View.VISIBLE);
                        binding.joinButton.setVisibility(View.GONE);
                        binding.cancelRequestButton.setVisibility(View.GONE);
                        binding.requestToJoinButton.setVisibility(View.GONE);
                        break;
                    // Ordinals 3 and 4 both show only the member button.
                    case 3:
                        binding.memberButton.setVisibility(View.VISIBLE);
                        binding.rejectButton.setVisibility(View.GONE);
                        binding.acceptButton.setVisibility(View.GONE);
                        binding.joinButton.setVisibility(View.GONE);
                        binding.cancelRequestButton.setVisibility(View.GONE);
                        binding.requestToJoinButton.setVisibility(View.GONE);
                        break;
                    case 4:
                        binding.memberButton.setVisibility(View.VISIBLE);
                        binding.rejectButton.setVisibility(View.GONE);
                        binding.acceptButton.setVisibility(View.GONE);
                        binding.joinButton.setVisibility(View.GONE);
                        binding.cancelRequestButton.setVisibility(View.GONE);
                        binding.requestToJoinButton.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }

                // Runs the pending binding updates, including the label LiveData just set, at once
                // instead of waiting for the next frame.
                binding.executePendingBindings();
            }
        }
    }
}
