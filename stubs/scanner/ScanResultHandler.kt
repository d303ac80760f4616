// Stand-in for the document scanner's result handler (scanner): only the members this app calls.
package scanner

import com.facebook.react.bridge.Promise

/** Handles one scan: the JS promise that the scan's result settles. */
class ScanResultHandler(val promise: Promise)
