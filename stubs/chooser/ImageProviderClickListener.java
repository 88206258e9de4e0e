// Stand-in for the image picker library's (com.github.dhaval2404:imagepicker, which no registry
// serves) chooser rows: tag 0 is the camera row, any other tag the gallery row; a tap picks that
// source and closes the dialog.
package chooser;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import image.picker.ImageProviderListener;
import media.picker.ImageSource;

public final class ImageProviderClickListener implements View.OnClickListener {
    private final ImageProviderListener listener;
    private final AlertDialog dialog;
    private final int tag;

    public ImageProviderClickListener(ImageProviderListener listener, AlertDialog dialog, int tag) {
        this.listener = listener;
        this.dialog = dialog;
        this.tag = tag;
    }

    @Override
    public void onClick(View view) {
        listener.onImageProviderSelected(tag == 0 ? ImageSource.CAMERA : ImageSource.GALLERY);
        dialog.dismiss();
    }
}
