// Stand-in for Glide's options type (u1): type only.
package u1

open class i_2
