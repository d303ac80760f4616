// Stand-in for Kotlin-metadata protobuf types (ca): type entries, their builder and the type table.
package ca

/** A type entry: r holds flags, t marks it nullable, className names its class (null when missing). */
class T_2(@JvmField val r: Int, @JvmField val t: Boolean, @JvmField val className: String?) {
    /** A complete entry names its class. */
    fun a(): Boolean = className != null

    companion object {
        /** A builder starting from the given entry. */
        @JvmStatic
        fun q(type: T_2): S_2 = S_2(type.r, type.t, type.className)
    }
}

/** Builder for a T_2. */
class S_2(@JvmField var r: Int, @JvmField var t: Boolean, @JvmField var className: String?) {
    fun g(): T_2 = T_2(r, t, className)
}

/** A type table: q lists the types; bit 0 of p marks the entries from index r on as nullable. */
class Z_2(@JvmField val q: List<T_2>, @JvmField val p: Int, @JvmField val r: Int)
