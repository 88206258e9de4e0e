/*
 * Read half of a delegate: getValue receives the owner and the property read.
 */
package properties;

import kotlin.reflect.KProperty;

public interface ReadOnlyProperty {
    Object getValue(Object thisRef, KProperty property);
}
