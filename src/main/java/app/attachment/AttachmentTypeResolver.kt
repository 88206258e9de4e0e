/*
 * Maps an attachment's MIME type or file name to an AttachmentType. fromMimeType tests the type
 * against fixed lists and patterns in a set order, so the earlier checks win. fromFileName and
 * fromFileExtension look only at the text after the last dot. The two paths do not agree on every
 * kind: a zip MIME type gives FILE, but a .zip name gives ZIP.
 */
package app.attachment

import app.attachments.ViewUtils
import com.quaranix.messenger.android.io.model.AttachmentType
import java.util.Locale

object AttachmentTypeResolver {

    /**
     * fromMimeType matches these by exact, case-sensitive string equality, and the same holds for
     * the other MIME lists below.
     */
    @JvmField val excelMimeTypes = listOf("application/vnd.ms-excel",
            "application/vnd.ms-excel.addin.macroEnabled.12",
            "application/vnd.ms-excel.sheet.binary.macroEnabled.12",
            "application/vnd.ms-excel.sheet.macroEnabled.12",
            "application/vnd.ms-excel.template.macroEnabled.12",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.template")

    val powerpointMimeTypes = listOf("application/vnd.ms-powerpoint",
            "application/vnd.ms-powerpoint.addin.macroEnabled.12",
            "application/vnd.ms-powerpoint.presentation.macroEnabled.12",
            "application/vnd.ms-powerpoint.slideshow.macroEnabled.12",
            "application/vnd.ms-powerpoint.template.macroEnabled.12",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "application/vnd.openxmlformats-officedocument.presentationml.slideshow",
            "application/vnd.openxmlformats-officedocument.presentationml.template")

    val wordMimeTypes = listOf("application/msword",
            "application/vnd.ms-word.document.macroEnabled.12",
            "application/vnd.ms-word.template.macroEnabled.12",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.template")

    /** Every type that the resolver can give, in declaration order. */
    @JvmField
    val types: List<AttachmentType> = AttachmentType.values().toList()

    /**
     * These lists hold one entry each, so membership is a plain equality check.
     */
    val pdfMimeTypes = listOf("application/pdf")
    val zipMimeTypes = listOf("application/zip")
    /**
     * This is checked before the general audio prefix, so "audio/x-m4a" becomes VOICE_MESSAGE
     * while "audio/mpeg" falls through to AUDIO.
     */
    val voiceMessageMimePattern: Regex = "audio/.*m4a".toRegex()

    /**
     * A null MIME type is in none of the lists and fails every null-guarded branch, so it resolves
     * to FILE, as does any type that no branch accepts.
     */
    @Suppress("ComplexMethod")
    fun fromMimeType(mimeType: String?): AttachmentType {
        return when {
            mimeType in excelMimeTypes -> AttachmentType.EXCEL
            mimeType in powerpointMimeTypes -> AttachmentType.POWERPOINT
            mimeType in wordMimeTypes -> AttachmentType.WORD
            mimeType in pdfMimeTypes -> AttachmentType.PDF
            mimeType in zipMimeTypes -> AttachmentType.FILE
            mimeType != null && mimeType.matches(voiceMessageMimePattern) -> AttachmentType.VOICE_MESSAGE
            mimeType != null && mimeType.startsWith("audio") -> AttachmentType.AUDIO
            mimeType != null && ViewUtils.isImageMimeType(mimeType) -> AttachmentType.IMAGE
            mimeType != null && mimeType.startsWith("video") -> AttachmentType.VIDEO
            mimeType != null && mimeType.startsWith("plain") -> AttachmentType.PLAIN
            else -> AttachmentType.FILE
        }
    }

    /** The type of a file by its name: the text after the name's last dot decides. */
    fun fromFileName(fileName: String?): AttachmentType = fromFileExtension(fileName)

    @JvmStatic fun fromFileExtension(extension: String?): AttachmentType {
        // Only the part after the last dot counts, lowercased with the default locale, so
        // "Report.Final.PDF" yields "pdf". A value with no dot yields the empty string and null
        // stays null, and both end in UNKNOWN.
        val fileExtension = extension?.substringAfterLast('.', "")?.lowercase(Locale.getDefault())

        // Extensions are listed without dots. Anything not named here, such as "gz" from
        // "a.tar.gz", gives UNKNOWN.
        return when (fileExtension) {
            "key" -> AttachmentType.KEY_NOTE
            "pages" -> AttachmentType.PAGES
            "numbers" -> AttachmentType.NUMBERS
            "sketch" -> AttachmentType.SKETCH
            "folder" -> AttachmentType.FOLDER
            "ppt", "pptx" -> AttachmentType.POWERPOINT
            "docx", "doc" -> AttachmentType.WORD
            "xlsx", "xls" -> AttachmentType.EXCEL
            "mp4", "mkv", "avi", "flv", "mov", "wmv" -> AttachmentType.VIDEO
            "gif", "png", "jpg", "jpeg", "bmp", "webp" -> AttachmentType.IMAGE
            "pdf" -> AttachmentType.PDF
            "txt" -> AttachmentType.TEXT
            "zip" -> AttachmentType.ZIP
            "rar" -> AttachmentType.RAR
            "mp3", "m4a" -> AttachmentType.AUDIO
            else -> AttachmentType.UNKNOWN
        }
    }
}
