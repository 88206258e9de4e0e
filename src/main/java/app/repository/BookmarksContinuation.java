/*
 * Saves the locals of SavedBookmarkRepository.loadSavedBookmarks across suspensions, so the owner
 * can continue where it stopped. These include a pending bookmarks response, two object refs, a
 * result list and a pending list.
 */
package app.repository;

import com.quaranix.messenger.android.io.model.receive.SavedBookmarksResponse;

import java.util.ArrayList;
import java.util.List;

public final class BookmarksContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SavedBookmarksResponse pendingResponse;
    public kotlin.jvm.internal.Ref.ObjectRef pendingFirst;
    public kotlin.jvm.internal.Ref.ObjectRef pendingSecond;
    public ArrayList resultList;
    public Object lastInput;
    public List pendingList;
    public SavedBookmarkRepository source;
    public Object lastValue;
    public int suspendState;
    public final SavedBookmarkRepository owner;


    public BookmarksContinuation(SavedBookmarkRepository savedBookmarkRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        owner = savedBookmarkRepository;
	}

    @Override
	public final Object invokeSuspend(Object obj)
    {
        // The resume value is stored in lastValue; lastInput is not written here.
        lastValue = obj;
        // The sign bit marks the following call into loadSavedBookmarks as a resumption.
        suspendState = suspendState | Integer.MIN_VALUE;
        return owner.loadSavedBookmarks(null, this);
    }


}
