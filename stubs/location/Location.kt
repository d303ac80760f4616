// Stand-in for Play Services' fused location client and its binder service (location): only the members this app calls.
package location

import android.app.PendingIntent
import android.content.Context
import android.location.LocationListener
import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.location.LocationRequest
import features.ApiFeature
import java.util.WeakHashMap
import tasks.CompletionSource

/** The location client: the features the service offers, the bound service and the listeners it updates. */
class LocationClient(
    private val features: Array<ApiFeature>?,
    private val service: LocationManagerService,
) {
    val listeners: MutableSet<LocationListener> = LinkedHashSet()

    fun j(): Array<ApiFeature>? = features

    fun q(): Any? = service

    fun removeUpdates(listener: LocationListener) {
        listeners.remove(listener)
    }
}

object LocationClients {
    private val clients = WeakHashMap<Context, LocationClient>()

    /** One client per context. */
    @JvmStatic
    fun get(context: Context): LocationClient =
        synchronized(clients) { clients.getOrPut(context) { LocationClient(null, LocationManagerService()) } }
}

/** The location service stand-in: it records the one-way transactions it gets. */
class LocationManagerService {
    val transactions: MutableList<Pair<Int, Parcel>> = ArrayList()

    fun obtainData(): Parcel = Parcel.obtain()

    fun transactOneWay(data: Parcel, code: Int) {
        synchronized(transactions) { transactions.add(code to data) }
    }
}

object ParcelWriter {
    /** A presence marker (0 for null, 1 otherwise), then the parcelable's own fields. */
    @JvmStatic
    fun writeParcelable(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }
}

/** The receiver of location updates; type 3 is a PendingIntent. */
class LocationReceiverData(
    val type: Int,
    val listener: IBinder?,
    val callback: IBinder?,
    val pendingIntent: PendingIntent,
    val tag: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeStrongBinder(listener)
        dest.writeStrongBinder(callback)
        PendingIntent.writePendingIntentOrNullToParcel(pendingIntent, dest)
        dest.writeString(tag)
    }
}

/** A LocationRequest with the client's flags and an expiry time. */
class LocationRequestInternal(
    val request: LocationRequest,
    val options: Any?,
    val flag1: Boolean,
    val flag2: Boolean,
    val flag3: Boolean,
    val flag4: Boolean,
    val expireAt: Long,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelWriter.writeParcelable(dest, request)
        dest.writeBooleanArray(booleanArrayOf(flag1, flag2, flag3, flag4))
        dest.writeLong(expireAt)
    }
}

/** A location update registration; operation 1 adds it. */
class LocationUpdateData(
    val operation: Int,
    val request: LocationRequestInternal,
    val listener: IBinder?,
    val callback: IBinder?,
    val pendingIntent: PendingIntent,
    val resultCallback: IBinder?,
    val tag: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(operation)
        ParcelWriter.writeParcelable(dest, request)
        dest.writeStrongBinder(listener)
        dest.writeStrongBinder(callback)
        PendingIntent.writePendingIntentOrNullToParcel(pendingIntent, dest)
        dest.writeStrongBinder(resultCallback)
        dest.writeString(tag)
    }
}

/** The binder the service calls back with the result; it holds the task to complete. */
class ResultCallbackBinder(val listener: Any?, val completion: CompletionSource) : Binder()

/** The binder the service calls back with the status; it holds the task to complete. */
class StatusCallbackBinder(val listener: Any?, val completion: CompletionSource) : Binder()
