// Stand-in for a minified Kotlin-reflection descriptor class (Aa): only what this app uses.
package Aa

/** The declaration the I9.t_2 copy-builder hands back from build(). */
open class c_2 : I9.u_2
