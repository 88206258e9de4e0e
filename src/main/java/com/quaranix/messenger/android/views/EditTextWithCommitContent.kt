package com.quaranix.messenger.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener as ContentListener
import androidx.core.view.inputmethod.InputConnectionCompat as CommentDatabase

internal class EditTextWithCommitContent : AppCompatEditText {
    lateinit var commitContentListener: ContentListener

    constructor(context: Context, attributeSet: AttributeSet) :
            super(
                context, attributeSet
            )

    override fun onCreateInputConnection(editorInfo: EditorInfo): InputConnection {
        // Declares image MIME types so keyboards can offer image insertion.
        val ic = super.onCreateInputConnection(editorInfo)!!
        val mimeTypes = arrayOf(
            "image/png",
            "image/gif",
            "image/jpeg",
            "image/webp"
        )
        editorInfo.contentMimeTypes = mimeTypes
        // Committed content is forwarded to commitContentListener, which must be set before any
        // content arrives.
        return CommentDatabase.createWrapper(
            ic, editorInfo,
            ContentListener { inputContentInfo, flags, opts ->
                commitContentListener.onCommitContent(inputContentInfo, flags, opts)
            }
        )
    }
}
