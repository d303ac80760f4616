// Stand-in for a minified Kotlin-reflection member scope (ra): classifiers looked up by name.
package ra

open class q_2(private val classifiers: Map<ha.e_2, Any>) {
    open fun e(name: ha.e_2, location: Q9.c_2): Any? = classifiers[name]
}
