// Stand-in for the Kakao SDK's KakaoTalk authorization-code activity (com.kakao.sdk.auth): only the members this app calls.
package com.kakao.sdk.auth

import android.app.Activity
import android.os.Bundle
import android.os.ResultReceiver

class TalkAuthCodeActivity : Activity() {
    /** Result-extras keys of the KakaoTalk error code and its description. */
    @JvmField
    var q: String? = "com.kakao.sdk.talk.error.type"

    @JvmField
    var r: String? = "com.kakao.sdk.talk.error.description"

    lateinit var resultReceiver: ResultReceiver

    /** Sends the error to the result receiver with code 0 and finishes. */
    fun g(error: Throwable) {
        val bundle = Bundle()
        bundle.putSerializable("key.exception", error)
        resultReceiver.send(0, bundle)
        finish()
    }
}
