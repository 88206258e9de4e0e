/*
 * Builds the home entry list in newList. Homepage entries are appended after a refresh. Timeline,
 * stories and blog entries are then inserted at positions computed from the feature flags. The
 * list is posted along with a flag saying whether it has at least two entries. The order of these
 * steps matters, because each insertion index assumes the entries placed before it.
 */
package app.home.news

import com.quaranix.messenger.android.feature.home.news.FeedsViewModel
import com.quaranix.messenger.android.io.model.receive.AppResponse

suspend fun homepageItemsCoroutine(
    viewModel: FeedsViewModel,
    newList: MutableList<AppResponse>
) {
    val featureManager = viewModel.featureManager
    if (featureManager.isHomepageEnabled()) {
        viewModel.homepageRepository.refreshHomepage()
        newList.addAll(
            viewModel.homepageRepository.getHomepageEntries().map {
                AppResponse(
                    id = it.id,
                    type = "homepage",
                    name = it.name,
                    isCustomApp = true
                )
            }
        )
    }
    // The timeline is placed first (index 0) or appended at the end, depending on isTimelineAtEnd.
    if (featureManager.isTimelineEnabled()) {
        newList.add(
            when {
                featureManager.isTimelineAtEnd() -> {
                    newList.size
                }

                else -> {
                    0
                }
            },
            AppResponse(
                type = "timeline",
                isCustomApp = true
            )
        )
    }
    if (featureManager.isStoriesEnabled()) {
        newList.add(
            when {
                // Stories go at index 1 right after a leading timeline, otherwise at index 0; for
                // example, with the timeline at the end, [h1, h2, timeline] becomes [stories, h1,
                // h2, timeline].
                !featureManager.isTimelineAtEnd() && featureManager.isTimelineEnabled() -> {
                    1
                }

                else -> {
                    0
                }
            },
            AppResponse(
                type = "stories",
                isCustomApp = true,
                appId = viewModel.senderId
            )
        )
    }
    if (featureManager.isBlogEnabled()) {
        newList.add(
            when {
                // The blog is appended at the end when lastPositionOfBlogApp is set; otherwise it
                // goes after whatever leading timeline and stories exist, which is index 2 when
                // both are present.
                featureManager.lastPositionOfBlogApp -> {
                    newList.size
                }

                featureManager.isStoriesEnabled() -> {
                    when {
                        featureManager.isTimelineEnabled() && !featureManager.isTimelineAtEnd() -> {
                            2
                        }

                        else -> {
                            1
                        }
                    }
                }

                featureManager.isTimelineEnabled() && !featureManager.isTimelineAtEnd() -> {
                    1
                }

                else -> {
                    0
                }
            },
            AppResponse(
                type = "blog",
                isCustomApp = true
            )
        )
    }

    // For example, a lone timeline entry gives false, while timeline plus stories gives true.
    val showBg = newList.size >= 2
    viewModel.timelineFeedItems.postValue(showBg)
    viewModel.feedItems.postValue(newList)
}
