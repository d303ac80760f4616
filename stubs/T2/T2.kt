// Stand-in for minified media-source types (T2): the source, its holder and the int-mapping callback.
package T2

/** A "source"; only its type is used. */
open class i_2

/** Maps an object to an int. */
interface o_2 {
    fun h(obj: Any?): Int
}

/** The media source handed to h(); b holds the value its O() gives. */
class d_2(@JvmField val b: Holder) {
    class Holder(private val value: Any?) {
        fun O(): Any? = value
    }
}
