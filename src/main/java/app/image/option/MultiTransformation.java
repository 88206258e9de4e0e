/*
 * Both constructors reject an empty sequence, so transform always runs at least one step. Cache
 * identity comes from the stored collection: the digest, equals and hashCode follow its elements
 * in order, so the same transformations in a different order form a different key.
 */
package app.image.option;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import com.bumptech.glide.load.engine.Resource;

// Applies a chain of transformations, recycling intermediate results
public final class MultiTransformation implements ImageTransformation, com.bumptech.glide.load.Transformation {
    public final Collection transformations;

    public MultiTransformation(ImageTransformation... transformations) {
        if (transformations.length == 0) {
            throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
        }
        // Arrays.asList wraps the given array without copying, so later writes to that array show
        // through, and the list is fixed-size.
        this.transformations = Arrays.asList(transformations);
    }

    public MultiTransformation(ArrayList transformations) {
        if (transformations.isEmpty()) {
            throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
        }
        // The caller's list is stored as is, not copied, so changing it after construction changes
        // this transformation and its hash.
        this.transformations = transformations;
    }

    @Override
    public Resource transform(com.bumptech.glide.GlideContext context, Resource resource, int outputWidth, int outputHeight) {
        Resource current = resource;
        Iterator iterator = this.transformations.iterator();
        while (iterator.hasNext()) {
            Resource next = ((ImageTransformation) iterator.next()).transform(context, current, outputWidth, outputHeight);
            // Recycles the previous step's result only when it is neither the caller's input nor
            // the new result. Example: for input A with steps returning B and then C, A is kept, B
            // is recycled once C exists, and C is returned. A step that returns its input
            // unchanged keeps that input alive.
            if (current != null && !current.equals(resource) && !current.equals(next)) {
                current.recycle();
            }
            current = next;
        }
        return current;
    }

    /**
     * Glide's entry point: Glide hands a transformation its GlideContext, so the chain above runs
     * with it.
     */
    @Override
    public Resource transform(android.content.Context context, Resource resource, int outputWidth, int outputHeight) {
        // A context that is not a GlideContext throws ClassCastException here.
        return transform((com.bumptech.glide.GlideContext) context, resource, outputWidth, outputHeight);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        Iterator iterator = this.transformations.iterator();
        while (iterator.hasNext()) {
            ((ImageTransformation) iterator.next()).updateDiskCacheKey(messageDigest);
        }
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof MultiTransformation && this.transformations.equals(((MultiTransformation) object).transformations);
    }

    @Override
    public int hashCode() {
        return this.transformations.hashCode();
    }
}
