package app.home.news

import android.view.View
import app.chat.Sender

/**
 * Opens the profile of the article's author ([kind] 0) or of the page or community that published
 * it (1); both open the sender's profile.
 */
class SenderClickListener(
    val fragment: BlogArticleDetailsFragment,
    val sender: Sender,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.openProfile(sender, false, null)
    }
}
