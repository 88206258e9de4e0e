/*
 * Hands the caller's collaborators unchanged to ChatModelFactory.createChatModel, adds null as its
 * last argument, and returns the adapter the factory builds.
 */
package app.widgets;

import app.base.DeepLinkRouter;
import app.base.Navigator;
import app.channel.contacts.TextCallback;
import app.di2.ChatModelFactory;
import app.share.ShareHandler;
import app.ui.recyclerview.PaddedSpacingDecoration;

import com.quaranix.messenger.android.feature.apps.content.InjectableFragment;

import poll.ui.WidgetActionListener;

/**
 * Builds a WidgetAdapter through the injected factory for screens that pick no file chooser:
 * their widgets get none.
 */
public final class WidgetsAdapters {
    /**
     * Private and empty, so the class is used only through its static create method.
     */
    private WidgetsAdapters() {
    }

    /**
     * Each parameter goes to createChatModel in the same position.
     */
    public static WidgetAdapter create(ChatModelFactory factory, WidgetAppType appType, ShareHandler shareHandler,
                                       TextCallback linkHandler, PaddedSpacingDecoration decoration,
                                       InjectableFragment fragment, WidgetActionListener listener,
                                       Navigator navigator, DeepLinkRouter router) {
        // The trailing null is the only argument this method supplies itself.
        return factory.createChatModel(appType, shareHandler, linkHandler, decoration, fragment, listener, navigator, router, null);
    }
}
