package app.glide.options;

import app.logging.Logging;
import timber.log.Timber.Tree;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a logging tree behind the {@link Logging} interface.
 */
public final class TreeWrapper implements Logging {
    public final Tree tree;

    /**
     * Rejects a null tree at once with the standard Kotlin null-check exception.
     */
    public TreeWrapper(Tree tree) {
        Intrinsics.checkNotNullParameter(tree, "tree");
        this.tree = tree;
    }
}
