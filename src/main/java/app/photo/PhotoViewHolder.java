package app.photo;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemPhotoDetailBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one photo item binding together with its owning adapter, which onBindViewHolder reads to
 * load images.
 */
public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    public final ItemPhotoDetailBinding binding;
    public final PhotoDetailAdapter adapter;
    /**
     * Always 0; this adapter uses only one view type.
     */
    public static final int viewType;

    static {
        viewType = 0;
    }

    /**
     * The binding is checked for null before super reads its rootView.
     */
    public PhotoViewHolder(final PhotoDetailAdapter adapter, final ItemPhotoDetailBinding binding) {

        Intrinsics.checkNotNullParameter(binding, "binding");
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
