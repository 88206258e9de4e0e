/*
 * An immutable value that holds the four create-story dialog texts. All four must be non-null when
 * it is built. equals, hashCode and toString are all defined over the same four fields in
 * declaration order. Equal texts therefore give equal models and equal hashes, which the UI model
 * flow's compare-and-set relies on.
 */
package galsalia;

import kotlin.jvm.internal.Intrinsics;

import util.MigrationUtils;

import util.DocumentUrlBuilder;

public final class CreateStoryBottomDialogUiModel {
    public final String whatToShare;
    public final String post;
    public final String media;
    public final String camera;

    public CreateStoryBottomDialogUiModel(String whatToShare, String post, String media, String camera) {
        Intrinsics.checkNotNullParameter(whatToShare, "whatToShare");
        Intrinsics.checkNotNullParameter(post, "post");
        Intrinsics.checkNotNullParameter(media, "media");
        Intrinsics.checkNotNullParameter(camera, "camera");
        this.whatToShare = whatToShare;
        this.post = post;
        this.media = media;
        this.camera = camera;
    }

    /**
     * Compares field by field, in order, and stops at the first difference. A model is equal only
     * to another CreateStoryBottomDialogUiModel with the same four strings.
     */
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof CreateStoryBottomDialogUiModel)) {
            return false;
        }
        CreateStoryBottomDialogUiModel other = (CreateStoryBottomDialogUiModel) that;
        if (!Intrinsics.areEqual(whatToShare, other.whatToShare)) {
            return false;
        }
        if (!Intrinsics.areEqual(post, other.post)) {
            return false;
        }
        if (!Intrinsics.areEqual(media, other.media)) {
            return false;
        }
        return Intrinsics.areEqual(camera, other.camera);
    }

    public final int hashCode() {
        // Starts from whatToShare's hash times 31. It passes that through
        // MigrationUtils.combineHash with post and then with media, each with factor 31, and adds
        // camera's hash last. Only the four fields feed the hash, matching equals.
        return camera.hashCode() + MigrationUtils.combineHash(media, MigrationUtils.combineHash(post, this.whatToShare.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("CreateStoryBottomDialogUiModel(whatToShare=");
        sb2.append(whatToShare);
        sb2.append(", post=");
        sb2.append(post);
        sb2.append(", media=");
        sb2.append(media);
        sb2.append(", camera=");
        // The builder, the camera text and the closing parenthesis are handed to
        // DocumentUrlBuilder.appendAndBuild, which returns the finished string.
        return DocumentUrlBuilder.appendAndBuild(sb2, camera, ")");
    }
}
