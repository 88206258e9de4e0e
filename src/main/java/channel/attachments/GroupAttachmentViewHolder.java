/*
 * Holds one image cell of the attachments grid: the inflated image binding, whose root becomes the
 * item view, plus the adapter and image loader that AttachmentsAdapter.onBindViewHolder reads when
 * it binds the images and builds the click listener.
 */
package channel.attachments;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ChannelFilesImageBinding;
import imageloader.ImageLoader;

public final class GroupAttachmentViewHolder extends RecyclerView.ViewHolder {

    public static final int ZERO = 0;

    public GroupAttachmentViewHolder( AttachmentsAdapter adapter, ChannelFilesImageBinding binding,
                                     ImageLoader imageLoader) {
        super(binding.rootView);
        Intrinsics.checkNotNullParameter((Object)binding, "binding");
        Intrinsics.checkNotNullParameter((Object)imageLoader, "imageLoader");
        this.adapter = adapter;
        this.binding = binding;
        this.imageLoader = imageLoader;
    }

    /**
     * Given to the click listener as its owner.
     */
    public final AttachmentsAdapter adapter;
    public final ChannelFilesImageBinding binding;
    public final ImageLoader imageLoader;
}
