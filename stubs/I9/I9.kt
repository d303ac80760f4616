// Stand-in for minified Kotlin-reflection descriptor types (I9): only the members this app uses.
package I9

/** A resolved class descriptor; y0() is its member scope, used to look up nested classes. */
open class e_2(private val memberScope: ra.q_2?) {
    fun y0(): ra.q_2? = memberScope
}

/** The owner (containing declaration) handed to the builder. */
open class k

/** A visibility value. */
open class o_2

/** A modality value. */
open class z_2

/** The declaration type the t_2 builder produces. */
interface u_2

/** Copy-builder for a function-like declaration: each setter returns the builder, build() gives the result. */
interface t_2 {
    fun A(additionalAnnotations: J9.h_2): t_2
    fun u(): t_2
    fun t(): t_2
    fun s(parameter: L9.v_2): t_2
    fun r(visibility: o_2): t_2
    fun q(type: ya.w_2): t_2
    fun p(): t_2
    fun o(owner: k): t_2
    fun n(): t_2
    fun l(): t_2
    fun k(name: ha.e_2): t_2
    fun j(): t_2
    fun i(callableKind: Int): t_2
    fun e(list: List<*>): t_2
    fun x(modality: z_2): t_2
    fun z(): t_2
    fun build(): u_2
}
