/*
 * TaggedHolder is a single class that plays many unrelated roles, chosen by the integer kind that
 * each constructor fixes; first and second hold that role's two pieces of state, and most methods
 * simply cast them to the types their role expects. For example, the SharedPreferences constructor
 * (kind 9) stores the preferences and one editor, which the get, put, remove, apply and commit
 * methods share. The lock factory (kind 14) stores a channel and a lock for releaseLock. The
 * no-argument constructor (kind 25) stores the record map and the changed-holder map used by the
 * layout-step methods. Only equals, hashCode, toString, onResponse and onFailure branch on kind,
 * so calling any other method on a holder built for a different role fails with
 * ClassCastException.
 */
package app.holder

import android.app.PendingIntent
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.media.MediaCodec
import android.net.Uri
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.text.Spannable
import android.text.Spanned
import android.text.SpannableString
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.work.impl.WorkDatabase_Impl

import animated.AnimatedDrawableResource
import animated.DecodeSizeListener

import animation.ItemHolderInfo

import api.ApiSettings

import auth.AuthClient

import codec.AsyncCodecAdapter
import codec.BufferEnqueuer
import codec.CodecAdapterFactory
import codec.CodecCallback
import codec.CodecConfiguration
import codec.HandlerThreadSupplier

import collection.ContainerHelpers
import collection.LongSparseMap
import collection.SimpleMap

import com.bumptech.glide.load.resource.bitmap.n_2
import com.bumptech.glide.load.resource.bitmap.w_2
import com.google.android.gms.location.LocationRequest
import com.kakao.sdk.auth.model.AccessTokenResponse
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.common.util.PersistentKVStore

import common.Checks
import common.TelemetryOptions

import db.CursorQueries
import db.QueryFactory

import decoding.DecodeOptions

import dispatch.CallbackRunnable

import emoji.EmojiEditableFactory
import emoji.EmojiWatcher

import emojitext.EmojiGlyph
import emojitext.EmojiGlyphSpan
import emojitext.EmojiProcessCallback
import emojitext.ModificationSpannable

import errors.ErrorTranslator

import features.ApiFeature

import http.ExecutorHttpCall
import http.HttpCall
import http.HttpCallback
import http.HttpResponse
import http.HttpStatusException

import imaging.BitmapCallback

import ipc.MessengerCompatProxy

import location.LocationClient
import location.LocationManagerService
import location.LocationReceiverData
import location.LocationRequestInternal
import location.LocationUpdateData
import location.ParcelWriter
import location.ResultCallbackBinder
import location.StatusCallbackBinder

import manifest.FilterableManifest

import media.MediaParserException

import network.RawResponse

import parsing.ManifestParser
import parsing.SourceStream

import playlist.MediaPlaylist
import playlist.MultivariantPlaylist
import playlist.PlaylistParserFactory

import pool.BitmapRecycler

import recycler.InfoRecord
import recycler.ItemViewHolder

import remote.RemoteTask

import state.StateOwner

import stream.ExceptionCatchingStream

import tasks.CompletionSource

import telemetry.TelemetryClient

import tracing.TraceSections

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.atomic.AtomicLong
import java.util.regex.Matcher

/**
 * Shared holder whose behaviour is selected by [kind]; [first] and [second]
 * carry the state of the selected role.
 */
