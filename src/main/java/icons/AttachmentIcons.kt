@file:JvmName("AttachmentIcons")

package icons

import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.model.AttachmentType

/**
 * The drawable shown for a file of this type in file lists and attachment rows. A folder always
 * gets the folder icon, whatever its type; a type without its own icon gets the generic file one.
 */
fun AttachmentType.iconResource(isFolder: Boolean): Int {
    if (isFolder) return R.drawable.ic_file_type_folder
    return when (this) {
        AttachmentType.IMAGE -> R.drawable.ic_file_type_image
        AttachmentType.VIDEO -> R.drawable.ic_file_type_video
        AttachmentType.AUDIO, AttachmentType.VOICE_MESSAGE -> R.drawable.ic_file_type_audio
        AttachmentType.PDF -> R.drawable.ic_file_type_pdf
        AttachmentType.WORD, AttachmentType.PAGES -> R.drawable.ic_file_type_word
        AttachmentType.EXCEL, AttachmentType.NUMBERS -> R.drawable.ic_file_type_excel
        AttachmentType.POWERPOINT, AttachmentType.KEY_NOTE -> R.drawable.ic_file_type_powerpoint
        AttachmentType.TEXT, AttachmentType.PLAIN -> R.drawable.ic_file_type_text
        AttachmentType.ZIP, AttachmentType.RAR -> R.drawable.ic_file_type_archive
        AttachmentType.FOLDER -> R.drawable.ic_file_type_folder
        AttachmentType.SKETCH, AttachmentType.FILE, AttachmentType.UNKNOWN -> R.drawable.ic_file_type_file
    }
}
