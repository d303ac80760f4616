package app.deserialization

import java.lang.reflect.Method

/** Loads functions described by metadata. */
object FunctionDeserializer {
    /** The function [name] declared by [owner], or null when it declares none. */
    fun loadFunction(owner: Class<*>, name: String): Method? =
        owner.declaredMethods.firstOrNull { it.name == name }
}
