/*
 * Reads one extra from the FileDetailsActivity's launch intent on each call: variant 0 returns the
 * "file" record and any other variant returns the "hideDownloadButton" flag.
 */
package app.details

import com.quaranix.messenger.android.feature.fileDetails.FileDetailsActivity

class FileDetailsExtraProvider(private val rec: FileDetailsActivity, private val variant: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                return rec.intent.extras?.getSerializable("file") as FileRecord
            }
            else -> {
                return rec.intent.extras?.getBoolean("hideDownloadButton") as Boolean
            }
        }
    }
}
