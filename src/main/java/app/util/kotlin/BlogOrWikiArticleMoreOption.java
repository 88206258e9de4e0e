/*
 * Value object describing a blog or wiki article in a more-options entry, with equality, hashing
 * and text form built from all four string fields. getId gives MoreOption callers only the article
 * id. equals and hashCode use every field, so two entries with the same id but different senders
 * are not equal.
 */
package app.util.kotlin;

import util.MigrationUtils;

import kotlin.jvm.internal.Intrinsics;

import util.DocumentUrlBuilder;

/** More option entry for a blog or wiki article. */
public final class BlogOrWikiArticleMoreOption implements MoreOption {
	public final String senderType;
	public final String senderId;
	public final String appIdOrSlug;
	public final String id;

	public BlogOrWikiArticleMoreOption(String senderType, String senderId, String appIdOrSlug, String id) {
		this.senderType = senderType;
		this.senderId = senderId;
		this.appIdOrSlug = appIdOrSlug;
		this.id = id;
	}

	@Override
	public final String getId() {
		return id;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof BlogOrWikiArticleMoreOption)) {
			return false;
		}
		BlogOrWikiArticleMoreOption other = (BlogOrWikiArticleMoreOption) o;
		// areEqual treats two nulls as equal, so each field is compared without its own null
		// check.
		if (!Intrinsics.areEqual(senderType, other.senderType)) {
			return false;
		}
		if (!Intrinsics.areEqual(senderId, other.senderId)) {
			return false;
		}
		if (!Intrinsics.areEqual(appIdOrSlug, other.appIdOrSlug)) {
			return false;
		}
		if (!Intrinsics.areEqual(id, other.id)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Folds the fields in declaration order: senderType's hash times 31, then senderId and
		// appIdOrSlug, then id's hash is added. Reordering these steps changes every entry's hash.
		int result = senderType.hashCode() * 31;
		result = MigrationUtils.combineHash(senderId, result, 31);
		result = MigrationUtils.combineHash(appIdOrSlug, result, 31);
		return id.hashCode() + result;
	}

	/**
	 * The builder, the id and the closing bracket go to appendAndBuild, which produces the final
	 * text.
	 */
	@Override
	public final String toString() {
		return DocumentUrlBuilder.appendAndBuild(new StringBuilder("BlogOrWikiArticleMoreOption(senderType=").append(senderType)
				.append(", senderId=").append(senderId).append(", appIdOrSlug=").append(appIdOrSlug).append(", id="), id, ")");
	}
}
