/*
 * Loads the apps offered for creating a post in a page or community, and emits them ordered and
 * named by that target's cached navigation groups. The invoke operator runs with a FlowCollector
 * as receiver, so it can emit directly into the flow being built. Matching API apps are copied in
 * navigation order, a synthetic "manage_app" entry is appended when the cached permissions allow
 * managing, and the list is saved through appDao before it is emitted. Failures other than
 * cancellation go to the repository's errorHandler and emit nothing.
 */
package app.repository

import app.home.news.TimelineType
import app.network.withRetry
import com.quaranix.messenger.android.io.model.receive.AppResponse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.internal.toImmutableList
import retrofit2.Response
import java.util.concurrent.CancellationException

public class AppListFlow(
  private val repository: AppRepository,
  private val targetId: String,
  private val source: TimelineType,
) {
  public suspend operator fun FlowCollector<Response<List<AppResponse>>>.invoke() {
    try {
      withRetry {
        // Filled only by the TIMELINE and COMMUNITY branches. An unsuccessful response, a null
        // body or any other source still emits a success holding an empty list.
        val appsResult = repository.api.getApps(targetId, "createPost")
        val orderedAndGroupedApps = ArrayList<AppResponse>()

        if (appsResult.isSuccessful) {
          val apps = appsResult.body()
          if (apps != null) {
            when (source) {
              TimelineType.TIMELINE -> {
                val page = repository.pageDao.getById(targetId)
                // Output order comes from navigation, not from the API. With navigation [{name
                // "Tools", apps [a, b]}] and API apps [b, c, a], the result is [a, b], both
                // renamed "Tools", and c is dropped. An id listed in two groups appears twice.
                page?.navigation?.forEach { navigation ->
                  navigation.apps.forEach { appId ->
                    val app = apps.find { it.id == appId }
                    if (app != null) {
                      orderedAndGroupedApps.add(app.copy(name = navigation.name))
                    }
                  }
                }
                // Added after all navigation apps. Its id and describedById are both the target
                // id, and className "page" marks it as a page entry.
                if (page?.permissions?.manage == true) {
                  orderedAndGroupedApps.add(
                    AppResponse(
                      id = targetId,
                      key = "manage_app",
                      locationKey = "",
                      description = "",
                      target = "app",
                      enabled = true,
                      describedById = targetId,
                      className = "page",
                      name = "",
                    ),
                  )
                }
                // Saves even when no page is cached. In that case the list is empty or holds only
                // the manage entry.
                repository.appDao.save(orderedAndGroupedApps)
              }
              TimelineType.COMMUNITY -> {
                val community = repository.communityDao.getCommunity(targetId, targetId)
                // A missing or disabled community leaves the list empty and skips the save below.
                if (community != null && !community.isDisabled()) {
                  community.navigation?.forEach { navigation ->
                    navigation.apps.forEach { appId ->
                      val app = apps.find { it.id == appId }
                      if (app != null) {
                        orderedAndGroupedApps.add(app.copy(name = navigation.name))
                      }
                    }
                  }

                  if (community.permissions?.manage == true) {
                    orderedAndGroupedApps.add(
                      AppResponse(
                        id = targetId,
                        key = "manage_app",
                        locationKey = "",
                        description = "",
                        target = "app",
                        enabled = true,
                        describedById = targetId,
                        className = "workspace",
                        name = "",
                      ),
                    )
                  }

                  repository.appDao.save(orderedAndGroupedApps)
                }
              }
              else -> Unit
            }
          }
        }

        // Runs inside the withRetry block, after the save, so collectors see the same list that
        // was stored.
        emit(Response.success(orderedAndGroupedApps.toImmutableList()))
      }
    } catch (e: Exception) {
      if (e !is CancellationException) {
        repository.errorHandler.handle(e)
      }
    }
  }
}
