// Stand-in for a minified class (c2) built with a flag; only its constructor is used.
package c2

class j_2(@JvmField val a: Boolean)
