// Stand-in for a minified marker interface (h6) that TaggedWrapper implements; it declares no members.
package h6

interface b_2
