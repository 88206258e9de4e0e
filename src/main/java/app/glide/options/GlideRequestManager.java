/*
 * Makes Glide's request manager hand out GlideRequestBuilder instances and store its default
 * options as LockedRequestOptions. as() is the single place builders are created. The base typed
 * starters such as asBitmap call it, which is why their results can be cast here.
 */
package app.glide.options;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request manager that creates {@link GlideRequestBuilder} instances and wraps
 * request options into {@link LockedRequestOptions}.
 */
public final class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final RequestBuilder as(Class resourceClass) {
        // glide and context are the base manager's fields, and every builder made here is tied to
        // this manager.
        return new GlideRequestBuilder(glide, this, resourceClass, context);
    }

    @Override
    public final RequestBuilder asBitmap() {
        return (GlideRequestBuilder) super.asBitmap();
    }

    @Override
    public final RequestBuilder asDrawable() {
        return (GlideRequestBuilder) super.asDrawable();
    }

    @Override
    public final RequestBuilder asGif() {
        return (GlideRequestBuilder) super.asGif();
    }

    @Override
    public final RequestBuilder downloadOnly() {
        // downloadOnly targets the source file, not a decoded image.
        return (GlideRequestBuilder) super.downloadOnly();
    }

    @Override
    public final RequestBuilder load(Drawable drawable) {
        return (GlideRequestBuilder) super.load(drawable);
    }

    @Override
    public final RequestBuilder load(Integer resourceId) {
        return (GlideRequestBuilder) super.load(resourceId);
    }

    @Override
    public final RequestBuilder load(String s) {
        return (GlideRequestBuilder) super.load(s);
    }

    @Override
    protected final void setRequestOptions(RequestOptions requestOptions) {
        // Options already of the subclass are passed on as given. Any others are copied with apply
        // into a fresh LockedRequestOptions, so a plain RequestOptions with centerCrop becomes a
        // LockedRequestOptions with centerCrop.
        if (requestOptions instanceof LockedRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new LockedRequestOptions().apply(requestOptions));
        }
    }
}
