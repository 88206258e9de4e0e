/*
 * Sharpens the MIME type that FileProvider reports. When the base class can only say
 * application/octet-stream, it reads the file's header to return a GIF, JPEG, PNG or WebP type.
 */
package com.quaranix.messenger.android.feature

import android.net.Uri
import android.text.TextUtils
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser
import java.io.FileInputStream

class ImageTypeFileProvider : FileProvider() {

    /**
     * One parser is kept per provider and reused on every getType call.
     */
    private val mImageHeaderParser = DefaultImageHeaderParser()

    override fun getType(uri: Uri): String? {
        val type = super.getType(uri)
        // Any other result, including null, is returned unchanged.
        if (!TextUtils.equals(type, "application/octet-stream")) {
            return type
        }
        try {
            // If the file can't be opened, octet-stream is kept.
            val parcelFileDescriptor = openFile(uri, "r") ?: return type

            return parcelFileDescriptor.use {
                val fis = FileInputStream(it.fileDescriptor)

                fis.use {
                    // For example, a PNG with alpha gives PNG_A, which maps through the "png"
                    // extension.
                    when (mImageHeaderParser.getType(fis)) {
                        ImageType.GIF -> MimeTypeMap.getSingleton().getMimeTypeFromExtension("gif")
                        ImageType.JPEG -> MimeTypeMap.getSingleton().getMimeTypeFromExtension("jpg")
                        ImageType.PNG, ImageType.PNG_A -> MimeTypeMap.getSingleton().getMimeTypeFromExtension("png")
                        ImageType.WEBP, ImageType.WEBP_A -> MimeTypeMap.getSingleton().getMimeTypeFromExtension("webp")
                        else -> type
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure to open or parse the file also falls back to octet-stream.
            e.printStackTrace()
            return type
        }

    }
}
