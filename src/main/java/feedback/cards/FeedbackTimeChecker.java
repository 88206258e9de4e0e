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
		return new DateTime.Property(dateTime, dateTime.a().e()).a() == dayOfWeek
			&& new DateTime.Property(dateTime, dateTime.a().w()).a() == hourOfDay;
	}
}
