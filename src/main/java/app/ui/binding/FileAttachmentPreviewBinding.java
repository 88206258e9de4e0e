package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the file details screen's attachment preview, held under the id fileAttachmentPreview: it holds the included root view.
 */
public final class FileAttachmentPreviewBinding implements ViewBinding {
    public final View rootView;

    private FileAttachmentPreviewBinding(View rootView) {
        this.rootView = rootView;
    }

    public static FileAttachmentPreviewBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new FileAttachmentPreviewBinding(view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
