/*
 * A lazily invoked function that builds or performs one thing for a channel screen, chosen by
 * caseId. Cases 0 to 5, 8 and 10 to 13 build screen parts: layout managers, the combined header
 * decoration, the channel id, the read putter, the screen state, the draft manager, the message
 * adapter, the send stream and the scroll-to-bottom visualizer. They take these from the screen
 * and its injected factories. Cases 6, 7, 9, 14 and any other id run performAction and return
 * Unit. Cases that read an injected factory throw if injection has not filled it yet.
 */
package app.channel.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaranix.messenger.android.feature.channel.ChannelReadPutter;
import com.quaranix.messenger.android.feature.channel.ChannelViewModel;
import com.quaranix.messenger.android.feature.channel.DraftManager;
import com.quaranix.messenger.android.feature.channel.MessageContactAdapter;
import com.quaranix.messenger.android.feature.channel.QuickToBottomVisualizer;
import com.quaranix.messenger.android.feature.channel.UnreadHeaderDecoration;
import com.quaranix.messenger.android.io.persistence.data.ChannelType;
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import java.text.SimpleDateFormat;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.attachment.dao.MessageStore;
import app.core.MessageHelper;
import app.date.BaseDateDayRenderer;
import app.di2.AppComponentImpl;
import app.di2.ControllerFactory2;
import app.di2.RepositoryFactory;
import app.di2.ScreenFactory;
import app.di2.ServiceFactory;
import app.di2.ViewModelFactory;
import app.di2.WorkerFactory;
import app.error.ErrorHandler;
import time.TimeRenderer;
import imageloader.ImageLoader;
import app.json.SessionStore;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import app.render.MessageRenderer;
import app.repository.ChannelRepository;
import app.repository.ContactRepository;
import app.sync.AttachmentUploadRepository;
import app.sync.MessageRepository;
import app.core2.JsonMapParser;

public final class ChannelComponentFactory extends Lambda implements Function0 {
    public final ChannelScreen activity;
    /**
     * Selects the branch in both invoke and performAction. Any id without its own case, including
     * negative ones and ids above 14, goes through both defaults and starts the camera picker.
     */
    public final int caseId;

    public ChannelComponentFactory(ChannelScreen baseChannelActivity, int i) {
        super(0);
        this.caseId = i;
        this.activity = baseChannelActivity;
    }

