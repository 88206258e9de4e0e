/*
 * Creates a ContactSuggestPopup for a given context and lifecycle owner. Its executor, coroutine
 * context, contact DAO, contact repository, session store and image loader come from the singleton
 * component of the stored ViewModelFactory.
 */
package app.di2;

import kotlin.coroutines.CoroutineContext;

import android.content.Context;

import app.persistence.cursor.ContactDao;

import app.attachment.dao.ContactRepository;


import java.util.concurrent.Executor;

import androidx.lifecycle.LifecycleOwner;

import app.json.SessionStore;
import imageloader.ImageLoader;
import app.cache.ContactSuggestPopup;

public final class ControllerFactory {
    public final ViewModelFactory component;

    public ControllerFactory(ViewModelFactory component) {
        this.component = component;
    }

    /**
     * Each call builds a new popup. The six shared dependencies are fetched in the order the
     * constructor takes them, and they follow the context and lifecycle owner.
     */
    public final ContactSuggestPopup createController(Context context, LifecycleOwner lifecycleOwner) {
        ViewModelFactory $this$0 = this.component;
        Executor downloadManager = (Executor) $this$0.singletonComponent.downloadManagerProvider.get();
        CoroutineContext coroutineScopeHolder = (CoroutineContext) $this$0.singletonComponent.coroutineContextProvider.get();
        ContactDao contactDao = (ContactDao) $this$0.singletonComponent.contactDaoProvider.get();
        // The contact repository comes from the static createFileRepository helper, not from a
        // provider field.
        ContactRepository syncContactsDao = AppComponentImpl.createFileRepository($this$0.singletonComponent);
        SessionStore sessionStore = (SessionStore) $this$0.singletonComponent.sharedPrefsStorageProvider.get();
        ImageLoader imageLoader = (ImageLoader) $this$0.singletonComponent.imageLoaderProvider.get();
        return new ContactSuggestPopup(context, lifecycleOwner, downloadManager, coroutineScopeHolder,
                contactDao, syncContactsDao, sessionStore, imageLoader);
    }
}
