package com.quaranix.messenger.android.io.model

import androidx.annotation.Keep

/** The kind of an attachment's file, as told by its mime type or file extension. */
@Keep
enum class AttachmentType {
    IMAGE,
    VIDEO,
    AUDIO,
    VOICE_MESSAGE,
    PDF,
    WORD,
    EXCEL,
    POWERPOINT,
    TEXT,
    PLAIN,
    ZIP,
    RAR,
    KEY_NOTE,
    PAGES,
    NUMBERS,
    SKETCH,
    FOLDER,
    FILE,
    UNKNOWN
}
