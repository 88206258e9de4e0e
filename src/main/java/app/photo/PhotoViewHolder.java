/*
 * RecyclerView holder for one photo item, keeping its view binding and the adapter that created
 * it.
 */
package app.photo;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemPhotoDetailBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    public final ItemPhotoDetailBinding binding;
    /**
     * onBindViewHolder reaches the loader, the URL formatter and the list through this reference.
     */
    public final PhotoDetailAdapter adapter;
    public static final int viewType;

    static {
        viewType = 0;
    }

    /**
     * super reads the binding's rootView; the binding is then checked for null.
     */
    public PhotoViewHolder(final PhotoDetailAdapter adapter, final ItemPhotoDetailBinding binding) {
        super(binding.rootView);

        Intrinsics.checkNotNullParameter(binding, "binding");
        this.adapter = adapter;
        this.binding = binding;
    }
}
