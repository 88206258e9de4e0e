// Stand-in for the image picker library's (com.github.dhaval2404:imagepicker, which no registry
// serves) chooser-dialog cancel callback: cancelling the dialog picks no source.
package chooser;

import android.content.DialogInterface;

import image.picker.ImageProviderListener;

public final class ImageProviderSelectListener implements DialogInterface.OnCancelListener {
    private final ImageProviderListener listener;

    public ImageProviderSelectListener(ImageProviderListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        listener.onImageProviderSelected(null);
    }
}
