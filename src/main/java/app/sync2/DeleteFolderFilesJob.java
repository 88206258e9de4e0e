/*
 * Coroutine body that runs the dao's shared release statement in one Room transaction over the
 * repository's database. invoke makes a fresh copy for the given continuation and runs it at once;
 * the body acquires the statement, binds the two strings, executes it, and always ends the
 * transaction and releases the statement.
 */
package app.sync2;

import app.persistence.cursor.FileDetailsDao;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Runs the dao's statement that deletes a folder's stored files and returns the affected row
 * count as a boxed Integer; nothing in it suspends.
 */
public final class DeleteFolderFilesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentsAppRepository repository;
    public final String firstValue;
    public final String secondValue;

    public DeleteFolderFilesJob(DocumentsAppRepository repository, String firstValue, String secondValue, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        String first = this.firstValue;
        String second = this.secondValue;
        return new DeleteFolderFilesJob(this.repository, first, second, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the body on a fresh copy straight away, so this returns the boxed count itself.
        return ((DeleteFolderFilesJob) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume rethrows here, before any database work.
        ResultKt.throwOnFailure(result);
        FileDetailsDao dao = this.repository.dao;
        RoomDatabase database = dao.database;
        // Room throws here when this runs inside a suspending transaction, before the statement is
        // acquired.
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement releaseStatement = dao.releaseStatement;
        SupportSQLiteStatement statement = releaseStatement.acquire();
        // secondValue binds to placeholder 1 and firstValue to placeholder 2; a null value binds
        // SQL NULL.
        if (this.secondValue == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, this.secondValue);
        }
        if (this.firstValue == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, this.firstValue);
        }
        database.beginTransaction();
        int count;
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped, so endTransaction
        // rolls back and the exception propagates; the shared statement is released either way so
        // later callers can acquire it.
        try {
            count = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            releaseStatement.release(statement);
        }
        // The affected row count: 3 matching rows give Integer 3, no match gives 0.
        return Boxing.boxInt(count);
    }
}
