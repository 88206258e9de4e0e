package com.quaranix.messenger.android.feature.fileDetails

import android.content.Intent
import app.base.Navigator
import app.util.kotlin.DocumentMoreOption

/** The share sheet for the file's web link, as the wiki and documents screens hand theirs on. */
fun Navigator.intentFor(option: DocumentMoreOption): Intent {
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, documentUrl(option))
    return Intent.createChooser(intent, null)
}
