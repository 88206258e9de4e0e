package poll.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.chat.PollAnswer
import app.ui.binding.PollAnswerItemBinding

/**
 * The answers of one poll widget, each a check box with its text, its vote count and a bar of its
 * share of [totalAnswers]. A vote goes to [onPollVoteUpdateListener]: toggled per answer when
 * [isOneAnswerPoll] is true (the caller passes true when more than one answer may be chosen),
 * otherwise as the one selected option. [onChange] is true once the vote limit is reached; then
 * only answers already chosen can still be changed. A frozen poll takes no votes.
 */
class PollAnswerAdapter(
    private val totalAnswers: Int,
    private val listOfAnswers: List<*>,
    private val onPollVoteUpdateListener: WidgetActionListener,
    private val isFrozen: Boolean?,
    private val onChange: Boolean,
    private val isShowResult: Boolean?,
    private val isOneAnswerPoll: Boolean?,
    private val position: Int,
    private val pollVisible: MutableLiveData<Boolean>,
) : RecyclerView.Adapter<PollAnswerAdapter.AnswerHolder>() {

    class AnswerHolder(val binding: PollAnswerItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = listOfAnswers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerHolder =
        AnswerHolder(PollAnswerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AnswerHolder, index: Int) {
        val answer = listOfAnswers[index] as PollAnswer
        val binding = holder.binding
        val selected = answer.selected == true
        val votes = answer.voteCount ?: 0
        val voted = listOfAnswers.any { (it as PollAnswer).selected == true }

        binding.answerText.text = answer.answer
        // The listener is dropped first so that setting the bound state reports no vote.
        binding.answerCheckBox.setOnCheckedChangeListener(null)
        binding.answerCheckBox.isChecked = selected
        binding.answerCheckBox.isEnabled = isFrozen != true && (selected || !onChange)

        // Counts and bars show when the poll shows its results, once the user voted or the poll
        // is closed.
        val showResults = isShowResult == true && (voted || isFrozen == true || pollVisible.value == true)
        val resultVisibility = if (showResults) View.VISIBLE else View.GONE
        binding.answerVotes.visibility = resultVisibility
        binding.answerProgress.visibility = resultVisibility
        binding.answerVotes.text = votes.toString()
        binding.answerProgress.max = maxOf(totalAnswers, 1)
        binding.answerProgress.progress = votes

        binding.answerCheckBox.setOnCheckedChangeListener { box, checked ->
            // The box stays disabled until the host has applied the vote and called back.
            box.isEnabled = false
            pollVisible.value = true
            val done = WidgetUiCallback { box.isEnabled = true }
            if (isOneAnswerPoll == true) {
                onPollVoteUpdateListener.onWidgetToggled(answer.widgetId, answer.optionId, position, checked, done)
            } else {
                onPollVoteUpdateListener.onWidgetOptionSelected(
                    answer.widgetId,
                    answer.optionId,
                    if (checked) answer.optionId else null,
                    position,
                    done,
                )
            }
        }
    }
}
