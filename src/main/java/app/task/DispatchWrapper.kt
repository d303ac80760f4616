/*
 * One class implements many single-method callback interfaces at once; each instance holds a type
 * code and a target object, which every override casts to the class it expects. The overrides b,
 * onActivityResult, z and onComplete branch on type, because one interface serves several uses.
 * The other overrides ignore type and always cast target the same way. Each cast is unchecked, so
 * the pair must agree: a mismatch shows up as ClassCastException only when that override runs. The
 * instance holds no state beyond type and target, and its calls need no particular order.
 */
package app.task

import activityresult.ActivityResultData
import activityresult.ResultCallback

import animated.AnimatedImageDecoder

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.ContentInfo
import android.view.inputmethod.InputConnection

import androidx.appcompat.widget.g1_2
import androidx.core.view.X_2

import backend.TransportBackend

import buffers.PooledBuffer

import cache.CacheKey

import com.canhub.cropper.CropImageActivity
import com.documentscanner.DocumentScannerModule
import com.facebook.animated.gif.GifImage
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.UIManager
import com.facebook.react.bridge.UIManagerProvider
import com.facebook.react.defaults.DefaultReactNativeHost
import com.facebook.react.modules.core.PermissionListener
import com.facebook.react.uimanager.NativeViewHierarchyManager
import com.facebook.react.uimanager.UIBlock
import com.facebook.react.uimanager.UIManagerHelper
import com.google.firebase.messaging.C_2
import com.google.firebase.messaging.E_2
import com.kakao.sdk.auth.TalkAuthCodeActivity
import com.kakao.sdk.common.model.AuthError
import com.kakao.sdk.common.model.AuthErrorCause
import com.kakao.sdk.common.model.AuthErrorResponse
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.naver.maps.map.overlay.Overlay
import com.naver.maps.map.overlay.d_2
import com.swmansion.rnscreens.CustomSearchView
import com.swmansion.rnscreens.ScreensShadowNode
import com.swmansion.rnscreens.SearchBarView

import conditions.ConditionInput

import contentbuilder.ContentBuilder31

import decoding.ImageDecoder

import encoding.EncodingException

import enums.StringMapper

import expo.modules.adapters.react.permissions.PermissionsService

import functions.RequestFunction

import holder.Holder

import images.DecodedImage
import images.EncodedImage
import images.ImageQuality

import inputcontent.ContentInfoSource

import json.JsonWriterContext

import logs.Logging

import mapevents.OverlayClickEvent

import mapoverlays.ArrowheadPathOverlayView
import mapoverlays.CircleOverlayView
import mapoverlays.ClickableOverlay
import mapoverlays.GroundOverlayView
import mapoverlays.MarkerOverlayView
import mapoverlays.MultipartPathOverlayView
import mapoverlays.PathOverlayView
import mapoverlays.PolygonOverlayView

import options.DecodeOptions

import payload.ResponsePayload

import picker.ImagePicker

import pickercallback.PickerCallback

import predicates.KeyPredicate

import references.ResourceReference

import request.HttpRequest

import response.HttpResponse

import scanner.ScanResultHandler

import suppliers.FactorySupplier

import tasks.CompleteListener
import tasks.FailureListener
import tasks.PendingTask
import tasks.SuccessListener

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.ScheduledFuture
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

