package go

import kotlin.jvm.internal.DefaultConstructorMarker

class a_2(marker: DefaultConstructorMarker?) {

    /**
     * The name of Cloneable's clone member, as CloneableClassScope defines it, made on each access
     * instead of stored here (the scope keeps its own value private).
     */
    val CLONE_NAME: kotlin.reflect.jvm.internal.impl.name.Name
        get() = kotlin.reflect.jvm.internal.impl.name.Name.identifier("clone")
}
