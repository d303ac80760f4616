// Stand-in for minified Kotlin-reflection name types (ha): a simple name and a fully-qualified name.
package ha

/** A simple name. */
data class e_2(val name: String)

/** A fully-qualified name; b() is its parent (the containing package or class). */
data class FqName(val name: String) {
    fun b(): FqName = FqName(name.substringBeforeLast('.', ""))
}