// Shared callback implementation; [type] selects which behaviour a call runs for [target].
class DispatchWrapper(
    @JvmField val type: Int,
    @JvmField val target: Any?
) :
    ConditionCheck, RequestFunction, ResultCallback, ImageDecoder, PermissionListener, SuccessListener,
    FailureListener, KeyPredicate, d_2, UIManagerProvider, CompleteListener, g1_2, UIBlock {

    /**
     * The gif check comes before the buffer reference is cloned, so that failure leaves nothing
     * to close; only the decoder setup above has run by then.
     */
    override fun decode(
        encodedImage: EncodedImage,
        length: Int,
        qualityInfo: ImageQuality,
        options: DecodeOptions
    ): DecodedImage {
        // The animated decoder is created on the factory only while factory.e is null, so this
        // setup runs once and later decodes reuse it.
        val factory = target as AnimatedFactoryV2Impl
        if (factory.e == null) {
            val supplier = FactorySupplier(factory)
            factory.e = AnimatedImageDecoder(supplier, factory.a, factory.k)
        }
        if (AnimatedImageDecoder.gifDecoder == null) {
            throw UnsupportedOperationException("To encode animated gif please add the dependency to the animated-gif module")
        }
        // The finally block closes only this clone, both on success and when GifImage or
        // createImage throws.
        val closeableReference = ResourceReference.cloneOf(encodedImage.bufferRef)
        try {
            val buffer = closeableReference.get() as PooledBuffer
            // A buffer that exposes a ByteBuffer is decoded from it directly; otherwise decoding
            // uses the raw native pointer together with buffer.size().
            val image = if (buffer.byteBuffer() != null) GifImage.a(buffer.byteBuffer(), options) else GifImage.b(
                buffer.nativePointer(),
                buffer.size(),
                options
            )
            return AnimatedImageDecoder.createImage(encodedImage.source, options, image)
        } finally {
            closeableReference.close()
        }
    }

    /**
     * Gives a three-way answer: 1 when the condition holds for target, 0 when it does not, and -1
     * when test throws ConditionException. Any other exception propagates to the caller.
     */
    override fun evaluate(value: Any?): Int {
        val input = target as ConditionInput
        val condition = value as Condition
        return try {
            if (condition.test(input)) 1 else 0
        } catch (e: ConditionException) {
            -1
        }
    }

    /**
     * True only when the cache key matches the Uri held as target; the cast order means a
     * non-CacheKey argument fails after the Uri cast succeeds.
     */
    override fun apply(source: Any?): Boolean {
        val uri = target as Uri
        val key = source as CacheKey
        return key.matches(uri)
    }

    /**
     * Only type 26 goes to CustomSearchView; every other type, including ones never meant for this
     * interface, is treated as a SearchBarView.
     */
    override fun b(): Boolean {
        return when (type) {
            26 -> CustomSearchView.m(target as CustomSearchView)
            else -> SearchBarView.d(target as SearchBarView)
        }
    }

    @Throws(IOException::class)
    override fun sendRequest(request: HttpRequest): HttpResponse {
        // Sends the request body as gzip-compressed JSON in a POST request. The HTTP outcome
        // becomes an HttpResponse of status, redirect URL and next-request delay, instead of being
        // thrown.
        val backend = target as TransportBackend
        val url = request.url
        val tag = Logging.getTag("CctTransportBackend")
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val connection = url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30000 ms (30 s), while the read timeout comes from the
        // backend, so only reads can be tuned per backend.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeout
        connection.doOutput = true
        // Redirects are not followed automatically, so that 301, 302 and 307 reach the caller and
        // their Location header can be returned further down.
        connection.setInstanceFollowRedirects(false)
        connection.setRequestMethod("POST")
        connection.setRequestProperty(
            "User-Agent", java.lang.String.format(
                "datatransport/%s android/",
                "3.1.9"
            )
        )
        // The body is always gzipped; Accept-Encoding only asks for gzip, so the response header
        // is checked again before decompressing.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.apiKey
        // The API key header is sent only when the request carries a key; a null key sends the
        // request without it.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        // Only failures while opening and writing the request body are turned into responses.
        try {
            // The inner use closes the GZIP stream first, which writes its trailer before the
            // connection's stream is closed.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { gzipStream ->
                    val config = backend.dataEncoder.value
                    val message = request.body
                    val encoder =
                        JsonWriterContext(
                            BufferedWriter(
                                OutputStreamWriter(
                                    gzipStream
                                )
                            ), config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues
                        )
                    // The writer must be flushed before the GZIP stream closes, because the
                    // BufferedWriter itself is never closed and unflushed JSON would not reach the
                    // body.
                    encoder.add(message)
                    encoder.finish()
                    encoder.writer.flush()
                }
            }
        } catch (e: ConnectException) {
            Logging.logError(
                e,
                "CctTransportBackend",
                "Couldn't open connection, returning with 500"
            )
            return HttpResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            Logging.logError(
                e,
                "CctTransportBackend",
                "Couldn't open connection, returning with 500"
            )
            return HttpResponse(500, null, 0L)
        } catch (e: EncodingException) {
            // Encoding failures and any other I/O error while writing the body map to 400, with no
            // Location and no delay.
            Logging.logError(e, "CctTransportBackend", "Couldn't encode request, returning with 400")
            return HttpResponse(400, null, 0L)
        } catch (e: IOException) {
            Logging.logError(e, "CctTransportBackend", "Couldn't encode request, returning with 400")
            return HttpResponse(400, null, 0L)
        }
        // Reading the status is outside the try, so an IOException thrown here reaches the caller,
        // as declared by @Throws.
        val responseCode = connection.responseCode
        val tag2 = Logging.getTag("CctTransportBackend")
        if (Log.isLoggable(tag2, Log.INFO)) {
            Log.i(tag2, String.format("Status Code: %d", responseCode))
        }
        Logging.logValue(
            connection.getHeaderField("Content-Type"),
            "CctTransportBackend",
            "Content-Type: %s"
        )
        Logging.logValue(
            connection.getHeaderField("Content-Encoding"),
            "CctTransportBackend",
            "Content-Encoding: %s"
        )
        // Each status other than the three redirect codes is handled inside this block. For
        // example, a 404 returns HttpResponse(404, null, 0) without reading the body, and only a
        // 200 gets its body parsed.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return HttpResponse(responseCode, null, 0L)
            }
            connection.inputStream.use { responseStream ->
                val inputStream =
                    if ("gzip" == connection.getHeaderField("Content-Encoding")) GZIPInputStream(
                        responseStream
                    ) else responseStream
                inputStream.use { stream ->
                    val reader =
                        BufferedReader(InputStreamReader(stream))
                    // The parsed nextRequestMillis goes into the response's third field; every
                    // other path puts 0 there.
                    val cctNextRequestMillis =
                        ResponsePayload.parse(reader).nextRequestMillis
                    return HttpResponse(responseCode, null, cctNextRequestMillis)
                }
            }
        }
        // This line is reached only for 301, 302 and 307. For example, a 302 gives
        // HttpResponse(302, URL from Location, 0).
        return HttpResponse(
            responseCode,
            URL(connection.getHeaderField("Location")),
            0L
        )
    }

    override fun createUIManager(register: ReactApplicationContext): UIManager? {
        return DefaultReactNativeHost.b(target as DefaultReactNativeHost, register)
    }

    override fun commitContent(inputContent: Holder, flags: Int, opts: Bundle?): Boolean {
        val editText = target as androidx.appcompat.widget.y_2
        val sdk = Build.VERSION.SDK_INT
        var extras: Bundle? = opts
        // From API 25 on, and only when the grant-read flag is set, read permission is requested
        // before anything else. If the request fails, the method logs and returns false, and no
        // content is committed.
        if (sdk >= Build.VERSION_CODES.N_MR1 && (flags and InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                (inputContent.value as ContentInfoSource).requestPermission()
            } catch (e: Exception) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed",
                    e
                )
                return false
            }
            val value = (inputContent.value as ContentInfoSource).getInfo() as Parcelable
            // The content info goes into a copy of opts, or into a new Bundle when opts is null,
            // so the caller's bundle is never changed.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", value)
        }
        val contentInfo = inputContent.value as ContentInfoSource
        // The clip has exactly one item, the content URI, labelled with the content's description.
        val primaryClip = ClipData(
            contentInfo.description,
            ClipData.Item(contentInfo.contentUri)
        )
        val builder: androidx.core.view.c_2
        if (sdk >= Build.VERSION_CODES.S) {
            // Both branches pass the same source, so the API level does not change how the
            // content is labelled.
            builder = ContentBuilder31(primaryClip, ContentInfo.SOURCE_INPUT_METHOD)
        } else {
            val compatBuilder = androidx.core.view.d_2()
            builder = compatBuilder
            compatBuilder.p = primaryClip
            compatBuilder.q = ContentInfo.SOURCE_INPUT_METHOD
        }
        // The link URI and the extras are set through the shared builder type, so both the API 31
        // builder and the compat builder receive them.
        builder.f(contentInfo.getLinkUri())
        builder.setExtras(extras)
        // The method reports success exactly when X_2.l returns null for the built content.
        return X_2.l(editText, builder.build()) == null
    }

    override fun execute(nativeViewHierarchyManager: NativeViewHierarchyManager) {
        ScreensShadowNode.a(target as ScreensShadowNode, nativeViewHierarchyManager)
    }

    override fun onActivityResult(activityResult: Any?) {
        // Type 2 handles a result returned to TalkAuthCodeActivity; every other type handles an
        // image picker result.
        when (type) {
            2 -> {
                val activity = target as TalkAuthCodeActivity
                val result = activityResult as ActivityResultData
                val bundle = Bundle()
                val data = result.data
                // A missing data intent and RESULT_CANCELED both fall through to the Cancelled
                // error at the bottom.
                if (data != null) {
                    val resultCode = result.resultCode
                    if (resultCode != Activity.RESULT_CANCELED) {
                        // Any result code other than OK or CANCELED throws
                        // IllegalArgumentException instead of reporting an error through the
                        // activity.
                        if (resultCode != Activity.RESULT_OK) throw IllegalArgumentException()
                        val extras = data.extras
                        // An OK result with no extras is reported as an Unknown client error, with
                        // the message "No result from KakaoTalk.".
                        if (extras == null) {
                            activity.g(ClientError(ClientErrorCause.Unknown, "No result from KakaoTalk."))
                            return
                        }
                        val error = extras.getString(activity.q)
                        val description = extras.getString(activity.r)
                        // "access_denied" is checked before the general error branch, so it is
                        // reported as a cancellation and not as an AuthError.
                        if ("access_denied" == error) {
                            activity.g(ClientError(ClientErrorCause.Cancelled))
                            return
                        }
                        if (error != null) {
                            // Error strings that StringMapper cannot map become
                            // AuthErrorCause.Unknown. The status is always 302, and a missing
                            // description is replaced with "no error description".
                            val cause = StringMapper.fromString(error, AuthErrorCause::class.java)
                            activity.g(
                                AuthError(
                                    302, cause ?: AuthErrorCause.Unknown,
                                    AuthErrorResponse(error, description ?: "no error description")
                                )
                            )
                            return
                        }
                        // On success the redirect URL is sent under "key.url" with RESULT_OK, and
                        // the activity finishes with no transition animation.
                        bundle.putParcelable("key.url", Uri.parse(extras.getString("com.kakao.sdk.talk.redirectUrl")))
                        activity.resultReceiver.send(Activity.RESULT_OK, bundle)
                        activity.finish()
                        activity.overridePendingTransition(0, 0)
                        return
                    }
                }
                activity.g(ClientError(ClientErrorCause.Cancelled))
            }
            else -> {
                val imagePicker = target as ImagePicker
                val result = activityResult as ActivityResultData
                val callback = imagePicker.listener as PickerCallback
                if (result.resultCode == Activity.RESULT_OK) {
                    // The URI in the returned intent takes precedence; imagePicker.outputUri is
                    // used only when the intent or its data is null.
                    val uri = result.data?.data ?: imagePicker.outputUri
                    (callback.activity as CropImageActivity).onPickImageResult(uri)
                } else {
                    (callback.activity as CropImageActivity).setResultCancel()
                }
            }
        }
    }

    override fun z(eventWrapper: Overlay): Boolean {
        // Every view-backed branch emits an OverlayClickEvent with the view's id and the same
        // third argument, 2, and returns true. When no event dispatcher is found for the id, the
        // event is dropped, but the method still returns true.
        return when (this.type) {
            12 -> {
                val view = target as ArrowheadPathOverlayView
                val context = view.reactContext
                val id = view.id
                val surfaceId = UIManagerHelper.getSurfaceId(context)
                val eventEmitter = UIManagerHelper.getEventDispatcherForReactTag(context, id)
                eventEmitter?.dispatchEvent(OverlayClickEvent(surfaceId, id, 2))
                true
            }
            15 -> {
                val view = target as CircleOverlayView
                val context = view.reactContext
                val id = view.id
                val surfaceId = UIManagerHelper.getSurfaceId(context)
                val eventEmitter = UIManagerHelper.getEventDispatcherForReactTag(context, id)
                eventEmitter?.dispatchEvent(OverlayClickEvent(surfaceId, id, 2))
                true
            }
            16 -> {
                val view = target as GroundOverlayView
                val context = view.reactContext
                val id = view.id
                val surfaceId = UIManagerHelper.getSurfaceId(context)
                val eventEmitter = UIManagerHelper.getEventDispatcherForReactTag(context, id)
                eventEmitter?.dispatchEvent(OverlayClickEvent(surfaceId, id, 2))
                true
            }
            17 -> {
                val view = target as MarkerOverlayView
                val context = view.reactContext
                val id = view.id
                val surfaceId = UIManagerHelper.getSurfaceId(context)
                val eventEmitter = UIManagerHelper.getEventDispatcherForReactTag(context, id)
                eventEmitter?.dispatchEvent(OverlayClickEvent(surfaceId, id, 2))
                true
            }
            18 -> {
                // Type 18 is the only branch that can return false: that happens when the overlay
                // has no onClick callback. When a callback is set, it runs and the method returns
                // true.
                val callback = (target as ClickableOverlay).onClick
                if (callback == null) false else {
                    callback.invoke()
                    true
                }
            }
            19 -> {
                val view = target as MultipartPathOverlayView
                val context = view.reactContext
                val id = view.id
                val surfaceId = UIManagerHelper.getSurfaceId(context)
                val eventEmitter = UIManagerHelper.getEventDispatcherForReactTag(context, id)
                eventEmitter?.dispatchEvent(OverlayClickEvent(surfaceId, id, 2))
                true
            }
            20 -> {
                val view = target as PathOverlayView
                val context = view.reactContext
                val id = view.id
                val surfaceId = UIManagerHelper.getSurfaceId(context)
                val eventEmitter = UIManagerHelper.getEventDispatcherForReactTag(context, id)
                eventEmitter?.dispatchEvent(OverlayClickEvent(surfaceId, id, 2))
                true
            }
            else -> {
                val view = target as PolygonOverlayView
                val context = view.reactContext
                val id = view.id
                val surfaceId = UIManagerHelper.getSurfaceId(context)
                val eventEmitter = UIManagerHelper.getEventDispatcherForReactTag(context, id)
                eventEmitter?.dispatchEvent(OverlayClickEvent(surfaceId, id, 2))
                true
            }
        }
    }

    override fun onComplete(state: PendingTask) {
        // The PendingTask argument is ignored in every branch; only type decides what happens when
        // the task completes.
        when (type) {
            23 -> {
                // For type 23, target may be null, because the cast is to a nullable Intent.
                C_2.b(target as Intent?)
            }
            24 -> {
                (target as E_2).b.setResult(null)
            }
            else -> {
                (target as ScheduledFuture<*>).cancel(false)
            }
        }
    }

    /**
     * Every failure goes to the same handler with the Promise held as target, whatever type the
     * wrapper has.
     */
    override fun onFailure(error: Exception) {
        DocumentScannerModule.c(target as Promise, error)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean {
        return PermissionsService.d(target as PermissionsService, requestCode, permissions, grantResults)
    }

    /**
     * Every success goes to the same handler with the ScanResultHandler held as target, whatever
     * type the wrapper has; the model is passed on without being cast.
     */
    override fun onSuccess(model: Any?) {
        DocumentScannerModule.b(target as ScanResultHandler, model)
    }
}
