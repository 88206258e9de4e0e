/*
 * Turns a Retrofit response of blog items into news rows tagged with the source id, the source
 * name and a flag derived from includeBlogs. All rows are written in one DAO call, and the parsed
 * body is returned. create copies the captured settings into a fresh instance and keeps the
 * response. invoke then runs that instance at once, because invokeSuspend never suspends.
 */
package app.repository;

import com.quaranix.messenger.android.io.model.receive.BlogItemResponse;
import com.quaranix.messenger.android.io.model.receive.ContentResponse;

import java.util.ArrayList;

// Suspend lambda that writes one blog-news response into the local DAO and returns its body.
public final class BlogNewsLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final NewsRepository repository;

    public final boolean includeBlogs;

    public final String sourceId;

    public final String sourceName;

    public Object capturedApiResponse;

    public BlogNewsLoader(NewsRepository appRepository, boolean includeBlogsFlag, String blogSourceId, String blogSourceName, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        repository = appRepository;
        includeBlogs = includeBlogsFlag;
        sourceId = blogSourceId;
        sourceName = blogSourceName;
    }

	@Override
	public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        BlogNewsLoader appRepository = new BlogNewsLoader(repository, includeBlogs, sourceId, sourceName, continuation);

        // The response given to create is kept here because invokeSuspend only receives Unit as
        // its argument.
        appRepository.capturedApiResponse = obj;
        return appRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((BlogNewsLoader) create(obj, (kotlin.coroutines.Continuation)obj1))
			.invokeSuspend(kotlin.Unit.INSTANCE);
    }

	@Override
	public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resume value is a failure result; on the normal path it is Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        ContentResponse contentResponse = (ContentResponse)((retrofit2.Response)capturedApiResponse).body();
        Iterable articlesList;

        if (contentResponse != null) {
            articlesList = contentResponse.getContent();
        }
        else {
            articlesList = null;
        }
        // A null body or a null content list becomes an empty list. insertNews is then still
        // called, with no rows, and the method returns the body, which may be null.
        if (articlesList == null) {
            articlesList = kotlin.collections.CollectionsKt.emptyList();
        }
        app.persistence.cursor.NewsDao dao = repository.getNewsDao();
        // 10 is the starting capacity used when the iterable's size is not known.
        ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(articlesList, 10));

        for (BlogItemResponse blogItemResponse : (Iterable<BlogItemResponse>)articlesList) {
            // includeBlogs ^ true is the negation of includeBlogs. Example: with includeBlogs
            // true, each row gets false as the first argument of toNewsItem.
            arrayList.add(blogItemResponse.toNewsItem(includeBlogs ^ true, sourceId, sourceName));
        }
        dao.insertNews(arrayList);
        return contentResponse;
    }
}
