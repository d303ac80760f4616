package app.provider

import android.content.res.Resources

/** Gives access to one Resources instance. */
class ResourcesProvider(val resources: Resources)

fun Resources.getResourcesProvider(): ResourcesProvider = ResourcesProvider(this)
