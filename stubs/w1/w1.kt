// Stand-in for Glide's resource holder (w1): get() returns the held object.
package w1

interface A_2 {
    fun get(): Any?
}
