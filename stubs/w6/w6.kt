// Stand-in for a minified network fetcher type (w6): type only.
package w6

open class f_2
