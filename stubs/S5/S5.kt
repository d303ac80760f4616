// Stand-in for a minified location-update listener (S5): only the member this app calls.
package S5

import com.google.android.gms.location.LocationResult

interface g_2 {
    fun onLocationResult(result: LocationResult)
}
