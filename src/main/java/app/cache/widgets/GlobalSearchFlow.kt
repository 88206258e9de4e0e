/*
 * Builds a cold Flow that runs the grouped global search for a query and turns the response into
 * one section per result type. Each collection emits an EmptyFailure first, then makes one API
 * call and emits either a ValueSuccess with the sections or a MessageFailure. Each aggregation
 * bucket selects the matching group list from the same body and maps it with that type's mapper.
 */
package app.cache.widgets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mapper.toBlogItem
import mapper.toEventItem
import mapper.toFileItem
import mapper.toSearchItem
import mapper.toTimelineItem
import mapper.toWikiItem
import app.sync2.EmptyFailure
import app.sync2.MessageFailure
import app.sync2.Result
import app.sync2.ValueSuccess
import search.model.GlobalSearchGroupedUiModel
import search.model.SearchResultType
import search.model.Suggestion

fun CoyoApiRepository.globalSearchFlow(query: String): Flow<Result<List<GlobalSearchGroupedUiModel>>> =
    flow {
        // Emitted before the request starts, so a collection yields this value and then exactly
        // one outcome, unless the API call throws.
        emit(EmptyFailure())
        // The filter string and the "SCORE" argument are passed unchanged; only the query differs
        // between calls.
        val response = api.getGroupedGlobalSearchResult(
            "author=100&modified&sender=100&type=27&filters",
            query,
            "SCORE"
        )
        if (response.isSuccessful) {
            response.body()?.let { body ->
                val groupedItems = mutableListOf<GlobalSearchGroupedUiModel>()
                // Sections follow the order of the aggregation buckets, not the order of the when
                // branches; a null bucket list adds no sections.
                body.aggregations.type?.forEach { item ->
                    // Unknown keys fall back to EVERYTHING, which is skipped
                    val searchType = try {
                        // first throws NoSuchElementException when no label matches, and the catch
                        // maps that to EVERYTHING.
                        SearchResultType.values().first { it.label == item.key }
                    } catch (e: Exception) {
                        SearchResultType.EVERYTHING
                    }
                    if (searchType != SearchResultType.EVERYTHING) {
                        val entities = when (searchType) {
                            SearchResultType.PAGE -> {
                                // A missing group becomes an empty list, so a bucket still yields
                                // a section: a page bucket with count 5 and no page group gives
                                // (PAGE, 5, []).
                                body.groups.page?.map { it.toSearchItem() }.orEmpty()
                            }
                            SearchResultType.COMMUNITY -> {
                                body.groups.communities?.map { it.toSearchItem() }.orEmpty()
                            }
                            SearchResultType.EVENT -> {
                                body.groups.event?.map { it.toEventItem() }.orEmpty()
                            }
                            SearchResultType.TIMELINE_POST -> {
                                body.groups.timelineItem?.map { it.toTimelineItem() }.orEmpty()
                            }
                            SearchResultType.BLOG_ARTICLE -> {
                                body.groups.blogArticle?.map { it.toBlogItem() }.orEmpty()
                            }
                            SearchResultType.WIKI_ARTICLE -> {
                                body.groups.wikiArticle?.map { it.toWikiItem() }.orEmpty()
                            }
                            SearchResultType.FILE -> {
                                body.groups.file?.map { it.toFileItem() }.orEmpty()
                            }
                            else -> emptyList()
                        }
                        groupedItems.add(
                            GlobalSearchGroupedUiModel(
                                searchType,
                                item.count,
                                entities
                            )
                        )
                    }
                }
                // Suggestions are used only when no known type produced a section, as one section
                // with a null type and count 0.
                if (groupedItems.isEmpty() && !body.suggestions.isNullOrEmpty()) {
                    groupedItems.add(
                        GlobalSearchGroupedUiModel(
                            null,
                            0,
                            body.suggestions?.map {
                                Suggestion(it.text ?: "")
                            }
                        )
                    )
                }
                emit(ValueSuccess(groupedItems))
            } ?: emit(ValueSuccess(listOf()))
        } else {
            // A failed HTTP response emits its status message, while a successful response with a
            // null body emits an empty success list.
            emit(MessageFailure(response.message()))
        }
    }
