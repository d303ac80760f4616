// Stand-in for a releasable resource holder (resource): only the members this app calls.
package resource

fun interface Releasable {
    fun release()
}
