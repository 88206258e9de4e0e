package app.sync2;

import app.error.ErrorHandler;
import app.persistence.cursor.FileDetailsDao;
import com.quaranix.messenger.android.io.persistence.data.FileDetails;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The documents app's repository: a folder's files from the API, stored through the in-memory
 * database's file dao.
 */
public final class DocumentsAppRepository extends ApiCallWrapper {
    public final CoyoApiInterface api;
    public final FileDetailsDao dao;
    /**
     * The loading flag gates refreshFolderFiles; it is not set anywhere in this class.
     */
    public boolean loading;

    public DocumentsAppRepository(CoyoApiInterface apiInterface, CoyoMemoryDatabase database, ErrorHandler errorHandler) {
        super(errorHandler);
        Intrinsics.checkNotNullParameter(apiInterface, "apiInterface");
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        this.api = apiInterface;
        this.dao = database.memoryRoomDao();
    }

    /** Stores the file's details, replacing its stored row; returns what the dao's upsert returns. */
    public final Object saveFileDetails(FileDetails details) {
        return this.dao.upsert(details);
    }

    /** The file dao, under the name the documents screens use. */
    public final FileDetailsDao getFileDao() {
        return this.dao;
    }

    /**
     * Returns Unit, or the suspended marker if the wrapped call suspends.
     */
    public final Object refreshFolderFiles(String folderId, String rootFolderId, int requestIndex, boolean forceRefresh, Continuation completion) {
        boolean wasLoading = this.loading;
        Unit unit = Unit.INSTANCE;
        // A refresh already in progress is skipped unless forceRefresh is true.
        if (wasLoading && !forceRefresh) {
            return unit;
        }
        // The request job and the result job are both given folderId and rootFolderId. The request
        // job also gets requestIndex, and the result job gets forceRefresh.
        Object outcome = safeCallWithCallback(new RefreshFolderFilesRequestJob(this, folderId, requestIndex, rootFolderId, null), new RefreshFolderFilesResultJob(this, folderId, rootFolderId, null, forceRefresh), completion);
        if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return outcome;
        }
        return unit;
    }

    /** The request of one page of a folder's files (see FolderFilesFetcher.kt). */
    public static final class FolderFilesFetcher {
        public final CoyoApiInterface api;
        public final String folderId;
        public final Integer page;
        public final String cursor;

        public FolderFilesFetcher(CoyoApiInterface api, String folderId, Integer page, String cursor) {
            this.api = api;
            this.folderId = folderId;
            this.page = page;
            this.cursor = cursor;
        }
    }

    /**
     * Stores one fetched page of a folder's files with their authors (see FileContentLoader.kt):
     * id is the files' sender, key the folder, and afterUpdate asks for the stored row update.
     */
    public static final class FileContentLoader {
        public final DocumentsAppRepository repository;
        public final retrofit2.Response<?> apiResponse;
        public final String id;
        public final String key;
        public final boolean afterUpdate;

        public FileContentLoader(DocumentsAppRepository repository, retrofit2.Response<?> apiResponse, String id, String key, boolean afterUpdate) {
            this.repository = repository;
            this.apiResponse = apiResponse;
            this.id = id;
            this.key = key;
            this.afterUpdate = afterUpdate;
        }

        /** The repository's loading flag, which gates the next refresh. */
        public final boolean getLoading() {
            return repository.loading;
        }

        public final void setLoading(boolean loading) {
            repository.loading = loading;
        }
    }
}
