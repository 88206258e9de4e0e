/*
 * Holds two captured values, primary and secondary, and a kind that picks what the two-argument
 * invoke does with them. invoke sends composer and change-flag pairs to compose, pairs of numbers
 * to updateFloats, and message and flag pairs to sendComment; it handles the remaining kinds
 * itself: a pointer change, an item measure, a launched coroutine, paging hints and closing a
 * sheet. Both captured values are cast to the types the chosen kind expects, so a kind built with
 * values of other types fails with ClassCastException when first called. Only kind 3 returns
 * something other than Unit.
 */
package lambdas

import android.view.accessibility.AccessibilityEvent
import androidx.compose.ui.platform.ComposeView
import app.channel.contacts.ContactTextFormatter
import app.compose.screens.SharedComposables
import app.dashboard.DashboardAction
import app.dashboard.DashboardCallback
import app.dashboard.DashboardFragment
import app.dashboard.HomeSection
import app.dashboard.HomeTranslationsUiModel
import app.events.sheets.ModalBottomSheetFunctions
import app.events.sheets.SheetHideContinuation
import app.events.sheets.TabClickAction
import app.events.sheets.TabLabel
import app.home.news.CommentsFragmentFunction
import app.home.news.SendCommentContinuation
import app.attachments.ViewUtils
import app.onboarding.ChangePasswordFragment
import app.onboarding.MessageVisibilityRunnable
import app.repository.CursorHelper
import app.sections.ListSections
import app.ui.binding.FragmentCommentsBinding
import app.ui.binding.OnBoardingChangePasswordBinding
import app.ui.binding.OnboardingLoginFragmentBinding
import app.ui.binding.SubCommentsBinding
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.comments.SubCommentsFragment
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.feature.home.news.CommentsViewModel
import com.quaranix.messenger.android.feature.home.stories.ui.creation.dialog.CreateStoryBottomDialogViewModel
import com.quaranix.messenger.android.io.model.EventStatus
import com.quaranix.messenger.android.views.InputBox
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import comments.SendSubCommentContinuation
import comments.SubCommentSentCallback
import comments.SubCommentsProvider
import comments.SubCommentsViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.persistence.notifications.k7_2
import app.flow.collect.a3_2
import app.flow.collect.h6_2
import app.flow.collect.x7_2
import outlined.ComposeOutlines
import q1.j3_2
import galsalia.CreateStoryBottomDialogAction
import galsalia.GalsaLiaDialogFragment

