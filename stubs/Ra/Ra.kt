// Stand-in for a minified coroutines symbol type (Ra): a named marker.
package Ra

class u_2(@JvmField val a: String) {
    override fun toString(): String = "<$a>"
}
