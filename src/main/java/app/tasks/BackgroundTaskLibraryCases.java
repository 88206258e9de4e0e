/*
 * Runs one of several unrelated background jobs chosen by the integer kind fixed at construction,
 * with target as the object the job works on and argument as its input. call() sends kinds 0, 20
 * and 22 to runTask, runs a loader's work for kind 1, reads from the held objects for kinds 18 and
 * 19, and hands kind 21 and every unlisted kind to createTask. The database kinds 3, 4, 7, 11, 12
 * and 16 reach their code only through callMoved, which routes them to runStatement or
 * queryInteger. Each branch casts target and argument to the types its kind expects, so a kind
 * paired with the wrong argument fails with ClassCastException.
 */
package app.tasks;

import android.database.Cursor;
import android.os.Binder;
import android.util.Log;

import androidx.core.os.OperationCanceledException;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import bh.h_2;
import bh.n_2;

import com.quaranix.messenger.android.io.model.UploadState;
import com.quaranix.messenger.android.io.model.receive.AppResponse;
import com.quaranix.messenger.android.io.model.receive.ManifestResponse;
import com.quaranix.messenger.android.io.model.send.AnalyticsContextType;
import com.quaranix.messenger.android.io.model.send.AnalyticsEventType;

import converter.Converters;

import dao.AppDao;
import app.persistence.cursor.UnreadMessageCountDao;
import app.persistence.cursor.CommentDao;
import app.persistence.cursor.DocumentDao;
import app.persistence.cursor.EntityWriter;
import dao.EntityWriterDao;
import dao.EntryDao;
import dao.EntryWriter;
import dao.EventDao;
import app.persistence.cursor.FileDao;
import app.persistence.cursor.HomepageDao;
import app.persistence.cursor.ItemDao;
import dao.MessageDao_Impl;
import app.persistence.cursor.NewsDatabase;
import dao.LikesDao;
import dao.TaskResults;
import dao.TimeRangeDao;

import app.chat.AnalyticsEvent;
import entity.EventEntry;
import app.chat.FilesResponseContent;
import app.chat.HomepageEntry;
import app.chat.PendingUpload;
import app.chat.PluginEntity;
import entity.ThumbnailEntry;
import entity.TimeRange;
import entity.UploadAttachment;
import app.chat.UploadEntry;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import w2.t0_2;

import wg.i_2;
import wg.l_2;
import wg.p5_2;
import wg.x3_2;
import wg.x5_2;

import yi.k_2;

/**
 * The library-internal kinds of BackgroundTask (androidx.loader's ModernAsyncTask, Firebase
 * Analytics and Crashlytics internals), moved here verbatim; left out of the build (see README).
 */
public final class BackgroundTaskLibraryCases implements Callable {
    /**
     * Selects the branch in every dispatching method and cannot change after construction, unlike
     * argument, which stays writable.
     */
    public final int kind;
    public final Object target;
    public Object argument;