// SwitchLambda's compiled-Compose and library cases (pointer input, sliders, lazy layout, popups,
// navigation, paging hints, and composable bodies driven through ComposerImpl's skip and group
// internals, which the Compose compiler refuses in Kotlin). Left out of the build.
@Suppress("UNCHECKED_CAST")
class SwitchLambdaLibraryCases(
    @JvmField val primary: Any?,
    @JvmField val kind: Int,
    @JvmField val secondary: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Reached from invoke for kinds 1 and 6. Kind 1 adds to the float ref's current element
     * whatever secondary's a returns for the distance to value, and ignores other; were a to
     * return its input unchanged, element 2 and value 10 would give 8 + 2 = 10. Every other kind
     * writes value into holder.g and into the float ref, and other into holder.h.
     */
    fun updateFloats(value: Float, other: Float) {
        when (kind) {
            1 -> {
                val state = primary as Ref.FloatRef
                val current = state.element
                state.element = (secondary as d1.k1_2).a(value - current) + current
            }
            else -> {
                val holder = primary as o1.z5_2
                holder.g.value = value
                (secondary as Ref.FloatRef).element = value
                holder.h.value = other
            }
        }
    }

    /**
     * Composes the body chosen by kind for invoke's kinds 2, 4, 7 to 13, 17, 18, 20 and any
     * unlisted kind. zero, modifier and visible are shared by the branches; visible only changes
     * in kind 2.
     */
    fun compose(composer: q1.i_2, changed: Int) {
        val zero = 0
        val modifier = c2.j_2.c
        var visible = true
        when (kind) {
            2 -> {
                // Each branch opens with this check. Masking changed with 0xb gives 2 for changed
                // 2 or 6, but 0 for 4 and 3 for 3. Only on 2 is the composer's C() asked, and when
                // it is true V() is called and the branch returns without composing.
                if ((changed and 0xb) == 2) {
                    val impl = composer as q1.w_2
                    if (impl.C()) {
                        impl.V()
                        return
                    }
                }
                // primary supplies the item provider through b, plus the extra value passed on as
                // provider.a; secondary is the item, with its key in a and its last known index in
                // c.
                val provider = primary as h1.n_2
                val itemProvider = provider.b.invoke() as g1.o_2
                val item = secondary as h1.m_2
                var index = item.c
                val count = itemProvider.c()
                val key = item.a
                // The cached index is stale when it is out of range or points at another key.
                if (index >= count || itemProvider.d(index) != key) {
                    // The key is looked up again, and only a found index is written back to
                    // item.c. With 5 items and a cached index of 7, a key found at 3 makes item.c
                    // 3, while a lookup result of -1 leaves item.c at 7.
                    index = itemProvider.d.j(key)
                    if (index != -1) {
                        item.c = index
                    }
                }
                // A key that is no longer in the provider hides the item rather than composing it
                // at index -1.
                if (index == -1) {
                    visible = false
                }
                val impl = composer as q1.w_2
                // visible goes to d0 and g before either path, and x is called after both, so the
                // two paths share the same surrounding calls whichever is taken.
                impl.d0(visible)
                val changedVisible = impl.g(visible)
                if (visible) {
                    mg.a_2.p(itemProvider, provider.a, index, item.a, composer, 0)
                } else {
                    impl.p(changedVisible)
                }
                impl.x()
                q1.s0_2.b(key, a1.m_2(item, 12), composer)
            }
            4 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as q1.w_2
                    if (impl.C()) {
                        impl.V()
                        return
                    }
                }
                x7_2.a(primary as b3.a0_2, secondary as Function2<Any?, Any?, Any?>, composer, 0)
            }
            7 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as q1.w_2
                    if (impl.C()) {
                        impl.V()
                        return
                    }
                }
                val content = primary as Function4<Any?, Any?, Any?, Any?, Any?>
                val node = secondary as l2.m0_2
                content.invoke(node.m0.g, node.m0.h, composer, zero)
            }
            8 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as q1.w_2
                    if (impl.C()) {
                        impl.V()
                        return
                    }
                }
                com.bumptech.glide.c_2.e(primary as l2.i0_2, secondary as Map<*, *>, composer, 64, 0)
            }
            9 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as q1.w_2
                    if (impl.C()) {
                        impl.V()
                        return
                    }
                }
                // primary's e.value must hold a non-null Boolean here, since a null fails the
                // cast. As in kind 2, the flag goes to d0 and g, content composes only when it is
                // true, and p gets the changed result otherwise.
                val shown = (primary as u2.a0_2).e.value as Boolean
                val content = secondary as Function2<Any?, Any?, Any?>
                val impl = composer as q1.w_2
                impl.d0(shown)
                val changedShown = impl.g(shown)
                if (shown) {
                    content.invoke(composer, zero)
                } else {
                    impl.p(changedShown)
                }
                impl.x()
            }
            10 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as q1.w_2
                    if (impl.C()) {
                        impl.V()
                        return
                    }
                }
                // Both captured values must be non-null Strings; a null fails the cast.
                CursorHelper.TwoLineText(primary as String, secondary as String, composer)
            }
            11 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as q1.w_2
                    if (impl.C()) {
                        impl.V()
                        return
                    }
                }
                o1.p1_2.a(
                    n3.a_2.a, c1.u0_2(primary as q1.f1_2, 17, secondary as Array<Any?>), null, null, null, null,
                    0L, 0L, null, composer, 6, 508
                )
            }
            12 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as q1.w_2
                    if (impl.C()) {
                        impl.V()
                        return
                    }
                }
                val popup = primary as q3.m_2
                // The second argument is 1.0f while the popup can calculate its position and 0.0f
                // before that, so the same layout is composed either way with only this value
                // changing.
                val layoutModifier = androidx.compose.ui.draw.a_2.a(
                    androidx.compose.ui.layout.a_2.p(z2.m_2.a(modifier, false, q3.d_2.S), q3.f_2(popup, 1)),
                    if (popup.canCalculatePosition) 1.0f else 0.0f
                )
                val content = rn.n_2.l(composer, 606497925, q3.b_2(secondary as j3_2, 2))
                val impl = composer as q1.w_2
                impl.b0(1406149896)
                val measurePolicy = c1.f1_2.f
                impl.b0(-1323940314)
                val keyHash = c0.f_2.I(composer)
                val locals = impl.o()
                val factory = w2.h_2.b
                val skippable = androidx.compose.ui.layout.a_2.n(layoutModifier)
                // The node below is only built when impl.a is a q1.d_2; any other value calls W()
                // and then throws NullPointerException.
                if (impl.a !is q1.d_2) {
                    c0.f_2.W()
                    throw NullPointerException()
                }
                impl.e0()
                if (impl.M) {
                    impl.n(factory)
                } else {
                    impl.p0()
                }
                com.bumptech.glide.e_2.F(composer, measurePolicy, w2.h_2.f)
                com.bumptech.glide.e_2.F(composer, locals, w2.h_2.e)
                val setKeyHash = w2.h_2.i
                // The key hash goes through ug.b_2.i only when M is set or F() no longer returns
                // it, so an unchanged hash is not written again.
                if (impl.M || impl.F() != keyHash) {
                    ug.b_2.i(keyHash, impl, keyHash, setKeyHash)
                }
                skippable.invoke(q1.o2_2(composer), composer, zero)
                impl.b0(2058660585)
                content.invoke(composer, 6)
                // These four u calls mirror, in reverse order, the b0 before the content, e0 and
                // the two earlier b0 calls; u(true) stands where e0 does, so a new b0 above needs
                // a matching u here.
                impl.u(false)
                impl.u(true)
                impl.u(false)
                impl.u(false)
            }
            13 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as q1.w_2
                    if (impl.C()) {
                        impl.V()
                        return
                    }
                }
                (primary as l5.h_2).p0.invoke(secondary as k5.h_2, composer, 8)
            }
            17 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as q1.w_2
                    if (impl.C()) {
                        impl.V()
                        return
                    }
                }
                // primary holds the tab titles, each cast to String, and secondary the selection
                // state, whose h() gives the selected index.
                val titles = primary as List<*>
                val selected = secondary as q1.f1_2
                titles.forEachIndexed { index, item ->
                    val title = item as String
                    // Both colours are read for every row and only isSelected differs, so with
                    // titles A, B and C and h() returning 1, B alone is marked selected.
                    val selectedColor = c0.f_2.p(R.color.action_color, composer)
                    val unselectedColor = c0.f_2.p(R.color.n200, composer)
                    val isSelected = (selected as q1.x2_2).h() == index
                    val impl = composer as q1.w_2
                    impl.b0(511388516)
                    val changedState = impl.f(selected)
                    val invalid = impl.f(index) or changedState
                    // The click action is reused from F() unless the selection state or the index
                    // changed, or F() returned m6.j_2.S; in those cases a new TabClickAction for
                    // this index is made and stored with n0.
                    var onClick = impl.F()
                    if (invalid || onClick == m6.j_2.S) {
                        onClick = TabClickAction(index, selected)
                        impl.n0(onClick)
                    }
                    impl.u(false)
                    h6_2.a(
                        isSelected, onClick as Function0<Any?>, null, false,
                        rn.n_2.l(composer, 1584556337, TabLabel(title, 0)), null, null, selectedColor,
                        unselectedColor, composer, 24576, 108
                    )
                }
            }
            18 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as q1.w_2
                    if (impl.C()) {
                        impl.V()
                        return
                    }
                }
                // primary is the dashboard fragment and secondary the state holding its sections.
                // The column gets the header first, then one block per section in the order that
                // sections.value lists them.
                val fillModifier = androidx.compose.foundation.layout.c_2.c(modifier)
                val fragment = primary as DashboardFragment
                val sections = secondary as j3_2
                val impl = composer as q1.w_2
                impl.b0(-483455358)
                val columnPolicy = f1.x_2.a(f1.j_2.c, tt.a_2.v0, impl)
                impl.b0(-1323940314)
                val keyHash = c0.f_2.I(impl)
                val locals = impl.o()
                val factory = w2.h_2.b
                val skippable = androidx.compose.ui.layout.a_2.n(fillModifier)
                if (impl.a !is q1.d_2) {
                    c0.f_2.W()
                    throw NullPointerException()
                }
                impl.e0()
                if (impl.M) {
                    impl.n(factory)
                } else {
                    impl.p0()
                }
                com.bumptech.glide.e_2.F(impl, columnPolicy, w2.h_2.f)
                com.bumptech.glide.e_2.F(impl, locals, w2.h_2.e)
                val setKeyHash = w2.h_2.i
                if (impl.M || impl.F() != keyHash) {
                    ug.b_2.i(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeOutlines.startContent(impl, "composer", impl, skippable, impl, zero, 2058660585)
                // The header's title comes from the current HomeTranslationsUiModel; a value of
                // another type fails the cast.
                DashboardFragment.Header(
                    fragment,
                    (b0.s_2.u(fragment.viewModel.translations, impl).value as HomeTranslationsUiModel).title,
                    impl,
                    64
                )
                for (section in sections.value as Iterable<HomeSection>) {
                    // Each section type has its own b0 key followed by u(false). Type 0 passes
                    // communityFeed, 1 chats, 2 upcomingEvents, 3 suggestedEvents, 4
                    // attendingUsers and 5 unassignedEvents, each with its own numbered
                    // DashboardAction and DashboardCallback kinds.
                    when (section.type) {
                        0 -> {
                            impl.b0(-975252834)
                            ContactTextFormatter.Section(
                                section, fragment.viewModel.communityFeed, DashboardAction(fragment, 6),
                                DashboardAction(fragment, 10), DashboardCallback(fragment, 5),
                                DashboardAction(fragment, 11), DashboardCallback(fragment, 6),
                                fragment.viewModel.translations, impl, 16777280
                            )
                            impl.u(false)
                        }
                        1 -> {
                            impl.b0(-975252200)
                            ListSections.Section(
                                section, fragment.viewModel.chats, DashboardAction(fragment, 12),
                                DashboardAction(fragment, 13), DashboardCallback(fragment, 7),
                                DashboardAction(fragment, 14), DashboardCallback(fragment, 0),
                                fragment.viewModel.translations, impl, 16777280
                            )
                            impl.u(false)
                        }
                        2 -> {
                            impl.b0(-975251559)
                            androidx.camera.extensions.internal.sessionprocessor.c_2.e(
                                section, fragment.viewModel.upcomingEvents, DashboardAction(fragment, 0),
                                DashboardAction(fragment, 1), null, DashboardCallback(fragment, 1), impl, 64, 16
                            )
                            impl.u(false)
                        }
                        3 -> {
                            impl.b0(-975251162)
                            // Types 2 and 3 use the same call and differ only in their list and
                            // their action and callback kinds.
                            androidx.camera.extensions.internal.sessionprocessor.c_2.e(
                                section, fragment.viewModel.suggestedEvents, DashboardAction(fragment, 2),
                                DashboardAction(fragment, 3), null, DashboardCallback(fragment, 2), impl, 64, 16
                            )
                            impl.u(false)
                        }
                        4 -> {
                            impl.b0(-975250759)
                            // Type 4 passes its callback in the fifth place and null in the sixth,
                            // the reverse of types 2 and 3, and gives 32 instead of 16 as the last
                            // argument.
                            androidx.camera.extensions.internal.sessionprocessor.c_2.e(
                                section, fragment.viewModel.attendingUsers, DashboardAction(fragment, 4),
                                DashboardAction(fragment, 5), DashboardCallback(fragment, 3), null, impl, 64, 32
                            )
                            impl.u(false)
                        }
                        5 -> {
                            impl.b0(-975250336)
                            SharedComposables.SectionRow(
                                section, fragment.viewModel.unassignedEvents, DashboardAction(fragment, 7),
                                DashboardCallback(fragment, 4), DashboardAction(fragment, 8),
                                DashboardAction(fragment, 9), impl, 64, 0
                            )
                            impl.u(false)
                        }
                        else -> {
                            // An unknown section type still opens and closes a group of its own
                            // but shows nothing.
                            impl.b0(-975249889)
                            impl.u(false)
                        }
                    }
                }
                ComposeOutlines.endGroups(impl, false, true, false, false)
            }
            20 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as q1.w_2
                    if (impl.C()) {
                        impl.V()
                        return
                    }
                }
                // The ComposeView in primary only supplies its context; the fragment in secondary
                // supplies the view model and the four CreateStoryBottomDialogAction kinds, 1 to
                // 4.
                val context = (primary as ComposeView).context
                val fragment = secondary as GalsaLiaDialogFragment
                SharedComposables.CreateStoryContent(
                    context, fragment.viewModelLazy.value as CreateStoryBottomDialogViewModel,
                    CreateStoryBottomDialogAction(fragment, 1), CreateStoryBottomDialogAction(fragment, 2),
                    CreateStoryBottomDialogAction(fragment, 3), CreateStoryBottomDialogAction(fragment, 4),
                    composer, 72
                )
            }
            else -> {
                // Unlisted kinds draw primary as text in action_color when secondary is exactly
                // true. False or null gives n200, and a null text shows as empty.
                val actionColor = R.color.action_color
                if ((changed and 0xb) == 2) {
                    val impl = composer as q1.w_2
                    if (impl.C()) {
                        impl.V()
                        return
                    }
                }
                val text = primary as String?
                x7_2.b(
                    text ?: "", null,
                    c0.f_2.p(if ((secondary as Boolean?) != true) R.color.n200 else actionColor, composer), 0L, null,
                    null, null, 0L, null, m3.l_2(3), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130554
                )
            }
        }
    }

    /**
     * Kind 15 sends a sub-comment from SubCommentsFragment; every other kind, which from invoke
     * means 19, sends a comment from CommentsFragment. Either way the send is launched on the
     * fragment's view model with its success and freeze-issue callbacks, and the input box is
     * reset as soon as the launch call returns, without waiting for the send.
     */
    fun sendComment(message: String) {
        when (kind) {
            15 -> {
                val fragment = primary as SubCommentsFragment
                val viewModel: SubCommentsViewModel = fragment.viewModel
                val onSuccess = SubCommentSentCallback
                // The success callback here is the SubCommentSentCallback object and the freeze
                // one is SubCommentsProvider of kind 6; comments use CommentsFragmentFunction
                // kinds 5 and 6 instead.
                val onFreezeCommentIssue = SubCommentsProvider(fragment, 6)
                viewModel.launch(
                    block = SendSubCommentContinuation(viewModel, message, onSuccess, onFreezeCommentIssue, null)
                        as suspend CoroutineScope.() -> Unit
                )
                val box: InputBox = (secondary as SubCommentsBinding).inputBox
                ViewUtils.resetInput(box)
            }
            else -> {
                val fragment = primary as CommentsFragment
                val model: CommentsViewModel = fragment.viewModel
                val onSuccess = CommentsFragmentFunction(fragment, 5)
                val onFreezeCommentIssue = CommentsFragmentFunction(fragment, 6)
                model.launch(
                    block = SendCommentContinuation(model, message, onSuccess, onFreezeCommentIssue, null)
                        as suspend CoroutineScope.() -> Unit
                )
                val box: InputBox = (secondary as FragmentCommentsBinding).inputBox
                ViewUtils.resetInput(box)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // The change is handed to rn.n_2.h before its own a() is called, and the position
                // is stored in the long ref only after both.
                val change = p1 as r2.r_2
                val position = (p2 as g2.c_2).a
                rn.n_2.h(primary as s2.d_2, change)
                change.a()
                (secondary as Ref.LongRef).element = position
            }
            1 -> updateFloats((p1 as Number).toFloat(), (p2 as Number).toFloat())
            2 -> compose(p1 as q1.i_2, (p2 as Number).toInt())
            3 -> {
                val measureScope = p1 as u2.g1_2
                val constraints = (p2 as o3.a_2).a
                // Kind 3 builds an item scope from primary and the measure scope, then passes
                // secondary a new o3.a_2 around the same constraints. Its result must be a u2.k0_2
                // and is returned to the caller.
                val itemScope = h1.s_2(primary as h1.n_2, measureScope)
                return (secondary as Function2<Any?, Any?, Any?>).invoke(itemScope, o3.a_2(constraints)) as u2.k0_2
            }
            4 -> compose(p1 as q1.i_2, (p2 as Number).toInt())
            5 -> {
                val target = p1 as a3_2
                val delta = (p2 as Number).toFloat()
                (primary as CoroutineScope).launch(
                    block = o1.s2_2(secondary as o1.z2_2, target, delta, null) as suspend CoroutineScope.() -> Unit
                )
            }
            6 -> updateFloats((p1 as Number).toFloat(), (p2 as Number).toFloat())
            7 -> compose(p1 as q1.i_2, (p2 as Number).toInt())
            8 -> compose(p1 as q1.i_2, (p2 as Number).toInt())
            9 -> compose(p1 as q1.i_2, (p2 as Number).toInt())
            10 -> compose(p1 as q1.i_2, (p2 as Number).toInt())
            11 -> compose(p1 as q1.i_2, (p2 as Number).toInt())
            12 -> compose(p1 as q1.i_2, (p2 as Number).toInt())
            13 -> compose(p1 as q1.i_2, (p2 as Number).toInt())
            14 -> {
                val prependHint = p1 as m5.d1_2
                val appendHint = p2 as m5.d1_2
                // primary picks which hint holder takes secondary: PREPEND sets the first, and any
                // other value sets the second. The hint is stored even when null, which clears the
                // holder's a, but tryEmit on b runs only for a non-null hint. With APPEND and a
                // hint h, the second holder's a becomes h and h is emitted, while the first holder
                // is untouched.
                if ((primary as m5.z1_2) == m5.z1_2.PREPEND) {
                    val hint = secondary as k7_2?
                    prependHint.a = hint
                    if (hint != null) {
                        prependHint.b.tryEmit(hint)
                    }
                } else {
                    val hint = secondary as k7_2?
                    appendHint.a = hint
                    if (hint != null) {
                        appendHint.b.tryEmit(hint)
                    }
                }
            }
            15 -> {
                val message = p1 as String
                // The flag is cast, so a non-Boolean fails, but only the message is used.
                p2 as Boolean
                sendComment(message)
            }
            16 -> {
                p1 as String
                val status = p2 as EventStatus
                // Kind 16 launches the sheet's hide in its scope, then hands onClose the pending
                // item with the chosen status at once, not after the hide. pendingItem is cleared
                // afterwards, so a second call passes null.
                val sheet = primary as ModalBottomSheetFunctions
                val onClose = secondary as Function2<Any?, Any?, Any?>
                val closeWithStatus: (Any?) -> Unit = { item -> onClose(item, status) }
                sheet.scope.launch(block = SheetHideContinuation(sheet, null) as suspend CoroutineScope.() -> Unit)
                closeWithStatus(sheet.pendingItem)
                sheet.pendingItem = null
            }
            19 -> {
                // Reaches sendComment's CommentsFragment branch, since only kind 15 takes the
                // sub-comment one.
                val message = p1 as String
                p2 as Boolean
                sendComment(message)
            }
            // Kinds 17, 18, 20 and any unlisted kind land in compose, whose own else branch draws
            // the coloured text for the unlisted ones.
            17 -> compose(p1 as q1.i_2, (p2 as Number).toInt())
            18 -> compose(p1 as q1.i_2, (p2 as Number).toInt())
            20 -> compose(p1 as q1.i_2, (p2 as Number).toInt())
            else -> compose(p1 as q1.i_2, (p2 as Number).toInt())
        }
        return Unit
    }
}
