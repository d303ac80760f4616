// Stand-in for Expo's fetch module (expo.modules.fetch): only the members this app calls.
package expo.modules.fetch

enum class ResponseState { STARTED, RESPONSE_RECEIVED, BODY_COMPLETED, ERROR_RECEIVED }

class NativeResponse {
  companion object {
    /** Whether the response reached a final state. */
    fun c(state: ResponseState?): Any? = state == ResponseState.BODY_COMPLETED || state == ResponseState.ERROR_RECEIVED
  }
}
