package com.evnelio.messenger.dev

import android.app.Application
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.Configuration
import android.os.Build
import android.util.Log
import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeApplicationEntryPoint.loadReactNative
import com.facebook.react.common.ReleaseLevel
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactHost.getDefaultReactHost
import expo.modules.ApplicationLifecycleDispatcher

class MainApplication : Application(), ReactApplication {

  /**
   * Built only on first access of reactHost, so the package list is read at that point rather than
   * at class creation.
   */
  override val reactHost: ReactHost by lazy {
    getDefaultReactHost(
      context = applicationContext,
      packageList =
        PackageList(this).packages.apply {
          // Packages that cannot be autolinked yet can be added manually here.
        },
    )
  }

  override fun onCreate() {
    super.onCreate()

    // Logs the tail of the Maps API key embedded in the installed manifest together
    // with the signing certificate SHA-1, and warns when the legacy key is still present.
    try {
      val ai = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
      val manifestKey: String? = ai.metaData?.getString("com.google.android.geo.API_KEY")
      // A key shorter than 4 characters logs "null" like a missing one; otherwise the last 4
      // characters are kept, e.g. "abcd1234" gives "1234".
      val manifestKeyTail = if (!manifestKey.isNullOrBlank() && manifestKey.length >= 4)
        manifestKey.substring(manifestKey.length - minOf(4, manifestKey.length))
      else "null"
      // Signing certificate SHA-1 of the installed APK.
      val sha1 = getSigningSha1()
      Log.i(
        "MAP_NATIVE_KEY_CHECK",
        "package=$packageName " +
        "manifestKeyTail=$manifestKeyTail " +
        "sha1=$sha1 " +
        "fullKeyPrefix=${manifestKey?.take(8) ?: "null"}"
      )
      // Only the tail is compared, so any key ending in these 4 characters triggers the warning.
      if (manifestKeyTail == "f0mw") {
        Log.w("MAP_NATIVE_KEY_CHECK", "STALE_APK: installed APK Manifest still uses legacy f0mw — rebuild with npx expo run:android --variant debug")
      }
    } catch (e: Exception) {
      Log.w("MAP_NATIVE_KEY_CHECK", "failed: ${e.message}")
    }

    // Falls back to STABLE when the name is not a known ReleaseLevel.
    DefaultNewArchitectureEntryPoint.releaseLevel = try {
      // "stable".uppercase() is "STABLE", which names ReleaseLevel.STABLE.
      ReleaseLevel.valueOf("stable".uppercase())
    } catch (e: IllegalArgumentException) {
      ReleaseLevel.STABLE
    }
    // releaseLevel must be set before React Native loads; the Expo lifecycle dispatch runs after
    // it.
    loadReactNative(this)
    ApplicationLifecycleDispatcher.onApplicationCreate(this)
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    ApplicationLifecycleDispatcher.onConfigurationChanged(this, newConfig)
  }

  /**
   * Returns the SHA-1 of the APK's signing certificate, formatted as
   * colon-separated hex pairs, "unknown" when no certificate is available,
   * or "error:" followed by the message when the lookup fails.
   *
   * The signingInfo API is used on API 28+ and the legacy Signature[]
   * path below that.
   */
  fun getSigningSha1(): String {
    // Failures come back as an "error:" string instead of an exception, so the caller's log line
    // still prints.
    return try {
      val sig: Signature = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val pi = packageManager.getPackageInfo(
          packageName,
          PackageManager.GET_SIGNING_CERTIFICATES,
        )
        // A null signingInfo yields "unknown" without hashing.
        val si = pi.signingInfo ?: return "unknown"
        if (si.hasMultipleSigners()) si.apkContentsSigners[0]
        else si.signingCertificateHistory[0]
      } else {
        // Below API 28: GET_SIGNATURES is deprecated but the only available path.
        @Suppress("DEPRECATION")
        val pi = packageManager.getPackageInfo(
          packageName,
          PackageManager.GET_SIGNATURES,
        )
        @Suppress("DEPRECATION")
        pi.signatures?.firstOrNull() ?: return "unknown"
      }
      val digest = java.security.MessageDigest.getInstance("SHA-1")
      digest.update(sig.toByteArray())
      val sha1Bytes = digest.digest()
      // Each byte becomes two uppercase hex digits, so a 20-byte SHA-1 gives 59 characters, e.g.
      // "0A:FF:...".
      sha1Bytes.joinToString(":") { "%02X".format(it) }
    } catch (e: Exception) {
      "error:${e.message}"
    }
  }
}
