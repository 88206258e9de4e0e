package app.sync2

import app.chat.WidgetItem
import app.error.ErrorHandler
import app.persistence.cursor.AppEntityDao
import com.quaranix.messenger.android.io.api.CoyoApiInterface

/**
 * The widgets of landing pages, content apps and articles: fetched as widget layouts from the API,
 * kept in the memory database's `widget` table ([widgetDao]) and read back from there. The DI binds
 * [app.cache.widgets.WidgetRepositoryImpl] to this interface.
 */
interface WidgetRepository {
    val api: CoyoApiInterface
    val errorHandler: ErrorHandler

    /** The `widget` table of the memory database. */
    val widgetDao: AppEntityDao

    /**
     * Fetches the layout "[layoutPrefix]-[parentId][-childId]" with its widgets and replaces the
     * stored widgets of that parent (the child when there is one) with them. Returns what was stored.
     */
    suspend fun fetchWidgets(
        layoutPrefix: String,
        parentId: String,
        childId: String?,
        parentType: String,
    ): List<WidgetItem>

    /**
     * Votes for ([answerStatus] true) or withdraws the vote for (false) the option [contextId] of the
     * poll widget [id]. Withdrawing needs the id of the vote; without [voteId] it is looked up among
     * the user's selected answers of that poll.
     */
    suspend fun votePollAnswer(
        id: String,
        contextId: String,
        voteId: String? = null,
        answerStatus: Boolean,
    )

    /**
     * What the widget shows beside its settings, as [fetchWidgets] stored it: the articles of a blog
     * article widget; null for a widget that shows its settings only.
     */
    fun widgetContent(item: WidgetItem): app.widgets2.WidgetContent?
}
