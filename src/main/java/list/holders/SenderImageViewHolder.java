/*
 * Row holder for event search results. For a SearchEventEntity it sets the title from the event
 * name. It then shows the cover image when an avatar URL is present, or the initials in the
 * subtitle text otherwise. The hidden view becomes INVISIBLE rather than GONE. Image loading uses
 * the same crop, rounded corners, placeholder and error drawables as the sender row.
 */
package list.holders;

import android.view.View;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.quaranix.bito.engage.android.R;

import app.core2.JsonMapParser;

import app.ui.binding.GlobalSearchEventItemBinding;

import imageloader.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import search.model.EntityUiModel;
import search.model.SearchEventEntity;

public final class SenderImageViewHolder extends UiModelViewHolder {
    public final GlobalSearchEventItemBinding binding;
    public final ImageLoader imageLoader;

    public SenderImageViewHolder(GlobalSearchEventItemBinding globalSearchEventItemBinding, ImageLoader imageLoader2) {
        super(globalSearchEventItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(globalSearchEventItemBinding, "binding");
        Intrinsics.checkNotNullParameter(imageLoader2, "imageLoader");
        View view = globalSearchEventItemBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        this.binding = globalSearchEventItemBinding;
        this.imageLoader = imageLoader2;
    }

    @Override
    public final void bindUiModel(EntityUiModel entityUiModel) {
        Intrinsics.checkNotNullParameter(entityUiModel, "uiModel");
        this.uiModel = entityUiModel;
        if (entityUiModel instanceof SearchEventEntity) {
            this.binding.titleText.setText(JsonMapParser.formatText(((SearchEventEntity) entityUiModel).name));
            String senderImageRep = ((SearchEventEntity) entityUiModel).avatarUrl;
            boolean hasImage = true;
            // Null or zero-length URLs take the initials path. Example: avatarUrl null shows
            // displayNameInitials in subtitleText.
            if (senderImageRep == null || senderImageRep.length() == 0) {
                hasImage = false;
            }
            if (!hasImage) {
                // Visibility is set on both views every time, so a recycled row that last showed
                // an image switches cleanly.
                this.binding.coverImage.setVisibility(View.INVISIBLE);
                this.binding.subtitleText.setVisibility(View.VISIBLE);
                this.binding.subtitleText.setText(((SearchEventEntity) entityUiModel).displayNameInitials);
                // This early return keeps the image request out of the no-image path.
                return;
            }
            this.binding.subtitleText.setVisibility(View.INVISIBLE);
            this.binding.coverImage.setVisibility(View.VISIBLE);
            // Radius is 5 dp in pixels. Loading is asynchronous, and the placeholder shows until
            // the image arrives or the error drawable replaces it.
            Intrinsics.checkNotNullExpressionValue(this.imageLoader.loadPlaceholderImage(senderImageRep).transform(new CenterCrop(), new RoundedCorners(JsonMapParser.dpToPx(5))).placeholder(R.drawable.ic_image_place_holder).error(R.drawable.ic_error_outline).into(this.binding.coverImage), "{\n        senderImageRep\u2026(senderImageView)\n      }");
        }
    }
}
