/*
 * The two values KeyboardVisibilityListener writes into its state: Opened or Closed.
 */
package unnamed;

public enum KeyboardState {
    Opened,
    Closed
}
