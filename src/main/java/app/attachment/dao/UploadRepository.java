/*
 * Stores and tracks file uploads (Attachment2 rows in file_upload) and their links to attachments
 * and messages. storeUpload, insertUpload and removeUpload wrap a callable in a Single on
 * dbScheduler. Each drops the success value and sends failures to errorHandler through
 * ErrorHandlerCallback, so the caller gets nothing back. linkUploadToMessage runs its deletes
 * first on the calling thread and only the combine step goes to dbScheduler. Reads are a Room
 * observable or a suspend query, while updateUploadInfo, updateUploadState, retryUpload and upsert
 * write on the caller's thread and return the row.
 */
package app.attachment.dao;

import app.sync.LambdaAdapter;

import android.os.CancellationSignal;

import callbacks.SurfaceCallback;

import com.quaranix.messenger.android.io.model.UploadState;
import com.quaranix.messenger.android.io.persistence.CoyoDatabase;

import kotlin.coroutines.Continuation;

import app.persistence.cursor.AttachmentDao2;
import app.persistence.cursor.AttachmentDao;
import dao.CacheDao;
import app.persistence.cursor.ChannelDao;
import app.persistence.cursor.PageResponseMapper;
import app.persistence.cursor.RecordWriter;
import app.persistence.cursor.UploadListQuery;

import app.chat.Attachment2;
import app.chat.PendingUpload;

import app.error.ErrorHandler;

import app.core2.Uniqizer;

import mappers.UploadRowMapper;

import app.channel.ui.MessageWithUploads;

import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import androidx.room.RoomSQLiteQuery;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import androidx.room.RoomDatabase;
import room.MappingFunction;
import androidx.room.rxjava3.RxRoom;
import androidx.room.RoomSQLiteQuery;

import androidx.room.CoroutinesRoom;

import kotlin.jvm.internal.Intrinsics;


import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.SharedSQLiteStatement;

import app.contacts.MultiTaskCallable;

public final class UploadRepository {
    /**
     * Every background Single, and the subscription of the attachment observable, runs on this
     * scheduler.
     */
    public final Scheduler dbScheduler;
    public final ErrorHandler errorHandler;
    public final AttachmentDao messageDao;
    public final CacheDao uploadDao;
    public final RecordWriter fileUploadDao;
    public final ChannelDao contactDao;
    public final dao.AttachmentDao2 attachmentUploadDao;

    /**
     * The scheduler parameter is stored as dbScheduler, and each DAO is fetched once here and
     * shared by all methods.
     */
    public UploadRepository(CoyoDatabase coyoDatabase, Scheduler apiScheduler, ErrorHandler errorHandler, Uniqizer uniqizer) {
        Intrinsics.checkNotNullParameter(coyoDatabase, "database");
        Intrinsics.checkNotNullParameter(apiScheduler, "dbScheduler");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(uniqizer, "uniquizer");
        this.dbScheduler = apiScheduler;
        this.errorHandler = errorHandler;
        this.messageDao = coyoDatabase.contactDao();
        coyoDatabase.settingsDao();
        this.uploadDao = coyoDatabase.cacheDao();
        this.fileUploadDao = coyoDatabase.userDao();
        this.contactDao = coyoDatabase.reactionDao();
        this.attachmentUploadDao = coyoDatabase.attachmentDao();
    }

    /**
     * Runs MultiTaskCallable with id 3 and the pending upload on dbScheduler, then returns at
     * once, before the write has happened.
     */
    public final void storeUpload(PendingUpload pendingUpload) {
        Intrinsics.checkNotNullParameter(pendingUpload, "upload");
        MultiTaskCallable callable = new MultiTaskCallable(this, 3, pendingUpload);
        Single observable = new SingleFromCallable(callable).subscribeOn(this.dbScheduler);
        LambdaAdapter onSuccess = new LambdaAdapter(20, PageResponseMapper.ignoreFirstResult);
        ErrorHandlerCallback errorCallback = new ErrorHandlerCallback(this, 0);
        LambdaAdapter onError = new LambdaAdapter(21, errorCallback);
        // Subscribing starts the work immediately; nothing here keeps a handle that could dispose
        // it.
        observable.subscribe(new ConsumerSingleObserver(onSuccess, onError));
    }

    /**
     * Inserts through UploadCallable id 0 (insertRow) on dbScheduler; the inserted row is
     * discarded and any error reaches errorHandler.
     */
    public final void insertUpload(Attachment2 attachment2) {
        Intrinsics.checkNotNullParameter(attachment2, "upload");
        UploadCallable callable = new UploadCallable(this, attachment2, 0);
        Single single = new SingleFromCallable(callable).subscribeOn(this.dbScheduler);
        LambdaAdapter onSuccess = new LambdaAdapter(14, PageResponseMapper.ignoreThirdResult);
        ErrorHandlerCallback errorCallback = new ErrorHandlerCallback(this, 2);
        LambdaAdapter onError = new LambdaAdapter(15, errorCallback);
        single.subscribe(new ConsumerSingleObserver(onSuccess, onError));
    }

