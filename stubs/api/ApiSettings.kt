// Stand-in for Play Services' GoogleApi.Settings: the settings an API client is built with.
package api

class ApiSettings {
    companion object {
        @JvmField
        val DEFAULT = ApiSettings()
    }
}
