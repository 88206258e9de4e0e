/*
 * An immutable value object for one contact details field: key, label, value, an optional icon and
 * options map, its DetailsFieldType, and visible and immutable flags. The constructor rejects a
 * null key, label, value or type, while icon and options may be null. equals and hashCode both
 * cover all eight fields, so equal entries hash alike, and toString prints them all.
 */
package app.contactdetails;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import util.MigrationUtils;

public final class DetailsInfo {
  
  public final boolean visible;
  
  public final String key;
  public final String label;
  public final String value;
  public final Integer icon;
  public final boolean immutable;
  public final Map options;
  public final DetailsFieldType type;

  public DetailsInfo(String key, String label, String value, Integer icon, DetailsFieldType type, boolean visible, boolean immutable, Map options) {
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(label, "label");
    Intrinsics.checkNotNullParameter(value, "value");
    Intrinsics.checkNotNullParameter(type, "type");
    this.key = key;
    this.label = label;
    this.value = value;
    this.icon = icon;
    this.type = type;
    this.visible = visible;
    this.immutable = immutable;
    this.options = options;
  }

  @Override
  public final boolean equals(Object other) {
    // Fields are compared in declaration order and the first difference returns false;
    // Intrinsics.areEqual is null-safe, so a null icon or options equals only null.
    if (this == other) {
      return true;
    } else if (!(other instanceof DetailsInfo)) {
      return false;
    } else {
      DetailsInfo info = (DetailsInfo)other;
      if (!Intrinsics.areEqual((Object)this.key, (Object)info.key)) {
        return false;
      } else if (!Intrinsics.areEqual((Object)this.label, (Object)info.label)) {
        return false;
      } else if (!Intrinsics.areEqual((Object)this.value, (Object)info.value)) {
        return false;
      } else if (!Intrinsics.areEqual((Object)this.icon, (Object)info.icon)) {
        return false;
      } else if (this.type != info.type) {
        return false;
      } else if (this.visible != info.visible) {
        return false;
      } else if (this.immutable != info.immutable) {
        return false;
      } else {
        return Intrinsics.areEqual((Object)this.options, (Object)info.options);
      }
    }
  }

  @Override
  public final int hashCode() {
    int result = this.key.hashCode() * 31;
    result = MigrationUtils.hashStep(this.label, result, 31);
    result = MigrationUtils.hashStep(this.value, result, 31);
    Integer icon = this.icon;
    // A null icon adds 0, the same as an icon of 0, which only makes their hashes collide; equals
    // still tells them apart.
    result = (result + (icon == null ? 0 : icon.hashCode())) * 31;
    result = (this.type.hashCode() + result) * 31;
    result = (result + (this.visible ? 1 : 0)) * 31;
    result = (result + (this.immutable ? 1 : 0)) * 31;
    Map options = this.options;
    // The last field, options, is added without a final multiply, and a null map adds 0.
    return result + (options != null ? options.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "DetailsInfo(key=" + this.key + ", label=" + this.label + ", value=" + this.value + ", icon=" + this.icon + ", type=" + this.type + ", visible=" + this.visible + ", immutable=" + this.immutable + ", options=" + this.options + ')';
  }
}
