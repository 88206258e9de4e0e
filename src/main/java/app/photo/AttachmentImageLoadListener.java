package app.photo;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.quaranix.messenger.android.io.persistence.data.Attachment;

/**
 * Glide listener that marks the attachment at a fixed adapter position ready to share (pending, as the
 * photo screen's share reads it). Kind 0 expects
 * a GifDrawable and any other kind a Drawable.
 */
public final class AttachmentImageLoadListener implements RequestListener {
    public final int kind;
    public final PhotoDetailAdapter adapter;
    public final int position;

    public AttachmentImageLoadListener(PhotoDetailAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    // Marks the attachment at this position as loaded once its image is ready; returning false
    // lets Glide still put the image into the target.
    @Override
    public final boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean z) {
        switch (this.kind) {
            case 0: {
                GifDrawable gifDrawable = (GifDrawable) obj;
                ((Attachment) adapter.attachments.get(position)).setPending(true);
                return false;
            }
            default: {
                Drawable drawable = (Drawable) obj;
                ((Attachment) adapter.attachments.get(position)).setPending(true);
                return false;
            }
        }
    }

    /**
     * Returning false lets Glide continue its normal failure handling, such as showing an error
     * drawable.
     */
    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        return false;
    }
}