class TaggedHolder(
    @JvmField val kind: Int,
    @JvmField var first: Any?,
    @JvmField var second: Any?,
) : CodecAdapterFactory,
    HttpCallback,
    RemoteTask,
    ManifestParser,
    PersistentKVStore,
    PlaylistParserFactory,
    n_2,
    BitmapCallback,
    EmojiProcessCallback {
    /**
     * For kind 17 this compares component by component against an android.util.Pair, or against
     * another kind-17 holder converted to one; components match when they are the same reference
     * or equal. Any other argument, including a holder of a different kind, gives false. Example:
     * TaggedHolder(17, "a", null) equals Pair("a", null), because the null seconds are identical
     * references.
     */
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            17 -> {
                var eq = false
                val pair = if (other is TaggedHolder && other.kind == 17) Pair(other.first, other.second) else other
                if (pair is Pair<*, *>) {
                    eq = (pair.first === first || (pair.first != null && pair.first == first)) &&
                        (pair.second === second || (pair.second != null && pair.second == second))
                }
                eq
            }
            else -> super.equals(other)
        }
    }

    /**
     * For kind 17 this XORs the component hashes, with null counted as 0, which is the same scheme
     * android.util.Pair uses. Equal holders and pairs therefore hash alike; ("a", "a") hashes to
     * 0, since x xor x is 0.
     */
    override fun hashCode(): Int {
        return when (kind) {
            17 -> {
                var r = 0
                r = r xor (if (first == null) 0 else (first as Any).hashCode())
                r = r xor (if (second == null) 0 else (second as Any).hashCode())
                r
            }
            else -> super.hashCode()
        }
    }

    override fun toString(): String {
        return when (kind) {
            17 -> {
                "Pair{" + first + " " + second + "}"
            }
            // Kind 26 prints the simple class name of the object in second, followed by the
            // "name=value" entries that add() collected.
            26 -> {
                val sb = StringBuilder(100)
                sb.append(second!!::class.java.simpleName)
                sb.append('{')
                val entries = first as ArrayList<String>
                val count = entries.size
                // Separators go only between entries, so ["a=1", "b=2"] becomes "Name{a=1, b=2}"
                // and an empty list gives "Name{}".
                for (i in 0 until count) {
                    sb.append(entries[i])
                    if (i < count - 1) {
                        sb.append(", ")
                    }
                }
                sb.append('}')
                sb.toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Expects an ImageView in first and a RelativeLayout in second. It shows the image and hides
     * the layout; a null bitmap still leaves the ImageView visible, just empty.
     */
    override fun onBitmap(result: Bitmap?) {
        (first as ImageView).setImageBitmap(result)
        (first as ImageView).visibility = View.VISIBLE
        (second as RelativeLayout).visibility = View.INVISIBLE
    }

    /**
     * Asks the location service to deliver updates to the PendingIntent in first, using the
     * LocationRequest in second. The outcome is reported to the CompletionSource passed as
     * object2. The parcel shape depends on whether the service advertises the callback feature.
     */
    override fun accept(object1: Any?, object2: Any?) {
        val resultProvider = object2 as CompletionSource
        val client = object1 as LocationClient
        val callbackIntent = first as PendingIntent
        val locationRequest = second as LocationRequest
        val apiFeatures = client.j()
        // The feature list is scanned linearly by name; a null list or a missing name leaves
        // callbackFeature null, which selects the second path below.
        var callbackFeature: ApiFeature? = null
        if (apiFeatures != null) {
            for (feature in apiFeatures) {
                if ("location_updates_with_callback" == feature.name) {
                    callbackFeature = feature
                    break
                }
            }
        }
        // Version 1 or later of the feature takes the receiver-plus-request form, with status sent
        // back through a binder.
        if (callbackFeature != null && callbackFeature.getVersion() >= 1L) {
            val service = client.q() as LocationManagerService
            val receiver = LocationReceiverData(3, null, null, callbackIntent, null)
            val statusCallback = StatusCallbackBinder(null, resultProvider)
            val parcel = service.obtainData()
            ParcelWriter.writeParcelable(parcel, receiver)
            ParcelWriter.writeParcelable(parcel, locationRequest)
            // Parcel contents are read back in the order they were written, so these three writes
            // must stay in this sequence.
            parcel.writeStrongBinder(statusCallback)
            service.transactOneWay(parcel, 88)
            return
        }
        val service = client.q() as LocationManagerService
        val requestInternal = LocationRequestInternal(locationRequest, null, false, false, false, false, Long.MAX_VALUE)
        val locationReceiver = ResultCallbackBinder(null, resultProvider)
        val hashCode = callbackIntent.hashCode()
        // The capacity is the number of characters in the hash plus 14, the length of
        // "PendingIntent@". For hash 12345 that gives 19, exactly the length of
        // "PendingIntent@12345".
        val capacity = hashCode.toString().length + 14
        val uniqueTag = StringBuilder(capacity).append("PendingIntent@").append(hashCode).toString()
        val updateData = LocationUpdateData(1, requestInternal, null, null, callbackIntent, locationReceiver, uniqueTag)
        val parcel = service.obtainData()
        ParcelWriter.writeParcelable(parcel, updateData)
        service.transactOneWay(parcel, 59)
    }

    /**
     * Writes the edits staged on the shared editor asynchronously and returns this, so calls can
     * be chained.
     */
    override fun apply(): PersistentKVStore {
        (second as SharedPreferences.Editor).apply()
        return this
    }

    /**
     * Adds an EmojiGlyphSpan over start..end and returns true. The result buffer is created on the
     * first emoji only, so getResult stays null when no span is ever added.
     */
    override fun handleEmoji(text: CharSequence?, start: Int, end: Int, spanned: EmojiGlyph): Boolean {
        // When the glyph's flags include the bit valued 4, no span is added.
        if ((spanned.flags and 4) > 0) {
            return true
        }
        if (first == null) {
            // A text that is already Spannable is wrapped directly; any other text is first copied
            // into a SpannableString.
            first = ModificationSpannable(if (text is Spannable) text else SpannableString(text))
        }
        val span = EmojiGlyphSpan(spanned)
        (first as ModificationSpannable).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    /**
     * Writes the staged edits synchronously through the same editor that apply uses.
     */
    override fun commit(): PersistentKVStore {
        (second as SharedPreferences.Editor).commit()
        return this
    }

    /**
     * Wraps the factory's parser in a kind-8 holder, so every parse passes through this class's
     * parse.
     */
    override fun createParser(): ManifestParser = TaggedHolder((first as PlaylistParserFactory).createParser())

    /**
     * Kind 4 hands the response to the wrapped HttpCallback on the call's callback executor. Every
     * other kind treats first as a token callback and second as the AuthClient.
     */
    override fun onResponse(call: HttpCall?, response: HttpResponse?) {
        when (kind) {
            4 -> {
                val executor = (second as ExecutorHttpCall).callbackExecutor
                val callback = first as HttpCallback
                executor.execute(CallbackRunnable(this, callback, response, 1))
            }
            else -> {
                val callback = first as (OAuthToken?, Throwable?) -> Unit
                // A null response throws here.
                if ((response!!.rawResponse as RawResponse).isSuccessful()) {
                    val body = response.body as AccessTokenResponse?
                    if (body == null) {
                        callback.invoke(
                            null,
                            ClientError(ClientErrorCause.Unknown, "No body"),
                        )
                    } else {
                        val manager = second as AuthClient
                        val token = OAuthToken.fromResponse(body)
                        // The new token is stored through the client's token manager before the
                        // callback is invoked.
                        manager.tokenManagerProvider.manager.setToken(token)
                        callback.invoke(token, null)
                    }
                } else {
                    // Non-success statuses are wrapped in HttpStatusException and translated
                    // before being passed to the callback.
                    callback.invoke(null, ErrorTranslator.translate(HttpStatusException(response)))
                }
            }
        }
    }

    /**
     * Kind 4 forwards the failure through the executor the same way onResponse forwards a
     * response. Any other kind passes the error straight to the token callback with a null token.
     */
    override fun onFailure(call: HttpCall?, error: Throwable?) {
        when (kind) {
            4 -> {
                val executor = (second as ExecutorHttpCall).callbackExecutor
                val callback = first as HttpCallback
                executor.execute(CallbackRunnable(this, callback, error, 2))
            }
            else -> (first as (OAuthToken?, Throwable?) -> Unit).invoke(null, error)
        }
    }

    override fun g() {
        val bufferedStream = first as w_2
        // The update is done while holding the object's own monitor, so code that synchronizes on
        // the same object never sees it midway.
        synchronized(bufferedStream) {
            bufferedStream.q = bufferedStream.o.size
        }
    }

    /**
     * Reads come from the preferences in first, not from the editor, so values staged with put*
     * are not visible until apply or commit.
     */
    override fun getLong(key: String, defValue: Long): Long {
        return (first as SharedPreferences).getLong(key, defValue)
    }

    /**
     * Returns null when handleEmoji never added a span.
     */
    override fun getResult(): Any? {
        return first as ModificationSpannable?
    }

    override fun getString(key: String, defValue: String?): String? {
        return (first as SharedPreferences).getString(key, defValue)
    }

    @Throws(MediaParserException::class)
    override fun parse(url: Uri, options: SourceStream): Any? {
        // Delegates to the parser held in first and treats its result as a FilterableManifest.
        val manifest = (first as ManifestParser).parse(url, options) as FilterableManifest?
        val streamKeys: List<*>? = Collections.EMPTY_LIST
        return if (streamKeys != null && !streamKeys.isEmpty()) manifest!!.copy() else manifest
    }

    @Throws(IOException::class)
    override fun i(data: Bitmap?, consumer: BitmapRecycler) {
        // When the stream in second has recorded an exception, the bitmap is returned to the
        // recycler before the exception is rethrown, so it is not lost. Otherwise the method does
        // nothing.
        val exception = (second as ExceptionCatchingStream).exception
        if (exception != null) {
            if (data != null) {
                consumer.put(data)
            }
            throw exception
        }
    }

    /**
     * Same wrapping as the no-argument createParser, applied to the factory's playlist-specific
     * parser.
     */
    override fun createParser(pathNode: MultivariantPlaylist?, options: MediaPlaylist?): ManifestParser {
        return TaggedHolder((first as PlaylistParserFactory).createParser(pathNode, options))
    }

    /**
     * Only stages the value on the editor; nothing is persisted until apply or commit.
     */
    override fun putLong(key: String, value: Long): PersistentKVStore {
        (second as SharedPreferences.Editor).putLong(key, value)
        return this
    }

    override fun putString(key: String, value: String): PersistentKVStore {
        (second as SharedPreferences.Editor).putString(key, value)
        return this
    }

    override fun remove(key: String): PersistentKVStore {
        (second as SharedPreferences.Editor).remove(key)
        return this
    }

    /**
     * Sets only kind; the byte is not stored, and both fields start null.
     */
    constructor(kind: Int, marker: Byte) : this(kind, null, null)

    /**
     * The values arrive second-value first and are stored crosswise into first and second.
     */
    constructor(secondValue: Any?, firstValue: Any?, kind: Int, swap: Boolean) : this(kind, firstValue, secondValue)

    /**
     * Kind 28 keeps the argument together with the thread that built the holder. Any other kind
     * requires a non-null argument, stores it in second and starts the empty entry list that add()
     * and the kind-26 toString use.
     */
    constructor(kind: Int, pipeline: Any?) : this(kind, null, null) {
        when (kind) {
            28 -> {
                first = pipeline
                second = Thread.currentThread()
            }
            else -> {
                Checks.checkNotNull(pipeline)
                second = pipeline
                first = ArrayList<String>()
            }
        }
    }

    companion object {
        /** Takes the cross-process file lock, or returns null when it cannot be taken. */
        @JvmStatic
        fun acquireLock(context: Context): TaggedHolder? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                // Every caller opens the same file under filesDir, so all processes of the app
                // contend for the same lock.
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "rw").channel
                // FileChannel.lock blocks until an exclusive lock on the whole file is granted.
                lock = channel.lock()
                return TaggedHolder(14, channel, lock)
            } catch (e: Throwable) {
                // Only IOException, Error and OverlappingFileLockException are logged and turned
                // into a null result; any other throwable propagates unchanged.
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) {
                    throw e
                }
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
                // Anything acquired before the failure is released, lock first and channel second.
                // Errors during this cleanup are ignored.
                if (lock != null) {
                    try {
                        lock.release()
                    } catch (ignored: IOException) {
                    }
                }
                if (channel != null) {
                    try {
                        channel.close()
                    } catch (ignored: IOException) {
                    }
                }
                return null
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun decodeAnimatedDrawable(
            source: ImageDecoder.Source,
            width: Int,
            height: Int,
            options: DecodeOptions,
        ): AnimatedDrawableResource {
            // DecodeSizeListener receives the target width, height and options for the decode. A
            // result that is not an AnimatedImageDrawable is rejected with an IOException.
            val drawable = ImageDecoder.decodeDrawable(source, DecodeSizeListener(width, height, options))
            if (drawable !is AnimatedImageDrawable) {
                throw IOException(
                    "Received unexpected drawable type for animated image, failing: $drawable",
                )
            }
            return AnimatedDrawableResource(2, drawable)
        }
    }

    /**
     * Kind 11: second is an AtomicLong starting at -1, and first is a TelemetryClient created for
     * the "mlkit:vision" options.
     */
    constructor(context: Context) : this(11, null, AtomicLong(-1L)) {
        val options = TelemetryOptions("mlkit:vision")
        first = TelemetryClient(context, TelemetryClient.API, options, ApiSettings.DEFAULT)
    }

    @Throws(RemoteException::class)
    constructor(binder: IBinder) : this(22, null, null) {
        // Kind 22 sets exactly one field: first holds a Messenger for a platform messenger binder,
        // and second holds a compat proxy for the compat descriptor. Any other descriptor is
        // logged and raises RemoteException.
        val interfaceDescriptor = binder.interfaceDescriptor
        if (interfaceDescriptor == "android.os.IMessenger") {
            first = Messenger(binder)
            second = null
        } else {
            if (interfaceDescriptor != "com.google.android.gms.iid.IMessengerCompat") {
                Log.w("MessengerIpcClient", "Invalid interface descriptor: $interfaceDescriptor")
                throw RemoteException()
            }
            second = MessengerCompatProxy(binder)
            first = null
        }
    }

    /**
     * Kind 9: a single editor is created once and kept in second, so put, remove, apply and commit
     * all act on the same pending edits.
     */
    constructor(appCache: SharedPreferences) : this(9, appCache, null) {
        val editor: SharedPreferences.Editor = appCache.edit()
        second = editor
    }

    /**
     * Kind 0 keeps the database in first, which getTagsForWorkSpecId queries, and an entity
     * adapter for it in second.
     */
    constructor(database: WorkDatabase_Impl) : this(0, database, null) {
        second = EntityAdapter(database, 6)
        SqlStatement(database, 19)
    }

    /**
     * Kind 25: first maps view holders to InfoRecords, and second is the map that removeViewHolder
     * searches for changed holders.
     */
    constructor() : this(25, SimpleMap(0), LongSparseMap())

    /**
     * Kind 12: the factory whose parsers createParser wraps.
     */
    constructor(factory: PlaylistParserFactory) : this(12, factory, Collections.EMPTY_LIST)

    constructor(parser: ManifestParser) : this(8, parser, Collections.EMPTY_LIST)

    /**
     * Kind 1: the two suppliers, created with indexes 0 and 1, provide the callback thread and the
     * queueing thread in createAdapter.
     */
    constructor(trackType: Int) : this(1, HandlerThreadSupplier(trackType, 0), HandlerThreadSupplier(trackType, 1))

    constructor(callback: (OAuthToken?, Throwable?) -> Unit, client: AuthClient) : this(5, callback, client)

    constructor(owner: StateOwner) : this(23, null, owner)

    /**
     * Kind 21 pairs the crypto info with a pattern built from two zeros.
     */
    constructor(cryptoInfo: MediaCodec.CryptoInfo) : this(21, cryptoInfo, MediaCodec.CryptoInfo.Pattern(0, 0))

    /**
     * Kind 3 copies the lists into primitive arrays sized by colors. positions must be at least
     * that long, or an IndexOutOfBoundsException is thrown; extra positions are ignored.
     */
    constructor(colors: ArrayList<Int>, positions: ArrayList<Float>) : this(3, null, null) {
        val size = colors.size
        first = IntArray(size)
        second = FloatArray(size)
        for (i in 0 until size) {
            (first as IntArray)[i] = colors[i]
            (second as FloatArray)[i] = positions[i]
        }
    }

    /**
     * Two stops at 0 and 1; the three-color form below adds a center stop at 0.5.
     */
    constructor(startColor: Int, endColor: Int) : this(3, intArrayOf(startColor, endColor), floatArrayOf(0.0f, 1.0f))

    constructor(startColor: Int, centerColor: Int, endColor: Int) : this(
        3,
        intArrayOf(startColor, centerColor, endColor),
        floatArrayOf(0.0f, 0.5f, 1.0f),
    )

    /**
     * Kind 19 attaches an EmojiWatcher to the field and installs one process-wide editable factory
     * on it.
     */
    constructor(editText: EditText) : this(19, editText, null) {
        val watcher = EmojiWatcher(editText)
        second = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked locking: the factory is created at most once, even when several fields
        // are set up concurrently.
        if (EmojiEditableFactory.instance == null) {
            synchronized(EmojiEditableFactory.lock) {
                if (EmojiEditableFactory.instance == null) {
                    val factory = EmojiEditableFactory()
                    try {
                        // The class is looked up without being initialized. A failed lookup is
                        // swallowed, and the factory is installed anyway.
                        EmojiEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            EmojiEditableFactory::class.java.classLoader,
                        )
                    } catch (t: Throwable) {
                    }
                    EmojiEditableFactory.instance = factory
                }
            }
        }
        editText.setEditableFactory(EmojiEditableFactory.instance)
    }

    /**
     * Kind 7 keeps only the matcher; the input is not stored.
     */
    constructor(matcher: Matcher, input: CharSequence) : this(7, matcher, null)

    /**
     * Clears the requested bit and returns that stage's info. Example: with flags 12, popping 4
     * leaves 8 and returns preInfo while the record stays; popping 8 next leaves 0, so the record
     * is removed and recycled.
     */
    fun popFromLayoutStep(key: ItemViewHolder?, flag: Int): ItemHolderInfo? {
        val records = first as SimpleMap
        val index = records.indexOfKey(key)
        if (index >= 0) {
            val record = records.valueAt(index) as InfoRecord?
            if (record != null) {
                val flags = record.flags
                // When the requested bit is not set, null is returned before flag is
                // checked, so an invalid flag only throws when the bit happens to be present.
                if ((flags and flag) != 0) {
                    val remaining = flags and flag.inv()
                    record.flags = remaining
                    val info: ItemHolderInfo? = when (flag) {
                        4 -> record.preInfo
                        8 -> record.postInfo
                        else -> throw IllegalArgumentException("Must provide flag PRE or POST")
                    }
                    // 12 is the sum of the two stage bits, 4 and 8. Once neither is left, the
                    // record is dropped even if other bits, such as 1, are still set.
                    if ((remaining and 12) == 0) {
                        records.removeAt(index)
                        record.flags = 0
                        record.preInfo = null
                        record.postInfo = null
                        // Fields are cleared before the record goes back to the pool, so pooled
                        // records hold no view-holder info.
                        InfoRecord.pool.release(record)
                    }
                    return info
                }
            }
        }
        return null
    }

    /**
     * Reuses the holder's record or takes one from the pool. It sets postInfo and bit 8, leaving
     * any preInfo and other bits untouched.
     */
    fun addToPostLayout(key: ItemViewHolder?, value: ItemHolderInfo?) {
        val records = first as SimpleMap
        var record = records.get(key) as InfoRecord?
        if (record == null) {
            record = InfoRecord.obtain()
            records.put(key, record)
        }
        record.postInfo = value
        record.flags = record.flags or 8
    }

    /**
     * Each entry is stored as "name=value", so a null name or value appears as "null".
     */
    fun add(value: Any?, name: String?) {
        (first as ArrayList<String>).add("$name=$value")
    }

    fun getTagsForWorkSpecId(workSpecId: String?): ArrayList<String?> {
        val database = first as WorkDatabase_Impl
        val sqLiteStatement = QueryFactory.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        // A null id is bound through a separate call; a non-null id is bound as a string to
        // parameter 1.
        if (workSpecId == null) {
            sqLiteStatement.Q(1)
        } else {
            sqLiteStatement.i(1, workSpecId)
        }
        database.assertNotSuspendingTransaction()
        val query = CursorQueries.query(database, sqLiteStatement, false)
        try {
            // The list is presized to the cursor's row count. A null tag is kept as a null element
            // rather than skipped.
            val results = ArrayList<String?>(query.count)
            while (query.moveToNext()) {
                results.add(if (query.isNull(0)) null else query.getString(0))
            }
            return results
        } finally {
            query.close()
            sqLiteStatement.e()
        }
    }

    fun removeViewHolder(key: ItemViewHolder?) {
        val changedHolders = second as LongSparseMap
        // The scan runs from the end and stops at the first slot whose value is this exact holder.
        // The slot is only marked DELETED and flagged as garbage, which leaves compaction for
        // later.
        for (i in changedHolders.size() - 1 downTo 0) {
            if (key !== changedHolders.valueAt(i)) continue
            val values = changedHolders.values
            // A slot that is already DELETED is not marked again and does not set the garbage
            // flag.
            if (values[i] !== ContainerHelpers.DELETED) {
                values[i] = ContainerHelpers.DELETED
                changedHolders.garbage = true
            }
            break
        }
        // The record, if any, is cleared and returned to the pool, just as in popFromLayoutStep.
        val record = (first as SimpleMap).remove(key) as InfoRecord?
        if (record != null) {
            record.flags = 0
            record.preInfo = null
            record.postInfo = null
            InfoRecord.pool.release(record)
        }
    }

    fun removeFromDisappearedInLayout(key: ItemViewHolder?) {
        // Clears only bit 1. An unknown holder is ignored, and the record is kept even if no bits
        // remain.
        val record = (first as SimpleMap).get(key) as InfoRecord? ?: return
        record.flags = record.flags and 1.inv()
    }

    fun releaseLock() {
        // Releases the lock before closing its channel. An IOException is logged and not rethrown.
        try {
            (second as FileLock).release()
            (first as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    @Throws(IOException::class)
    override fun createAdapter(mimeType: CodecConfiguration): AsyncCodecAdapter {
        // Creates the codec by name, then builds an adapter around it with the callback thread
        // from first and the queueing thread from second, and initializes it with the
        // configuration's format, surface and crypto.
        val codecName = mimeType.codecInfo.name
        var adapter: AsyncCodecAdapter? = null
        var mediaCodec: MediaCodec? = null
        try {
            TraceSections.beginSection("createCodec:$codecName")
            val createCodec = MediaCodec.createByCodecName(codecName)
            mediaCodec = createCodec
            val callbackThread = (first as HandlerThreadSupplier).get()
            val queueingThread = (second as HandlerThreadSupplier).get()
            val created = AsyncCodecAdapter()
            created.codec = createCodec
            created.callback = CodecCallback(callbackThread)
            created.bufferEnqueuer = BufferEnqueuer(createCodec, queueingThread)
            // The adapter starts in state 0 before initialize is called.
            created.state = 0
            adapter = created
            TraceSections.endSection()
            AsyncCodecAdapter.initialize(created, mimeType.mediaFormat, mimeType.surface, mimeType.crypto)
            return created
        } catch (e: Exception) {
            // Release whatever was created before the failure.
            if (adapter == null) {
                // mediaCodec is still null when createByCodecName itself threw. Once the adapter
                // exists, releasing the adapter takes the place of releasing the codec directly.
                mediaCodec?.release()
            } else {
                adapter.release()
            }
            throw e
        }
    }
}
