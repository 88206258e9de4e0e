/*
 * Delivers loaded images into an ImageView and follows their lifecycle for an image request. The
 * request is stored as a view tag, and the target size comes from a SizeDeterminer, which queues
 * size callbacks and waits on a pre-draw listener until layout gives usable dimensions. Clearing
 * removes that listener and empties the queue. Placeholders, errors and results all pass through
 * setResource, which also starts any animated drawable, and onStart and onStop resume and pause
 * that animation with the host lifecycle.
 */
package image.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.quaranix.bito.engage.android.R;

import app.request.coordinator.MoreOptionsCallback;
import app.request.coordinator.Request;
import app.ui.events.EventUiHelpers;
import ui.matcher.LifecycleListener;
import ui.matcher.Matcher2;
import viewtree.PreDrawListener;

import java.util.ArrayList;

public abstract class ImageViewTarget extends BaseTarget implements LifecycleListener {

    /**
     * Animation of the resource now shown, if any; null after a non-animated resource or a clear.
     */
    public Animatable animatable;
    public final View view;
    public final SizeDeterminer sizeDeterminer;

    public ImageViewTarget(ImageView view) {
        EventUiHelpers.checkNotNull(view);
        this.view = view;
        this.sizeDeterminer = new SizeDeterminer(view);
    }
    @Override
    public final void onStop() {
        if (this.animatable != null) {
            this.animatable.stop();
        }
    }
    @Override
    public final void removeCallback(FeatureManager cb) {
        this.sizeDeterminer.callbacks.remove(cb);
    }

    /**
     * Requires this to be a TypedImageViewTarget, because the cast below throws for any other
     * subclass.
     */
    public final void setResource(Object resource)  {
        // type 0 takes a Bitmap, any other type a Drawable
        TypedImageViewTarget typedTarget = (TypedImageViewTarget) this;
        switch (typedTarget.type) {
            case 0:
                ((ImageView)this.view).setImageBitmap((Bitmap)resource);
                break;
            default:
                ((ImageView)this.view).setImageDrawable((Drawable)resource);
                break;
        }

        // A null resource is not Animatable, so a clear only drops the reference without stopping
        // it; a caller that must stop the animation does so first, as onResourceCleared does.
        if (resource instanceof Animatable) {
            this.animatable = (Animatable)resource;
            this.animatable.start();
        } else {
            this.animatable = null;
        }

    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
        // Drops the old image and its animation reference first, then shows the placeholder.
        this.setResource((Object)null);
        ((ImageView)this.view).setImageDrawable(placeholder);
    }
    @Override
    public final void setRequest(Request request) {
        view.setTag(R.id.glide_custom_view_target_tag, request);
    }
    @Override
    public final void getSize(FeatureManager cb) {
        SizeDeterminer determiner = this.sizeDeterminer;
        int horizontalPadding = determiner.getWidth();
        int verticalPadding = determiner.getHeight();
        // -2147483648 is Integer.MIN_VALUE and is accepted as a ready size alongside any positive
        // value; for example, a width of 0 before layout is not ready, so the callback is queued.
        boolean widthReady = horizontalPadding > 0 || horizontalPadding == -2147483648;
        boolean sizeReady;
        if (widthReady) {
            sizeReady = verticalPadding > 0 || verticalPadding == -2147483648;
        } else {
            sizeReady = false;
        }

        // A ready size goes straight to the callback, which must be a MoreOptionsCallback for this
        // cast.
        if (sizeReady) {
            ((MoreOptionsCallback) cb).onSizeReady(horizontalPadding, verticalPadding);
        } else {
            ArrayList<FeatureManager> callbacks = determiner.callbacks;
            // A callback registered twice is kept once, so it is told the size only once.
            if (!callbacks.contains(cb)) callbacks.add(cb);
            // Only one pre-draw listener is installed per determiner, however many callbacks are
            // waiting.
            if (determiner.preDrawListener == null) {
                ViewTreeObserver observer = determiner.view.getViewTreeObserver();
                PreDrawListener listener = new PreDrawListener(determiner);
                determiner.preDrawListener = listener;
                observer.addOnPreDrawListener((ViewTreeObserver.OnPreDrawListener) listener);
            }
        }
    }
    @Override
    public final void onResourceReady(Object resource, Matcher2 glideAnimation) {
        // With no transition, or when the transition does not take the resource, the resource is
        // set directly; otherwise the transition shows it and only the animation state is updated
        // here.
        if (glideAnimation == null || !glideAnimation.matches((Object)resource, this)) {
            this.setResource(resource);
        } else if (resource instanceof Animatable) {
            this.animatable = (Animatable)resource;
            this.animatable.start();
        } else {
            this.animatable = null;
        }

    }
    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        this.setResource((Object)null);
        ((ImageView)this.view).setImageDrawable(errorDrawable);
    }
    public final String describe() {
        return "Target for: " + this.view;
    }
    @Override
    public final Request getRequest() {
        // Any other object stored under this key throws, because the key is reserved for the
        // request.
        Object tag = this.view.getTag(R.id.glide_custom_view_target_tag);
        if (tag != null) {
            if (tag instanceof Request) {
                return (Request)tag;
            } else {
                throw new java.lang.IllegalArgumentException("You must not call setTag() on a view Glide is targeting");
            }
        } else {
            return null;
        }
    }

    @Override
    public final void onResourceCleared(Drawable placeholder) {
        SizeDeterminer determiner = this.sizeDeterminer;
        ViewTreeObserver observer = determiner.view.getViewTreeObserver();
        // Listeners can't be removed from an observer that is no longer alive, so removal is
        // skipped, but the reference is dropped either way.
        if (observer.isAlive() == true) {
            observer.removeOnPreDrawListener((ViewTreeObserver.OnPreDrawListener)determiner.preDrawListener);
        }

        determiner.preDrawListener = null;
        determiner.callbacks.clear();
        // Stopped here because the setResource(null) below only drops the reference.
        if (this.animatable != null) {
            this.animatable.stop();
        }

       setResource(null);
        ((ImageView)this.view).setImageDrawable(placeholder);
    }

    @Override
    public final void onStart() {
        if (this.animatable != null) {
            this.animatable.start();
        }
    }
    @Override
    public final String toString() {
        return this.describe();
    }
}
