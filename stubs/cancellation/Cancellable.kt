// Stand-in for a cancellable operation (cancellation): only the members this app calls.
package cancellation

fun interface Cancellable {
    fun cancel()
}
