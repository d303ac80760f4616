package expo.modules

import com.facebook.react.ReactPackage
import expo.modules.core.interfaces.Package

/** Expo's React package; it stands for every Expo package of the app. */
class ExpoModulesPackage : ReactPackage {
  companion object {
    private val packages = lazy(ListInitializer(0))

    /** The app's Expo packages, read once. */
    @Suppress("UNCHECKED_CAST")
    val packageList: List<Package>
      get() = packages.value as List<Package>

    /**
     * Reads the autolinked list from the generated expo.modules.ExpoModulesPackageList; an app
     * without one has no Expo packages.
     */
    @JvmStatic
    fun loadPackageList(): Any? {
      return try {
        Class.forName("expo.modules.ExpoModulesPackageList").getMethod("getPackageList").invoke(null) as List<*>
      } catch (e: ClassNotFoundException) {
        emptyList<Package>()
      }
    }
  }
}
