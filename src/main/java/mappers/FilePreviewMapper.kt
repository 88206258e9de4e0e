package mappers

import app.details.FileRecord
import app.util.ViewBindings
import com.quaranix.messenger.android.io.persistence.data.FileDetails

/** What the file details screen needs to open this file. */
fun FileDetails.toPreviewFile(): FileRecord = ViewBindings.toFileIdentifier(this)
