package app.details;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import app.util.StringHelpers;

/**
 * A serialisable file reference; libraryId is part of the shape but always null, so it takes no
 * field.
 */
public final class FileRecord implements Serializable {
    public final String id;
    public final String parentId;
    public final String senderId;
    public final String fileName;

    public FileRecord(String id, String parentId, String senderId, String fileName) {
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
        // The library id is always null.
        if (!Intrinsics.areEqual((Object) this.id, (Object) fileRecord.id) || !Intrinsics.areEqual((Object) this.parentId, (Object) fileRecord.parentId) || !Intrinsics.areEqual((Object) this.senderId, (Object) fileRecord.senderId) || !Intrinsics.areEqual((Object) null, (Object) null) || !Intrinsics.areEqual((Object) this.fileName, (Object) fileRecord.fileName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String idValue = this.id;
        // Null fields add 0, like Objects.hashCode.
        int hash = (idValue == null ? 0 : idValue.hashCode()) * 31;
        String parentValue = this.parentId;
        int parentHash = (hash + (parentValue == null ? 0 : parentValue.hashCode())) * 31;
        String senderValue = this.senderId;
        // The "+ 0" is libraryId's slot, kept so the hash keeps its place in the 31-multiplier
        // sequence.
        int senderHash = (((parentHash + (senderValue == null ? 0 : senderValue.hashCode())) * 31) + 0) * 31;
        String fileNameValue = this.fileName;
        return senderHash + (fileNameValue != null ? fileNameValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // libraryId is printed as literal null.
        return StringHelpers.appendAndClose(new StringBuilder("File(id=").append(this.id).append(", parentId=").append(this.parentId).append(", senderId=")
                .append(this.senderId).append(", libraryId=null, fileName="), this.fileName, ")");
    }
}
