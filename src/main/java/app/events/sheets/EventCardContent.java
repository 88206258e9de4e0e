/*
 * Draws one event card as a column: an optional cover box with an inactive badge, then a row with
 * a date box and a text column (title, secondary info, detail), then a status button. Its data
 * comes from the stored EventDetailResponse and the translation labels. The view model's
 * eventRepository resolves the event's status key so it can be compared with the
 * highlighted-status label. The isDisabled flag and the event's inactive and ended states together
 * decide the button's colors, its border, its click state and whether it appears at all. Each
 * layout node runs the same sequence: open group, create node or call p0(), set policy and locals,
 * set composite key, run content, and finally close with unnamed.c_2.D.
 */
package app.events.sheets;

import app.report.compose.DeferredActionLambda;

import b3.a0_2;

import buttons.EventButtonLabel;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.events.EventListViewModel;
import com.quaranix.messenger.android.io.model.receive.ImageUrls;

import app.event.detail.EventListTranslationsUiModel;
import eventdata.EventRepository;

import app.chat.EventDetailResponse;

import eventui.EventComposables;

import app.compose.screens.n0_2;
import app.compose.screens.u0_2;

import h2.l0_2;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l2.f0_2;

import app.flow.collect.x7_2;

import overlays.CoverBadges;

import q1.s1_2;

import theme.AppTypography;

import u2.j0_2;

public final class EventCardContent extends Lambda implements Function2 {
    public final EventDetailResponse event;
    public final EventListViewModel viewModel;
    public final EventListTranslationsUiModel translations;
    public final boolean isDisabled;
    public final Function1 onStatusClick;
    /**
     * Receives the cover value read from imageUrls. Its result is cast to String and used as the
     * first argument of the image call.
     */
    public final Function1 imageUrlResolver;
    /**
     * Called on every render that has a cover. Its result is cast to c7.g_2 and passed along with
     * the resolved URL.
     */
    public final Function0 imageLoaderProvider;

