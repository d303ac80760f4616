// Stand-in for a minified Kotlin-reflection parameter descriptor (L9): type only.
package L9

/** A parameter/receiver descriptor handed to the builder. */
open class v_2
