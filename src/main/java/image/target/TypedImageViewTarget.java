/*
 * ImageView target whose type picks the setter: 0 for bitmaps, any other value for drawables.
 */
package image.target;

import android.widget.ImageView;

public final class TypedImageViewTarget extends ImageViewTarget {
    public final int type;

    public TypedImageViewTarget(ImageView imageView, int type) {
        super(imageView);
        this.type = type;
    }
}
