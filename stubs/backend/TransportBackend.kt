// Stand-in for the data-transport HTTP backend (backend): only the members this app calls.
package backend

import json.JsonEncoderConfig

/** The CCT transport backend's settings: the read timeout (ms) and the lazily built JSON encoder config. */
class TransportBackend(val readTimeout: Int, val dataEncoder: Lazy<JsonEncoderConfig>)
