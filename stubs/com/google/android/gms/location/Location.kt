// Stand-in for Play Services location types (com.google.android.gms.location): only the members this app calls.
package com.google.android.gms.location

import android.location.Location
import android.os.Parcel
import android.os.Parcelable

/** Location request parameters; the app sets none, so the request writes nothing. */
class LocationRequest : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}

/** A location update result. */
class LocationResult(val locations: List<Location>)
