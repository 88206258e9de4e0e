/*
 * No-argument lambda that builds, on each call, an io.j_2 annotation list holding one deprecation
 * annotation made from owner.a.builtIns with a fixed message.
 */
package go

import io.createDeprecatedAnnotation
import kotlin.jvm.internal.Lambda

internal class b0_2(private val owner: c0_2) : Lambda<io.l_2>(0), () -> io.l_2 {

    override fun invoke(): io.l_2 {
        return io.j_2.create(
                listOf(
                        createDeprecatedAnnotation(
                                owner.a.builtIns,
                                "This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version"
                        )
                )
        )
    }

}
