// Stand-in for a minified Java package fragment (V9): y.d is its Java class scope.
package V9

class r_2(@JvmField val y: PackageScope)

class PackageScope(@JvmField val d: ClassScope)

/** The classes of one package, by simple name. */
class ClassScope(private val classes: Map<ha.e_2, I9.e_2>) {
    fun v(name: ha.e_2, javaClass: O9.n_2): I9.e_2? = classes[name]
}
