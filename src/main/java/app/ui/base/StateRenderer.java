/*
 * Kotlin property delegate that stores a ContactDetails and, on each set, runs the matching
 * callback: LOADING runs the loading renderer, EMPTY the empty one, FILLED the filled one. Setting
 * the same state again reruns its renderer. Reading returns the stored state without running
 * anything.
 */
package app.ui.base;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class StateRenderer {
  public final Function0 emptyRenderer;
  public final Function0 filledRenderer;
  public final Function0 loadingRenderer;

  public StateRenderer(Function0 showLoadingState, Function0 showEmptyState, Function0 showFilledState) {
    Intrinsics.checkNotNullParameter(showLoadingState, "showLoadingState");
    Intrinsics.checkNotNullParameter(showEmptyState, "showEmptyState");
    Intrinsics.checkNotNullParameter(showFilledState, "showFilledState");
    this.loadingRenderer = showLoadingState;
    this.emptyRenderer = showEmptyState;
    this.filledRenderer = showFilledState;
  }

  /** The state set last, which the delegated property reads; null before the first. */
  public ContactDetails state;

  /**
   * thisRef is ignored, so one instance can back the property for any owner.
   */
  public final ContactDetails getValue(Object thisRef, KProperty<?> property) {
    Intrinsics.checkNotNullParameter(property, "property");
    return this.state;
  }

  public final void setValue(KProperty property, ContactDetails value) {
    Intrinsics.checkNotNullParameter(property, "property");
    Intrinsics.checkNotNullParameter(value, "value");
    this.state = value;
    // The dispatch depends on ContactDetails declaration order (0 LOADING, 1 EMPTY, 2 FILLED);
    // reordering the enum changes which renderer runs.
    int ordinal = value.ordinal();
    if (ordinal != 0) {
      if (ordinal != 1) {
        if (ordinal == 2) {
          this.filledRenderer.invoke();
        }
      } else {
        this.emptyRenderer.invoke();
      }
    } else {
      this.loadingRenderer.invoke();
    }
  }
}
