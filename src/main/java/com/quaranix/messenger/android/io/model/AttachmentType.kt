package com.quaranix.messenger.android.io.model

/** The kind of file an attachment holds, told from its MIME type or its file extension. */
enum class AttachmentType {
    IMAGE,
    VIDEO,
    AUDIO,
    VOICE_MESSAGE,
    PDF,
    WORD,
    EXCEL,
    POWERPOINT,
    KEY_NOTE,
    PAGES,
    NUMBERS,
    SKETCH,
    TEXT,
    PLAIN,
    ZIP,
    RAR,
    FOLDER,
    FILE,
    UNKNOWN,
}
