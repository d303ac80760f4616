// Stand-in for Play Services' IMessengerCompat proxy (ipc): it wraps the remote binder.
package ipc

import android.os.IBinder
import android.os.IInterface

class MessengerCompatProxy(private val remote: IBinder) : IInterface {
    override fun asBinder(): IBinder = remote
}
