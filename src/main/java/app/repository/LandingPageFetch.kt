/*
 * Fetches the MOBILE landing pages, maps each to a HomepageEntry in server order, and upserts them
 * before returning them.
 */
package app.repository

import app.chat.HomepageEntry

internal suspend fun landingPageFetch(source: HomepageRepository): List<HomepageEntry> {
    val response = source.api.getLandingPages(app = "MOBILE")
    val pages = response.body()
    // An unsuccessful response or a null body throws, so nothing is stored.
    if (!response.isSuccessful || pages == null) {
        throw IllegalStateException()
    }
    return pages.mapTo(ArrayList(pages.size)) {
        HomepageEntry(
            it.id,
            it.name,
            it.slug,
            it.typeName,
            it.visibility,
            it.displayName
        )
    }.also {
        source.homepageDao.upsertAll(it)
    }
}
