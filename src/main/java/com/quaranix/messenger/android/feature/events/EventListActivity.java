package com.quaranix.messenger.android.feature.events;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelProvider;

import app.apps.ui.InjectableActivity;
import app.compose.screens.ScreenContentLambda;
import app.core2.BaseUrlResolver;
import imageloader.ImageLoader;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import kotlin.jvm.functions.Function2;

/**
 * The events the user may see, in tabs (all, invited, attending), drawn in Compose by
 * ScreenContentLambda's event list body; a click opens the event.
 */
public final class EventListActivity extends InjectableActivity {

    /** Work of the list that ends with the screen. */
    public final CompositeDisposable subscriptions = new CompositeDisposable();

    @Inject
    public ImageLoader presenter;

    /** Turns image paths into full URLs. */
    @Inject
    public BaseUrlResolver eventNavigator;

    private EventListViewModel viewModel;

    public EventListActivity() {
        super(0, 12);
    }

    public final EventListViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(EventListViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMixpanelManager().trackStateChange("Event List");
        ComponentActivityKt.setContent(this, null,
                (Function2) ComposableLambdaKt.composableLambdaInstance(-1393412208, true, new ScreenContentLambda(this, 14)));
    }
}
