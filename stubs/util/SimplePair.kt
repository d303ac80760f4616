// Stand-in for androidx.core.util.Pair: a pair of two values.
package util

class SimplePair<F, S>(val first: F, val second: S)
