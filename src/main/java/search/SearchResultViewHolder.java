/*
 * Base holder for search result rows that keeps the row binding, an image loader and the currently
 * bound item, and offers bindAvatar to subclasses. bindAvatar shows either a loaded image or
 * initials text, never both, by swapping visibility between the image view and the title view.
 */
package search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaranix.bito.engage.android.R;

import app.core2.JsonMapParser;
import app.ui.base.BaseViewHolder;
import app.ui.binding.SearchResultItemBinding;
import imageloader.ImageLoader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class SearchResultViewHolder extends BaseViewHolder {
    public final SearchResultItemBinding binding;
    /**
     * Mutable and never set in this class; subclasses or callers assign it when binding.
     */
    public SearchableItemWrapper currentItem;
    public final ImageLoader imageLoader;

    public SearchResultViewHolder(SearchResultItemBinding searchResultItemBinding, ImageLoader imageLoader) {
        super(searchResultItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(searchResultItemBinding, "binding");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        View view = searchResultItemBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        this.binding = searchResultItemBinding;
        this.imageLoader = imageLoader;
    }

    /**
     * A null, empty or whitespace-only url shows the initials; for example a url of " " shows
     * pageInitials, while any non-blank url loads the image.
     */
    public final void bindAvatar(String str, String str2) {
        Intrinsics.checkNotNullParameter(str2, "pageInitials");
        ImageView imageView = this.binding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.searchResultAvatar");
        TextView textView = this.binding.titleView;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.searchResultAvatarInitials");
        boolean z = true;
        if (str == null || StringsKt.isBlank(str)) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            // INVISIBLE keeps the hidden view's space, so the row layout does not shift between
            // the two states.
            imageView.setVisibility(View.INVISIBLE);
            textView.setVisibility(View.VISIBLE);
            textView.setText(str2);
            return;
        }
        // Otherwise the initials are hidden and a Glide request center-crops the image, rounds its
        // corners by 4 passed through JsonMapParser.toPixels, shows a placeholder while loading
        // and an error icon on failure, then loads into imageView.
        textView.setVisibility(View.INVISIBLE);
        imageView.setVisibility(View.VISIBLE);
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) this.imageLoader.loadPlaceholderImage(str)
                .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(JsonMapParser.toPixels(4)))).placeholder(R.drawable.ic_image_place_holder))
                .error(R.drawable.ic_error_outline)).into(imageView);
    }
}
