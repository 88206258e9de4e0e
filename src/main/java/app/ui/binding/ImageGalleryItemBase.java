package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.quaranix.bito.engage.android.R;

/**
 * Base binding for item_image_group_preview: the views that ImageGalleryItemBinding binds.
 */
public abstract class ImageGalleryItemBase extends ViewDataBinding {
    public final android.widget.TextView gifPlayButton;
    public final android.widget.TextView moreImageCountTextView;
    public final Object arg4;

    public ImageGalleryItemBase(Object bindingComponent, View root, android.widget.TextView gifPlayButton, android.widget.TextView moreImageCountTextView, Object arg4) {
        super(bindingComponent, root, 0);
        this.gifPlayButton = gifPlayButton;
        this.moreImageCountTextView = moreImageCountTextView;
        this.arg4 = arg4;
    }
}
