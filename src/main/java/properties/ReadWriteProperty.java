/*
 * Adds setValue to the read contract, taking the owner, the property and the value to store.
 */
package properties;

import kotlin.reflect.KProperty;

public interface ReadWriteProperty extends ReadOnlyProperty {
    @Override // properties.ReadOnlyProperty
    Object getValue(Object thisRef, KProperty property);

    void setValue(Object thisRef, KProperty property, Object value);
}