    @Override
    public final Object invoke() {
        int i = caseId;
        ChannelScreen activity = this.activity;
        // obj stays null only until a factory check either stores the factory or throws, so the
        // casts that follow never see null.
        Object obj = null;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ScreenFactory uploadsAdapterFactory = this.activity.screenFactory;
                // A null factory means injection has not run. The Kotlin helper then always throws
                // an UninitializedPropertyAccessException naming the field, instead of returning.
                if (uploadsAdapterFactory != null) {
                    obj = uploadsAdapterFactory;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screenFactory");
                }
                return ((ScreenFactory) obj).createScreenState(this.activity, this.activity);
            case 1:
                // Orientation 0 is horizontal, and false keeps the normal item order.
                return new LinearLayoutManager(this.activity, 0, false);
            case 2:
                MessageContactAdapter messagesAdapter = this.activity.getContactAdapter();
                ChannelViewModel viewModel = this.activity.getChannelViewModel();
                String channelId = this.activity.getChannelViewModel().channelId;
                // Both decorations read the same message adapter. The unread and date header
                // decorations are wrapped into one object, so the list receives a single
                // decoration.
                UnreadHeaderDecoration unreadDecorator = new UnreadHeaderDecoration(this.activity, messagesAdapter, viewModel, channelId);
                MessageContactAdapter messagesAdapter2 = this.activity.getContactAdapter();
                Resources resources = this.activity.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "this.resources");
                // Day labels come from a BaseDateDayRenderer built over the activity's resources.
                DateHeaderDecoration dateDecorator = new DateHeaderDecoration(this.activity, messagesAdapter2, new BaseDateDayRenderer(resources));
                return new CombinedHeaderDecoration(this.activity, unreadDecorator, dateDecorator);
            case 3:
                String stringExtra = this.activity.getIntent().getStringExtra("channelId");
                // A missing channelId extra yields an empty string instead of null, so this case
                // never returns null.
                return stringExtra == null ? "" : stringExtra;
            case 4:
                RepositoryFactory readPutterFactory = this.activity.repositoryFactory;
                if (readPutterFactory != null) {
                    obj = readPutterFactory;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("repositoryFactory");
                }
                String readChannelId = this.activity.getChannelId();
                ViewModelFactory readHolder = ((RepositoryFactory) obj).component;
                // The read service and session store come from the app-level component, reached
                // through the factory's component.
                ChannelReadPipeline readService = (ChannelReadPipeline) readHolder.singletonComponent.provider65.get();
                SessionStore readSessionStore = (SessionStore) readHolder.singletonComponent.sessionStoreProvider.get();
                return new ChannelReadPutter(readChannelId, this.activity, readService, readSessionStore);
            case 5:
                WorkerFactory scrollerFactory = this.activity.workerFactory;
                if (scrollerFactory != null) {
                    obj = scrollerFactory;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("workerFactory");
                }
                String scrollChannelId = this.activity.getChannelId();
                ChannelScreen scrollActivity = this.activity;
                ViewModelFactory scrollHolder = ((WorkerFactory) obj).component;
                // The scheduler is made by passing the app component's provider value to
                // Rx3Schedulers.of.
                io.reactivex.rxjava3.core.Scheduler scheduler = app.di2.Rx3Schedulers.of(scrollHolder.singletonComponent.appUpdateProvider.get());
                AppComponentImpl scrollComponent = scrollHolder.singletonComponent;
                MessageStore scrollMessageStore = scrollComponent.createMessageStore();
                SessionStore scrollSessionStore = (SessionStore) scrollComponent.sessionStoreProvider.get();
                ErrorHandler scrollErrorHandler = (ErrorHandler) scrollComponent.errorHandlerProvider.get();
                app.sync.ChatSyncCoordinator messageRepository = (app.sync.ChatSyncCoordinator) scrollComponent.analyticsProvider.get();
                // The screen state gets the channel id and the activity, together with the store,
                // session, error and sync objects taken from the app component.
                return new ChannelScreenState(scrollChannelId, scrollActivity, scheduler, scrollMessageStore, scrollSessionStore, scrollErrorHandler, messageRepository);
            case 6:
                performAction();
                return unit;
            case 7:
                performAction();
                return unit;
            case 8:
                return new DraftManager(this.activity, this.activity.getChannelId(), this.activity.getChannelViewModel());
            case 9:
                performAction();
                return unit;
            case 10:
                ServiceFactory adapterFactory = activity.serviceFactory;
                if (adapterFactory != null) {
                    obj = adapterFactory;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("serviceFactory");
                }
                String adapterChannelId = this.activity.getChannelId();
                FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
                ChannelType channelType = this.activity.getChannelType();
                ChannelScreen activity2 = this.activity;
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                ChannelScreen activity3 = this.activity;
                ViewModelFactory adapterHolder = ((ServiceFactory) obj).component;
                MessageRenderer messageRenderer = new MessageRenderer();
                AppComponentImpl adapterComponent = adapterHolder.singletonComponent;
                // A new contact repository is built on every call, from the app component's API,
                // storage, folder, upload, sync-marker and file sources.
                ContactRepository contactRepository = new ContactRepository((com.quaranix.messenger.android.io.api.CoyoApiInterface) adapterComponent.apiInterfaceProvider.get(), (SessionStore) adapterComponent.sharedPrefsStorageProvider.get(), adapterComponent.createFolderDataSource(), (AttachmentUploadRepository) adapterComponent.fileUploaderProvider.get(), (app.persistence.cursor.MessageSyncMarkerDao) adapterComponent.syncMarkerDaoProvider.get(), AppComponentImpl.createFileRepository(adapterComponent));
                ChannelRepository channelRepository = AppComponentImpl.createUploadRepository(adapterComponent);
                MessageHelper messageHelper = new MessageHelper();
                ImageLoader imageLoader = (ImageLoader) adapterComponent.imageLoaderProvider.get();
                ErrorHandler adapterErrorHandler = (ErrorHandler) adapterComponent.errorHandlerProvider.get();
                // checkNotNullFromProvides throws if the module returned a null context, so
                // TimeRenderer is never given null.
                Context applicationContext = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(adapterComponent.applicationModule);
                dagger.internal.Preconditions.checkNotNullFromProvides(applicationContext);
                TimeRenderer timeRenderer = new TimeRenderer(applicationContext);
                AttachmentUploadRepository channelRepository2 = (AttachmentUploadRepository) adapterComponent.fileUploaderProvider.get();
                kotlin.coroutines.CoroutineContext coroutineContext = (kotlin.coroutines.CoroutineContext) adapterComponent.coroutineContextProvider.get();
                // The Markwon builder comes from a provider, and build is called once for each
                // adapter this case creates.
                io.noties.markwon.Markwon markwon = ((io.noties.markwon.Markwon.Builder) adapterComponent.provider110.get()).build();
                // The activity fills five of the adapter's parameter slots, alongside the fragment
                // manager, channel type and channel id.
                return new MessageContactAdapter(activity2, activity2, supportFragmentManager, activity3, activity3, channelType, activity3, adapterChannelId, messageRenderer, contactRepository, channelRepository, messageHelper, imageLoader, adapterErrorHandler, timeRenderer, channelRepository2, coroutineContext, markwon);
            case 11:
                // Orientation 1 is vertical, and the true argument reverses the layout so item 0
                // is placed at the bottom end.
                LinearLayoutManager layoutManager = new SmootherScrollingLinearLayoutManager(this.activity, 1, true, false, 24);
                layoutManager.setStackFromEnd(true);
                return layoutManager;
            case 12:
                ControllerFactory2 sendFactory = this.activity.controllerFactory;
                if (sendFactory != null) {
                    obj = sendFactory;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("controllerFactory");
                }
                String sendChannelId = this.activity.getChannelId();
                // The send stream is given the screen's current ChannelScreenState as its
                // scroller.
                ChannelScreenState scroller = this.activity.getChannelScreenState();
                ViewModelFactory sendHolder = ((ControllerFactory2) obj).component;
                MessageStore sendMessageStore = sendHolder.singletonComponent.createMessageStore();
                AppComponentImpl sendComponent = sendHolder.singletonComponent;
                SessionStore sendSessionStore = (SessionStore) sendComponent.sessionStoreProvider.get();
                ErrorHandler sendErrorHandler = (ErrorHandler) sendComponent.errorHandlerProvider.get();
                return new ChannelMessageStream(sendChannelId, scroller, sendMessageStore, sendSessionStore, sendErrorHandler);
            case 13:
                return new QuickToBottomVisualizer(this.activity);
            case 14:
                performAction();
                return unit;
            default:
                performAction();
                return unit;
        }
    }

    /**
     * Holds the side-effect branches for the same caseId, reached from invoke's cases 6, 7, 9, 14
     * and its default. A building case sent here directly would fall to the camera default.
     */
    public final void performAction() {
        int i = this.caseId;
        ChannelScreen activity = this.activity;
        switch (i) {
            case 6:
                activity.getClass();
                Intent galleryIntent = new Intent("android.intent.action.GET_CONTENT");
                galleryIntent.addCategory("android.intent.category.OPENABLE");
                galleryIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                // The expression parses as (flags & 1) | 2. It keeps only the read-URI grant bit
                // (1) and adds the write grant bit (2), so a fresh intent with flags 0 ends up
                // with 2.
                galleryIntent.setFlags(galleryIntent.getFlags() & 1 | 2);
                galleryIntent.setType("*/*");
                // The result returns through onActivityResult with request code 102. The image
                // pickers below use 101 and 103, so the three results can be told apart.
                activity.startActivityForResult(galleryIntent, 102);
                return;
            case 7:
                activity.getClass();
                // The system photo picker, limited to images, is used when the device has it.
                // Otherwise an ImagePickerBuilder opens the gallery with request code 101.
                if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable()) {
                    ActivityResultLauncher activityResultLauncher = activity.getRequestLauncher();
                    // A missing launcher throws an UninitializedPropertyAccessException naming
                    // pickMedia, so launch is never called on null.
                    if (activityResultLauncher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pickMedia");
                        activityResultLauncher = null;
                    }
                    activityResultLauncher.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
                } else {
                    SimpleDateFormat simpleDateFormat = JsonMapParser.dateFormat;
                    Intrinsics.checkNotNullParameter(activity, "<this>");
                    Intrinsics.checkNotNullParameter(activity, "activity");
                    image.picker.ImagePickerBuilder builder = new image.picker.ImagePickerBuilder(activity);
                    builder.imageProvider = media.picker.ImageSource.GALLERY;
                    builder.compressToOneMegabyte();
                    builder.pickImage(101);
                }
                return;
            case 9:
                // The count currently shown in the counter view is handed to scrollToBottom.
                activity.getChannelScreenState().scrollToBottom(activity.getBinding().counterView.getCount());
                return;
            case 14:
                activity.getClass();
                // checkSelfPermission returns 0 when the permission is granted. Any other value
                // requests RECORD_AUDIO with request code 200, and this tap records nothing.
                if (androidx.core.app.ActivityCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") != 0) {
                    androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{"android.permission.RECORD_AUDIO"}, 200);
                } else if (Intrinsics.areEqual(activity.getChannelViewModel().canRecord.getValue(), Boolean.TRUE)) {
                    // A random UUID gives each recording a distinct file name: voicemessage-, then
                    // the 36-character UUID text, then .m4a.
                    activity.getChannelViewModel().voiceMessageName.setValue("voicemessage-" + UUID.randomUUID() + ".m4a");
                }
                return;
            default:
                SimpleDateFormat simpleDateFormat = JsonMapParser.dateFormat;
                Intrinsics.checkNotNullParameter(activity, "<this>");
                Intrinsics.checkNotNullParameter(activity, "activity");
                image.picker.ImagePickerBuilder builder = new image.picker.ImagePickerBuilder(activity);
                // Uses the same builder as the gallery fallback, but with the camera source and
                // request code 103.
                builder.imageProvider = media.picker.ImageSource.CAMERA;
                builder.compressToOneMegabyte();
                builder.pickImage(103);
                // The loading dialog is shown once the camera picker is started; the view model's
                // loading flag hides it again.
                activity.getLoadingDialog().showDialog();
                return;
        }
    }
}
