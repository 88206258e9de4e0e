package app.repository

import app.chat.RecipientItem
import timber.log.Timber
import com.quaranix.messenger.android.io.persistence.data.StoryRecipientType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

fun recipientSearchFlow(
  targetType: StoryRecipientType,
  sort: FeaturedPostsLoader,
  property: Int,
  entityType: String,
): Flow<List<RecipientItem>> = flow {
    // The sort field's casing differs by recipient type; NOT_SUPPORTED sends an empty sort value.
    val sortField = when (targetType) {
      StoryRecipientType.DIRECT -> "displayName.sort,ASC"
      StoryRecipientType.GROUP -> "displayName,ASC"
      StoryRecipientType.PAGE -> "displayName.sort,asc"
      StoryRecipientType.NOT_SUPPORTED -> ""
    }
    // Requests page size 20, with property passed as the page argument.
    val result = sort.coyoApi.selectTargetAudience(property, 20, targetType.value, sortField, entityType)
    if (result.isSuccessful) {
      emit(result.body()?.content?.map { resp ->
        val imageUrl = resp.imageUrl ?: ""
        RecipientItem(resp.id, resp.name, resp.type, sort.imageUrlFormatter.resolveUrl(imageUrl))
      } ?: emptyList())
    }
}.catch { e ->
    // Any exception, including one from the API call, yields a single empty list before the error
    // is logged.
    // As the catch operator it sees only the search's own exceptions: the collector's failure or
    // cancellation passes through, and so, as before, does an Error.
    if (e !is Exception) throw e
    emit(emptyList())
    Timber.e(e)
}

/** The same search as a flow's block: `flow(RecipientSearchFlow(...))` emits what [recipientSearchFlow] emits. */
class RecipientSearchFlow(
  private val targetType: StoryRecipientType,
  private val sort: FeaturedPostsLoader,
  private val property: Int,
  private val entityType: String,
) : suspend (FlowCollector<List<RecipientItem>>) -> Unit {
  override suspend fun invoke(collector: FlowCollector<List<RecipientItem>>) {
    collector.emitAll(recipientSearchFlow(targetType, sort, property, entityType))
  }
}
