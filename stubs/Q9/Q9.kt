// Stand-in for a minified lookup-location enum (Q9): only the constant this app uses.
package Q9

enum class c_2 {
    FROM_JAVA_LOADER
}
