/*
 * Turns an argument into a string with toString and adds it to the target under a fixed name,
 * passing the encoded flag along. Mode 0 adds it as a parameter; any other mode adds it as a
 * field.
 */
package converter;

import java.util.Objects;

import params.ThreadChecker;

public final class StringFieldConverter extends ThreadChecker {
  public final String name;
  public final ResponseConverter valueConverter;
  public final boolean encoded;
  public final int mode;

  public StringFieldConverter(String name, boolean encoded, int mode) {
    AppTokens passThrough = AppTokens.INSTANCE;
    this.mode = mode;
    // Both branches set the same name, converter and flag; a null name throws with "name == null".
    if (mode == 1) {
      this.name = (String) Objects.requireNonNull(name, "name == null");
      this.valueConverter = passThrough;
      this.encoded = encoded;
      return;
    }
    this.name = (String) Objects.requireNonNull(name, "name == null");
    this.valueConverter = passThrough;
    this.encoded = encoded;
  }

  @Override public final void write(CommentRepository target, Object value) {
    // A null argument, or a null from the converter, adds nothing in either mode.
    switch (mode) {
        case 0:
            if (value != null) {
                String fieldValue = (String) valueConverter.convert(value);
                if (fieldValue != null) {
                    target.addParameter(name, fieldValue, encoded);
                }
            }
            return;
        default:
            if (value != null) {
                String fieldValue2 = (String) valueConverter.convert(value);
                if (fieldValue2 != null) {
                    target.addField(name, fieldValue2, encoded);
                }
            }
            return;
    }
  }
}
