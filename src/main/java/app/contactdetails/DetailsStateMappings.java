/*
 * Builds a switch lookup table sized to DetailsState's constants, with index 2 set to 1, index 3
 * set to 2, and all others 0.
 */
package app.contactdetails;

public abstract class DetailsStateMappings {
  public static final int[] $SwitchMap$app$contactdetails$DetailsState;

  static {
    int[] mapping = new int[DetailsState.values().length];
    try {
      mapping[2] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[3] = 2;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$app$contactdetails$DetailsState = mapping;
  }
}
