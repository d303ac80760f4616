package app.resource

import android.content.res.Resources
import app.provider.ResourcesProvider

/** Loads resources from [provider]; usable once [initialize] has run. */
class ResourceLoader(val provider: ResourcesProvider) {
    private var resources: Resources? = null

    fun initialize() {
        if (resources == null) resources = provider.resources
    }

    fun getString(id: Int): String =
        checkNotNull(resources) { "ResourceLoader is not initialized" }.getString(id)
}
