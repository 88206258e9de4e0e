/*
 * Value object for a document in a more-options list, compared and hashed by file id, sender id
 * and an optional file name. getId reports the file id, so MoreOption callers key documents by
 * file rather than by sender.
 */
package app.util.kotlin;

import util.MigrationUtils;

import kotlin.jvm.internal.Intrinsics;

import util.DocumentUrlBuilder;

/** More option entry for a document; the file name may be null. */
public final class DocumentMoreOption implements MoreOption {
	public final String fileId;
	public final String senderId;
	public final String fileName;

	public DocumentMoreOption(String fileId, String senderId, String fileName) {
		this.fileId = fileId;
		this.senderId = senderId;
		this.fileName = fileName;
	}

	/**
	 * Identity comes from the file id alone, even though equality also compares sender and name.
	 */
	@Override
	public final String getId() {
		return fileId;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof DocumentMoreOption)) {
			return false;
		}
		DocumentMoreOption other = (DocumentMoreOption) o;
		if (!Intrinsics.areEqual(fileId, other.fileId)) {
			return false;
		}
		if (!Intrinsics.areEqual(senderId, other.senderId)) {
			return false;
		}
		if (!Intrinsics.areEqual(fileName, other.fileName)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int result = fileId.hashCode() * 31;
		result = MigrationUtils.combineHash(senderId, result, 31);
		// Only fileName is checked for null here. A null name adds 0, so a nameless document
		// hashes to the combined file and sender hash alone.
		String fileName = this.fileName;
		return result + (fileName == null ? 0 : fileName.hashCode());
	}

	@Override
	public final String toString() {
		return DocumentUrlBuilder.appendAndBuild(new StringBuilder("DocumentMoreOption(fileId=").append(fileId)
				.append(", senderId=").append(senderId).append(", fileName="), fileName, ")");
	}
}
