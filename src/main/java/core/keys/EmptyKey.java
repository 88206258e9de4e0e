/*
 * A stateless coroutine context key: every EmptyKey equals every other and shares one hash based
 * on its class.
 */
package core.keys;

public final class EmptyKey implements kotlin.coroutines.CoroutineContext.Key {
  @Override
  public final boolean equals(Object other1) {
    return other1 instanceof EmptyKey;
  }

  @Override
  public final int hashCode() {
    return EmptyKey.class.hashCode();
  }
}
