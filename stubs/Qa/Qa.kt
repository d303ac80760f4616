// Stand-in for minified coroutines flow symbols (Qa): the NULL marker a state-flow stores instead of null.
package Qa

object c_2 {
    @JvmField
    val b = Ra.u_2("NULL")
}
