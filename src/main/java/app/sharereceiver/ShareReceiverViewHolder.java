/*
 * Row holder for a channel entry, built on the profile-picture share layout binding, whose root
 * view becomes the row.
 */
package app.sharereceiver;

import android.view.View;

import app.chat.ChannelItem;
import app.ui.base.BaseViewHolder;
import app.ui.base.ListItem;
import app.ui.binding.ItemShareAsProfilePictureBinding;
import imageloader.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

public final class ShareReceiverViewHolder extends BaseViewHolder {
    public ShareReceiverViewHolder(ItemShareAsProfilePictureBinding binding, ImageLoader imageLoader) {
        super(binding.root);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        // The root is checked for non-null. The holder keeps neither the binding nor the image
        // loader.
        View view = binding.root;
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
    }

    @Override 
    public final void bind(ListItem listItem) {
        ChannelItem item = (ChannelItem) listItem;
    }
}
