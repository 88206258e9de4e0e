package ui;

import android.widget.TextView;

import app.attachments.ViewUtils;
import app.ui.binding.SettingScreenItemViewContentBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows a settings row's state note: kind 5 is the push notifications row, whose subtitle shows the
 * "disabled" message only while push notifications are off.
 */
public final class ItemStateLambda extends Lambda implements Function1 {
    public final SettingScreenItemViewContentBinding binding;
    public final boolean enabled;
    public final int kind;

    public ItemStateLambda(SettingScreenItemViewContentBinding binding, boolean enabled, int kind) {
        super(1);
        this.binding = binding;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 5:
                TextView subtitle = binding.subtitleView;
                subtitle.setText((String) obj);
                subtitle.setVisibility(ViewUtils.INSTANCE.toVisibility(!enabled));
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown kind: " + kind);
        }
    }
}
