/*
 * Reacts to LiveData values for the channel list fragment, with kind choosing the handler: 0
 * reports channel initialization to the home host, 1 drives the swipe-refresh spinner, 2 shows a
 * welcome line for the contact, and any other kind passes a session error type to the footer's
 * status handler. Each handler casts the value to the type its kind expects, so an instance must
 * observe only data of that type or the cast throws. The welcome case keeps the LiveData and
 * observer it last registered so it can detach them when the next contact arrives.
 */
package app.home.channellist;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseViewModel;

import app.channel.ui.UiActionCallback;

import app.chat.Contact;

import session.logout.SessionStatusHandler;
import session.logout.ErrorType;

import app.home.HomeHost;

import app.ui.binding.ChannelListBindingBase;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.home.HomeActivity;

import globalsearch.LiveDataObserverWrapper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ChannelListObserver implements Observer<Object> {
    public final int kind;
    public final ChannelListFragment fragment;
    private LiveData welcomeLiveData;
    private Observer welcomeObserver;

    public ChannelListObserver(ChannelListFragment channelListFragment, int kind) {
        this.kind = kind;
        this.fragment = channelListFragment;
    }

    @Override
    public final void onChanged(Object t) {
        switch (this.kind) {
            case 0: {
                boolean booleanValue = (Boolean) t;
                // Acts only when the value differs from the stored flag, so repeats of one value
                // reach the host once; a null value fails on unboxing.
                if (booleanValue != fragment.hasInitialized) {
                    fragment.hasInitialized = booleanValue;
                    HomeHost hostCallbacks = fragment.hostCallbacks;
                    // The host must be a HomeActivity or the cast throws; with no host the flag is
                    // still updated.
                    if (hostCallbacks != null) {
                        ((HomeActivity) hostCallbacks).onChannelsInitialized(booleanValue);
                    }
                }
                return;
            }
            case 1: {
                Boolean bool = (Boolean) t;
                SwipeRefreshLayout swipeRefreshLayout = fragment.getBinding().channelSwipeRefreshLayout;
                // A null refresh value throws here instead of reaching the spinner.
                Intrinsics.checkNotNullExpressionValue(bool, "isRefresh");
                swipeRefreshLayout.setRefreshing(bool.booleanValue());
                return;
            }
            case 2: {
                Contact contact = (Contact) t;
                // A null contact, or one with no first name, leaves the welcome text as it is.
                if (contact != null) {
                    KProperty[] properties = ChannelListFragment.propertyDelegates;
                    ChannelListBindingBase binding = fragment.getBinding();
                    String contactName = contact.firstName;
                    if (contactName != null) {
                        BaseViewModel viewModel = fragment.getViewModel();
                        viewModel.getClass();
                        Intrinsics.checkNotNullParameter(contactName, "contactName");
                        // Gets a LiveData of the welcome format filled with the first name, not a
                        // ready string, so the text reaches the binding through the observer
                        // below.
                        LiveData liveData = viewModel.getString(R.string.shared_welcome_format, contactName);
                        LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
                        // Each emitted contact replaces the previous observer; the current one is tied
                        // to the view lifecycle, so it is removed when the view is destroyed.
                        if (welcomeLiveData != null) {
                            welcomeLiveData.removeObserver(welcomeObserver);
                        }
                        UiActionCallback callback = new UiActionCallback(binding, 22);
                        LiveDataObserverWrapper observer = new LiveDataObserverWrapper(5, callback);
                        welcomeLiveData = liveData;
                        welcomeObserver = observer;
                        liveData.observe(lifecycleOwner, observer);
                    }
                }
                return;
            }
            default: {
                // The status handler is obtained through footerHolder's getValue each time an
                // error type arrives.
                ErrorType errorType = (ErrorType) t;
                ((SessionStatusHandler) fragment.footerHolder.getValue()).handleStatus(errorType);
                return;
            }
        }
    }
}
