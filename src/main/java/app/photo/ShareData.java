/*
 * Value object pairing an image file with its MIME type, with equality and hash over both fields.
 * The constructor rejects null for either field, so hashCode never sees null.
 */
package app.photo;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class ShareData extends PhotoAction {

    public final File image;
    public final String type;

    public ShareData(File image, String type) {
        super();
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(type, "type");
        this.image = image;
        this.type = type;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareData)) {
            return false;
        }
        ShareData shareVar = (ShareData) other;
        if (!Intrinsics.areEqual(this.image, shareVar.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, shareVar.type)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Standard 31 multiplier: with image hash 2 and type hash 3 the result is 2*31+3 = 65, and
        // overflow wraps around in int arithmetic.
        return (this.image.hashCode() * 31) + this.type.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Share(image=" + this.image + ", type=" + this.type + ")";
    }
}