    /**
     * Deletes by uploadId through MultiTaskCallable with id 2 on dbScheduler; its integer result
     * is ignored.
     */
    public final void removeUpload(String str) {
        Intrinsics.checkNotNullParameter(str, "uploadId");
        MultiTaskCallable callable = new MultiTaskCallable(this, 2, str);
        Single observable = new SingleFromCallable(callable).subscribeOn(this.dbScheduler);
        LambdaAdapter onSuccess = new LambdaAdapter(16, PageResponseMapper.integerIgnoreOne);
        ErrorHandlerCallback errorCallback = new ErrorHandlerCallback(this, 3);
        LambdaAdapter onError = new LambdaAdapter(17, errorCallback);
        observable.subscribe(new ConsumerSingleObserver(onSuccess, onError));
    }

    /**
     * Joins file_upload to attachment_upload on their shared id and keeps the upload whose
     * attachment_upload row names this attachment; LIMIT 1 picks one row when several match.
     */
    public final Observable<Attachment2> findUploadByAttachment(String str) {
        Intrinsics.checkNotNullParameter(str, "attachmentId");
        RecordWriter recordWriter = this.fileUploadDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT file_upload.* FROM file_upload JOIN attachment_upload ON (file_upload.id = attachment_upload.id) WHERE attachment_upload.attachmentId = ? LIMIT 1", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        // Both joined tables are observed, so adding or removing an attachment_upload link also
        // causes a new emission.
        String[] tables = {"file_upload", "attachment_upload"};
        UploadListQuery uploadListQuery = new UploadListQuery(recordWriter, query, 3);
        Observable roomObservable = RxRoom.createObservable(recordWriter.database, tables, uploadListQuery);
        // Emits this default upload when the query finds no row.
        Attachment2 defaultUpload = Attachment2.EMPTY;
        UploadRowMapper uploadRowMapper = new UploadRowMapper(defaultUpload, 2);
        MappingFunction mappingFunction = new MappingFunction(uploadRowMapper);
        Observable mappedObservable = new ObservableMap(roomObservable, mappingFunction);
        Intrinsics.checkNotNullExpressionValue(mappedObservable, "default: T): Observable<\u2026y()) default else it[0] }");
        // subscribeOn makes the subscription, and so the first query, happen on dbScheduler
        // instead of the caller's thread.
        Observable subscribedObservable = mappedObservable.subscribeOn(this.dbScheduler);
        Intrinsics.checkNotNullExpressionValue(subscribedObservable, "fileUploadDao.getByAttac\u2026.subscribeOn(dbScheduler)");
        return subscribedObservable;
    }

    /**
     * One-shot suspend read of uploads in state UPLOADED that also have an uploaded value, so an
     * UPLOADED row with uploaded NULL is left out. It runs outside a transaction, and the
     * CancellationSignal lets coroutine cancellation stop the query.
     */
    public final Object getUploadedFiles(Continuation continuation) {
        RecordWriter recordWriter = this.fileUploadDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM file_upload WHERE uploaded IS NOT NULL AND uploadState = 'UPLOADED'", 0);
        CancellationSignal signal = new CancellationSignal();
        UploadListQuery uploadListQuery = new UploadListQuery(recordWriter, query, 2);
        return CoroutinesRoom.execute(recordWriter.database, false, signal, uploadListQuery, continuation);
    }

