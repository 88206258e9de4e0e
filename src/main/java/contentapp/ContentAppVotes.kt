package contentapp

import app.widgets2.ArticleResult
import com.quaranix.messenger.android.feature.apps.content.ContentAppViewModel
import com.quaranix.messenger.android.feature.home.homepages.voteAndReadBack

/**
 * Votes for [optionId] of the poll [widgetId] when [selectedOption] (the option now checked) is set,
 * else withdraws the vote for it; as HomepageViewModel.voteSingleChoice.
 */
suspend fun ContentAppViewModel.selectWidgetOption(widgetId: String, optionId: String, selectedOption: String?): ArticleResult =
    vote(widgetId, optionId, selectedOption != null)

/** Votes for ([value] true) or withdraws the vote for [optionId]; as HomepageViewModel.voteMultiChoice. */
suspend fun ContentAppViewModel.toggleWidgetOption(widgetId: String, optionId: String, value: Boolean): ArticleResult =
    vote(widgetId, optionId, value)

/** Sends the vote, then returns the poll widget's stored row (its parent is the content app). */
private suspend fun ContentAppViewModel.vote(widgetId: String, optionId: String, answerStatus: Boolean): ArticleResult =
    widgets.voteAndReadBack(widgetId, optionId, answerStatus, appId.orEmpty())
