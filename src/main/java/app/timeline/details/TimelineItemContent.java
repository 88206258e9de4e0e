/*
 * A composable lambda with two variants. The default variant wraps AboutTheme.AboutContent around
 * a composable lambda built by rn.n_2.l, and that lambda holds a variant-0 instance with the same
 * item, mentions and fragment. Variant 0 parses the item's HTML content into a list through
 * HtmlContentCollector. It then works out whether translation is offered and which label to show.
 * Finally it calls ViewBindings.TimelineHtmlContent with the parsed list, four
 * TimelineContentProvider instances, the no-op action, the label, a translate action and the
 * mentions.
 */
package app.timeline.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.io.persistence.data.TimelineData;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import app.chat.TimelineItem;
import androidx.viewbinding.ViewBindings;
import app.events.sheets.ActionLambda;
import app.feature.compose.HtmlContentCollector;
import app.about.theme.AboutTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimelineItemContent extends Lambda implements Function2 {
    public final int variant;
    public final TimelineItem $timelineItem;
    public final TimelineItemWithMentions $timelineItemWithMentions;
    public final CommentAdapterOwner $fragment;

    public TimelineItemContent(TimelineItem timelineItem, TimelineItemWithMentions timelineItemWithMentions, CommentAdapterOwner commentAdapterOwner, int i) {
        super(2);
        this.variant = i;
        this.$timelineItem = timelineItem;
        this.$timelineItemWithMentions = timelineItemWithMentions;
        this.$fragment = commentAdapterOwner;
    }

    /**
     * render takes the composer and the changed-flags int that Compose passes to a composable
     * lambda.
     */
    public final void render(Composer composer, int i) {
        int i2 = this.variant;
        CommentAdapterOwner commentAdapterOwner = this.$fragment;
        TimelineItemWithMentions timelineItemWithMentions = this.$timelineItemWithMentions;
        TimelineItem timelineItem = this.$timelineItem;
        switch (i2) {
            case 0: {
                // Compose skip check: when the changed bits masked by 11 equal 2 and the composer
                // allows skipping, the whole group is skipped. For example, i = 2 gives 2 & 11 =
                // 2, which can skip, while i = 3 gives 3, which always renders.
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                c1.l_2 sourceMarker = q1.x_2.a;
                TimelineData timelineData = timelineItem.data;
                String str;
                // Missing data or content becomes an empty string, so the parser always receives a
                // non-null string.
                if (timelineData == null || (str = timelineData.content) == null) {
                    str = "";
                }
                Intrinsics.checkNotNullParameter(str, "htmlContent");
                // The collector fills this list, and the same list is then passed to
                // TimelineHtmlContent as the content to draw.
                ArrayList a = new ArrayList();
                HtmlContentCollector collector = new HtmlContentCollector(13, a);
                Charset charset = kq.c_2.b;
                Intrinsics.checkNotNullParameter(str, "html");
                Intrinsics.checkNotNullParameter(charset, "charset");
                // The base URI is always empty here.
                Intrinsics.checkNotNullParameter("", "baseUri");
                Intrinsics.checkNotNullParameter(collector, "init");
                Intrinsics.checkNotNullParameter(str, "html");
                Intrinsics.checkNotNullParameter(charset, "charset");
                Intrinsics.checkNotNullParameter("", "baseUri");
                q1.z0_2 parser = new q1.z0_2(str, charset, false, "");
                boolean z = parser.L;
                Object obj3 = parser.M;
                if (z) {
                    Intrinsics.checkNotNullParameter((String) obj3, "html");
                    new fd.o_2(fd.a_2.X);
                    throw null;
                }
                nt.g_2 jSoupParser = pq.a_2.c((String) obj3, (String) parser.X);
                Intrinsics.checkNotNullExpressionValue(jSoupParser, "jSoupParser(html, baseUri)");
                // The collector runs once on the wrapped parse result, so the list is complete
                // before the composable call below.
                collector.invoke(new wm.c_2(jSoupParser));
                List list = timelineItemWithMentions.mentions;
                // Translation is offered only when the item is translatable and the translation
                // feature is enabled; both must be true.
                boolean z3 = timelineItem.isTranslatable && commentAdapterOwner.getResourceManager().translationFeature.isEnabled();
                TimelineData timelineData2 = timelineItem.data;
                String string;
                // When translation is currently displayed the label is show_original; otherwise,
                // including when data is null, it is translate.
                if (timelineData2 != null && timelineData2.isTranslationDisplayed) {
                    string = commentAdapterOwner.getResourceManager().getString(R.string.show_original);
                } else {
                    string = commentAdapterOwner.getResourceManager().getString(R.string.translate);
                }
                // The providers for variants 0 to 3 hand over the fragment, the story repository,
                // the fragment again and the image loader, reading each one only when asked. The
                // Boolean argument is false and the item's mentions go last, before the composer.
                ViewBindings.TimelineHtmlContent(a, new TimelineContentProvider(commentAdapterOwner, 0), new TimelineContentProvider(commentAdapterOwner, 1), new TimelineContentProvider(commentAdapterOwner, 2), new TimelineContentProvider(commentAdapterOwner, 3), false, EmptyTimelineAction.INSTANCE, string, new ActionLambda(commentAdapterOwner, 15, timelineItem), z3, list, composer, 1572872, 8, 32);
                return;
            }
            default: {
                // The default variant uses the same skip check as variant 0.
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return;
                    }
                }
                c1.l_2 sourceMarker2 = q1.x_2.a;
                // The inner content is a new variant-0 instance sharing this instance's item,
                // mentions and fragment, so both variants render the same data.
                AboutTheme.AboutContent(false, rn.n_2.l(composer, -1397042332, new TimelineItemContent(timelineItem, timelineItemWithMentions, commentAdapterOwner, 0)), composer, 48, 1);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // invoke unboxes the flags as a Number and hands over to render, which switches on
                // the variant again.
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
