/*
 * Adds one named value to the target, using AppTokens to turn the argument into a string with
 * toString.
 */
package converter;

import java.util.Objects;

import params.ThreadChecker;

public final class NamedStringFieldWriter extends ThreadChecker {
  public final String name;
  public final ResponseConverter valueConverter;

  public NamedStringFieldWriter(String name) {
      AppTokens typeToString = AppTokens.INSTANCE;
      this.name = (String) Objects.requireNonNull(name, "name == null");
      this.valueConverter = typeToString;
  }

  @Override public final void write(CommentRepository target, Object value) {
    // A null argument adds nothing instead of throwing.
    if (value == null) return;
    String fieldValue = (String) valueConverter.convert(value);
    if (fieldValue == null) return;
    target.addNamedValue(name, fieldValue);
  }
}
