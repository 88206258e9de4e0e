/*
 * Zero-argument lambda whose result is chosen by index. Index 0 gives a LanguageAdapter over an
 * empty list, tied to the activity. Any other index gives a vertical, non-reversed
 * LinearLayoutManager for the same activity. Each invoke builds a new object.
 */
package app.session;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaranix.messenger.android.feature.settings.LanguageActivity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LanguageListFactory extends Lambda implements Function0 {

    public final int index;

    public final LanguageActivity activity;

    public LanguageListFactory(LanguageActivity languageActivity, int i) {
        super(0);
        this.index = i;
        this.activity = languageActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new LanguageAdapter(CollectionsKt.emptyList(), this.activity);
            default:
                return new LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false);
        }
    }
}
