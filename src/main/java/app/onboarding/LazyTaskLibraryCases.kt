package app.onboarding

import okhttp3.internal.connection.RealConnection
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath
import okio.ZipFileSystem
import okio.buffer
import okio.internal.ResourceFileSystem
import okio.internal.ZipEntry
import util.ZipEntryFilter
import zip.EndOfCentralDirectory
import ziputil.ZipReading
import java.io.File
import java.io.IOException
import java.net.URI
import java.security.cert.X509Certificate
import java.util.Collections

class LazyTaskLibraryCases(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) {
    /**
     * Kind 14 lists the peer certificates of a connection; any other kind treats target as a
     * ClassLoader and gathers its resource roots as okio file systems, directories first, then
     * jars.
     */
    fun computeList(): List<*> {
        return when (kind) {
            // Throws NullPointerException when the connection has no handshake, for example
            // without TLS.
            14 -> (target as RealConnection).handshake()!!.peerCertificates.map { it as X509Certificate }
            else -> {
                val classLoader = target as ClassLoader
                val resources = Collections.list(classLoader.getResources(""))
                val filesystem: MutableList<Pair<FileSystem, Path>> = ArrayList()
                for (url in resources) {
                    // Only plain directory roots are kept; jar roots are found through their
                    // manifests below.
                    if (url.protocol != "file") {
                        continue
                    }
                    filesystem.add(FileSystem.SYSTEM to File(url.toURI()).toOkioPath())
                }
                val jarElements = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))
                val jars: MutableList<Pair<FileSystem, Path>> = ArrayList()
                for (url in jarElements) {
                    val urlString = url.toString()
                    if (!urlString.startsWith("jar:file:")) {
                        continue
                    }
                    // The last "!" separates the jar location from the entry path inside it.
                    val index = urlString.lastIndexOf("!")
                    if (index == -1) {
                        continue
                    }
                    // Strip the "jar:" prefix; what is left up to "!" is the jar's file URI
                    val pathToJar = urlString.substring(4, index)
                    val zipPath = File(URI.create(pathToJar)).toOkioPath()
                    val fileSystem = FileSystem.SYSTEM
                    val predicate = ZipEntryFilter.DEFAULT
                    val zipFileSystem = fileSystem.openReadOnly(zipPath).use { fileHandle ->
                        var scanOffset = fileHandle.size() - 22
                        if (scanOffset < 0L) {
                            throw IOException("not a zip: size=" + fileHandle.size())
                        }
                        // The record's comment is at most 65535 bytes, which bounds how far back
                        // the signature can sit.
                        val stopOffset = maxOf(scanOffset - 65536L, 0L)
                        lateinit var record: EndOfCentralDirectory
                        // Scan backwards for the end of central directory signature
                        while (true) {
                            val source = fileHandle.source(scanOffset).buffer()
                            try {
                                if (source.readIntLe() == 101010256) {
                                    // Fields are unsigned 16-bit little-endian, hence the 0xffff
                                    // masks.
                                    val diskNumber = source.readShortLe().toInt() and 0xffff
                                    val diskWithCentralDirectory = source.readShortLe().toInt() and 0xffff
                                    val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                    val totalEntryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                    // Multi-disk archives are rejected; only one disk holding
                                    // every entry is read.
                                    if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDirectory != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    // Skips the central directory size, which is not used.
                                    source.skip(4L)
                                    val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                    val commentByteCount = source.readShortLe().toInt() and 0xffff
                                    record = EndOfCentralDirectory(commentByteCount, entryCount, centralDirectoryOffset)
                                    // Reads past the comment; its text is discarded.
                                    source.readUtf8(record.commentByteCount.toLong())
                                    break
                                }
                            } finally {
                                source.close()
                            }
                            // Each step moves back one byte, so the signature may start at any
                            // offset in the window.
                            scanOffset--
                            if (scanOffset < stopOffset) {
                                throw IOException("not a zip: end of central directory signature not found")
                            }
                        }
                        // A zip64 locator right before the record points to the zip64 end record
                        val zip64LocatorOffset = scanOffset - 20
                        if (zip64LocatorOffset > 0L) {
                            fileHandle.source(zip64LocatorOffset).buffer().use { locator ->
                                if (locator.readIntLe() == 117853008) {
                                    val diskWithZip64Record = locator.readIntLe()
                                    val zip64RecordOffset = locator.readLongLe()
                                    // The total disk count must be 1, matching the single-disk
                                    // rule above.
                                    if (locator.readIntLe() != 1 || diskWithZip64Record != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    fileHandle.source(zip64RecordOffset).buffer().use { zip64 ->
                                        val signature = zip64.readIntLe()
                                        if (signature != 101075792) {
                                            throw IOException(
                                                "bad zip: expected " + ZipReading.hex(101075792) +
                                                    " but was " + ZipReading.hex(signature),
                                            )
                                        }
                                        // Skips the record size and the two version fields.
                                        zip64.skip(12L)
                                        val diskNumber = zip64.readIntLe()
                                        val diskWithCentralDirectory = zip64.readIntLe()
                                        val entryCount = zip64.readLongLe()
                                        if (entryCount != zip64.readLongLe() || diskNumber != 0 || diskWithCentralDirectory != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        // Skips the 64-bit central directory size.
                                        zip64.skip(8L)
                                        val centralDirectoryOffset = zip64.readLongLe()
                                        // The zip64 values replace the 16 and 32-bit ones, which
                                        // can be saturated; the comment length still comes from
                                        // the classic record.
                                        record = EndOfCentralDirectory(record.commentByteCount, entryCount, centralDirectoryOffset)
                                    }
                                }
                            }
                        }
                        val entries = ArrayList<ZipEntry>()
                        fileHandle.source(record.centralDirectoryOffset).buffer().use { source ->
                            var entryIndex = 0L
                            while (entryIndex < record.entryCount) {
                                val entry = ZipReading.readEntry(source)
                                // A local header can never lie at or after the central directory;
                                // such an entry means the archive is corrupt.
                                if (entry.offset >= record.centralDirectoryOffset) {
                                    throw IOException("bad zip: local file header offset >= central directory offset")
                                }
                                // Entries are counted whether or not the filter keeps them, so the
                                // directory is read through to the end.
                                if (predicate(entry)) {
                                    entries.add(entry)
                                }
                                entryIndex++
                            }
                        }
                        ZipFileSystem(zipPath, fileSystem, ZipReading.buildIndex(entries))
                    }
                    // Each jar is mounted at the resource root so paths match classpath-relative
                    // names.
                    jars.add(zipFileSystem to ResourceFileSystem.ROOT)
                }
                filesystem + jars
            }
        }
    }
}
