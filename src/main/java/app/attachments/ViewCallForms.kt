package app.attachments

import android.view.View

// The view helpers of WidgetViewExtensions in the call form that takes the view as first argument.

/** Shows [view] when [visible], else removes it from the layout. */
fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

/** Sets [text] on [view] when it is a text view and hides it when the text is null or blank. */
fun setTextOrHide(view: View, text: CharSequence?) = view.setTextOrHide(text)
