package bindings

import android.view.LayoutInflater
import android.view.ViewGroup
import java.lang.reflect.Method
import java.lang.reflect.Modifier

/**
 * Finds the static `inflate` method of a generated binding class that takes a LayoutInflater and a
 * parent ViewGroup, preferring the (inflater, parent, attachToParent) form over (inflater, parent).
 */
fun findInflateMethod(bindingClass: Class<*>): Method {
    val candidates = bindingClass.methods.filter { method ->
        method.name == "inflate" && Modifier.isStatic(method.modifiers) &&
            method.parameterTypes.size >= 2 &&
            method.parameterTypes[0] == LayoutInflater::class.java &&
            method.parameterTypes[1] == ViewGroup::class.java &&
            (method.parameterTypes.size == 2 ||
                (method.parameterTypes.size == 3 && method.parameterTypes[2] == Boolean::class.javaPrimitiveType))
    }
    return candidates.firstOrNull { it.parameterTypes.size == 3 }
        ?: candidates.firstOrNull()
        ?: throw NoSuchMethodException("${bindingClass.name}.inflate(LayoutInflater, ViewGroup[, boolean])")
}
