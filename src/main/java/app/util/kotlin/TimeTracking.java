/*
 * Immutable record that pairs an integer id with start and end times held as longs. It is compared
 * field by field with primitive equality and hashed from all three fields.
 */
package app.util.kotlin;

import app.base.Helpers;

/** An id together with a start and an end time. */
public final class TimeTracking {
	public final int id;
	public final long startTime;
	public final long endTime;

	public TimeTracking(int id, long startTime, long endTime) {
		this.id = id;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof TimeTracking)) {
			return false;
		}
		TimeTracking other = (TimeTracking) o;
		if (id != other.id) {
			return false;
		}
		if (startTime != other.startTime) {
			return false;
		}
		return endTime == other.endTime;
	}

	@Override
	public final int hashCode() {
		// Starts from the id's hash times 31, folds in startTime, then adds endTime's hash.
		// Long.hashCode XORs the high and low 32 bits, so an endTime of 1 contributes 1.
		int result = Integer.hashCode(id) * 31;
		result = Helpers.combineHash(startTime, result, 31);
		return Long.hashCode(endTime) + result;
	}

	@Override
	public final String toString() {
		return "TimeTracking(id=" + id + ", startTime=" + startTime + ", endTime=" + endTime + ")";
	}
}
