// Stand-in for a minified Kotlin-reflection type value (ya): type only.
package ya

open class w_2
