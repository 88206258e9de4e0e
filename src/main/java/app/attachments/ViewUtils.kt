package app.attachments

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.channel.contacts.TextCallback
import com.quaranix.bito.engage.android.R
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.logout.DialogUiModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Locale
import kotlin.math.roundToInt

/**
 * View helpers shared by the chat, the attachments and the lists: visibility, keyboard, sizes in
 * dp, fades, posting work to a view, and the mime-type checks of attachments.
 */
object ViewUtils {

    /** The mask bits of a call that leaves a parameter at its default. */
    private const val FIRST_DEFAULT = 1
    private const val SECOND_DEFAULT = 2

    private fun shortAnimation(view: View): Long =
        view.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()

    // ---- mime types ----

    /** True for an image mime type such as "image/png"; null is no image. */
    @JvmStatic
    fun isImageMimeType(mimeType: String?): Boolean =
        mimeType != null && mimeType.lowercase(Locale.US).startsWith("image/")

    @JvmStatic
    fun isImage(mimeType: String?): Boolean = isImageMimeType(mimeType)

    @JvmStatic
    fun isImageType(mimeType: String?): Boolean = isImageMimeType(mimeType)

    // ---- text ----

    /** A duration in milliseconds as minutes and seconds, such as 1:05; negative counts as 0. */
    @JvmStatic
    fun formatDuration(millis: Long): String {
        val totalSeconds = (if (millis < 0) 0 else millis) / 1000
        return String.format(Locale.US, "%d:%02d", totalSeconds / 60, totalSeconds % 60)
    }

    // ---- sizes ----

    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    @JvmStatic
    fun dp(dp: Int): Int = dpToPx(dp)

    /** The screen's display metrics. */
    @JvmStatic
    val displayMetrics: android.util.DisplayMetrics get() = Resources.getSystem().displayMetrics

    /** Sets the width and height of the view's layout params in pixels. */
    @JvmStatic
    fun setSize(view: View, width: Int, height: Int) {
        val params = view.layoutParams ?: return
        params.width = width
        params.height = height
        view.layoutParams = params
    }

    /** The height of the part of the view that is on screen. */
    @JvmStatic
    fun visibleHeight(view: View): Int {
        val rect = android.graphics.Rect()
        return if (view.getLocalVisibleRect(rect)) rect.height() else 0
    }

    // ---- visibility ----

    /** View.VISIBLE for true, View.GONE for false. */
    @JvmStatic
    fun toVisibility(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE

    @JvmStatic
    fun visibilityOf(visible: Boolean): Int = toVisibility(visible)

    @JvmStatic
    fun gone(visible: Boolean): Int = toVisibility(visible)

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = toVisibility(visible)
    }

    @JvmStatic
    fun setGivenVisibility(view: View, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun setGone(view: View, gone: Boolean) = setVisible(view, !gone)

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    /**
     * Fades the view out over duration and leaves it at endVisibility; a set bit of mask keeps
     * that parameter at its default (bit 1: the short animation time, bit 2: GONE).
     */
    @JvmStatic
    fun hide(view: View, duration: Long, endVisibility: Int, mask: Int) =
        fadeOut(view, duration, endVisibility, mask)

    // ---- fades ----

    @JvmStatic
    @JvmOverloads
    fun fadeIn(view: View, duration: Long = shortAnimation(view)) {
        view.animate().cancel()
        if (view.visibility != View.VISIBLE) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
        }
        view.animate().alpha(1f).setDuration(duration).start()
    }

    /** Fades the view out over duration, leaving it gone (a screen that has no use for it). */
    @JvmStatic
    fun fade(view: View, duration: Long) = fadeOut(view, duration)

    @JvmStatic
    @JvmOverloads
    fun fadeOut(view: View, duration: Long = shortAnimation(view), endVisibility: Int = View.GONE) {
        view.animate().cancel()
        view.animate().alpha(0f).setDuration(duration).withEndAction {
            view.visibility = endVisibility
            view.alpha = 1f
        }.start()
    }

    /** fadeOut where a set bit of mask keeps that parameter at its default (see hide). */
    @JvmStatic
    fun fadeOut(view: View, duration: Long, endVisibility: Int, mask: Int) = fadeOut(
        view,
        if (mask and FIRST_DEFAULT != 0) shortAnimation(view) else duration,
        if (mask and SECOND_DEFAULT != 0) View.GONE else endVisibility
    )

    /**
     * Shows the view growing from nothing to full size over duration after startDelay; a set bit
     * of mask keeps that parameter at its default (bit 1: the short animation time, bit 2: no
     * delay).
     */
    @JvmStatic
    fun scaleIn(view: View, duration: Long, startDelay: Long, mask: Int) {
        view.animate().cancel()
        view.scaleX = 0f
        view.scaleY = 0f
        view.visibility = View.VISIBLE
        view.animate().scaleX(1f).scaleY(1f)
            .setDuration(if (mask and FIRST_DEFAULT != 0) shortAnimation(view) else duration)
            .setStartDelay(if (mask and SECOND_DEFAULT != 0) 0L else startDelay)
            .start()
    }

    // ---- keyboard ----

