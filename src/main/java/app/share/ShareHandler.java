package app.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands text to other apps from a screen: a share sheet for plain text and a mail app for an
 * address, each through the system chooser with the given title.
 */
public final class ShareHandler {
    public final Activity activity;

    public ShareHandler(Activity activity) {
        this.activity = activity;
    }

    public void share(String text, String chooserTitle) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(send, chooserTitle));
    }

    public void sendEmail(String address, String chooserTitle) {
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address));
        activity.startActivity(Intent.createChooser(mail, chooserTitle));
    }
}