    public EventCardContent(EventDetailResponse eventDetail, EventListViewModel model, EventListTranslationsUiModel labels,
            boolean disabled, Function1 statusClick, int flags, Function1 urlResolver, Function0 loaderProvider) {
        super(2);
        c2.j_2 emptyModifier = c2.j_2.c;
        event = eventDetail;
        viewModel = model;
        translations = labels;
        isDisabled = disabled;
        onStatusClick = statusClick;
        imageUrlResolver = urlResolver;
        imageLoaderProvider = loaderProvider;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        q1.i_2 composer = (q1.i_2) o;
        q1.w_2 skipComposer;
        // If the changed int masked with 0xb equals 2 and the composer's C() returns true, the
        // composer's V() runs and nothing is drawn. Otherwise the whole card is emitted.
        if ((((Number) o2).intValue() & 0xb) == 2 && (skipComposer = (q1.w_2) composer).C()) {
            skipComposer.V();
        } else {
            c1.l_2 traceMarker = q1.x_2.a;
            c2.j_2 emptyModifier = c2.j_2.c;
            c2.m_2 columnModifier = androidx.compose.foundation.layout.c_2.d(emptyModifier);
            boolean disabled = isDisabled;
            q1.w_2 impl = (q1.w_2) composer;
            impl.b0(-483455358);
            f1.c_2 topArrangement = f1.j_2.c;
            c2.d_2 horizontalAlignment = tt.a_2.v0;
            j0_2 columnPolicy = f1.x_2.a(topArrangement, horizontalAlignment, impl);
            impl.b0(-1323940314);
            int columnKey = c0.f_2.I(impl);
            s1_2 columnLocals = impl.o();
            w2.i_2.D.getClass();
            w2.m_2 nodeFactory = w2.h_2.b;
            x1.b_2 columnContent = androidx.compose.ui.layout.a_2.n(columnModifier);
            // Computed once and checked again before each of the four node creations. If the
            // composer's applier is not a q1.d_2, c0.f_2.W() runs and the throw null ends the
            // render with a NullPointerException.
            boolean hasApplier = impl.a instanceof q1.d_2;
            // Stays null unless the button is drawn unhighlighted. In that case it is replaced,
            // just before the button call, with a c1.w_2 built from 1 and a border_button_color
            // brush.
            c1.w_2 border = null;
            if (!hasApplier) {
                c0.f_2.W();
                throw null;
            }
            impl.e0();
            // When impl.M is true, a new node is created from nodeFactory. Otherwise p0() is
            // called instead.
            if (impl.M) {
                impl.n(nodeFactory);
            } else {
                impl.p0();
            }
            Intrinsics.checkNotNullParameter(impl, "composer");
            f0_2 setMeasurePolicy = w2.h_2.f;
            com.bumptech.glide.e_2.F(impl, columnPolicy, setMeasurePolicy);
            f0_2 setLocals = w2.h_2.e;
            com.bumptech.glide.e_2.F(impl, columnLocals, setLocals);
            f0_2 setCompositeKey = w2.h_2.i;
            // The composite key is written only for a new node, or when the value read by F() no
            // longer equals columnKey. An unchanged key costs no write.
            if (impl.M || !Intrinsics.areEqual(impl.F(), Integer.valueOf(columnKey))) {
                ug.b_2.i(columnKey, impl, columnKey, setCompositeKey);
            }
            ug.b_2.k(0, columnContent, ug.b_2.g(impl, "composer", impl), impl, 2058660585);
            EventDetailResponse eventDetail = event;
            ImageUrls imageUrls = eventDetail.imageUrls;
            String cover;
            // A missing imageUrls object and a null cover both leave cover null, and a null cover
            // skips the whole image box.
            if (imageUrls != null) {
                cover = imageUrls.getCover();
            } else {
                cover = null;
            }
            // This group is closed by the u(false) after the if block, so the begin and end calls
            // stay paired whether or not the cover branch runs.
            impl.b0(-862023955);
            EventListTranslationsUiModel labels = translations;
            if (cover != null) {
                c2.m_2 boxModifier = androidx.compose.foundation.layout.c_2.d(emptyModifier);
                impl.b0(733328855);
                j0_2 boxPolicy = f1.s_2.c(tt.a_2.Z, false, impl);
                impl.b0(-1323940314);
                int boxKey = c0.f_2.I(impl);
                s1_2 boxLocals = impl.o();
                x1.b_2 boxContent = androidx.compose.ui.layout.a_2.n(boxModifier);
                if (!hasApplier) {
                    c0.f_2.W();
                    throw null;
                }
                impl.e0();
                if (impl.M) {
                    impl.n(nodeFactory);
                } else {
                    impl.p0();
                }
                unnamed.c_2.B(impl, "composer", impl, boxPolicy, setMeasurePolicy, impl, boxLocals, setLocals);
                if (impl.M || !Intrinsics.areEqual(impl.F(), Integer.valueOf(boxKey))) {
                    ug.b_2.i(boxKey, impl, boxKey, setCompositeKey);
                }
                boxContent.invoke(ug.b_2.g(impl, "composer", impl), impl, Integer.valueOf(0));
                impl.b0(2058660585);
                c2.m_2 imageBackground = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.d(emptyModifier),
                        h2.r_2.b(c0.f_2.p(R.color.n200, impl), 1.0F));
                e4.m_2 spacingRef = o3.d_2.L;
                c2.m_2 imageModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.e(imageBackground, 114),
                        3.0F);
                e4.m_2 contentScale = m6.j_2.p0;
                // The cover string passes through imageUrlResolver before use. The image
                // description comes from labels.imageDescription.
                androidx.camera.extensions.internal.sessionprocessor.c_2.a((String) imageUrlResolver.invoke(cover), labels.imageDescription,
                        (c7.g_2) imageLoaderProvider.invoke(), imageModifier, null, null, null, contentScale, 0.0F, null, 0, impl, 12583424, 0, 1904);
                // The badge is drawn inside the cover box, so an inactive event with no cover URL
                // shows no badge.
                if (eventDetail.isInactive()) {
                    CoverBadges.CoverBadge(labels.inactiveLabel, 0L, 0L, 0.0F, 0.0F, impl, 0, 30);
                }
                unnamed.c_2.D(impl, false, true, false, false);
            }
            impl.u(false);
            // The same value 16 is reused for the row, the text column and the title spacing
            // arguments, so changing it moves all of them at once.
            float spacing = 16;
            e4.m_2 rowSpacingRef = o3.d_2.L;
            c2.m_2 rowModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.t(emptyModifier, spacing, spacing,
                    0.0F, spacing, 4));
            f1.d_2 rowArrangement = f1.j_2.f;
            impl.b0(693286680);
            j0_2 rowPolicy = u0_2.a(rowArrangement, tt.a_2.t0, impl);
            impl.b0(-1323940314);
            int rowKey = c0.f_2.I(impl);
            s1_2 rowLocals = impl.o();
            x1.b_2 rowContent = androidx.compose.ui.layout.a_2.n(rowModifier);
            if (!hasApplier) {
                c0.f_2.W();
                throw null;
            }
            impl.e0();
            if (impl.M) {
                impl.n(nodeFactory);
            } else {
                impl.p0();
            }
            unnamed.c_2.B(impl, "composer", impl, rowPolicy, setMeasurePolicy, impl, rowLocals, setLocals);
            if (impl.M || !Intrinsics.areEqual(impl.F(), Integer.valueOf(rowKey))) {
                ug.b_2.i(rowKey, impl, rowKey, setCompositeKey);
            }
            ug.b_2.k(0, rowContent, ug.b_2.g(impl, "composer", impl), impl, 2058660585);
            c2.m_2 dateBoxModifier = androidx.compose.foundation.layout.c_2.i(emptyModifier, 56);
            c2.m_2 dateTextModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(emptyModifier), 40);
            DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME;
            // startDateTime must be an ISO local date-time string without an offset. Otherwise
            // LocalDateTime.parse throws DateTimeParseException, and it throws
            // NullPointerException on null. The MMM pattern gives the abbreviated month name in
            // the default locale.
            String month = LocalDateTime.parse(eventDetail.startDateTime, formatter).format(DateTimeFormatter.ofPattern("MMM"));
            Intrinsics.checkNotNullExpressionValue(month, "startDateTime.format(monthFormatter)");
            EventComposables.EventDateBox(dateBoxModifier, dateTextModifier, 0, month, eventDetail.dayLabel(), eventDetail.hasEnded(), impl, 54, 4);
            c2.m_2 textColumnModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.t(emptyModifier, spacing, 0.0F,
                    0.0F, 0.0F, 14));
            impl.b0(-483455358);
            // The text column uses rowArrangement (f1.j_2.f) rather than the outer column's
            // topArrangement. It keeps the outer column's horizontal alignment.
            j0_2 textColumnPolicy = f1.x_2.a(rowArrangement, horizontalAlignment, impl);
            impl.b0(-1323940314);
            int textColumnKey = c0.f_2.I(impl);
            s1_2 textColumnLocals = impl.o();
            x1.b_2 textColumnContent = androidx.compose.ui.layout.a_2.n(textColumnModifier);
            if (!hasApplier) {
                c0.f_2.W();
                throw null;
            }
            impl.e0();
            if (impl.M) {
                impl.n(nodeFactory);
            } else {
                impl.p0();
            }
            unnamed.c_2.B(impl, "composer", impl, textColumnPolicy, setMeasurePolicy, impl, textColumnLocals, setLocals);
            if (impl.M || !Intrinsics.areEqual(impl.F(), Integer.valueOf(textColumnKey))) {
                ug.b_2.i(textColumnKey, impl, textColumnKey, setCompositeKey);
            }
            ug.b_2.k(0, textColumnContent, ug.b_2.g(impl, "composer", impl), impl, 2058660585);
            String title = eventDetail.title;
            a0_2 titleStyle = a0_2.b(AppTypography.title, c0.f_2.p(R.color.black, impl), 0L, null, 0L, 16777214);
            x7_2.b(title, androidx.compose.foundation.layout.a_2.t(emptyModifier, 0.0F, 0.0F, spacing, 0.0F, 11), 0L, 0L, null, null, null,
                    0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, impl, 48, 3120, 55292);
            impl.b0(-59926601);
            // The u(false) after this block closes the group opened just above it, which keeps the
            // calls balanced when secondary info is hidden.
            if (!eventDetail.hidesSecondaryInfo) {
                String secondaryInfo = labels.secondaryInfo;
                a0_2 secondaryStyle = a0_2.b(AppTypography.caption, c0.f_2.p(R.color.color_light_grey, impl), 0L, null, 0L, 16777214);
                x7_2.b(secondaryInfo, androidx.compose.foundation.layout.a_2.t(emptyModifier, 0.0F, 0.0F, spacing, 0.0F, 11), 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, secondaryStyle, impl, 48, 0, 65532);
            }
            impl.u(false);
            String detail = eventDetail.detailText();
            a0_2 detailStyle = a0_2.b(AppTypography.caption, c0.f_2.p(R.color.color_light_grey, impl), 0L, null, 0L, 16777214);
            x7_2.b(detail, androidx.compose.foundation.layout.a_2.t(emptyModifier, 0.0F, 0.0F, 25, 0.0F, 11), 0L, 0L, null, null, null,
                    0L, null, null, 0L, 2, false, 2, 0, null, detailStyle, impl, 48, 3120, 55292);
            // The first of these two closes ends the text column, and the second ends the row that
            // holds the date box and the text.
            unnamed.c_2.D(impl, false, true, false, false);
            unnamed.c_2.D(impl, false, true, false, false);
            EventListViewModel model = viewModel;
            int highlighted;
            // The card is highlighted only if the status resolved from statusKey equals
            // labels.highlightedStatus, the event is not inactive, and the card is not disabled. A
            // highlighted card therefore never has buttonDisabled true, so the three color
            // branches below are mutually exclusive.
            if (Intrinsics.areEqual(((EventRepository) model.eventRepository).resolveStatus(eventDetail.statusKey), labels.highlightedStatus)
                    && !eventDetail.isInactive() && !disabled) {
                highlighted = 1;
            } else {
                highlighted = 0;
            }
            boolean buttonDisabled;
            // Either the card's isDisabled flag or an inactive event disables the button. For
            // example, isDisabled false with isInactive() true gives buttonDisabled true and
            // highlighted 0, which selects white with disabled_button_text.
            if (!disabled && !eventDetail.isInactive()) {
                buttonDisabled = false;
            } else {
                buttonDisabled = true;
            }
            Pair buttonColors;
            // Highlight is tested first. Each branch opens its own group with a distinct b0 value
            // around its color lookups and closes it with u(false).
            if (highlighted != 0) {
                impl.b0(-862021457);
                long containerColor = c0.f_2.p(R.color.n15, impl);
                h2.r_2 container = new h2.r_2(containerColor);
                long contentColor = c0.f_2.p(R.color.black, impl);
                h2.r_2 content = new h2.r_2(contentColor);
                buttonColors = new Pair(container, content);
                impl.u(false);
            } else if (buttonDisabled) {
                impl.b0(-862021330);
                long containerColor = c0.f_2.p(R.color.white, impl);
                h2.r_2 container = new h2.r_2(containerColor);
                long contentColor = c0.f_2.p(R.color.disabled_button_text, impl);
                h2.r_2 content = new h2.r_2(contentColor);
                buttonColors = new Pair(container, content);
                impl.u(false);
            } else {
                impl.b0(-862021201);
                long containerColor = c0.f_2.p(R.color.white, impl);
                h2.r_2 container = new h2.r_2(containerColor);
                long contentColor = c0.f_2.p(R.color.black, impl);
                h2.r_2 content = new h2.r_2(contentColor);
                buttonColors = new Pair(container, content);
                impl.u(false);
            }
            // An event whose hasEnded() is true gets no button at all. For such an event the
            // border and the click lambda are never built, and the chosen colors go unused.
            if (!eventDetail.hasEnded()) {
                impl.b0(-862021019);
                if (highlighted == 0) {
                    long borderColor = c0.f_2.p(R.color.border_button_color, impl);
                    l0_2 borderBrush = new l0_2(borderColor);
                    border = new c1.w_2(1, borderBrush);
                }
                impl.u(false);
                c2.m_2 buttonModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.c_2.d(emptyModifier), 10);
                n0_2 buttonDefaultsRef = o1.g_2.a;
                o1.y_2 colors = o1.g_2.a(((h2.r_2) buttonColors.getFirst()).a, ((h2.r_2) buttonColors.getSecond()).a, 0L, impl, 0, 12);
                Boolean disabledKey = buttonDisabled;
                impl.b0(1618982084);
                boolean changed = impl.f(disabledKey);
                Function1 onClick = onStatusClick;
                // The click lambda is rebuilt when impl.f reports a change in buttonDisabled,
                // onStatusClick or the event, or when the slot still holds m6.j_2.S. Otherwise the
                // stored instance is reused across renders.
                boolean invalid = changed | impl.f(onClick) | impl.f(eventDetail);
                Object onClickAction = impl.F();
                if (invalid || onClickAction == m6.j_2.S) {
                    // buttonDisabled is captured into the action together with the callback and
                    // the event, so the action carries the disabled state that was current when it
                    // was built.
                    onClickAction = new DeferredActionLambda(buttonDisabled, onClick, eventDetail, 4);
                    impl.n0(onClickAction);
                }
                impl.u(false);
                // The label content is an EventButtonLabel built from the raw isDisabled flag
                // rather than from buttonDisabled, plus the labels, the view model and the event.
                EventComposables.EventButton((Function0) onClickAction, buttonModifier, false, null, null, null, border, colors, null,
                        rn.n_2.l(impl, -964816036, new EventButtonLabel(disabled, labels, model, eventDetail, 1)), impl, 805306416, 316);
            }
            // Closes the outer column that was opened at the start of this branch.
            unnamed.c_2.D(impl, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