    @JvmStatic
    fun hideKeyboard(view: View) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        manager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showKeyboard(view: View) {
        view.requestFocus()
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        manager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    // ---- clicks ----

    @JvmStatic
    fun setClickListener(listener: View.OnClickListener, view: View) {
        view.setOnClickListener(listener)
    }

    @JvmStatic
    fun setClickAction(listener: View.OnClickListener, view: View) = setClickListener(listener, view)

    // ---- work on a view ----

    /** Runs block with the view on its next message loop turn. */
    @JvmStatic
    fun post(view: View, block: (View) -> Any?) {
        view.post { block(view) }
    }

    @JvmStatic
    fun postDelayed(view: View, delayMillis: Long, block: (View) -> Any?) {
        view.postDelayed({ block(view) }, delayMillis)
    }

    /** [postDelayed] under the name and with the Int delay of the comments list's jump to its top. */
    @JvmStatic
    fun scrollWithOffset(view: View, delayMillis: Int, block: (View) -> Any?) =
        postDelayed(view, delayMillis.toLong(), block)

    /**
     * Lets [configure] pick the span and flags for the first occurrence of [part] in [text] and sets
     * that span there; a text without the part, or no span picked, stays as it is.
     */
    @JvmStatic
    fun setClickableSpan(text: android.text.SpannableString, part: String, configure: (SpanBuilder) -> Any?) {
        val start = text.indexOf(part)
        if (start < 0) return
        val builder = SpanBuilder()
        configure(builder)
        builder.span?.let { text.setSpan(it, start, start + part.length, builder.spanFlags) }
    }

    /** Runs block once the view is laid out: now if it already is, else after its next layout. */
    @JvmStatic
    fun runWhenLaidOut(view: View, block: (View) -> Any?) {
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            block(view)
            return
        }
        view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                v.removeOnLayoutChangeListener(this)
                block(v)
            }
        })
    }

    @JvmStatic
    fun runAfterLayout(view: View, block: (View) -> Any?) = runWhenLaidOut(view, block)

    @JvmStatic
    fun runOnLayout(view: View, block: (View) -> Any?) = runWhenLaidOut(view, block)

    @JvmStatic
    fun afterLayout(view: View, block: (View) -> Any?) = runWhenLaidOut(view, block)

    @JvmStatic
    fun runIn(view: View, block: (View) -> Any?) = post(view, block)

    /** How long the list's item animator moves items; 0 without an animator. */
    @JvmStatic
    fun animationDuration(recyclerView: RecyclerView): Long =
        recyclerView.itemAnimator?.moveDuration ?: 0L

    // ---- tints ----

    @JvmStatic
    fun tintDrawable(colorId: Int, context: Context, drawable: Drawable) {
        DrawableCompat.setTint(DrawableCompat.wrap(drawable).mutate(), ContextCompat.getColor(context, colorId))
    }

    @JvmStatic
    fun tintView(view: ImageView, colorId: Int, context: Context) {
        view.setColorFilter(ContextCompat.getColor(context, colorId))
    }

    /**
     * The input box's send button background for the state it is in: the action colour while it is
     * enabled, grey while it is disabled.
     */
    @JvmStatic
    fun getButtonBackground(box: com.quaranix.messenger.android.views.InputBox): Int =
        if (box.binding.imageButton.isEnabled) R.drawable.send_button_background_enabled
        else R.drawable.send_button_background_disabled

    // ---- outside the app ----

    /** Opens the url in the app that handles it; nothing happens when no app does. */
    @JvmStatic
    fun openUrl(context: Context, url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // no app for the link
        }
    }

    /** Offers the text to the apps that can send plain text. */
    @JvmStatic
    fun shareText(context: Context, text: CharSequence) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text.toString())
        context.startActivity(Intent.createChooser(intent, null))
    }

    /** Shows the dialog's title, message and two buttons; either button closes it. */
    @JvmStatic
    fun showDialog(model: DialogUiModel, context: Context) {
        MaterialAlertDialogBuilder(context)
            .setTitle(model.title)
            .setMessage(model.message)
            .setPositiveButton(model.positiveButtonText, null)
            .setNegativeButton(model.negativeButtonText, null)
            .show()
    }

    /** Java entry to [setIcon]. */
    @JvmStatic
    fun setStartDrawable(textView: TextView, drawableRes: Int, paddingRes: Int) = textView.setIcon(drawableRes, paddingRes)

    /** Java entry to [bindLinks]: link taps go to [callback], other taps to [layout]. */
    @JvmStatic
    fun bindLinks(textView: TextView, mentions: List<*>?, callback: TextCallback, layout: View) =
        textView.bindLinks(mentions, callback, layout)

    /** The app's font for the view's current style: the bold font for bold text, else its own. */
    @JvmStatic
    fun typefaceFor(textView: TextView): Typeface? {
        val current = textView.typeface
        return if (current != null && current.isBold) {
            ResourcesCompat.getFont(textView.context, R.font.bold) ?: current
        } else {
            current
        }
    }
}

/** Hides the soft keyboard that this view (or its window) has open. */
/** Shows a timeline item's translate action only when the item can be translated. */
fun TextView.bindTranslateButton(translatable: Boolean) {
    visibility = if (translatable) View.VISIBLE else View.GONE
}

/** Puts [drawableRes] at the start of the text, the dimension [paddingRes] away from it. */
fun TextView.setIcon(drawableRes: Int, paddingRes: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0)
    compoundDrawablePadding = resources.getDimensionPixelSize(paddingRes)
}

fun View.hideKeyboard() = ViewUtils.hideKeyboard(this)

/** Focuses this view and shows the soft keyboard for it. */
fun View.showKeyboard() = ViewUtils.showKeyboard(this)

/**
 * Two long haptic pulses, the second 200 ms after the first, as after a wrong PIN. Haptic feedback
 * needs no VIBRATE permission; the view must be attached for it to be felt.
 */
fun View.vibrateLongTwoShots() {
    val flags = android.view.HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING
    performHapticFeedback(android.view.HapticFeedbackConstants.LONG_PRESS, flags)
    postDelayed({ performHapticFeedback(android.view.HapticFeedbackConstants.LONG_PRESS, flags) }, 200L)
}