    /**
     * Runs three deletes in order on the calling thread, each in its own transaction: uploadDao's
     * row keyed by fileUploadId, then attachmentUploadDao's and messageDao's rows keyed by
     * attachmentId. A delete that throws goes to the caller, not to errorHandler, and the deletes
     * already committed stay in place.
     */
    public final void linkUploadToMessage(String str, String str2, MessageWithUploads messageWithUploads) {
        Intrinsics.checkNotNullParameter(str, "attachmentId");
        Intrinsics.checkNotNullParameter(str2, "fileUploadId");
        Intrinsics.checkNotNullParameter(messageWithUploads, "messageWithUploads");
        CacheDao cacheDao = this.uploadDao;
        RoomDatabase cacheDatabase = cacheDao.database;
        cacheDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedSQLiteStatement = cacheDao.preparedStmtOfDeleteById;
        SupportSQLiteStatement y5StatementAcquire = sharedSQLiteStatement.acquire();
        if (str2 == null) {
            y5StatementAcquire.bindNull(1);
        } else {
            y5StatementAcquire.bindString(1, str2);
        }
        cacheDatabase.beginTransaction();
        int iExecuteUpdate;
        try {
            iExecuteUpdate = y5StatementAcquire.executeUpdateDelete();
            cacheDatabase.setTransactionSuccessful();
        } finally {
            cacheDatabase.endTransaction();
            sharedSQLiteStatement.release(y5StatementAcquire);
        }
        // Single.just wraps a count that has already been computed, so the delete is not deferred
        // until subscription.
        Single rxSingleOf = Single.just(Integer.valueOf(iExecuteUpdate));
        dao.AttachmentDao2 attachmentUploadDao = this.attachmentUploadDao;
        RoomDatabase cacheDatabase2 = attachmentUploadDao.database;
        cacheDatabase2.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedSQLiteStatement2 = attachmentUploadDao.preparedStmtOfDeleteById;
        SupportSQLiteStatement y5StatementAcquire2 = sharedSQLiteStatement2.acquire();
        if (str == null) {
            y5StatementAcquire2.bindNull(1);
        } else {
            y5StatementAcquire2.bindString(1, str);
        }
        cacheDatabase2.beginTransaction();
        int iExecuteUpdate2;
        try {
            iExecuteUpdate2 = y5StatementAcquire2.executeUpdateDelete();
            cacheDatabase2.setTransactionSuccessful();
        } finally {
            cacheDatabase2.endTransaction();
            sharedSQLiteStatement2.release(y5StatementAcquire2);
        }
        Single rxSingleOf2 = Single.just(Integer.valueOf(iExecuteUpdate2));
        // messageDao is declared as AttachmentDao and cast here, so this throws ClassCastException
        // if the DAO is not an AttachmentDao2.
        AttachmentDao2 attachmentDao = (AttachmentDao2) this.messageDao;
        RoomDatabase cacheDatabase3 = attachmentDao.database;
        cacheDatabase3.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedSQLiteStatement3 = attachmentDao.deleteByIdQuery;
        SupportSQLiteStatement y5StatementAcquire3 = sharedSQLiteStatement3.acquire();
        if (str == null) {
            y5StatementAcquire3.bindNull(1);
        } else {
            y5StatementAcquire3.bindString(1, str);
        }
        cacheDatabase3.beginTransaction();
        int iExecuteUpdate3;
        try {
            iExecuteUpdate3 = y5StatementAcquire3.executeUpdateDelete();
            cacheDatabase3.setTransactionSuccessful();
        } finally {
            cacheDatabase3.endTransaction();
            sharedSQLiteStatement3.release(y5StatementAcquire3);
        }
        // zip combines the three counts, for example 1, 1 and 0 when no messageDao row matched,
        // and passes them to SurfaceCallback with id 3 together with messageWithUploads and
        // fileUploadId. Only this combine step and what follows run on dbScheduler.
        Single rxSingleSubscribeOn = Single.zip(rxSingleOf, rxSingleOf2, Single.just(Integer.valueOf(iExecuteUpdate3)), new SurfaceCallback(3, messageWithUploads, str2, this)).subscribeOn(this.dbScheduler);
        LambdaAdapter onSuccess = new LambdaAdapter(22, PageResponseMapper.booleanIgnore);
        ErrorHandlerCallback errorCallback = new ErrorHandlerCallback(this, 5);
        LambdaAdapter onError = new LambdaAdapter(23, errorCallback);
        rxSingleSubscribeOn.subscribe(new ConsumerSingleObserver(onSuccess, onError));
    }

    /**
     * Runs on the caller's thread; the length l is the only argument not checked for null.
     */
    public final Attachment2 updateUploadInfo(Attachment2 attachment2, Long l, String str, String str2) {
        Intrinsics.checkNotNullParameter(attachment2, "fileUpload");
        Intrinsics.checkNotNullParameter(str, "fileName");
        Intrinsics.checkNotNullParameter(str2, "contentType");
        // Only the file name, content type and length change; the copy is then inserted, and its
        // result is returned rather than the copy itself.
        Attachment2 attachment2Copy$default = Attachment2Copies.withFileInfo(attachment2, str, str2, l);
        return (Attachment2) this.fileUploadDao.insertRow(attachment2Copy$default);
    }

    /**
     * A null upload or state throws before anything is saved; the save runs on the caller's
     * thread.
     */
    public final Attachment2 updateUploadState(Attachment2 attachment2, UploadState uploadState) {
        Intrinsics.checkNotNullParameter(attachment2, "upload");
        Intrinsics.checkNotNullParameter(uploadState, "uploadState");
        // Unlike updateUploadInfo, this saves through save and returns the copy it saved, not
        // the DAO's result.
        Attachment2 attachment2Copy$default = Attachment2Copies.withUploadState(attachment2, uploadState);
        this.fileUploadDao.save(attachment2Copy$default);
        return attachment2Copy$default;
    }

    /**
     * Puts a failed upload back to WAITING and returns the copy saved; the watch on the uploads not
     * yet uploaded then starts it again.
     */
    public final Attachment2 retryUpload(Attachment2 upload) {
        return updateUploadState(upload, UploadState.WAITING);
    }

    /** Stores the upload, replacing a stored one with the same id, and returns it. */
    public final Attachment2 upsert(Attachment2 upload) {
        Intrinsics.checkNotNullParameter(upload, "upload");
        // Runs on the caller's thread and returns the DAO's result cast to Attachment2.
        return (Attachment2) this.fileUploadDao.upsert(upload);
    }
}
