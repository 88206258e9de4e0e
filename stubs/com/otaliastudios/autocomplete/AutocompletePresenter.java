// Stand-in for com.otaliastudios:autocomplete, which no registry here serves: the presenter base
// the contact suggest popup extends. It holds the context and hands a clicked item to the click
// provider that the autocomplete controller registers.
package com.otaliastudios.autocomplete;

import android.content.Context;

public abstract class AutocompletePresenter<T> {
    private final Context context;
    private ClickProvider<T> clicks;

    public AutocompletePresenter(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    public final void registerClickProvider(ClickProvider<T> provider) {
        this.clicks = provider;
    }

    protected final void dispatchClick(T item) {
        if (clicks != null) clicks.click(item);
    }

    public interface ClickProvider<T> {
        void click(T item);
    }
}
