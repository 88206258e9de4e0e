/*
 * Holds the string resources for the four reminder frequency choices.
 */
package feedback.cards;

import com.quaranix.bito.engage.android.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReminderFrequencies {
	/**
	 * Order matters: the stored frequency is an index into this list, and the time checker treats
	 * 0 as never and 1 to 3 as increasingly frequent.
	 */
	public static final List<Integer> FREQUENCY_OPTIONS = CollectionsKt.listOf(new Integer[]{
		Integer.valueOf(R.string.feedback_cards_reminder_frequency_never),
		Integer.valueOf(R.string.feedback_cards_reminder_frequency_rare),
		Integer.valueOf(R.string.feedback_cards_reminder_frequency_occasionally),
		Integer.valueOf(R.string.feedback_cards_reminder_frequency_often)
	});
}
