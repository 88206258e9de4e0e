/*
 * Observes several LiveData sources of the home screen through one class that branches on a type
 * code fixed at construction. Each branch casts the incoming value to the type its code expects
 * and updates the activity. Branches set tab badges, pass errors to the error handler, reload
 * maintenance state, swap the notification label source, copy text, set up the contact avatar,
 * show or hide the loading dialog, and navigate. Codes 0 to 9 have their own branch, any other
 * code treats the value as a HomeDestination, and a value of another type throws
 * ClassCastException.
 */
package app.home

import android.content.Intent
import android.view.View
import androidx.core.view.ViewCompat
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.terms.AcceptTermsActivity
import app.chat.Contact
import app.attachments.ViewUtils
import session.logout.ErrorType
import app.di2.ThemeAttrs as ThemeHelper
import app.util.copyText
import globalsearch.LiveDataObserverWrapper
import globalsearch.SwitchClickListener
import kotlinx.coroutines.launch

internal class HomeActivityObserver(
  private val activity: HomeActivity,
  private val type: Int
) : (Any?) -> Unit {
  override fun invoke(data: Any?) {
    when (type) {
      0 -> {
        (data as ErrorType).let { error -> activity.errorHandler.value.handleStatus(error) }
      }
      // The feeds badge shows only for a positive count when the feature manager supports the
      // notifications permission.
      1 -> {
        (data as Int).also {
          activity.setTabBadge(BottomTab.FEEDS, it > 0 && activity.viewModel.featureManager.supportsNotificationsPermission())
        }
      }
      // A null count is not equal to 0L, so null still shows the badge while channels are enabled.
      2 -> {
        (data as Long?).also {
          activity.setTabBadge(BottomTab.CHANNELS, it != 0L && activity.viewModel.channelsEnabled.value)
        }
      }
      // The contacts badge needs a positive count, contacts enabled and contact access in the
      // session.
      3 -> {
        (data as Int).also {
          activity.setTabBadge(
            BottomTab.CONTACTS,
            it > 0 && activity.viewModel.contactsEnabled.value && activity.session().hasContactsAccess()
          )
        }
      }
      // When the value is true, the maintenance state is reloaded in the view model's scope.
      // postValue is used because that scope may not run on the main thread. A false value does
      // nothing.
      4 -> {
        (data as Boolean).also { visible ->
          if (visible) {
            val viewModel = activity.viewModel
            viewModel.launch {
              viewModel.maintenanceMode.postValue(viewModel.notificationRepository.loadState())
            }
          }
        }
      }
      5 -> {
        (data as Boolean?).also { hasUnseen ->
          activity.bottomMenuItems.firstOrNull()?.listener?.also {
            ((it as? ToolbarLabelListener))?.apply {
              // Only acts when the first bottom item's listener is a ToolbarLabelListener; a null
              // value throws at this line.
              this.setVisible2(hasUnseen!!)
              activity.viewModel.newNotificationsDescription.removeObservers(activity)
              activity.viewModel.notificationsDescription.removeObservers(activity)
              if (hasUnseen) {
                // Each call replaces the description observer on the activity lifecycle; earlier
                // ones are removed first.
                activity.viewModel.newNotificationsDescription.observe(
                  activity,
                  LiveDataObserverWrapper(2, LabelForwarder(it, 0))
                )
              } else {
                activity.viewModel.notificationsDescription.observe(
                  activity,
                  LiveDataObserverWrapper(2, LabelForwarder(it, 1))
                )
              }
            }
          }

        }
      }
      6 -> {
        (data as String).also {
          activity.copyText(it)
        }
      }
      7 -> {
        (data as Contact?)?.also {
          // Contact.EMPTY and null leave the avatar untouched.
          if (it != Contact.EMPTY) {
            val avatarBinding = activity.binding.contactAvatar
            // Only user managers may open the contact from the avatar
            if (activity.session().account.permissions().contains("MANAGE_USER")) {
              // Loads the image and makes the avatar clickable and focusable, with the theme's
              // borderless ripple as feedback.
              activity.imageLoader.loadContact(it, avatarBinding.avatarImage, avatarBinding.avatarInitials)
              val root = avatarBinding.root
              root.setOnClickListener(SwitchClickListener(activity, 3, it))
              root.isClickable = true
              root.isFocusable = true
              val drawable = ThemeHelper.resolveDrawable(activity, R.attr.selectableItemBackgroundBorderless)
              ViewCompat.setBackground(root, drawable)
            } else {
              // Without the permission the avatar is removed from the layout instead.
              avatarBinding.root.visibility = View.GONE
            }
          }
        }
      }
      8 -> {
        (data as String?).also {
          // Made focusable so accessibility services read the description; null clears it.
          activity.binding.contactAvatar.avatarFrame.isFocusable = true
          activity.binding.contactAvatar.avatarFrame.contentDescription = it
        }
      }
      9 -> {
        (data as Boolean?)?.also {
          // True hides the loading dialog and false shows it; null does nothing.
          if (it) {
            activity.loadingDialog.hideDialog()
          } else {
            activity.loadingDialog.showDialog()
          }
        }
      }
      else -> {
        (data as HomeDestination?)?.apply {
          // These destinations need no navigation; only ACCEPT_TERMS opens a new screen.
          when (this) {
            HomeDestination.HOME, HomeDestination.CHANNELS, HomeDestination.SEARCH,
            HomeDestination.CONTACTS, HomeDestination.APP_MENU -> {
              // already there.
            }
            HomeDestination.ACCEPT_TERMS -> {
              val navigator = activity.navigator
              navigator.startIntent(Intent(activity, AcceptTermsActivity::class.java))
            }
          }
          ViewUtils.displayMetrics
        }
      }
    }
  }
}
