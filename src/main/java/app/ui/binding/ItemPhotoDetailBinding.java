package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.chrisbanes.photoview.PhotoView;
import com.quaranix.bito.engage.android.R;

/**
 * View binding for item_photo_detail: one zoomable photo page of the photo viewer.
 */
public final class ItemPhotoDetailBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final PhotoView imageView;

    public ItemPhotoDetailBinding(FrameLayout rootView, PhotoView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    public final FrameLayout getRoot() {
        return rootView;
    }

    public static ItemPhotoDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind sees the layout's own root, then adds it by hand on
        // request; parent must not be null then.
        View root = inflater.inflate(R.layout.item_photo_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPhotoDetailBinding bind(View rootView) {
        int id;
        // On the first child that is missing, id still holds its resource id.
        missingId: {
            id = R.id.photoDetailImageView;
            PhotoView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            return new ItemPhotoDetailBinding((FrameLayout) rootView, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
