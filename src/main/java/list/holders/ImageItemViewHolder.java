/*
 * Row holder for sender search results. For a SearchSenderEntity it sets the name, then shows
 * either the avatar image or the initials text. The unused view is made INVISIBLE, so the row
 * keeps its layout space. Avatars load through the image loader with a center crop and rounded
 * corners, and fall back to placeholder and error drawables.
 */
package list.holders;

import android.view.View;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.quaranix.bito.engage.android.R;

import app.core2.JsonMapParser;

import app.ui.binding.AdapterItemGlobalSearchSenderBinding;

import imageloader.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import search.model.EntityUiModel;
import search.model.SearchSenderEntity;

public final class ImageItemViewHolder extends UiModelViewHolder {
    public final AdapterItemGlobalSearchSenderBinding binding;
    public final ImageLoader imageLoader;

    public ImageItemViewHolder(AdapterItemGlobalSearchSenderBinding adapterItemGlobalSearchSenderBinding, ImageLoader imageLoader2) {
        super(adapterItemGlobalSearchSenderBinding.getRoot());
        Intrinsics.checkNotNullParameter(adapterItemGlobalSearchSenderBinding, "binding");
        Intrinsics.checkNotNullParameter(imageLoader2, "imageLoader");
        View view = adapterItemGlobalSearchSenderBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        this.binding = adapterItemGlobalSearchSenderBinding;
        this.imageLoader = imageLoader2;
    }

    @Override
    public final void bindUiModel(EntityUiModel entityUiModel) {
        Intrinsics.checkNotNullParameter(entityUiModel, "uiModel");
        // Stored for every model type, including ones the branch below ignores.
        this.uiModel = entityUiModel;
        if (entityUiModel instanceof SearchSenderEntity) {
            this.binding.senderNameText.setText(JsonMapParser.formatText(((SearchSenderEntity) entityUiModel).name));
            String str = ((SearchSenderEntity) entityUiModel).avatarUrl;
            boolean hasAvatar = true;
            // Null and empty URLs both count as no avatar. Example: avatarUrl "" shows
            // displayNameInitials.
            if (str == null || str.length() == 0) {
                hasAvatar = false;
            }
            if (!hasAvatar) {
                // Both views have their visibility set on each bind, because a recycled holder may
                // still carry the visibility from an earlier row.
                this.binding.senderAvatar.setVisibility(View.INVISIBLE);
                this.binding.initialsText.setVisibility(View.VISIBLE);
                this.binding.initialsText.setText(((SearchSenderEntity) entityUiModel).displayNameInitials);
            } else {
                this.binding.initialsText.setVisibility(View.INVISIBLE);
                this.binding.senderAvatar.setVisibility(View.VISIBLE);
                // The corner radius is 5 dp converted to pixels. The null check only asserts that
                // into() returned a target.
                Intrinsics.checkNotNullExpressionValue(this.imageLoader.loadPlaceholderImage(str).transform(new CenterCrop(), new RoundedCorners(JsonMapParser.dpToPx(5))).placeholder(R.drawable.ic_image_place_holder).error(R.drawable.ic_error_outline).into(this.binding.senderAvatar), "{\n        senderImageRep\u2026(senderImageView)\n      }");
            }
        }
    }
}
