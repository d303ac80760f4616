// Stand-in for Glide's bitmap pool (x1): type only.
package x1

open class a_2
