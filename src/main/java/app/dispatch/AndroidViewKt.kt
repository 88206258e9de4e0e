/*
 * Embeds an Android View in a Compose layout. A ViewFactoryHolder is built from the view factory,
 * and its layout node becomes the Compose node. On every recomposition, AndroidViewImpl reads the
 * modifier, density, layout direction, locals, lifecycle owner and saved-state owner at the call
 * site. The update lambdas then push each value into the holder, but only when it has changed. A
 * non-null reset block makes the node reusable; AndroidView passes null, so it always takes the
 * plain node path.
 */
package app.dispatch

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ReusableComposeNode
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.UiApplier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.viewinterop.ViewFactoryHolder
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner

/**
 * A single shared no-op instance, so set() sees the same value on each recomposition and skips it.
 */
val EmptyReset: Function1<View, Unit> = {}

/**
 * Passes no reset block, so the node is never reused, and gives release the no-op.
 */
@Composable
fun AndroidView(
    factory: Function1<Context, View>,
    modifier: Modifier = Modifier,
    update: Function1<View, Unit> = EmptyReset,
) = AndroidViewImpl(factory, modifier, null, EmptyReset, update)

@Composable
fun AndroidViewImpl(
    factory: Function1<Context, View>,
    modifier: Modifier = Modifier,
    reset: Function1<View, Unit>? = null,
    release: Function1<View, Unit> = EmptyReset,
    update: Function1<View, Unit> = EmptyReset,
) {
    // Identifies this call's place in the composition; it is handed both to the holder and to the
    // node through SetCompositeKeyHash.
    val composerCount = currentCompositeKeyHash
    // Resolves composed modifiers against the current composer, so the holder receives plain
    // modifier elements.
    val materializedModifier = currentComposer.materialize(modifier)
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val compositionLocalMap = currentComposer.currentCompositionLocalMap
    val lifecycleOwner = LocalLifecycleOwner.current
    val savedStateRegistryOwner = LocalSavedStateRegistryOwner.current

    // ReusableComposeNode lets Compose recycle the node for different content, for example in a
    // lazy list, with the reset block run on the view before reuse.
    if (reset != null) {
        // With a reset block the node may be reused
        ReusableComposeNode<LayoutNode, UiApplier>(
            factory = createViewFactoryHolder(factory),
            update = {
                updateViewFactoryHolder(
                    materializedModifier,
                    composerCount,
                    density,
                    lifecycleOwner,
                    savedStateRegistryOwner,
                    layoutDirection,
                    compositionLocalMap
                )
                set(reset) { requireViewFactoryHolder<View>(this).resetBlock = it }
                set(update) { requireViewFactoryHolder<View>(this).updateBlock = it }
                set(release) { requireViewFactoryHolder<View>(this).releaseBlock = it }
            },
        )
    } else {
        // A plain node gets no reset block and is recreated rather than reused.
        ComposeNode<LayoutNode, UiApplier>(
            factory = createViewFactoryHolder(factory),
            update = {
                updateViewFactoryHolder(
                    materializedModifier,
                    composerCount,
                    density,
                    lifecycleOwner,
                    savedStateRegistryOwner,
                    layoutDirection,
                    compositionLocalMap
                )
                set(update) { requireViewFactoryHolder<View>(this).updateBlock = it }
                set(release) { requireViewFactoryHolder<View>(this).releaseBlock = it }
            },
        )
    }
}

/**
 * A composable getter, since LocalContext.current can only be read during composition.
 */
private val currentContext: Context
    @Composable
    get() = LocalContext.current

@Composable
fun createViewFactoryHolder(factory: Function1<Context, View>): () -> LayoutNode {
    val composerCount = currentCompositeKeyHash
    val context = currentContext
    // Links compositions hosted inside the view to this one, so they see its composition locals.
    val compositionContext = rememberCompositionContext()
    val stateRegistry = LocalSaveableStateRegistry.current
    return { ViewFactoryHolder(context, factory, compositionContext, stateRegistry, composerCount).layoutNode }
}

/**
 * Throws IllegalStateException when the node has no interop holder; the cast to T is unchecked.
 */
fun <T : View> requireViewFactoryHolder(node: LayoutNode): ViewFactoryHolder<T> = (node.interopViewFactoryHolder
  ?: throw IllegalStateException("Required value was null.")) as ViewFactoryHolder<T>

/**
 * Each set() writes to the holder only when its value differs from the last one applied to this
 * node, so recompositions with unchanged values do no view work.
 */
fun Updater<LayoutNode>.updateViewFactoryHolder(
  modifier: Modifier,
  composerCount: Int,
  density: Density,
  lifecycleOwner: LifecycleOwner,
  savedStateRegistryOwner: SavedStateRegistryOwner,
  layoutDirection: LayoutDirection,
  compositionLocalMap: CompositionLocalMap,
) {
    set(compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
    set(modifier) { requireViewFactoryHolder<View>(this).modifier = it }
    set(density) { requireViewFactoryHolder<View>(this).density = it }
    set(lifecycleOwner) { requireViewFactoryHolder<View>(this).lifecycleOwner = it }
    set(savedStateRegistryOwner) { requireViewFactoryHolder<View>(this).savedStateRegistryOwner = it }
    set(layoutDirection) {
        // Converts Compose's two-valued layout direction to the matching View constant.
        requireViewFactoryHolder<View>(this).layoutDirection = when (it) {
            LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
            LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
        }
    }
    set(composerCount, ComposeUiNode.SetCompositeKeyHash)
}
