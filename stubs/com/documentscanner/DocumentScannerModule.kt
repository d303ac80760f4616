// Stand-in for the document scanner's React Native module (com.documentscanner): only the members this app calls.
package com.documentscanner

import com.facebook.react.bridge.Promise
import scan.ScanPage
import scan.ScanResult
import scanner.ScanResultHandler

object DocumentScannerModule {
    /** Resolves the handler's promise with the scanned pages' image URIs. */
    @JvmStatic
    fun b(handler: ScanResultHandler, result: Any?) {
        val scan = result as ScanResult
        handler.promise.resolve(scan.pages.map { (it as ScanPage).imageUri.toString() })
    }

    /** Rejects the promise with the scan failure. */
    @JvmStatic
    fun c(promise: Promise, error: Exception) {
        promise.reject("document_scanner_error", error.message, error)
    }
}
