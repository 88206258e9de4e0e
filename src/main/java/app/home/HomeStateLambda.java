/*
 * Supplies HomeViewModel with lazily computed values, picking the work by the caseIndex fixed at
 * construction. invoke sends indices 1 to 4 and 6 to resolveFlag, which answers a permission or
 * feature-state question as a Boolean. Indices 0, 5, 7 and any other go to buildFlow, which
 * returns a LiveData built from a database query or a preference observation. Both helpers read
 * from the same model, so results reflect its storage and managers at the moment invoke runs.
 */
package app.home;

import androidx.lifecycle.LiveData;

import com.quaranix.messenger.android.feature.home.HomeViewModel;

import app.base.FeatureManager;
import app.channel.ui.CallbackAdapter;
import app.persistence.callable.DaoQueryCallable;
import app.persistence.cursor.CountQueryCallable;
import app.persistence.cursor.NewColleagueDao;
import app.persistence.cursor.NotificationDao;
import app.persistence.cursor.UnreadMessageCountDao;
import app.translation.ActionAdapter;

import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.feature.lambda.m0_2;

import ul.l0_2;

import xl.i0_2;

public final class HomeStateLambda extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke, resolveFlag and buildFlow, so the three switches must stay in
     * step; for example index 6 is routed by invoke to resolveFlag, where it reaches the default
     * branch.
     */
    public final int caseIndex;
    public final HomeViewModel model;

    public HomeStateLambda(HomeViewModel homeViewModel, int i) {
        super(0);
        this.caseIndex = i;
        this.model = homeViewModel;
    }

    /**
     * Each branch checks a permission name in the stored permission set, except index 3, which
     * checks the feature manager's state. Index 6 has no case of its own and so tests
     * ACCESS_NOTIFICATIONS through the default.
     */
    public final Boolean resolveFlag() {
        int index = this.caseIndex;
        HomeViewModel homeViewModel = this.model;
        switch (index) {
            case 1:
                return homeViewModel.sharedPrefsStorage.getPermissions().contains("USE_MESSAGING");
            case 2:
                return homeViewModel.sharedPrefsStorage.getPermissions().contains("ACCESS_COLLEAGUE_LIST");
            case 3:
                {
                    FeatureManager featureManager;
                    boolean z;
                    // z is true when the feature manager reports ready, enabled, limited or
                    // disabled, and false only when all four are false; short-circuiting skips the
                    // remaining checks once one is true.
                    if (!homeViewModel.featureManager.isReady()
                            && !(featureManager = homeViewModel.featureManager).isEnabled()
                            && !featureManager.isLimited() && !featureManager.isDisabled()) {
                        z = false;
                    } else {
                        z = true;
                    }
                    return z;
                }
            case 4:
                // Unlike the other permission checks, this reads the storage held by the feature
                // manager rather than the view model's own storage.
                return homeViewModel.featureManager.sharedPrefsStorage.getPermissions().contains("SEARCH");
            default:
                return homeViewModel.sharedPrefsStorage.getPermissions().contains("ACCESS_NOTIFICATIONS");
        }
    }

    @Override
    public final Object invoke() {
        // Indices 1 to 4 and 6 yield Booleans, while 0, 5, 7 and any other index yield LiveData,
        // so a caller must know which index it built before casting the result.
        switch (this.caseIndex) {
            case 0:
                return buildFlow();
            case 1:
                return resolveFlag();
            case 2:
                return resolveFlag();
            case 3:
                return resolveFlag();
            case 4:
                return resolveFlag();
            case 5:
                return buildFlow();
            case 6:
                return resolveFlag();
            case 7:
                return buildFlow();
            default:
                return buildFlow();
        }
    }

    /**
     * Indices 0 and 7 and the default each prepare a SQL query and hand it to the DAO's database
     * along with the table it reads. Index 5 builds a reactive chain from preference storage
     * instead. Any unmatched index, such as 8, reaches the new-colleague count.
     */
    public final LiveData buildFlow() {
        int index = this.caseIndex;
        HomeViewModel homeViewModel = this.model;
        switch (index) {
            case 0:
                {
                    UnreadMessageCountDao unreadMessageCountDao = homeViewModel.unreadMessageCountDao;
                    // The user id may be null, so the branch below takes a separate call for that
                    // case instead of passing null along with the id.
                    String userId = homeViewModel.sharedPrefsStorage.getUserId();
                    TreeMap queryPool = m0_2.n0;
                    // The leading number matches how many ? placeholders the SQL holds: 1 here and
                    // 0 in the two queries further down.
                    m0_2 query = m3.r_2.a(1,
                            "SELECT sum(unread_message_count.count) FROM unread_message_count WHERE unread_message_count.contactId = ?");
                    if (userId == null) {
                        query.D(1);
                    } else {
                        query.u(1, userId);
                    }
                    // The table list names the same table the query reads; if the SQL changes to
                    // read other tables, keep this list in step.
                    return unreadMessageCountDao.database.e.b(new String[]{"unread_message_count"}, false,
                            new CountQueryCallable(unreadMessageCountDao, query, 1));
                }
            case 5:
                {
                    // homeTabLabel must already hold a Boolean when this runs, because its value
                    // is cast and unboxed to pick which preference to observe.
                    il.h_2 preferenceObservable = homeViewModel.sharedPrefsStorage.preferenceFlows
                            .observe(((Boolean) homeViewModel.homeTabLabel.getValue()).booleanValue());
                    HomeStateHandler stateHandler = new HomeStateHandler(homeViewModel, 6);
                    CallbackAdapter callbackAdapter = new CallbackAdapter(18, stateHandler);
                    ul.j_2 delayedFlow = new i0_2(preferenceObservable, callbackAdapter, 0).q(5).d(TimeUnit.MILLISECONDS);
                    ul.m_2 wrappedFlow = new ul.m_2(delayedFlow);
                    ErrorReporter errorReporter = new ErrorReporter(homeViewModel.viewModelErrorHandler, 2);
                    ActionAdapter actionAdapter = new ActionAdapter(20, errorReporter);
                    ql.b_2 emptyAction = l.e_2.j;
                    // The chain is given the view model's main scheduler, and the result is then
                    // passed to mg.a_2.O, whose value is returned as this method's LiveData.
                    l0_2 result = new ul.s_2(wrappedFlow, emptyAction, actionAdapter).e(homeViewModel.mainScheduler);
                    Intrinsics.checkNotNullExpressionValue(result, "@HiltViewModel\nclass Hom\u2026ring.a11y_tab_app_menu)\n}");
                    return mg.a_2.O(result);
                }
            case 7:
                {
                    NotificationDao notificationDao = homeViewModel.notificationRepository.notificationDao;
                    TreeMap queryPool = m0_2.n0;
                    // Yields whether any notification row still has seen = 0, not how many rows
                    // do.
                    m0_2 query = m3.r_2.a(0, "SELECT EXISTS(SELECT * FROM notification WHERE seen = 0)");
                    return notificationDao.database.e.b(new String[]{"notification"}, false,
                            new DaoQueryCallable(notificationDao, 13, query));
                }
            default:
                {
                    NewColleagueDao newColleagueDao = homeViewModel.newColleagueDao;
                    TreeMap queryPool = m0_2.n0;
                    // Counts newColleagues rows with userHasSeen = 0; any index not matched above
                    // lands here.
                    m0_2 query = m3.r_2.a(0, "SELECT COUNT(*) FROM newColleagues WHERE userHasSeen = 0");
                    return newColleagueDao.database.e.b(new String[]{"newColleagues"}, false,
                            new DaoQueryCallable(newColleagueDao, 11, query));
                }
        }
    }
}
