package feature.documents

import com.quaranix.messenger.android.io.persistence.data.FileDetails

/** One row of a documents list: a file or folder of the app. */
data class DocumentFileDetails(val details: FileDetails?)
