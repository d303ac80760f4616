// Stand-in for a minified Kotlin-reflection annotations type (J9): type only.
package J9

/** An annotations collection. */
open class h_2
