// Stand-in for a minified request type (M5): type only.
package M5

open class v_2
