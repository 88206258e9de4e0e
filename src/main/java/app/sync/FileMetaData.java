/*
 * Immutable value holding a file's name, MIME type and optional size, compared and hashed on all
 * three fields. UNKNOWN is a shared fallback instance.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

public final class FileMetaData {
    public static final FileMetaData UNKNOWN;
    public final String fileName;
    public final String mimeType;
    /**
     * Nullable. Two null sizes compare equal in equals.
     */
    public final Long size;

    static {
        // The fallback uses the generic binary MIME type and has no size.
        UNKNOWN = new FileMetaData("Unknown", "application/octet-stream", null);
    }

    public FileMetaData(String fileName, String mimeType, Long size) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.size = size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileMetaData)) {
            return false;
        }
        FileMetaData fileMetaData = (FileMetaData) obj;
        // Example: ("a.txt", "text/plain", null) equals another instance with the same three
        // values, but not one whose size is 0.
        return Intrinsics.areEqual(this.fileName, fileMetaData.fileName) && Intrinsics.areEqual(this.mimeType, fileMetaData.mimeType) && Intrinsics.areEqual(this.size, fileMetaData.size);
    }

    @Override
    public final int hashCode() {
        // The mimeType hash is added to fileName hash * 31 and the sum multiplied by 31; a null
        // mimeType or size adds 0.
        int hashCode = (this.fileName.hashCode() * 31 + java.util.Objects.hashCode(this.mimeType)) * 31;
        Long size = this.size;
        return hashCode + (size == null ? 0 : size.hashCode());
    }

    @Override
    public final String toString() {
        return "FileMetaData(fileName=" + this.fileName + ", mimeType=" + this.mimeType + ", size=" + this.size + ")";
    }
}
