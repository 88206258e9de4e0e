package com.quaranix.messenger.android.io.network

import app.persistence.cursor.AttachmentDao2
import app.persistence.cursor.AttachmentDao

/** Stores the address that the attachment's file is downloaded from, in CoyoDatabase's attachment table. */
fun AttachmentDao.updateDownloadUrl(downloadUrl: String?, id: String) {
    val database = (this as AttachmentDao2).database
    database.openHelper.writableDatabase.execSQL(
        "UPDATE attachment SET downloadUrl = ? WHERE id = ?",
        arrayOf<Any?>(downloadUrl, id)
    )
}
