// Stand-in for a deferred action (deferred): only the members this app calls.
package deferred

fun interface DeferredAction {
    fun perform()
}
