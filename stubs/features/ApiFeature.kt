// Stand-in for Play Services' Feature: a named, versioned API feature.
package features

class ApiFeature(val name: String, private val version: Long) {
    fun getVersion(): Long = version
}
