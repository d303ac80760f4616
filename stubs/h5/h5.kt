// Stand-in for a minified error-rethrow hook interface (h5): only the member TaggedWrapper overrides.
package h5

interface Q_2 {
    fun b()
}
