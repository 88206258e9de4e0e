/*
 * Immutable value of five strings, any of which may be null, that identify a file. equals,
 * hashCode and toString each cover the same five fields, so a new field must go into all three to
 * keep equal records hashing alike.
 */
package app.details;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import app.util.StringHelpers;

/**
 * A serialisable file reference; targetId is the library the file belongs to (libraryId), null for
 * the files the app opens from documents, widgets, search and timeline items.
 */
public final class FileRecord implements Serializable {
    public final String id;
    public final String parentId;
    public final String senderId;
    public final String fileName;
    public final String targetId;

    /**
     * Leaves targetId null. In the five-argument form targetId comes before fileName, so switching
     * constructors means reordering arguments.
     */
    public FileRecord(String id, String parentId, String senderId, String fileName) {
        this(id, parentId, senderId, null, fileName);
    }

    public FileRecord(String id, String parentId, String senderId, String targetId, String fileName) {
        this.targetId = targetId;
        this.id = id;
        this.parentId = parentId;
        this.senderId = senderId;
        this.fileName = fileName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileRecord)) {
            return false;
        }
        FileRecord fileRecord = (FileRecord) other;
        // Intrinsics.areEqual treats two nulls as equal, so records with the same missing fields
        // match.
        if (!Intrinsics.areEqual((Object) this.id, (Object) fileRecord.id) || !Intrinsics.areEqual((Object) this.parentId, (Object) fileRecord.parentId) || !Intrinsics.areEqual((Object) this.senderId, (Object) fileRecord.senderId) || !Intrinsics.areEqual((Object) this.targetId, (Object) fileRecord.targetId) || !Intrinsics.areEqual((Object) this.fileName, (Object) fileRecord.fileName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String idValue = this.id;
        // A 31-multiplier hash in the order id, parentId, senderId, targetId, fileName, with null
        // counting as 0. All fields null give 0, and with only fileName set to a string of hash h
        // the result is h.
        int hash = (idValue == null ? 0 : idValue.hashCode()) * 31;
        String parentValue = this.parentId;
        int parentHash = (hash + (parentValue == null ? 0 : parentValue.hashCode())) * 31;
        String senderValue = this.senderId;
        int senderHash = (((parentHash + (senderValue == null ? 0 : senderValue.hashCode())) * 31) + (this.targetId == null ? 0 : this.targetId.hashCode())) * 31;
        String fileNameValue = this.fileName;
        return senderHash + (fileNameValue != null ? fileNameValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // targetId is printed under the label libraryId; StringHelpers.appendAndClose receives the
        // builder, fileName and the closing parenthesis.
        return StringHelpers.appendAndClose(new StringBuilder("File(id=").append(this.id).append(", parentId=").append(this.parentId).append(", senderId=")
                .append(this.senderId).append(", libraryId=").append(this.targetId).append(", fileName="), this.fileName, ")");
    }
}
