/*
 * Immutable pair of a card title and its image file name, with value equality and hashing over
 * both fields.
 */
package feedback.cards;

import kotlin.jvm.internal.Intrinsics;

import util.DocumentUrlBuilder;

public final class FeedbackCard {
	public final String title;
	public final String imageFileName;

	public FeedbackCard(String title, String imageFileName) {
		this.title = title;
		this.imageFileName = imageFileName;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof FeedbackCard)) {
			return false;
		}
		FeedbackCard other = (FeedbackCard) o;
		if (!Intrinsics.areEqual(title, other.title)) {
			return false;
		}
		if (!Intrinsics.areEqual(imageFileName, other.imageFileName)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// The hash is the title hash times 31 plus the image name hash. For example, title "a"
		// (97) and name "b" (98) give 97 * 31 + 98 = 3105.
		int result = title.hashCode() * 31;
		return imageFileName.hashCode() + result;
	}

	@Override
	public final String toString() {
		return DocumentUrlBuilder.appendAndBuild(new StringBuilder("FeedbackCard(title=").append(title)
				.append(", imageFileName="), imageFileName, ")");
	}
}
