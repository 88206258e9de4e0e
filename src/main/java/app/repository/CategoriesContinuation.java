package app.repository;

public final class CategoriesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public CommentableRepository source;

    public app.entities.BaseEntityDao pendingMetadata;

    public final CommentableRepository owner;

    public Object lastInput;

    public app.home.news.CommentsTarget pendingCategory;

    public int suspendState;

    public CategoriesContinuation(CommentableRepository commentableRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        owner = commentableRepository;
    }

    @Override
	public final Object invokeSuspend(Object obj) {
        lastInput = obj;
        // The high bit marks a resume; loadCategories continues with the saved metadata and
        // category.
        suspendState |= Integer.MIN_VALUE;
        return owner.loadCategories(null, this);
    }
}
