/*
 * RecyclerView adapter that shows each Attachment in attachments as a zoomable PhotoView.
 * onCreateViewHolder inflates an item binding and ties it to this adapter through PhotoViewHolder.
 * onBindViewHolder picks a load path by MIME type and by whether a local file exists. Remote loads
 * show a white spinner until Glide delivers the image, and an AttachmentImageLoadListener then
 * sets pending to true on the attachment at the bound position.
 */
package app.photo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import app.apps.ui.ClickDispatcher;
import app.core2.PreviewUrlBuilder;
import app.ui.binding.ItemPhotoDetailBinding;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.quaranix.messenger.android.feature.photo.PhotoDetailActivity;
import com.quaranix.messenger.android.io.persistence.data.Attachment;
import com.github.chrisbanes.photoview.PhotoView;

import imageloader.ImageLoader;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoDetailAdapter extends RecyclerView.Adapter {

    public final ImageLoader imageLoader;
    public final PreviewUrlBuilder imageUrlFormatter;
    public final PhotoDetailListener imageClickListener;
    /**
     * Raw list of Attachment objects that starts empty. The load listeners index it by adapter
     * position when an image arrives, so changes to the list between bind and load completion
     * shift which entry gets marked.
     */
    public final ArrayList attachments;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final PhotoViewHolder holder = (PhotoViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Attachment attachment = (Attachment) attachments.get(i);
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        // holder.adapter is the adapter that created the holder, so for holders from
        // onCreateViewHolder it is the same object as this.
        PhotoDetailAdapter adapter = holder.adapter;
        // Only the exact type image/gif takes the GIF path; a null MIME type is not equal to it,
        // so it is treated as a still image.
        if (Intrinsics.areEqual(attachment.getOriginalMimeType(), "image/gif")) {
            // A local file wins over the download URL and loads with no placeholder and no
            // listener, so pending is not set on this path.
            if (attachment.getLocalUri() != null) {
                adapter.imageLoader.loadFile(attachment.getLocalUri()).into(holder.binding.imageView);
            } else {
                String str = attachment.getDownloadUrl();
                // A missing download URL becomes an empty string and is still requested.
                if (str == null) {
                    str = "";
                }
                PhotoView imageView = holder.binding.imageView;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageView");
                // The position is read at bind time and handed to the listener, which reads the
                // list with it only when the image is ready.
                int position = holder.getBindingAdapterPosition();
                // With no context nothing is loaded and nothing here clears the view, so a
                // recycled view keeps whatever it showed; the click listener is still set.
                if (imageView.getContext() != null) {
                    // The GIF URL goes to loadGif as it is, without imageUrlFormatter.
                    BaseRequestOptions loadGif = adapter.imageLoader.loadGif(str, "");
                    CircularProgressDrawable progresDrawable = new CircularProgressDrawable(imageView.getContext());
                    // Spinner stroke width 5 and radius 70 in raw pixels; the color -1 sets all
                    // color bits, which gives opaque white.
                    float f = 5;
                    progresDrawable.setStrokeWidth(f);
                    progresDrawable.invalidateSelf();
                    float f2 = 70;
                    progresDrawable.setCenterRadius(f2);
                    progresDrawable.invalidateSelf();
                    progresDrawable.setColorSchemeColors(-1);
                    progresDrawable.start();
                    ((RequestBuilder) loadGif.placeholder(progresDrawable)).listener(new AttachmentImageLoadListener(adapter, position, 0)).into(imageView);
                }
            }
        } else if (attachment.getLocalUri() != null) {
            adapter.imageLoader.loadFile(attachment.getLocalUri()).into(holder.binding.imageView);
        } else {
            String downloadUrl = attachment.getDownloadUrl();
            if (downloadUrl == null) {
                downloadUrl = "";
            }
            PhotoView imageView = holder.binding.imageView;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageView");
            int position = holder.getBindingAdapterPosition();
            Context context = imageView.getContext();
            if (context != null) {
                // Still images are fetched from the URL that imageUrlFormatter builds from the
                // download URL. Their listener uses kind 1, which casts the result to Drawable
                // rather than GifDrawable.
                String url = adapter.imageUrlFormatter.buildUrl(downloadUrl, null, "L");
                BaseRequestOptions loadPlaceholderImage = adapter.imageLoader.loadPlaceholderImage(url);
                CircularProgressDrawable progressDrawable = new CircularProgressDrawable(context);
                float f3 = 5;
                progressDrawable.setStrokeWidth(f3);
                progressDrawable.invalidateSelf();
                float f4 = 70;
                progressDrawable.setCenterRadius(f4);
                progressDrawable.invalidateSelf();
                progressDrawable.setColorSchemeColors(-1);
                progressDrawable.start();
                ((RequestBuilder) loadPlaceholderImage.placeholder(progressDrawable)).listener(new AttachmentImageLoadListener(adapter, position, 1)).into(imageView);
            }
        }
        // Set on every bind, whichever load path ran.
        holder.binding.imageView.setOnClickListener(new ClickDispatcher(adapter, 28));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // attachToRoot is false because RecyclerView adds the item view to the list itself.
        ItemPhotoDetailBinding inflate = ItemPhotoDetailBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new PhotoViewHolder(this, inflate);
    }

    @Override
    public final int getItemCount() {
        // 0 until entries are added to attachments.
        return attachments.size();
    }

    public PhotoDetailAdapter(
            ImageLoader imageLoader,
            PreviewUrlBuilder attachmentsImageUrlFormatter,
            PhotoDetailActivity onImageClickListener) {
        super();
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(attachmentsImageUrlFormatter, "attachmentsImageUrlFormatter");
        Intrinsics.checkNotNullParameter(onImageClickListener, "onImageClickListener");
        this.imageLoader = imageLoader;
        this.imageUrlFormatter = attachmentsImageUrlFormatter;
        this.imageClickListener = onImageClickListener;
        this.attachments = new ArrayList();
    }
}
