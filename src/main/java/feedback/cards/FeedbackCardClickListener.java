package feedback.cards;

/** Hears of taps on a culture card of the feedback card list. */
public interface FeedbackCardClickListener {
	void onFeedbackCardClicked(FeedbackCard feedbackCard);
}
