// Stand-in for a minified Glide resource-transcoder interface (H1): only the member TaggedWrapper overrides.
package H1

interface a_2 {
    fun transcode(t: w1.A_2?, options: u1.i_2): w1.A_2?
}