    public BackgroundTaskLibraryCases(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Builds the kind-1 loader job; argument starts null here, and call() only casts it to an
     * array it never reads.
     */
    public BackgroundTaskLibraryCases(i5.a_2 loadTask) {
        this.kind = 1;
        this.target = loadTask;
    }

    /**
     * Kind 21 builds its task here; every other kind passes target and argument to the static
     * yi.n_2.a and returns its task.
     */
    public final n_2 createTask() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 21: {
                n_2 task;
                // A false argument deletes the cached crash report files and returns a finished
                // task at once; otherwise the reports are sent through the task chained on
                // holder.L.
                if (!(Boolean) this.argument) {
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                    }
                    w6.e_2 holder = (w6.e_2) target;
                    k_2 controller = (k_2) holder.M;
                    yi.g_2 filter = k_2.q;
                    // Only files accepted by the filter k_2.q are deleted, and the result of each
                    // delete() is ignored, so a file that cannot be removed stays without any
                    // error.
                    for (File file : (List<File>) dj.b_2.x(((File) controller.g.M).listFiles(filter))) {
                        file.delete();
                    }
                    // The three directories held by the file store are then emptied through
                    // dj.a_2.a.
                    dj.b_2 fileStore = ((k_2) holder.M).l.b.b;
                    dj.a_2.a(dj.b_2.x(((File) fileStore.X).listFiles()));
                    dj.a_2.a(dj.b_2.x(((File) fileStore.Y).listFiles()));
                    dj.a_2.a(dj.b_2.x(((File) fileStore.Z).listFiles()));
                    ((k_2) holder.M).p.c(null);
                    task = TaskResults.completed(null);
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                    }
                    boolean granted = (Boolean) this.argument;
                    w6.e_2 holder = (w6.e_2) target;
                    w.c_2 dataCollection = ((k_2) holder.M).b;
                    if (!granted) {
                        dataCollection.getClass();
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    ((h_2) dataCollection.i).c(null);
                    Executor executor = (Executor) ((k_2) holder.M).e.a;
                    // The sending continues on the executor taken from the controller, and this
                    // job and that executor are handed to the continuation object.
                    task = ((bh.g_2) holder.L).g(executor, new w6.c_2(this, 18, executor));
                }
                return task;
            }
            default:
                return yi.n_2.a((yi.n_2) target, (t0_2) this.argument);
        }
    }
    /**
     * The database kinds are not listed here and fall to createTask; callMoved is the method that
     * reaches their database code.
     */
    @Override
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object target = this.target;
        Object result = null;
        switch (kind) {
            case 0:
                runTask();
                return null;
            case 1: {
                i5.a_2 loadTask = (i5.a_2) target;
                loadTask.X.set(true);
                try {
                    // Priority 10 is Process.THREAD_PRIORITY_BACKGROUND, which ranks this worker
                    // below foreground threads.
                    android.os.Process.setThreadPriority(10);
                    i5.a_2 runningTask = (i5.a_2) target;
                    Object[] args = (Object[]) this.argument;
                    runningTask.getClass();
                    Void[] params = (Void[]) args;
                    try {
                        result = runningTask.Z.d();
                    } catch (OperationCanceledException operationCanceledException) {
                        // A cancellation is swallowed only when S is already set; otherwise it
                        // propagates, and result stays null.
                        if (!runningTask.S.get()) {
                            throw operationCanceledException;
                        }
                    }
                    // Pushes any Binder commands still pending on this thread out to the driver
                    // once the work is done.
                    Binder.flushPendingCommands();
                } catch (Throwable throwable) {
                    try {
                        ((i5.a_2) target).S.set(true);
                        throw throwable;
                    } finally {
                        loadTask.a(result);
                    }
                }
                // On success the result goes to loadTask.a and is also returned to the caller.
                loadTask.a(result);
                return result;
            }
            case 18: {
                x3_2 owner = (x3_2) target;
                owner.c.f();
                l_2 store = owner.c.M;
                p5_2.H(store);
                // Returns what store.W gives for the string argument, after p5_2.H has run on the
                // store.
                return store.W((String) this.argument);
            }
            case 19: {
                p5_2 service = (p5_2) target;
                String id = ((x5_2) this.argument).e;
                androidx.camera.extensions.internal.sessionprocessor.c_2.r(id);
                i_2 consent = service.K(id);
                wg.h_2 analyticsStorage = wg.h_2.ANALYTICS_STORAGE;
                // An id is returned only when both the consent from service.K and the consent
                // parsed from the argument's A0 allow ANALYTICS_STORAGE; otherwise the denial is
                // logged and null is returned.
                if (consent.f(analyticsStorage) && i_2.b(((x5_2) this.argument).A0).f(analyticsStorage)) {
                    result = service.I((x5_2) this.argument).E();
                } else {
                    service.c().s0.b("Analytics storage consent denied. Returning null app instance id");
                }
                return result;
            }
            case 20:
                runTask();
                return null;
            case 21:
                return createTask();
            case 22:
                runTask();
                return null;
            default:
                return createTask();
        }
    }

    /**
     * Kinds 0 and 20 run the Runnable held in argument; any other kind, such as 22 from call(),
     * passes target and the String argument to k_2.a.
     */
    public final void runTask() {
        switch (this.kind) {
            case 0:
                ((Runnable) this.argument).run();
                return;
            case 20:
                ((Runnable) this.argument).run();
                return;
            default:
                k_2.a((k_2) this.target, (String) this.argument);
                return;
        }
    }

    /**
     * Runs one database write: kinds 3, 4 and 7 have their own branches, and 16 or any other kind
     * uses the DocumentDao branch; every branch returns Unit.
     */
    public final Unit runStatement() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 3: {
                AppDao appDao = (AppDao) target;
                SharedSQLiteStatement acquiring = appDao.updateStatement;
                SharedSQLiteStatement releasing = appDao.updateStatement;
                // The DAO's shared update statement is acquired here and must be released in the
                // finally below so that the same statement can be handed out again.
                SupportSQLiteStatement sqlStatement = acquiring.acquire();
                String idString = (String) this.argument;
                // Parameters are 1-based; a null id is bound as SQL NULL because bindString does
                // not accept null.
                if (idString == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, idString);
                }
                RoomDatabase wrappedDatabase = appDao.database;
                // The update runs in its own transaction, and if executeUpdateDelete throws,
                // endTransaction runs without setTransactionSuccessful and rolls the change back.
                wrappedDatabase.beginTransaction();
                try {
                    sqlStatement.executeUpdateDelete();
                    ((AppDao) target).database.setTransactionSuccessful();
                } finally {
                    wrappedDatabase.endTransaction();
                    // The statement is released even when the update fails, and only after the
                    // transaction has ended.
                    releasing.release(sqlStatement);
                }
                return unit;
            }
            case 4: {
                // The same single-parameter update as kind 3, run on this DAO's statement and
                // database.
                UnreadMessageCountDao attachmentDao = (UnreadMessageCountDao) target;
                SharedSQLiteStatement acquiring = attachmentDao.updateStatement;
                SharedSQLiteStatement releasing = attachmentDao.updateStatement;
                SupportSQLiteStatement sqlStatement = acquiring.acquire();
                String idString = (String) this.argument;
                if (idString == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, idString);
                }
                RoomDatabase wrappedDatabase = attachmentDao.database;
                wrappedDatabase.beginTransaction();
                try {
                    sqlStatement.executeUpdateDelete();
                    ((UnreadMessageCountDao) target).database.setTransactionSuccessful();
                } finally {
                    wrappedDatabase.endTransaction();
                    releasing.release(sqlStatement);
                }
                return unit;
            }
            case 7: {
                EntityWriterDao writerDao = (EntityWriterDao) target;
                RoomDatabase beginning = writerDao.database;
                RoomDatabase ending = writerDao.database;
                // All entities are inserted inside one transaction, so a failure on any one of
                // them rolls back the whole list.
                beginning.beginTransaction();
                try {
                    EntityWriter entityWriter = ((EntityWriterDao) target).entityWriter;
                    Iterable entities = (List) this.argument;
                    entityWriter.getClass();
                    Intrinsics.checkNotNullParameter(entities, "entities");
                    // One statement is acquired and rebound for each entity; an empty list commits
                    // a transaction with no inserts.
                    SupportSQLiteStatement sqlStatement = entityWriter.acquire();
                    try {
                        for (Object entity : entities) {
                            entityWriter.bind(sqlStatement, entity);
                            sqlStatement.executeInsert();
                        }
                    } finally {
                        // The writer's statement is released before the transaction is marked
                        // successful or ended.
                        entityWriter.release(sqlStatement);
                    }
                    ((EntityWriterDao) target).database.setTransactionSuccessful();
                } finally {
                    ending.endTransaction();
                }
                return unit;
            }
            default: {
                // Shared by kind 16 and any unlisted kind: the same single-parameter update as
                // kind 3, on the document DAO.
                DocumentDao documentDao = (DocumentDao) target;
                SharedSQLiteStatement acquiring = documentDao.updateStatement;
                SharedSQLiteStatement releasing = documentDao.updateStatement;
                SupportSQLiteStatement sqlStatement = acquiring.acquire();
                String idString = (String) this.argument;
                if (idString == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, idString);
                }
                RoomDatabase wrappedDatabase = documentDao.database;
                wrappedDatabase.beginTransaction();
                try {
                    sqlStatement.executeUpdateDelete();
                    ((DocumentDao) target).database.setTransactionSuccessful();
                } finally {
                    wrappedDatabase.endTransaction();
                    releasing.release(sqlStatement);
                }
                return unit;
            }
        }
    }

    /** The queryInteger kinds 11 and 12 and the call() routes of kinds 3, 4, 7, 11, 12 and 16, moved here verbatim. */
    public final Integer queryInteger() {
        // Kind 11 reads one value from a query, while 12 and every other kind run the shared
        // update and return how many rows it changed.
        int kind = this.kind;
        Integer none = null;
        Object target = this.target;
        switch (kind) {
            case 11: {
                Cursor viewCursor = DBUtil.query(((EntryWriter) target).database, (RoomSQLiteQuery) this.argument, false);
                try {
                    // Null comes back both for an empty result and for a NULL in the first column;
                    // for example, MAX over no rows yields one row whose value is NULL, which also
                    // maps to null.
                    return viewCursor.moveToFirst() && !viewCursor.isNull(0) ? Integer.valueOf(viewCursor.getInt(0)) : none;
                } finally {
                    // The cursor is closed on every path, including when getInt throws.
                    viewCursor.close();
                }
            }
            default: {
                EntryWriter entryWriter = (EntryWriter) target;
                SharedSQLiteStatement acquiring = entryWriter.updateStatement;
                SharedSQLiteStatement releasing = entryWriter.updateStatement;
                SupportSQLiteStatement sqlStatement = acquiring.acquire();
                String idString = (String) this.argument;
                if (idString == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, idString);
                }
                RoomDatabase wrappedDatabase = entryWriter.database;
                wrappedDatabase.beginTransaction();
                Integer changedRows;
                try {
                    // executeUpdateDelete returns the number of rows changed, which is boxed into
                    // the returned Integer.
                    changedRows = sqlStatement.executeUpdateDelete();
                    ((EntryWriter) target).database.setTransactionSuccessful();
                } finally {
                    wrappedDatabase.endTransaction();
                    releasing.release(sqlStatement);
                }
                return changedRows;
            }
        }
    }

    /**
     * Route for the database kinds: 3, 4, 7 and 16 run runStatement and return Unit, while 11 and
     * 12 return the Integer from queryInteger; any other kind throws IllegalArgumentException with
     * the kind in its message.
     */
    public final Object callMoved() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        switch (kind) {
            case 3:
                runStatement();
                return unit;
            case 4:
                runStatement();
                return unit;
            case 7:
                runStatement();
                return unit;
            case 11:
                return queryInteger();
            case 12:
                return queryInteger();
            case 16:
                runStatement();
                return unit;
            default:
                throw new IllegalArgumentException("Unknown kind: " + kind);
        }
    }
}
