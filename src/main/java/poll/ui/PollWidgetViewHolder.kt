/*
 * Binds one poll widget row: the question, description and badges come from PollWidgetSettings,
 * and the answers go to a new PollAnswerAdapter in a non-scrolling list. Links tapped in the text
 * reach accept, which passes them to DeepLinkRouter. Each adapter receives the widget position,
 * the vote listener and the holder's pollVisible LiveData.
 */
package poll.ui

import androidx.lifecycle.MutableLiveData

import app.base.DeepLinkRouter

import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings
import com.quaranix.messenger.android.ui.recyclerview.NonScrollingLinearLayoutManager

import app.channel.contacts.TextCallback

import app.widgets2.ArticleResult
import app.widgets2.PollWidgetAnswerUiModel

import androidx.recyclerview.widget.RecyclerView.ItemDecoration

import app.ui.binding.WidgetPollBinding

import app.attachments.setTextOrHide
import app.attachments.setVisible

import app.widgets.WidgetViewHolder

import markdown.MarkdownRenderer

class PollWidgetViewHolder(
    val binding: WidgetPollBinding,
    markwon: MarkdownRenderer,
    private val urlNavigator: DeepLinkRouter,
    private val spacingItemDecoration: ItemDecoration,
    private val onPollVoteUpdateListener: WidgetActionListener
) : WidgetViewHolder<WidgetPollBinding>(binding), TextCallback {

    /**
     * Starts as false and lives as long as the holder, so every adapter bound here shares the same
     * instance.
     */
    private val pollVisible = MutableLiveData(false)

    override fun accept(url: String) {
        urlNavigator.handleUrl(url)
    }

    override fun bind(widget: ArticleResult, position: Int) {
        // Casts without a check, so every widget bound to this holder must carry
        // PollWidgetSettings.
        val settings = widget.settings as WidgetSettings.PollWidgetSettings
        val root = binding.root

        binding.title.text = settings.question
        binding.description.text = settings.description

        setTextOrHide(binding.title, settings.question)
        setTextOrHide(binding.description, settings.description)
        // A null frozen or anonymous flag hides its badge.
        setVisible(binding.pollClosed, settings.frozen == true)
        setVisible(binding.anonymous, settings.anonymous == true)
        // The votes badge shows only when maxAnswers is above 1: a value of 3 shows it, while 1 or
        // null hides it.
        setVisible(binding.maxVotes, settings.maxAnswers?.let { it > 1} ?: false)


        binding.maxVotes.text = root.resources.getString(R.string.widget_poll_badge_votes, settings.maxAnswers)

        // When the content is not answer data, no adapter is built and the list keeps whatever it
        // had before.
        if (widget.content is PollWidgetAnswerUiModel) {
            // isOneAnswerPoll receives the same maxAnswers > 1 test as the votes badge, and it is
            // null when maxAnswers is null.
            val adapter = PollAnswerAdapter(
                    totalAnswers = (widget.content as PollWidgetAnswerUiModel).totalAnswers,
                    listOfAnswers = (widget.content as PollWidgetAnswerUiModel).pollAnswer,
                    onPollVoteUpdateListener = onPollVoteUpdateListener,
                    isFrozen = (widget.settings as WidgetSettings.PollWidgetSettings).frozen,
                    onChange = (widget.content as PollWidgetAnswerUiModel).voteLimitReached,
                    isShowResult = (widget.settings as WidgetSettings.PollWidgetSettings).showResults,
                    isOneAnswerPoll = (widget.settings as WidgetSettings.PollWidgetSettings)
                        .maxAnswers?.let { it > 1 },
                    position = position,
                    pollVisible = pollVisible
            )

            binding.pollRecycler.apply {
                layoutManager = NonScrollingLinearLayoutManager(root.context)
                // Removes the decoration before adding it, so binding the same holder again does
                // not stack the spacing.
                removeItemDecoration(spacingItemDecoration)
                addItemDecoration(spacingItemDecoration)
                this.adapter = adapter
            }
        }

        pollVisible.observeForever { }

    }
}
