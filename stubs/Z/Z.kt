// Stand-in for minified state types (Z): one hierarchy rooted at V_2, whose a orders counted states.
package Z

/** The base state; a is its ordering value. */
abstract class V_2(@JvmField val a: Int)

/** The initial/idle state singleton. */
class W_2 private constructor() : V_2(0) {
    companion object {
        @JvmField
        val b = W_2()
    }
}

/** A state that is always replaced by a new state. */
class N(a: Int) : V_2(a)

/** A counted state: only a new state with a higher a replaces it. */
class c_2(a: Int) : V_2(a)

/** A finished state, kept unchanged. */
class L_2(a: Int) : V_2(a)
