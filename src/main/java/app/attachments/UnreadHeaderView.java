/*
 * Frame layout that fills itself, when built, from the unread-header layout resource, taking no
 * attributes or default style.
 */
package app.attachments;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.quaranix.bito.engage.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class UnreadHeaderView extends FrameLayout {
    public UnreadHeaderView(Context context) {
        super(context, null, 0, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Attached directly as children of this frame.
        LayoutInflater.from(context).inflate(R.layout.view_unread_header, this, true);
    }
}
