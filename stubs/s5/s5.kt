// Stand-in for a minified listener-notifier interface (s5): only the member TaggedWrapper overrides.
package s5

interface j_2 {
    fun m(listener: S5.g_2)
}
