/*
 * Holds the state of a suspended FeaturedPostsLoader.loadFeaturedPosts call; pages, list and saved
 * keep values across suspension.
 */
package app.repository;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageLoadContinuation extends ContinuationImpl {
    public List pages;
    public ArrayList list;
    public Object result;
    public int label;
    public Object saved;
    public final FeaturedPostsLoader this$0;

    public PageLoadContinuation(FeaturedPostsLoader loader, Continuation $completion) {
        super($completion);
        this.this$0 = loader;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Records the resumed value, sets the sign bit of label and calls loadFeaturedPosts with
        // this object as its only argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadFeaturedPosts(this);
    }
}
