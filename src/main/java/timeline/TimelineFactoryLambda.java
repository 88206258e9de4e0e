/*
 * Zero-argument function whose result depends on kind. Kind 0 returns a new
 * SmootherScrollingLinearLayoutManager, kind 1 starts SavedBookmarkActivity and returns Unit, and
 * any other kind assembles a TimelineAdapter. The adapter branch reads the fragment's late-set
 * fields, so it can only run after they are assigned; an unset field throws
 * UninitializedPropertyAccessException. Services come from the adapter factory's component, while
 * the fragment itself is passed for every listener parameter.
 */
package timeline;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import androidx.lifecycle.LiveData;

import app.base.FeatureManager;
import app.base.Navigator;
import app.core2.BaseUrlResolver;
import app.core2.JsonMapParser;
import app.di2.FragmentComponent;
import app.di2.AppComponentImpl;
import app.di2.TimelineAdapterFactory;
import app.json.SessionStore;
import imageloader.ImageLoader;
import app.persistence.cursor.ContactDao;
import app.sync2.TranslationsRepository;
import markdown.MarkdownRenderer;
import app.ui.recyclerview.PaddedSpacingDecoration;
import com.quaranix.messenger.android.feature.bookmark.SavedBookmarkActivity;
import com.quaranix.messenger.android.feature.home.timeline.TimelineAdapter;
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the layout manager, opens the saved bookmarks or builds the timeline adapter, depending on the kind.
 */
public final class TimelineFactoryLambda extends Lambda<Object> implements Function0<Object> {

    /**
     * Selects what this function does when invoked
     */
    public final int kind;

    /**
     * Fragment this function works for
     */
    public final TimelineFragment owner;

    public TimelineFactoryLambda(TimelineFragment owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Context context = owner.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so kind 0 needs an attached fragment.
                return new SmootherScrollingLinearLayoutManager(context, 0, false, false, 30);
            }
            case 1: {
                Navigator navigator = owner.getHeaderHolder();
                // The intent uses the navigator's own activity as its source context.
                navigator.startIntent(new Intent(navigator.activity, SavedBookmarkActivity.class));
                return Unit.INSTANCE;
            }
            default: {
                TimelineAdapterFactory timelineAdapterFactory = owner.timelineAdapterFactory;
                if (timelineAdapterFactory == null) {
                    // throwUninitializedPropertyAccessException always throws, so the null
                    // assignment after each such call never runs.
                    Intrinsics.throwUninitializedPropertyAccessException("timelineAdapterFactory");
                    timelineAdapterFactory = null;
                }
                ContactDao contactDao = owner.contactDao;
                if (contactDao == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contactDao");
                    contactDao = null;
                }
                SessionStore sharedPrefsStorage = owner.sessionStore;
                if (sharedPrefsStorage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPrefsStorage");
                    sharedPrefsStorage = null;
                }
                // The contact of the signed-in user id is observed as LiveData and handed to the
                // adapter rather than read once.
                LiveData contact = contactDao.observeContact(sharedPrefsStorage.getUserId());
                PaddedSpacingDecoration spacingDecoration = new PaddedSpacingDecoration(
                        JsonMapParser.dpToPx(4), 0, true);
                boolean canCreate = false;
                BaseBundle arguments = owner.getArguments();
                // Create permission is false when there is no arguments bundle, and getBoolean
                // also returns false when the key is missing.
                if (arguments != null)
                    canCreate = arguments.getBoolean("createTimelineItemPermission");
                FeatureManager fm1 = owner.featureManager;
                if (fm1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("featureManager");
                    fm1 = null;
                }
                boolean showRead = fm1.isCommentsEnabled();
                FeatureManager hasBookmarkEnabled = owner.featureManager;
                if (hasBookmarkEnabled == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("featureManager");
                    hasBookmarkEnabled = null;
                }
                boolean bookmarkEnabled = hasBookmarkEnabled.isBookmarkEnabled();
                // The comments flag is the second constructor argument and the bookmark flag the
                // third, after the create permission.
                TimelinePermissions timelinePermissions = new TimelinePermissions(canCreate, showRead, bookmarkEnabled);
                FragmentComponent activityComponent;
                AppComponentImpl appComponent;
                // Both image loaders come from the same app component's imageLoaderProvider. The
                // assignments inside the argument list capture activityComponent and appComponent
                // for the later arguments, so Java's left-to-right argument evaluation is what
                // keeps them set before use.
                return new TimelineAdapter((ImageLoader) (activityComponent = timelineAdapterFactory.component).appComponent.imageLoaderProvider.get(),
                        (ImageLoader) (appComponent = activityComponent.appComponent).imageLoaderProvider.get(),
                        (BaseUrlResolver) appComponent.baseUrlResolverProvider.get(), (SessionStore) appComponent.sessionStoreProvider.get(),
                        appComponent.createFolderDataSource(), (TranslationsRepository) appComponent.translationsRepositoryBinding.get(),
                        (MarkdownRenderer) appComponent.markdownRendererProvider.get(), owner, contact, owner, owner, owner, owner, owner,
                        owner, owner, owner, owner, owner,
                        owner, spacingDecoration, timelinePermissions, owner, owner, owner);
            }
        }
    }
}
