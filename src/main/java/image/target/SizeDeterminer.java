/*
 * Works out a view's usable width or height for image loading, in pixels minus padding. Each
 * dimension first tries the layout params size, then the view's current size, and for wrap-content
 * once layout has settled falls back to the larger screen side; 0 means the size is not known yet.
 * ImageViewTarget reads the sizes and keeps its waiting callbacks and its pre-draw listener in
 * this object.
 */
package image.target;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.ui.events.EventUiHelpers;
import viewtree.PreDrawListener;

import java.util.ArrayList;

public final class SizeDeterminer {
    public final View view;
    public PreDrawListener preDrawListener;
    public final ArrayList callbacks = new ArrayList<>();

    public SizeDeterminer(View view) {
        this.view = view;
    }

    /**
     * The first argument is the view's current size, the second the layout params size, the third
     * the padding. Example with padding 20: params 300 gives 280; params -1 (match parent) on a
     * view laid out at 500 gives 480; params -2 (wrap content) on a view of size 0 with no layout
     * pending gives the screen side.
     */
    public final int getDimension(int paddingSize, int layoutParamSize, int currentDimensionSize) {
        int adjustedSize = layoutParamSize - currentDimensionSize;
        int screenSize;
        if (adjustedSize > 0) {
            return adjustedSize;
        } else {
            adjustedSize = paddingSize - currentDimensionSize;
            if (adjustedSize > 0) {
                return adjustedSize;
            } else if (!this.view.isLayoutRequested() && layoutParamSize == -2) {
                if (Log.isLoggable("ViewTarget", 4)) {
                    Log.i("ViewTarget", "Glide treats LayoutParams.WRAP_CONTENT as a request for an image the size of this device's screen dimensions. If you want to load the original image and are ok with the corresponding memory cost and OOMs (depending on the input size), use override(Target.SIZE_ORIGINAL). Otherwise, use LayoutParams.MATCH_PARENT, set layout_width and layout_height to fixed dimension, or use .override() with fixed dimensions.");
                }

                // The screen value is returned as it is, with no padding subtracted.
                screenSize = this.getDisplayDimens(view.getContext());
                return screenSize;
            } else {
                return 0;
            }
        }
    }

    private int getDisplayDimens(Context context) {
        // Kept in a static field, so the display size found with the first context is reused for
        // every later call.
        if (screenDimension == null) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            EventUiHelpers.checkNotNull(windowManager);
            Display display = windowManager.getDefaultDisplay();
            Point displayDimensions = new Point();
            display.getSize(displayDimensions);
            // Takes the larger side; for example, a 1080 by 2340 display gives 2340.
            return screenDimension = Math.max(displayDimensions.x, displayDimensions.y);
        }
        return screenDimension;
    }

    public final int getHeight() {
        View view = this.view;
        int paddingVertical = view.getPaddingTop() + view.getPaddingBottom();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Missing layout params count as 0, so only the view's current height can then give a
        // size.
        int layoutParamSize = layoutParams != null ? layoutParams.height : 0;
        return this.getDimension(view.getHeight(), layoutParamSize, paddingVertical);
    }

    public final int getWidth() {
        View view = this.view;
        int paddingHorizontal = view.getPaddingLeft() + view.getPaddingRight();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int layoutParamSize = layoutParams != null ? layoutParams.width : 0;
        return this.getDimension(view.getWidth(), layoutParamSize, paddingHorizontal);
    }

    public static Integer screenDimension;
}
