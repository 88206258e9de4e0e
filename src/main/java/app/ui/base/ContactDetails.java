/*
 * Three display states. StateRenderer maps each, by ordinal, to its loading, empty or filled
 * renderer.
 */
package app.ui.base;

public enum ContactDetails {
  LOADING,
  EMPTY,
  FILLED;
}
