/*
 * A coroutine body that sets the saved flag of one bookmark. It first adds the item to, or removes
 * it from, the view model's items collection. It then binds the flag and the item's id to the
 * DAO's shared statement and runs it inside a Room transaction. create copies the captured values
 * into a fresh instance. invoke runs that instance's body straight through, and invokeSuspend has
 * no suspension point.
 */
package app.bookmark.ui;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quaranix.messenger.android.feature.bookmark.SavedBookmarkViewModel;
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem;

import app.persistence.cursor.SavedBookMarkDao;
import app.repository.SavedBookmarkRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class ToggleBookmarkAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * true saves the bookmark and false unsaves it; the value is bound to the statement as 1 or 0.
     */
    public final boolean $bookmarked;
    public final SavedBookmarkViewModel $this_toggleBookmarkStatus;
    public final SavedBookMarkItem $this_with;

    public ToggleBookmarkAction(boolean bookmarked, SavedBookmarkViewModel savedBookmarkViewModel, SavedBookMarkItem savedBookMarkItem, Continuation continuation) {
        super(2, continuation);
        this.$bookmarked = bookmarked;
        this.$this_toggleBookmarkStatus = savedBookmarkViewModel;
        this.$this_with = savedBookMarkItem;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation completion) {
        // Each call returns a new instance bound to completion, so no state is shared between
        // runs.
        return new ToggleBookmarkAction(this.$bookmarked, this.$this_toggleBookmarkStatus, this.$this_with, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a CoroutineScope and obj2 a Continuation, or the casts throw.
        ToggleBookmarkAction toggleBookmarkAction = (ToggleBookmarkAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so the database write has finished or thrown by the
        // time Unit is returned here.
        toggleBookmarkAction.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows the failure if the coroutine was resumed with one.
        ResultKt.throwOnFailure(obj);
        int bookmarkedFlag = this.$bookmarked ? 1 : 0;
        SavedBookMarkItem savedBookMarkItem = this.$this_with;
        SavedBookmarkViewModel savedBookmarkViewModel = this.$this_toggleBookmarkStatus;
        if (bookmarkedFlag != 0) {
            savedBookmarkViewModel.items.add(savedBookMarkItem);
        } else {
            // Collection.remove leaves the collection unchanged when it holds no equal item.
            savedBookmarkViewModel.items.remove(savedBookMarkItem);
        }
        SavedBookmarkRepository repository = savedBookmarkViewModel.bookmarkRepository;
        String id = savedBookMarkItem.id;
        repository.getClass();
        // A null id throws here, before any statement is acquired, so nothing needs releasing.
        Intrinsics.checkNotNullParameter(id, "idBookmark");
        SavedBookMarkDao savedBookMarkDao = repository.savedBookmarkDao;
        RoomDatabase database = savedBookMarkDao.database;
        // Room throws here if the call is made inside a suspending transaction, where this
        // blocking write is not allowed.
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedSQLiteStatement = savedBookMarkDao.upsertAdapter;
        // Borrows the DAO's shared statement; the finally block releases it so later calls can
        // acquire it again.
        SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
        // Placeholder 1 takes the flag and placeholder 2 takes the id, in the statement's own
        // order.
        acquire.bindLong(1, bookmarkedFlag);
        if (id == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, id);
        }
        // The transaction opens after binding. setTransactionSuccessful is reached only if
        // executeUpdateDelete returns without throwing; otherwise endTransaction ends it without
        // marking it successful.
        database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // On every exit, including the return above, the transaction ends before the statement
            // is released.
            database.endTransaction();
            sharedSQLiteStatement.release(acquire);
        }
    }
}
