/*
 * File helpers for zip archives and staged files. unzip extracts an archive entry by entry into a
 * target folder, checking each entry with verifyEntryPath first, and downloadFile streams a
 * response body into a file in a cache folder. The other functions open a zip stream for the
 * caller, test whether a stored uri points at an existing file, and delete staging folders.
 */
package app.io.archive

import okhttp3.ResponseBody
import timber.log.Timber
import unnamed.FragmentUtils
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

object FileUtils {
    fun verifyEntryPath(outputFile: File, destDirectory: String) {
        // Canonical paths resolve ".." and symbolic links, so an entry named "../x" under
        // /data/out becomes /data/x and fails the check. The separator added to the prefix keeps
        // /data/outer from passing as part of /data/out.
        val expectedDestDirectory: String = File(destDirectory).canonicalPath
        val canonicalPath: String = outputFile.canonicalPath

        if (canonicalPath != expectedDestDirectory &&
            !canonicalPath.startsWith(expectedDestDirectory.trimEnd(File.separatorChar) + File.separator)
        ) {
            throw Exception("Found Zip Path Traversal Vulnerability with $expectedDestDirectory")
        }
    }

    /**
     * The returned stream belongs to the caller, who must close it.
     */
    fun openZipInputStream(zipFilePath: String): ZipInputStream {
        val zipFile = File(zipFilePath)
        return ZipInputStream(BufferedInputStream(FileInputStream(zipFile)))
    }

    fun unzip(zipFilePath: String, targetDirectory: String) {
        val zipFile = File(zipFilePath)
        ZipInputStream(BufferedInputStream(FileInputStream(zipFile))).use { zipIn ->
            var zipEntry: ZipEntry? = zipIn.nextEntry
            val buffer = ByteArray(16 * 1024) // 16KB buffer

            while (zipEntry != null) {
                val file = File(targetDirectory, zipEntry.name)
                // The check runs before any folder or file is made, so a rejected entry writes
                // nothing of its own and an exception ends the extraction.
                verifyEntryPath(file, targetDirectory)

                val dir = if (zipEntry.isDirectory) file else file.parentFile
                // mkdirs returns false for a folder that already exists, so the isDirectory test
                // comes first to tell that case apart from a real failure.
                if (!dir.isDirectory && !dir.mkdirs()) {
                    throw FileNotFoundException("Failed to ensure directory: " + dir.absolutePath)
                }
                if (!zipEntry.isDirectory) {
                    // Use 'use' to ensure FileOutputStream is closed after writing
                    FileOutputStream(file).use { fos ->
                        var read = zipIn.read(buffer)
                        // zipIn.read returns -1 at the end of the current entry, not of the whole
                        // archive, so each file gets only its own bytes.
                        while (read != -1) {
                            fos.write(buffer, 0, read)
                            read = zipIn.read(buffer)
                        }
                    }
                }
                zipEntry = zipIn.nextEntry
            }
        }
    }

    fun downloadFile(zipFileName: String, cacheFolderPath: String, body: ResponseBody?) {
        val outputFolder = File(cacheFolderPath)

        if (!outputFolder.exists()) {
            outputFolder.mkdirs()
        }

        var count: Int
        var contentLength: Long = 0
        val file = File(FragmentUtils.concatThreeStrings(cacheFolderPath, "/", zipFileName))

        file.createNewFile()

        val data = ByteArray(16 * 1024)
        // OkHttp reports -1 when the length is unknown. With no body the value is 0, and an empty
        // file is still left behind.
        contentLength = body?.contentLength() ?: 0

        val stream = body?.source()?.inputStream()
        var output: FileOutputStream? = null

        var downloadedBytes: Long = 0

        try {
            output = FileOutputStream("$cacheFolderPath/$zipFileName")

            while ((stream?.read(data) ?: -1).also { count = it } != -1) {
                output.write(data, 0, count)
                downloadedBytes += count

                Timber.i("File download: $downloadedBytes of $contentLength")
            }
            output.flush()
        } finally {
            Timber.i("File downloaded successfully")
            stream?.close()
            output?.close()
        }
    }

    /** Whether the file behind a stored local uri (a "file:" uri or a plain path) still exists. */
    fun fileExists(localUri: String): Boolean {
        val path = if (localUri.startsWith("file:")) java.net.URI(localUri).path else localUri
        return File(path).exists()
    }

    /**
     * Removes the "attachments" and "uploads" folders below the app's files directory, where
     * shared files are staged; a missing folder is no error.
     */
    fun deleteStagedAttachmentFiles(appFilesPath: String) {
        // Each folder is removed on its own, so a failure on the first does not stop the second.
        File(appFilesPath + File.separator + "attachments").deleteRecursively()
        File(appFilesPath + File.separator + "uploads").deleteRecursively()
    }
}
