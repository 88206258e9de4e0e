/*
 * Two-argument function that renders a timeline post's content through the composer passed to it.
 * Index 0 passes the post's text, expansion state, title, excerpt and image into composable
 * content, together with lazy getters for the holder's handlers. Any other index wraps a new
 * index-0 instance in AppTheme. invoke casts its two arguments, calls renderContent and returns
 * Unit.
 */
package timeline;

import com.quaranix.messenger.android.io.persistence.data.TeaserMedia;
import com.quaranix.messenger.android.io.persistence.data.TimelineData;

import app.chat.TimelineItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import q1.s1_2;
import app.events.sheets.ActionLambda;
import app.json.TimelineMentionsItem;
import theme.AppThemeKt;

public final class TimelineItemContent extends Lambda implements Function2 {
    public final int index;
    public final TimelineItem timelineItem;
    public final String contentDescription;
    public final String text;
    public final StoryPostViewHolder holder;
    public final TimelineMentionsItem mentionsItem;

    /**
     * Index 0 builds the post body. Other indexes wrap a new index-0 copy built from the same
     * item, strings, holder and mentions item.
     */
    public TimelineItemContent(TimelineItem timelineItem, String str, String str2, StoryPostViewHolder timelineItemViewHolder4, TimelineMentionsItem timelineMentionsItem, int i) {
        super(2);
        this.index = i;
        this.timelineItem = timelineItem;
        this.contentDescription = str;
        this.text = str2;
        this.holder = timelineItemViewHolder4;
        this.mentionsItem = timelineMentionsItem;
    }

    public final void renderContent(q1.i_2 composeScope, int i) {
        switch (this.index) {
            case 0:
                {
                    // Skip when nothing changed and the composer allows skipping
                    if ((i & 0xb) == 2) {
                        q1.w_2 skippingComposer = (q1.w_2) composeScope;
                        if (skippingComposer.C()) {
                            skippingComposer.V();
                            return;
                        }
                    }
                    c1.l_2 traceMarker = q1.x_2.a;
                    String contentDescription2 = this.contentDescription;
                    String text2 = this.text;
                    q1.w_2 composer = (q1.w_2) composeScope;
                    composer.b0(-483455358);
                    c2.j_2 modifier = c2.j_2.c;
                    u2.j0_2 measurePolicy = f1.x_2.a(f1.j_2.c, tt.a_2.v0, composer);
                    composer.b0(-1323940314);
                    int keyHash = c0.f_2.I(composer);
                    s1_2 localMap = composer.o();
                    w2.m_2 nodeFactory = w2.h_2.b;
                    x1.b_2 materializer = androidx.compose.ui.layout.a_2.n(modifier);
                    boolean hasApplier = composer.a instanceof q1.d_2;
                    TeaserMedia teaserMedia = null;
                    // If the composer's a field is not a d_2, W is called and throw null raises a
                    // NullPointerException, so nothing below runs.
                    if (!hasApplier) {
                        c0.f_2.W();
                        throw null;
                    }
                    composer.e0();
                    if (composer.M) {
                        composer.n(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    com.bumptech.glide.e_2.F(composer, measurePolicy, w2.h_2.f);
                    com.bumptech.glide.e_2.F(composer, localMap, w2.h_2.e);
                    l2.f0_2 hashSetter = w2.h_2.i;
                    if (composer.M || !Intrinsics.areEqual(composer.F(), Integer.valueOf(keyHash))) {
                        ug.b_2.i(keyHash, composer, keyHash, hashSetter);
                    }
                    ug.b_2.k(0, materializer, ug.b_2.g(composer, "composer", composer), composer, 2058660585);
                    // Title, excerpt and image are each null when the item has no data, and
                    // isExpanded is passed as it reads at this moment.
                    TimelineItem timelineItem = this.timelineItem;
                    boolean z2 = timelineItem.isExpanded;
                    TimelineData timelineData = timelineItem.data;
                    String str2 = timelineData != null ? timelineData.title : null;
                    String str3 = timelineData != null ? timelineData.excerpt : null;
                    TeaserMedia teaserMedia2 = timelineData != null ? timelineData.image : teaserMedia;
                    StoryPostViewHolder timelineItemViewHolder43 = this.holder;
                    // Handlers reach the content lazily through TimelineFieldGetter 0, 1 and 2
                    // (open-image handler, link handler, image loader). ActionLambda 9 carries the
                    // mentions item and ActionLambda 10 the timeline item.
                    androidx.camera.extensions.internal.sessionprocessor.c_2.f(contentDescription2, text2, z2, str2, str3, teaserMedia2,
                            new TimelineFieldGetter(timelineItemViewHolder43, 0), new TimelineFieldGetter(timelineItemViewHolder43, 1),
                            new TimelineFieldGetter(timelineItemViewHolder43, 2), new ActionLambda(timelineItemViewHolder43, 9, mentionsItem),
                            new ActionLambda(timelineItemViewHolder43, 10, timelineItem), composer, 0, 0);
                    unnamed.c_2.D(composer, false, true, false, false);
                    return;
                }
            default:
                {
                    // Skip when nothing changed and the composer allows skipping
                    if ((i & 0xb) == 2) {
                        q1.w_2 skippingComposer = (q1.w_2) composeScope;
                        if (skippingComposer.C()) {
                            skippingComposer.V();
                            return;
                        }
                    }
                    c1.l_2 traceMarker = q1.x_2.a;
                    // A fresh index-0 TimelineItemContent is handed to AppTheme, so the body
                    // layout runs inside the app theme.
                    AppThemeKt.AppTheme(false, rn.n_2.l(composeScope, 1390551127, new TimelineItemContent(timelineItem, contentDescription, text, holder, mentionsItem, 0)), composeScope, 48, 1);
                    return;
                }
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both indexes cast the arguments the same way and return Unit, and the split by index
        // happens inside renderContent. A second argument that is not a Number throws
        // ClassCastException.
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                renderContent((q1.i_2) obj, ((Number) obj2).intValue());
                return unit;
            default:
                renderContent((q1.i_2) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
