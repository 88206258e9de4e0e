package app.onboarding

import android.content.Intent
import androidx.lifecycle.ViewModelStoreOwner
import callbacks.CallbackTask
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.onboard.OnBoardingActivity
import com.quaranix.messenger.android.feature.onboard.sso.ReceiveSsoCallbackActivity
import com.quaranix.messenger.android.feature.pagesubscription.PageSubscriptionActivity
import com.quaranix.messenger.android.feature.settings.password.BiometricBlockedActivity
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverChannelsAdapter
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverViewModel
import com.quaranix.messenger.android.views.TimelineHeaderView
import content.ContentSource
import fragments.SharedViewModelFragment
import mapping.ValueMapping
import okhttp3.internal.connection.RealConnection
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath
import okio.ZipFileSystem
import okio.buffer
import okio.internal.ResourceFileSystem
import okio.internal.ZipEntry
import paging.BasePagedListAdapter
import pagingstate.BasePagedListAdapterMessage
import subscription.PageSubscriptionController
import util.ZipEntryFilter
import zip.EndOfCentralDirectory
import ziputil.ZipReading
import java.io.File
import java.io.IOException
import java.net.URI
import java.security.cert.X509Certificate
import java.util.Collections
import kotlin.jvm.internal.Lambda

/**
 * One zero-argument callback whose behaviour is chosen by kind; target must be the type that kind
 * casts it to, or the cast throws ClassCastException.
 */
class LazyTask(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Side-effect branches of invoke; any kind other than 0, 4, 8 and 9 expects target to be a
     * Pair whose second value is a zero-argument function.
     */
    fun runUnit() {
        when (kind) {
            0 -> {
                // Clearing the task means back from home cannot return to onboarding.
                val navigator = (target as OnBoardingActivity).navigator
                val intent = Intent(navigator.context, HomeActivity::class.java)
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                intent.flags = 268468224
                navigator.startActivity(intent)
            }
            4 -> {
                val navigator = (target as ReceiveSsoCallbackActivity).navigator
                val intent = Intent(navigator.context, HomeActivity::class.java)
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                intent.flags = 268468224
                navigator.startActivity(intent)
            }
            8 -> {
                val viewModel: ShareReceiverViewModel = (target as ShareReceiverChannelsAdapter).channelClickHandler.viewModel
                val uris = viewModel.sharedUris.value
                if (uris != null) {
                    // Only a single shared URI is accepted; with zero or several the check throws
                    // IllegalStateException, and a null list is ignored.
                    check(uris.size == 1) { "There is no URI to use as profile picture" }
                    viewModel.selectedUri.value = uris[0]
                }
            }
            9 -> (target as BasePagedListAdapter<*, *>).let { adapter ->
                adapter.loadingState.clear()
                adapter.invoke(BasePagedListAdapterMessage(adapter.retryAction))
            }
            else -> ((target as Pair<*, *>).second as () -> Any?).invoke()
        }
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> runUnit()
            // Kinds 1 to 3 and 6 give the host activity, so view models are shared with the
            // activity rather than scoped to the fragment.
            1, 2, 3 -> requireHostActivity()
            4 -> runUnit()
            5 -> PageSubscriptionController(target as PageSubscriptionActivity)
            6 -> requireHostActivity()
            7 -> {
                val activity = target as BiometricBlockedActivity
                activity.navigatorFactory.create(activity)
            }
            8, 9 -> runUnit()
            // Reverse lookup: each value mapped back to its key
            10 -> (target as ValueMapping).byKey.entries.associateBy({ it.value }, { it.key })
            11 -> (target as TimelineHeaderView).sharedPrefStorage.getStoredValue()
            12 -> runUnit()
            13 -> CallbackTask(target as ContentSource, 2)
            else -> computeList()
        }
    }

    fun requireHostActivity(): ViewModelStoreOwner {
        return when (kind) {
            1 -> (target as ChangePasswordFragment).requireActivity()
            2 -> (target as OnboardingFormFragment).requireActivity()
            3 -> (target as OnboardingDetailsFragment).requireActivity()
            else -> (target as SharedViewModelFragment).requireActivity()
        }
    }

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
