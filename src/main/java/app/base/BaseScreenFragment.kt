package app.base

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.fragment.app.Fragment
import app.di2.ActivityCoordinatorFactory
import app.di2.ChatPresenterFactory
import app.di2.FeatureFactory
import app.share.ShareHandler
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.views.CoyoLoadingDialog
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext

/** The state a screen starts from when it is drawn the first time, with nothing carried over. */
const val INITIAL_STATE = 0

abstract class BaseScreenFragment(layoutId: Int): Fragment(layoutId), CoroutineScope {
    
    /**
     * A SupervisorJob means one failing child coroutine does not cancel its siblings or the scope.
     * The var allows resetScope to swap in a fresh job.
     */
    private var job: CompletableJob = SupervisorJob()

    /**
     * The getter runs on every access, so coroutines launched after resetScope attach to the new
     * job and run on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    lateinit var navigatorFactory: ActivityCoordinatorFactory
    lateinit var viewModelErrorConsumerFactory: ChatPresenterFactory
    lateinit var urlNavigatorFactory: FeatureFactory

    val headerHolder: Navigator by lazy { FragmentDependencyFactory(this, 2).invoke() as Navigator }

    /** The screen's navigator, as the screens call it. */
    fun navigator(): Navigator = headerHolder

    val contentHolder: DeepLinkRouter by lazy { FragmentDependencyFactory(this, 3).invoke() as DeepLinkRouter }

    @JvmField
    val footerHolder: Lazy<Any?> = lazy { FragmentDependencyFactory(this, 4).invoke() }


    /**
     * Returns whether given screens header, i. e. middle toolbar, is visible. Default value is false.
     */
    open fun isAppBarContentVisible(): Boolean = false

    /**
     * Hook for subclasses; does nothing by default.
     */
    open fun onAfterViews() {

    }

    open fun hideAppBarContent() {
        // Set hiding flag.
        loadingFlag.set(true)

        // Hide available header content.
        val homeActivity = activity
        // The header views are only looked up when the host is a HomeActivity; in any other host
        // only the flag is set.
        if (homeActivity != null && homeActivity is HomeActivity) {
            homeActivity.let {
                val headerToolbars = it.findViewById<android.view.ViewGroup>(R.id.homeActivityAdditionalAppBarContent)

                headerToolbars?.let {
                    with(it) {
                        for (headerToolbar in children) {
                            headerToolbar.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Called once the transaction that added this screen has committed, as the home tabs do in
     * their commit callback. From [INITIAL_STATE] no flag set by an earlier activation is kept;
     * with [activate] the screen becomes the active one and sets up its app bar.
     */
    open fun firstDraw(state: Int, activate: Boolean) {
        if (state == INITIAL_STATE) {
            loadingFlag.set(false)
        }
        if (activate) {
            hideAppBarContent()
        }
    }

    /**
     * Cancels the running coroutines and starts with a fresh job.
     */
    open fun resetScope() {
        // Cleared before cancelling, so the flag set by hideAppBarContent does not carry over into
        // the new scope.
        loadingFlag.set(false)
        // Cancelling the job cancels every coroutine launched in this scope; the job is then
        // replaced, because a cancelled job cannot start new children.
        job.cancel()
        job = SupervisorJob()
    }

    val viewBinding: ShareHandler by lazy { FragmentDependencyFactory(this, 0).invoke() as ShareHandler }

    val loadingDialog: CoyoLoadingDialog by lazy { FragmentDependencyFactory(this, 1).invoke() as CoyoLoadingDialog }

    val loadingFlag: AtomicBoolean = AtomicBoolean(false)
}
