/*
 * Lets the keyboard insert images into an edit text. onCreateInputConnection advertises four image
 * MIME types and wraps the input connection so that committed content goes to
 * commitContentListener. setCommitContentListener builds that listener around a URI callback. The
 * callback must be set before any commit arrives, since the field is lateinit.
 */
package com.quaranix.messenger.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.AppCompatEditText
import android.net.Uri
import androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
import androidx.core.view.inputmethod.InputConnectionCompat

internal class EditTextWithCommitContent : AppCompatEditText {
    /**
     * Reading this field before setCommitContentListener has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var commitContentListener: OnCommitContentListener

    constructor(context: Context, attributeSet: AttributeSet) :
            super(
                context, attributeSet
            )

    /**
     * Hands the URI of each content the keyboard commits (an image) to listener, once read access
     * to it is granted; content whose permission can't be had is refused.
     */
    fun setCommitContentListener(listener: (Uri) -> Unit) {
        commitContentListener = OnCommitContentListener { inputContentInfo, flags, _ ->
            if (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION != 0) {
                try {
                    inputContentInfo.requestPermission()
                } catch (e: Exception) {
                    // Returning false tells the keyboard the content was not accepted.
                    return@OnCommitContentListener false
                }
            }
            listener(inputContentInfo.contentUri)
            // True reports the content as consumed.
            true
        }
    }

    override fun onCreateInputConnection(editorInfo: EditorInfo): InputConnection {
        val ic = super.onCreateInputConnection(editorInfo)!!
        val mimeTypes = arrayOf(
            "image/png",
            "image/gif",
            "image/jpeg",
            "image/webp"
        )
        // Keyboards use this list to decide which content they may commit here.
        editorInfo.contentMimeTypes = mimeTypes
        // The wrapper reads commitContentListener on each commit, so a listener set after the
        // connection exists still takes effect.
        return InputConnectionCompat.createWrapper(
            ic, editorInfo,
            OnCommitContentListener { inputContentInfo, flags, opts ->
                commitContentListener.onCommitContent(inputContentInfo, flags, opts)
            }
        )
    }
}
