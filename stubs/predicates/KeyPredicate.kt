// Stand-in for a cache-key predicate (predicates): only the members this app calls.
package predicates

interface KeyPredicate {
    fun apply(source: Any?): Boolean
}
