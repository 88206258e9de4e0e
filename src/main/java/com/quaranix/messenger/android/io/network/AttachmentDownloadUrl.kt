package com.quaranix.messenger.android.io.network

import app.persistence.cursor.AttachmentDao2
import app.persistence.cursor.ChannelDao2

/** Stores the address that the attachment's file is downloaded from, in CoyoDatabase's attachment table. */
fun ChannelDao2.updateDownloadUrl(downloadUrl: String?, id: String) {
    val database = (this as AttachmentDao2).database
    database.openHelper.writableDatabase.execSQL(
        "UPDATE attachment SET downloadUrl = ? WHERE id = ?",
        arrayOf<Any?>(downloadUrl, id)
    )
}
