/*
 * Produces a ContactSearchViewModel whose contact list is a paged LiveData of recently joined
 * colleagues. It first builds a ContactRepository from the API, session, feature, upload,
 * sync-marker and file services. It then runs a Room query over the newColleagues and contact
 * tables through a data source factory, maps the rows to profiles and pages them on the database
 * executor. The LiveData, the repository and further services go to the view model along with the
 * forNewChat flag.
 */
package app.di2;

import io.reactivex.Scheduler;

import app.sync.AttachmentUploadRepository;
import app.base.FeatureManager;
import app.repository.ContactRepository;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import app.json.SessionStore;
import app.persistence.cursor.MessageSyncMarkerDao;
import app.persistence.cursor.ContactDao;
import app.persistence.cursor.EntityWriter2;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import androidx.paging.LivePagedListBuilder;
import communities.CommunityFunction;
import app.error.ErrorHandler;
import app.contacts.decoration.ContactSearchViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.RoomSQLiteQuery;

public final class NewColleaguesFactory {

    public final ScopedProvider component;

    public NewColleaguesFactory(ScopedProvider component) {
        this.component = component;
    }

    /**
     * Each call creates a new repository, query, paged list and view model.
     */
    public final ContactSearchViewModel createNewColleaguesPager(boolean forNewChat) {
        ScopedProvider $this$0 = this.component;
        Scheduler p1 = (Scheduler) $this$0.app.apiSchedulerProvider.get();
        AppComponentImpl appComponentImpl = $this$0.fragmentComponent.appComponent;
        CoyoApiInterface apiInterface = (CoyoApiInterface) appComponentImpl.apiInterfaceProvider.get();
        SessionStore sessionStore = (SessionStore) appComponentImpl.sharedPrefsStorageProvider.get();
        FeatureManager featureManager = appComponentImpl.createFolderDataSource();
        AttachmentUploadRepository fileUploader = (AttachmentUploadRepository) appComponentImpl.fileUploaderProvider.get();
        MessageSyncMarkerDao dao = (MessageSyncMarkerDao) appComponentImpl.syncMarkerDaoProvider.get();
        app.attachment.dao.ContactRepository fileRepository = AppComponentImpl.createFileRepository(appComponentImpl);
        ContactRepository contactRepository = new ContactRepository(apiInterface, sessionStore, featureManager,
                fileUploader, dao, fileRepository);

        ErrorHandler errorHandler = (ErrorHandler) $this$0.app.errorHandlerProvider.get();
        ContactDao contactDao = (ContactDao) $this$0.app.contactDaoProvider.get();
        ViewModelComponent $this$0$1 = $this$0.sharedComponent;
        AppComponentImpl appComponentImpl_1 = $this$0$1.app;
        EntityWriter2 newColleaguesDao = (EntityWriter2) appComponentImpl_1.newColleaguesDao.get();
        Executor dbExecutor = (Executor) appComponentImpl_1.downloadManagerProvider.get();
        // getClass on savedStateOwner, and later on newColleaguesDao, throws NullPointerException
        // if either is null; the two checks after it reject a null DAO or executor before the
        // query is built.
        $this$0$1.savedStateOwner.getClass();
        Intrinsics.checkNotNullParameter(newColleaguesDao, "newColleaguesDao");
        Intrinsics.checkNotNullParameter(dbExecutor, "dbExecutor");

        // The current time is read here and bound as the query's only parameter (the 1 passed to
        // acquire). Worked case: 604800000 ms is 7 × 86400000. A colleague who joined eight days
        // earlier gives now minus joinedTs of 691200000, which is not under that limit, so the row
        // is left out.
        long currentTimeMillis = System.currentTimeMillis();
        newColleaguesDao.getClass();
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        // Active contacts that joined within the last seven days, unseen ones first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT c.* FROM newColleagues AS n JOIN contact AS c ON (n.id = c.id) WHERE ? - n.joinedTs < 604800000 AND c.active = 1 ORDER BY n.userHasSeen ASC, n.joinedTs DESC", 1);
        query.bindLong(1, currentTimeMillis);
        // Kind 8 reads the joined rows as contacts with the converters of the contact DAO, and the
        // source is invalidated when either table changes.
        androidx.paging.DataSource.Factory pagingSource = new app.persistence.notifications.QueryDataSourceFactory(contactDao,
                newColleaguesDao.database, query, new String[]{"newColleagues", "contact"}, 8).map(CommunityFunction.PROFILE_MAPPER::invoke);
        // Pages hold 20 items, and loading runs on dbExecutor instead of the builder's default
        // fetch executor.
        LivePagedListBuilder pagedListFactory = new LivePagedListBuilder(pagingSource, 20);
        pagedListFactory.setFetchExecutor(dbExecutor);
        androidx.lifecycle.LiveData data = pagedListFactory.build();

        // The DAO, executor and session store for the view model are fetched again through their
        // providers; whether they are the objects used above depends on how those providers are
        // scoped.
        AppComponentImpl appComponentImpl_2 = $this$0.app;
        return new ContactSearchViewModel(
                p1,
                contactRepository,
                errorHandler,
                contactDao,
                data,
                (EntityWriter2) appComponentImpl_2.newColleaguesDao.get(),
                (Executor) appComponentImpl_2.downloadManagerProvider.get(),
                (SessionStore) appComponentImpl_2.sharedPrefsStorageProvider.get(),
                forNewChat,
                (app.sync2.TranslationsRepository) appComponentImpl_2.translationsRepositoryBinding.get()
        );
    }
}
