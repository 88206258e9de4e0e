/*
 * Loads contacts into the database by one of three routes: parsing a zip already on disk,
 * downloading the zip and then parsing it, or running the regular sync. The download route is only
 * tried when the stored host matches a host pattern, and any failure on that route falls back to
 * the regular sync.
 */
package app.sync

import com.quaranix.messenger.android.io.model.receive.JwtResponse
import com.quaranix.messenger.android.io.network.ZippedContactSyncFailedException
import app.base.FeatureManager
import app.io.archive.FileUtils
import java.io.File
import kotlinx.coroutines.channels.Channel
import lambdas.SyncMarkerLoadAction
import timber.log.Timber
import syncmarker.SyncMarker

/**
 * Parses the zipped user contact list into the database. The zip is downloaded first
 * when the host supports it; otherwise the regular contact sync runs.
 */
internal suspend fun ZippedContactsSyncer.syncUsersZip(parser: Channel<Any>) {
    // The time is taken before any branch runs, so the regular sync gets the time this run began.
    val timestamp = System.currentTimeMillis()
    val file = zipFilePath
    if (File(file).exists()) {
        Timber.i("File exists, directly parsing and saving to database")
        // Loads the stored contact sync marker, if any
        val syncMarker = SyncMarkerLoadAction(
            6,
            syncMarkerStore,
            "contact-sync-marker-min",
            "contact-sync-marker-max",
        ).invoke() as SyncMarker?
        if (syncMarker != null) {
            // The field only changes when a marker was stored; otherwise it keeps its current
            // value.
            lastSyncedUpdateId = syncMarker.updateId
        }
        try {
            parseUsersZip(file, parser)
        } catch (e: ZippedContactSyncFailedException) {
            Timber.w("Something went wrong with the contacts sync, but I'll try again")
            // Closing the channel with the exception passes the failure to its consumer. Deleting
            // the file means the next run no longer finds it and takes the download branch.
            parser.close(e)
            File(file).delete()
        }
    } else {
        val hasAlternativeStrategy = FeatureManager.hostPatterns.any {
            it.matches(featureManager.prefsStorage.getHost())
        }
        if (hasAlternativeStrategy) {
            // In api mode the stored token is used. Otherwise a JWT is fetched, and a missing body
            // gives an empty token.
            val token = if (sharedPrefsStorage.getAuthMode() == "api") {
                sharedPrefsStorage.getAccessToken()
            } else {
                val jwt: JwtResponse? = coyoApiInterface.getJWTToken().body()
                jwt?.token ?: ""
            }
            val request = ZippedContactsSyncer.createRequest(
                "https://${nodeHostMap[sharedPrefsStorage.getHost()]}/users",
                token,
                true,
            )
            val response = okHttpClient.newCall(request).execute()
            if (response.isSuccessful) {
                try {
                    FileUtils.downloadFile(zipFileName, cacheDir, response.body)
                    // The response is closed once its body is on disk, before the parse runs.
                    response.close()
                    parseUsersZip(file, parser)
                } catch (e: Exception) {
                    // The catch takes any exception, so a failed download or a failed parse both
                    // fall back to the regular sync.
                    response.close()
                    Timber.w("Something went wrong with the " +
                        "alternative DB contacts sync, but I'll try the regular way.")
                    syncContactsRegularly(parser, timestamp)
                }
            } else {
                response.close()
                syncContactsRegularly(parser, timestamp)
            }
        } else {
            syncContactsRegularly(parser, timestamp)
        }
    }
}
