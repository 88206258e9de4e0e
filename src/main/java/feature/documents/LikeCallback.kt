package feature.documents

import com.quaranix.messenger.android.io.persistence.data.FileDetails

/** Receives the taps on a row of a documents list. */
interface LikeCallback {
    /** The row itself was tapped. */
    fun onFileClicked(file: FileDetails)

    /** The row's status icon was tapped. */
    fun onFileOptionsClicked(file: FileDetails)
}
