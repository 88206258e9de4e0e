/*
 * Checks two archive helpers inside a JUnit temporary folder that is deleted after each test. In
 * the first test, a response body is saved to a folder and then unzipped, and a nested entry path
 * comes back as real subfolders. In the second, an entry whose name climbs out of the target
 * folder makes unzip throw, and nothing is written outside that folder.
 */
package app.io.archive

import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class FileUtilsTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Writes each name-to-text pair as one entry, in argument order. The archive file name is
     * fixed, so this can run only once per test, because newFile fails when the name already
     * exists.
     */
    private fun zip(vararg entries: Pair<String, String>): File {
        val file = tmp.newFile("users.zip")
        ZipOutputStream(FileOutputStream(file)).use { out ->
            entries.forEach { (name, text) ->
                out.putNextEntry(ZipEntry(name))
                out.write(text.toByteArray())
                out.closeEntry()
            }
        }
        return file
    }

    @Test
    fun aDownloadedArchiveIsSavedAndUnzippedWithItsFolders() {
        val cache = File(tmp.root, "cache")
        // The test never creates the cache folder, so downloadFile has to create it. The saved
        // file takes the given name, which is why the unzip path below is the cache folder plus
        // "users.zip".
        FileUtils.downloadFile("users.zip", cache.path, zip("data/users.json" to "[]").readBytes().toResponseBody())

        FileUtils.unzip("${cache.path}/users.zip", cache.path)

        assertEquals("[]", File(cache, "data/users.json").readText())
    }

    @Test
    fun anEntryLeavingTheTargetFolderIsRefused() {
        val target = tmp.newFolder("target")

        // The entry name resolves to the temporary root, one level above target, which is exactly
        // where the next line looks.
        assertThrows(Exception::class.java) { FileUtils.unzip(zip("../evil.txt" to "x").path, target.path) }
        assertFalse(File(tmp.root, "evil.txt").exists())
    }
}
