// Stand-in for the image picker library's (com.github.dhaval2404:imagepicker, which no registry
// serves) chooser-dialog cancel button: pressing it picks no source.
package chooser;

import android.content.DialogInterface;

import image.picker.ImageProviderListener;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    private final ImageProviderListener listener;

    public DialogCancelListener(ImageProviderListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onImageProviderSelected(null);
    }
}
