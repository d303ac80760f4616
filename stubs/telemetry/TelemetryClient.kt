// Stand-in for Play Services' telemetry logging client (telemetry): only the members this app calls.
package telemetry

import android.content.Context
import api.ApiSettings
import common.TelemetryOptions

/** Names the client API a telemetry client is built for. */
class TelemetryApi(val name: String)

class TelemetryClient(
    val context: Context,
    val api: TelemetryApi,
    val options: TelemetryOptions,
    val settings: ApiSettings,
) {
    companion object {
        @JvmField
        val API = TelemetryApi("ClientTelemetry.API")
    }
}
