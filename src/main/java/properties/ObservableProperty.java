/*
 * Stores one value for a property delegate: getValue returns it, and setValue replaces it only
 * while the lock check passes, otherwise throwing IllegalStateException. Both reject a null
 * property argument first.
 */
package properties;

import jp.i0_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public abstract class ObservableProperty implements ReadWriteProperty {
    public Object value;

    public ObservableProperty(Object initialValue) {
        this.value = initialValue;
    }

    @Override // properties.ReadOnlyProperty, properties.ReadWriteProperty
    public Object getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return this.value;
    }

    @Override // properties.ReadWriteProperty
    public void setValue(Object thisRef, KProperty property, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // setValue casts this to i0_2 and asks its b field's isLocked, so a subclass that is not
        // i0_2 fails here with ClassCastException on any write.
        i0_2 delegate = (i0_2) this;
        Intrinsics.checkNotNullParameter(property, "property");
        // Locked options reject every change.
        if (!delegate.b.isLocked()) {
            this.value = newValue;
            Intrinsics.checkNotNullParameter(property, "property");
            return;
        }
        throw new IllegalStateException("Cannot modify readonly DescriptorRendererOptions");
    }
}
