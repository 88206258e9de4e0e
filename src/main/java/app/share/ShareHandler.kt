package app.share

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Hands a text, an email address or a phone number to another app, through the system chooser
 * with the given title.
 */
class ShareHandler(private val activity: Activity) {

    fun share(text: String, chooserTitle: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(intent, chooserTitle))
    }

    fun sendEmail(email: String, chooserTitle: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null))
        activity.startActivity(Intent.createChooser(intent, chooserTitle))
    }

    fun callPhoneNumber(phoneNumber: String, chooserTitle: String) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null))
        activity.startActivity(Intent.createChooser(intent, chooserTitle))
    }
}
