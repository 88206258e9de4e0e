package feedback.cards;

import app.json.SessionStore;

import org.joda.time.DateTime;

public final class FeedbackTimeChecker {
	public final SessionStore sharedPrefsStorage;

	public FeedbackTimeChecker(SessionStore sharedPrefsStorage) {
		this.sharedPrefsStorage = sharedPrefsStorage;
	}

	/*
	 * Checks whether the given time falls on the given day of week and hour of day.
	 */
	public static boolean isScheduledAt(DateTime dateTime, int dayOfWeek, int hourOfDay) {
		// Both the weekday and the hour must match; minutes are ignored, so any time within that
		// hour counts.
		return dateTime.dayOfWeek().get() == dayOfWeek
			&& dateTime.hourOfDay().get() == hourOfDay;
	}

	/** The hour of the day at which a due reminder is shown. */
	public static final int REMINDER_HOUR = 10;

	/*
	 * Whether a feedback reminder is due at the given time. The stored frequency is the index of
	 * ReminderFrequencies.FREQUENCY_OPTIONS: never (0) shows none, rare (1) shows one on Mondays,
	 * occasionally (2) on Mondays and Thursdays, often (3) on every work day; always at REMINDER_HOUR.
	 */
	public final boolean shouldSendReminder(DateTime now) {
		int frequency = sharedPrefsStorage.getFeedbackReminderFrequency();
		int[] days;
		switch (frequency) {
			case 1:
				days = new int[]{1};
				break;
			case 2:
				days = new int[]{1, 4};
				break;
			case 3:
				days = new int[]{1, 2, 3, 4, 5};
				break;
			default:
				return false;
		}
		for (int day : days) {
			if (isScheduledAt(now, day, REMINDER_HOUR)) {
				return true;
			}
		}
		return false;
	}
}
