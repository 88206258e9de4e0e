/*
 * Builds a MainRouter from an activity, a push payload and a navigator supplied by the caller. It
 * adds an upload repository, session store, error handler, article DAO and session scope taken
 * from the singleton component.
 */
package app.di2;

import androidx.appcompat.app.AppCompatActivity;

import app.base.Navigator;
import app.error.ErrorHandler;
import app.json.SessionStore;
import app.persistence.cursor.ArticleDao;
import app.session.SessionScope;

import com.quaranix.messenger.android.feature.main.MainRouter;
import com.quaranix.messenger.android.io.model.receive.FirebasePayload;

public final class MainRouterFactory {
    public final ViewModelFactory component;

    public MainRouterFactory(ViewModelFactory component) {
        this.component = component;
    }

    /**
     * Returns a new router per call. firebasePayload is passed through unchanged as the fourth
     * constructor argument, between the session store and the error handler.
     */
    public final MainRouter createMainRouter(AppCompatActivity activity,
                                             FirebasePayload firebasePayload, Navigator navigator) {
        ViewModelFactory $this$0 = this.component;
        return new MainRouter(activity, navigator,
                AppComponentImpl.createUploadRepository($this$0.singletonComponent),
                (SessionStore) $this$0.singletonComponent.sharedPrefsStorageProvider.get(),
                firebasePayload,
                (ErrorHandler) $this$0.singletonComponent.errorHandlerProvider.get(),
                (ArticleDao) $this$0.singletonComponent.provider118.get(),
                (SessionScope) $this$0.singletonComponent.workManagerProvider.get()
        );
    }
}
