/*
 * A content function for one saved bookmark card, driven by a composer. Kind 0 emits a layout node
 * and, inside it, calls a teaser renderer with the title, the second paragraph, the item's teaser
 * title, subtitle and media, three BookmarkFieldGetter callbacks over the view holder, a
 * BookmarkItemAction and a no-op callback. Any other kind builds a new kind-0 instance from the
 * same four values and hands it to AboutTheme.AboutContent, so the theme wraps the card once.
 * invoke unboxes its two arguments and forwards them to content.
 */
package app.bookmark.ui;

import app.about.theme.AboutTheme;
import app.docs.DocumentUrlBuilder;

import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem;
import com.quaranix.messenger.android.io.persistence.data.TeaserMedia;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.FragmentUtils;

public final class BookmarkItemContent extends Lambda implements Function2 {
    // 0 lays out the bookmark card in a column; other kinds wrap kind 0 in the app theme
    public final int kind;
    /**
     * The bookmark whose teaser title, subtitle and media fill the card; the BookmarkItemAction
     * built in kind 0 also receives it.
     */
    public final SavedBookMarkItem $item;
    public final String $title;
    public final String $paragraph2;
    /**
     * The view holder read by the three field getters and passed to the BookmarkItemAction.
     */
    public final SavedBookmarkItemViewHolder $itemHolder;

    public BookmarkItemContent(SavedBookMarkItem savedBookMarkItem, String title, String paragraph2, SavedBookmarkItemViewHolder savedBookmarkItemViewHolder, int kind) {
        super(2);
        this.kind = kind;
        this.$item = savedBookMarkItem;
        this.$title = title;
        this.$paragraph2 = paragraph2;
        this.$itemHolder = savedBookmarkItemViewHolder;
    }

    public final void content(q1.i_2 composer, int changed) {
        switch (kind) {
            case 0:
                {
                    // When the 0xb bits of changed are exactly 2 and the composer's C() returns
                    // true, V() is called and nothing is emitted. For example, changed 0b0010 can
                    // skip, while 0b0011 gives 3 and always falls through to full emission.
                    if ((changed & 0xb) == 2) {
                        q1.w_2 skippingComposer = (q1.w_2) composer;
                        if (skippingComposer.C()) {
                            skippingComposer.V();
                            return;
                        }
                    }
                    c1.l_2 invocation = q1.x_2.a;
                    String title = this.$title;
                    String paragraph2 = this.$paragraph2;
                    q1.w_2 composerImpl = (q1.w_2) composer;
                    composerImpl.b0(-483455358);
                    c2.j_2 modifier = c2.j_2.c;
                    u2.j0_2 measurePolicy = f1.x_2.a(f1.j_2.c, tt.a_2.v0, composerImpl);
                    composerImpl.b0(-1323940314);
                    int keyHash = c0.f_2.I(composerImpl);
                    q1.s1_2 localMap = composerImpl.o();
                    w2.i_2.D.getClass();
                    w2.m_2 nodeConstructor = w2.h_2.b;
                    x1.b_2 materializer = androidx.compose.ui.layout.a_2.n(modifier);
                    // The composer's applier field must be a q1.d_2; otherwise c0.f_2.W() runs and
                    // throw null raises a NullPointerException.
                    if (!(composerImpl.a instanceof q1.d_2)) {
                        c0.f_2.W();
                        throw null;
                    }
                    composerImpl.e0();
                    // The M flag chooses between n(nodeConstructor) and p0(); the setters below
                    // run in both cases.
                    if (composerImpl.M) {
                        composerImpl.n(nodeConstructor);
                    } else {
                        composerImpl.p0();
                    }
                    Intrinsics.checkNotNullParameter(composerImpl, "composer");
                    // The measure policy and the local map are written through the w2.h_2.f and
                    // w2.h_2.e setters before the materializer runs.
                    com.bumptech.glide.e_2.F(composerImpl, measurePolicy, w2.h_2.f);
                    com.bumptech.glide.e_2.F(composerImpl, localMap, w2.h_2.e);
                    l2.f0_2 keyHashSetter = w2.h_2.i;
                    // applyKeyHash runs only when M is true or F() returns a value other than
                    // keyHash. A stored 17 against a new 42 triggers it; a stored 42 against 42
                    // skips it.
                    if (composerImpl.M || !Intrinsics.areEqual(composerImpl.F(), Integer.valueOf(keyHash))) {
                        DocumentUrlBuilder.applyKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
                    }
                    DocumentUrlBuilder.invokeMaterializer(0, materializer, DocumentUrlBuilder.skippableUpdater(composerImpl, "composer", composerImpl), composerImpl, 2058660585);
                    SavedBookMarkItem item = this.$item;
                    String teaserTitle = item.teaserTitle;
                    String teaserSubtitle = item.teaserSubtitle;
                    TeaserMedia teaserMedia = item.teaserMedia;
                    SavedBookmarkItemViewHolder holder = this.$itemHolder;
                    // The three getters, with kinds 0, 1 and 2, hand over openImageHandler,
                    // linkMessageClickedHandler and imageLoader, each read only when called.
                    // Boolean.FALSE fills the third argument, and EmptyUnitLambda fills the last
                    // callback slot with a function that does nothing.
                    androidx.camera.extensions.internal.sessionprocessor.c_2.f(title, paragraph2, Boolean.FALSE, teaserTitle, teaserSubtitle, teaserMedia,
                            new BookmarkFieldGetter(holder, 0), new BookmarkFieldGetter(holder, 1), new BookmarkFieldGetter(holder, 2),
                            new BookmarkItemAction(holder, item, 2), EmptyUnitLambda.INSTANCE, composerImpl, 384, 6);
                    // Runs after the teaser call, so it follows every child emitted inside this
                    // layout; keep it last in this branch.
                    FragmentUtils.endGroups(composerImpl, false, true, false, false);
                    return;
                }
            default:
                {
                    if ((changed & 0xb) == 2) {
                        q1.w_2 skippingComposer = (q1.w_2) composer;
                        if (skippingComposer.C()) {
                            skippingComposer.V();
                            return;
                        }
                    }
                    c1.l_2 invocation = q1.x_2.a;
                    // The new kind-0 instance carries the same item, title, paragraph and holder.
                    // rn.n_2.l wraps it with the composer and a constant before it goes to
                    // AboutContent with false and the ints 48 and 1.
                    AboutTheme.AboutContent(false, rn.n_2.l(composer, -96897591, new BookmarkItemContent(this.$item, this.$title, this.$paragraph2, this.$itemHolder, 0)), composer, 48, 1);
                    return;
                }
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        // Both branches do the same thing. composer must be a q1.i_2 and changed a Number, or the
        // casts throw ClassCastException.
        switch (kind) {
            case 0:
                content((q1.i_2) composer, ((Number) changed).intValue());
                return unit;
            default:
                content((q1.i_2) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
