// Stand-in for a minified package-fragment provider (U9): the fragments known for each package name.
package U9

import ha.FqName

class d_2(private val fragments: Map<FqName, List<Any?>>) {
    /** The fragments of the given package, empty when none is known. */
    fun c(packageName: FqName): List<Any?> = fragments[packageName].orEmpty()
}
