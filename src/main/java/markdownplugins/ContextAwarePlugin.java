package markdownplugins;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.quaranix.bito.engage.android.R;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.core.MarkwonTheme;

/** The rendered markdown's theme taken from the app: links in the accent colour. */
public final class ContextAwarePlugin extends AbstractMarkwonPlugin {

    private final Context context;

    public ContextAwarePlugin(Context context) {
        this.context = context;
    }

    @Override
    public void configureTheme(MarkwonTheme.Builder builder) {
        builder.linkColor(ContextCompat.getColor(context, R.color.colorAccent));
    }
}
