/*
 * Predicate that returns true only when a descriptor's kind is DECLARATION and owner.b.isMutable
 * accepts its containing declaration.
 */
package go

import kotlin.jvm.internal.Lambda

internal class a0_2(private val owner: c0_2) : Lambda<Boolean>(1), (ho.d_2) -> Boolean {

    override fun invoke(descriptor: ho.d_2): Boolean {
        val kind = descriptor.kind

        return if (kind === ho.c_2.DECLARATION)
            owner.b.isMutable(descriptor.containingDeclaration as ho.g_2)
        else
            false
    }

}
