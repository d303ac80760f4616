// Stand-in for Play Services' RemoteCall: a call body that receives the client and the completion source.
package remote

interface RemoteTask {
    fun accept(object1: Any?, object2: Any?)
}
