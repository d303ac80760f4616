// Stand-in for a minified reflective Java-class model (O9): only the members this app uses.
package O9

import ha.FqName

/** Reflective model of a Java class: a is the Class, c() its fully-qualified name, e() its simple name. */
class n_2(@JvmField val a: Class<*>) {
    /** Null for local and anonymous classes, which have no canonical name. */
    fun c(): FqName? = a.canonicalName?.let { FqName(it) }

    fun e(): ha.e_2 = ha.e_2(a.simpleName)
}
