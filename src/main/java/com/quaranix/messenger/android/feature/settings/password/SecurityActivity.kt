/*
 * Hosts either the password screen or the security settings screen in R.id.container, under a
 * detail toolbar showing the security title. The key_go_to_unlock extra turns the screen into a
 * gate: canGoBack returns false, the screen is not lockable, and back calls finishAffinity, which
 * finishes this activity together with those below it in its task. PasswordFragment is chosen when
 * the unlock, initial password or force unlock extra is true, or when forced biometric unlock is
 * on. It receives the intent extras as its arguments.
 */
package com.quaranix.messenger.android.feature.settings.password

import android.os.Bundle
import androidx.activity.viewModels
import com.hoc081098.viewbindingdelegate.viewBinding
import com.quaranix.bito.engage.android.R
import app.ui.binding.SecurityBinding
import app.ui.binding.ToolbarDetailScreenBinding
import app.security.password.SecuritySettingsFragment
import app.photo.InjectedActivityBase
import kotlin.reflect.KProperty

class SecurityActivity : InjectedActivityBase(
    R.layout.activity_security, 4
) {

    private val binding by viewBinding(SecurityBinding::bind)
    private val toolbarBinding by viewBinding(ToolbarDetailScreenBinding::bind)
    private val viewModel: SecurityViewModel by viewModels()

    /**
     * A missing extra and false both count as "not unlocking", so going back is allowed unless
     * key_go_to_unlock is true.
     */
    override fun canGoBack() = intent.extras?.getBoolean("key_go_to_unlock", false) != true

    override fun isToolbarEnabled() = false

    /** The unlock screen is not locked again: it would open another unlock screen over itself. */
    override fun isLockableScreen() = intent.extras?.getBoolean("key_go_to_unlock", false) != true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the one already in the container, and replacing it again would discard its
        // state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    if (intent.extras?.getBoolean("key_go_to_unlock") == true
                        || intent.extras?.getBoolean("key_set_initial_password") == true
                        || intent.extras?.getBoolean("key_force_unlock") == true
                        || sharedPrefs.isForcedBiometricUnlock()) {
                        // The fragment gets the whole extras bundle, so the same flags that chose
                        // it here reach it too.
                        PasswordFragment().apply {
                            arguments = intent.extras
                        }
                    } else {
                        SecuritySettingsFragment()
                    }
                )
                .commit()
        }

        toolbarBinding.toolbar.title = null
        toolbarBinding.titleView.setText(getString(R.string.settings_security_title))
        toolbarBinding.backButton.setOnClickListener { onBackPressed() }
        setSupportActionBar(toolbarBinding.toolbar)
        // The detail toolbar's own title view names the screen; the action bar's title stays empty.
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onBackPressed() {
        if (intent.extras?.getBoolean("key_go_to_unlock") == true) {
            // Here the unlock screen guards the app, so backing out does not return to the screens
            // beneath it.
            finishAffinity()
        } else {
            finish()
        }
    }

    companion object {
        /** The delegated properties of the screen, the view binding first. */
        @JvmField
        val bindingDelegates: Array<KProperty<*>> = arrayOf(SecurityActivity::binding)
    }
}
