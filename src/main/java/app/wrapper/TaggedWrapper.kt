/*
 * Wraps one target object with an integer kind and implements many unrelated callback, builder and
 * conversion interfaces over it. Each method casts target to the type its role needs. Constructors
 * fix kind and target: most store the object they are given, the Int-only constructor creates a
 * fresh container chosen by kind, and the type-table constructor prebuilds a list of types. A
 * method must only be called on an instance whose target holds the matching type, because every
 * cast is unchecked and a mismatch throws ClassCastException. All state lives in target, which
 * updateState and setException change in place.
 */
package app.wrapper

import Gb.O_2
import Gb.f_2

import I9.t_2
import I9.z_2

import J9.h_2

import O5.E5_2
import O5.S5_2
import O5.x5_2

import O9.n_2

import P4.g_2

import Pa.D_2

import Ra.u_2

import T2.o_2

import V9.r_2

import Z.L_2
import Z.N
import Z.V_2
import Z.W_2

import a1.B_2
import a1.m_2

import android.content.ClipData
import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.view.ContentInfo
import android.view.Window
import android.widget.TextView

import androidx.core.view.e_2

import bb.p_2
import bb.v_2

import ca.S_2
import ca.T_2
import ca.Z_2

import com.google.android.gms.location.LocationResult
import com.naver.maps.map.widget.ZoomControlView

import h5.Q_2

import j.A_2

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.net.CookieHandler
import java.util.ArrayDeque
import java.util.Collections
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream

import o.l
import o.w_2

import org.json.JSONObject

import ra.q_2

import s5.j_2

//taggedValue 역할을 함. 기존 객체 및 래핑된 객체에 어떤 타입임을 알 수 있는 int Tag 를 부여, 객체 구분. 각 인터페이스 구현
class TaggedWrapper : t_2, f_2, H1.a_2, j_2, Q_2, o_2, e_2, p_2 , com.naver.maps.map.b_2, h6.b_2, w_2, bb.j_2 {
    /**
     * Set once by a constructor. Only toString and transcode branch on it; the other methods rely
     * on target's runtime type.
     */
    @JvmField
    val kind: Int
    /**
     * The wrapped object. It is a var exposed through JvmField, so outside code can replace it,
     * and every method below casts it without checking.
     */
    @JvmField
    var target: Any? = null

    /**
     * Stores both values as given; nothing ties kind to the target's type.
     */
    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Chooses the starting target by kind: 12 leaves it null, 13 gets a new Y0.e_2, 14 gets a D_2
     * holding W_2.b, 21 gets a LinkedHashSet, 26 gets an ArrayDeque with capacity 200, and every
     * other kind gets an empty ArrayList. For example, kind 5 starts with an empty ArrayList.
     */
    constructor(kind: Int) {
        when (kind) {
            12 -> {}
            13 -> this.target = Y0.e_2()
            14 -> this.target = D_2(W_2.b)
            21 -> this.target = LinkedHashSet<Any>()
            26 -> this.target = ArrayDeque<Any>(200)
            else -> this.target = ArrayList<Any?>()
        }
        this.kind = kind
    }

    /**
     * Always kind 20. Target becomes the type list q from typeTable, rewritten only when bit 0 of
     * p is set.
     */
    constructor(typeTable: Z_2) {
        this.kind = 20
        var q: List<T_2> = typeTable.q
        // With p = 3 the bit is set and r is read; with p = 2 the bit is clear, r is ignored and q
        // is stored unchanged.
        if ((typeTable.p and 1) == 1) {
            val numberOfExplicitVariables: Int = typeTable.r
            // The copy keeps the original order and size, so getItem indexes still match positions
            // in q.
            val list = ArrayList<T_2>(q.size)
            var index = 0
            for (declared in q) {
                var type: T_2 = declared
                // types past the explicit ones are rebuilt as nullable
                if (index >= numberOfExplicitVariables) {
                    // With r = 3 and five types, indexes 3 and 4 are rebuilt with bit value 2 ORed
                    // into r and t set. If the rebuilt type fails a(), C0.c_2 is thrown and
                    // construction aborts.
                    val builder: S_2 = T_2.q(type)
                    builder.r = builder.r or 2
                    builder.t = true
                    type = builder.g()
                    if (!type.a()) {
                        throw C0.c_2()
                    }
                }
                list.add(type)
                index++
            }
            q = list
        }
        this.target = q
    }

    constructor(cookieHandler: CookieHandler) {
        kind = 16
        target = cookieHandler
    }

    /**
     * Kind 29. Target is a new c2.j_2 created with false.
     */
    constructor(request: M5.v_2) {
        this.kind = 29
        this.target = c2.j_2(false)
    }

    /**
     * Kind 0. Only cache is kept; parseAnimation later reads it back as target.
     */
    constructor(cache: NetworkCache, fetcher: w6.f_2) {
        this.kind = 0
        this.target = cache
    }

    /**
     * Kind 24. Target is a j0.g_2 built from the view, not the view itself.
     */
    constructor(view: TextView) {
        this.kind = 24
        this.target = j0.g_2(view)
    }

    /**
     * Kind 10. Target is the delegate that h() forwards to.
     */
    constructor(source: T2.i_2, delegate: o_2) {
        this.kind = 10
        this.target = delegate
    }

    /**
     * Kind 15. The methods a, d, w and y and toString read this ContentInfo.
     */
    constructor(info: ContentInfo) {
        this.kind = 15
        target  = info
    }

    /**
     * This and the other argument-taking builder methods of t_2 ignore their input and return this
     * same instance, so chained calls leave the wrapper unchanged.
     */
    override fun A(additionalAnnotations: h_2): t_2 {
        return this
    }

    /**
     * Target must be the JSONObject that was sent. Its text and the exception message fill the
     * format string passed to x5_2.b.
     */
    override fun onFailure(call: bb.i_2, e: IOException) {
        x5_2.b("[HTTP] Nelo message failed: %s, exception(%s)", (target as JSONObject).toString(), e.message)
    }

    /**
     * A response of any status is ignored.
     */
    override fun onResponse(call: bb.i_2, response: bb.O_2) {

    }

    override fun u(): t_2 {
        return this
    }

    override fun t(): t_2 {
        return this
    }

    override fun s(parameter: L9.v_2): t_2 {
        return this
    }

    override fun r(visibility: I9.o_2): t_2 {
        return this
    }

    override fun q(type: ya.w_2): t_2 {
        return this
    }

    override fun p(): t_2 {
        return this
    }

    override fun o(owner: I9.k): t_2 {
        return this
    }

    override fun n(): t_2 {
        return this
    }

    /**
     * Target must hold a LocationResult, which is handed to the listener on the calling thread.
     */
    override fun m(listener: S5.g_2) {
        listener.onLocationResult(target as LocationResult)
    }

    override fun l(): t_2 {
        return this
    }

    override fun k(name: ha.e_2): t_2 {
        return this
    }

    override fun j(): t_2 {
        return this
    }

    /**
     * Unlike the other builder methods, this passes callableKind with the label "kind" to T_2.o
     * before returning this. Any exception from that call propagates.
     */
    override fun i(callableKind: Int): t_2 {
        com.naver.maps.map.T_2.o(callableKind, "kind")
        return this
    }

    /**
     * Target must be a ZoomControlView; its w field is set to 0.
     */
    override fun g() {
        (target as ZoomControlView).w = 0
    }

    /**
     * Target must be a Gb.g_2, which is completed with the response. The failure path v()
     * completes the same object exceptionally.
     */
    override fun f(call: Gb.c_2, response: O_2) {
        (target as Gb.g_2).complete(response)
    }

    override fun e(list: List<*>): t_2 {
        return this
    }

    override fun d(): Int {
        return (target as ContentInfo).source
    }

    /**
     * Looks for the panel whose menu h is the closed menu, using the root menu when a submenu
     * closed. A null panel array gives count 0, and null entries are skipped. For a submenu,
     * host.s runs with the panel and root menu, then host.u(panel, true) always closes the panel.
     * For a root menu, host.u receives allMenusAreClosing. If no panel matches, nothing happens.
     */
    override fun c(menu: l, allMenusAreClosing: Boolean) {
        val host = target as j.B_2
        val rootMenu = menu.k()
        val isSubMenu = rootMenu !== menu
        val closedMenu = if (isSubMenu) rootMenu else menu
        val panels: Array<A_2?>? = host.Z
        val count = panels?.size ?: 0
        var panel: A_2? = null
        // The first match wins; later panels holding the same menu are never reached.
        for (index in 0 until count) {
            val candidate = panels!![index]
            if (candidate != null && candidate.h === closedMenu) {
                panel = candidate
                break
            }
        }
        if (panel != null) {
            if (isSubMenu) {
                host.s(panel.a, panel, rootMenu)
                host.u(panel, true)
                return
            }
            host.u(panel, allMenusAreClosing)
        }
    }

    /**
     * Calls b on loader.O first, then rethrows the stored error Q if there is one; a null Q
     * returns normally.
     */
    override fun b() {
        val loader = target as g_2
        loader.O.b()
        val error: P4.a_2? = loader.Q
        if (error != null) {
            throw error
        }
    }

    override fun a(): ClipData {
        return (target as ContentInfo).clip
    }

    /**
     * Resolves a Java class recursively. A nested class first resolves its declaring class, then
     * looks up its own name e() in that descriptor's y0 scope. A top-level class uses its fqName
     * to fetch package fragments from target and searches the first fragment's scope. The result
     * is null when c() is null, the outer lookup fails, the found item is not an I9.e_2, or no
     * fragment exists.
     */
    fun resolveClassDescriptor(javaClass: n_2): I9.e_2? {
        val fqName = javaClass.c()
        val declaringClass: Class<*>? = javaClass.a.getDeclaringClass()
        val outerClass: n_2? = declaringClass?.let { n_2(it) }

        // Nested classes always take this branch, even when fqName is non-null.
        return if (outerClass != null) {
            val outerDescriptor = resolveClassDescriptor(outerClass)
            val outerScope: q_2? = outerDescriptor?.y0()
            val classifier = outerScope?.e(javaClass.e(), Q9.c_2.FROM_JAVA_LOADER)
            if (classifier is I9.e_2) classifier else null
        } else if (fqName != null) {
            val packageFragments = (target as U9.d_2).c(fqName.b())
            val classes = S5_2.c(packageFragments)
            // A first element that is not an r_2 throws ClassCastException; a null element leads
            // to a null result.
            val firstFragment = classes.firstOrNull() as r_2?
            if (firstFragment != null) {
                val javaScope = firstFragment.y.d
                return javaScope.v(javaClass.e(), javaClass)
            } else null
        } else null
    }

    /**
     * Target must be an Aa.c_2, which is returned as the built I9.u_2.
     */
    override fun build(): I9.u_2 {
        return target as Aa.c_2
    }

    /**
     * Casts obj to T2.d_2, passes O() of its b field to the delegate, and returns the delegate's
     * answer unchanged.
     */
    override fun h(obj: Any?): Int {
        val mediaSource = obj as T2.d_2
        return (target as o_2).h(mediaSource.b.O())
    }

    /**
     * Renders each cookie with a(true), puts the strings under a single Set-Cookie key and hands
     * them to the CookieHandler for url.i(). An IOException is logged at level 5 with the URL
     * shortened by h("/...") and is not rethrown, so those cookies are dropped.
     */
    override fun saveFromResponse(url: v_2, cookies: List<bb.o_2>) {
        val cookieStrings = ArrayList<String>()
        for (cookie in cookies) {
            cookieStrings.add(cookie.a(true))
        }
        val multimap = mapOf(Pair("Set-Cookie", cookieStrings))
        try {
            (target as CookieHandler).put(url.i(), multimap)
        } catch (e: IOException) {
            val redactedUrl = url.h("/...")!!
            lb.n_2.i(Log.WARN, "Saving cookies failed for $redactedUrl", e)
        }
    }

    /**
     * Asks the CookieHandler for the headers of url.i(), passing an empty request-header map. On
     * IOException it logs the same way as saveFromResponse and returns an empty list.
     */
    override fun loadForRequest(url: v_2): List<bb.o_2> {
        val cookieHeaders: Map<String, List<String>>
        try {
            cookieHeaders = (target as CookieHandler).get(url.i(), emptyMap<String, List<String>>())
        } catch (e: IOException) {
            val redactedUrl = url.h("/...")!!
            lb.n_2.i(Log.WARN, "Loading cookies failed for $redactedUrl", e)
            return emptyList()
        }
        // Stays null until a Cookie or Cookie2 header with at least one value is found; with no
        // such header the method returns emptyList.
        var cookies: ArrayList<bb.o_2>? = null
        for ((key, headerValues) in cookieHeaders) {
            // Header names match case-insensitively, and other keys such as Set-Cookie are
            // skipped.
            if (!"Cookie".equals(key, ignoreCase = true) && !"Cookie2".equals(key, ignoreCase = true)) {
                continue
            }
            if (headerValues.isNotEmpty()) {
                for (header in headerValues) {
                    if (cookies == null) {
                        cookies = ArrayList()
                    }
                    // splits a Cookie header into its name=value pairs
                    val result = ArrayList<bb.o_2>()
                    val limit = header.length
                    var pos = 0
                    // Each pass ends a pair at the first ';' or ',' found by db.b_2.e, splits it
                    // at the first '=' found by db.b_2.f inside that pair, and then moves pos past
                    // the delimiter.
                    while (pos < limit) {
                        val pairEnd = db.b_2.e(pos, limit, header, ";,")
                        val equalsSign = db.b_2.f(header, '=', pos, pairEnd)
                        val name = db.b_2.y(pos, equalsSign, header)
                        // A name starting with $ is skipped, but pos still advances to the next
                        // pair.
                        if (!name.startsWith("$")) {
                            // A pair with no '=' gets an empty value. A value wrapped in double
                            // quotes loses one pair, so "\"2\"" becomes 2.
                            var cookieValue = if (equalsSign < pairEnd) db.b_2.y(equalsSign + 1, pairEnd, header) else ""
                            if (cookieValue.startsWith("\"") && cookieValue.endsWith("\"")) {
                                cookieValue = cookieValue.substring(1, cookieValue.length - 1)
                            }
                            // Whitespace left at either end of the name or value throws
                            // IllegalArgumentException. Nothing here catches it, so the whole load
                            // aborts.
                            if (name.trim() != name) {
                                throw IllegalArgumentException("name is not trimmed")
                            }
                            if (cookieValue.trim() != cookieValue) {
                                throw IllegalArgumentException("value is not trimmed")
                            }
                            // Every cookie gets the request host, canonicalised by E5_2.b, as its
                            // domain, path "/", the fixed expiry constant and all four flags
                            // false. A null from E5_2.b throws.
                            val domain = url.d
                            val canonicalDomain = E5_2.b(domain)
                                ?: throw IllegalArgumentException("unexpected domain: $domain")
                            result.add(bb.o_2(name, cookieValue, 253402300799999L, canonicalDomain, "/", false, false, false, false))
                        }
                        // Adding 1 skips the delimiter; once pairEnd reaches limit, the loop
                        // stops.
                        pos = pairEnd + 1
                    }
                    cookies.addAll(result)
                }
            }
        }
        // The caller receives a read-only view.
        if (cookies != null) {
            return Collections.unmodifiableList(cookies)
        }
        return emptyList()
    }

    /**
     * Picks the format from the content type or the name's extension, after dropping anything from
     * '?' on. Zip types or a .lottie name are read as zip, gzip types or a .tgs name as gzip, and
     * anything else as JSON. A null type counts as application/json. With a non-null cachePath,
     * cache.writeTempCacheFile first writes the stream to a file and parsing reads that file;
     * otherwise the stream is parsed directly with a null name.
     */
    @Throws(IOException::class)
    fun parseAnimation(context: Context?, name: String, stream: InputStream, type: String?, cachePath: String?): B_2 {
        val cache = target as NetworkCache
        val contentType = type ?: "application/json"
        // The zip test runs first, so a zip content type wins even when the name ends in .tgs.
        if (contentType.contains("application/zip") || contentType.contains("application/x-zip") ||
            contentType.contains("application/x-zip-compressed") || name.split("?")[0].endsWith(".lottie")) {
            m1.c_2.a()
            val cacheType: CacheFileType = CacheFileType.ZIP

            val result: B_2 = if (cachePath != null) {
                val file = cache.writeTempCacheFile(name, stream, cacheType)
                val inputStream = ZipInputStream(FileInputStream(file))
                m_2.g(context, inputStream, name)
            } else {
                val inputStream = ZipInputStream(stream)
                m_2.g(context, inputStream, null)
            }
            // Only after a successful parse (result.a non-null) is the temp file renamed. Every
            // ".temp" in its absolute path is removed, so /c/anim.zip.temp becomes /c/anim.zip. A
            // failed rename is only logged, and the parsed result is still returned.
            if (cachePath != null && result.a != null) {
                val cacheName = NetworkCache.cacheFileName(name, cacheType, true)
                val temporaryFile = File(cache.cacheDir(), cacheName)
                val renamed = temporaryFile.absolutePath.replace(".temp", "")
                val cacheFile = File(renamed)
                val success = temporaryFile.renameTo(cacheFile)
                cacheFile.toString()
                m1.c_2.a()
                if (!success) {
                    val absolutePath = temporaryFile.absolutePath
                    val absolutePath2 = cacheFile.absolutePath
                    val logMessage =
                        "Unable to rename cache file $absolutePath to $absolutePath2."
                    m1.c_2.b(logMessage)
                }
            }
            return result
        } else if (contentType.contains("application/gzip") || contentType.contains("application/x-gzip") || name.split("?")[0].endsWith(".tgs")) {
            m1.c_2.a()
            val cacheType: CacheFileType = CacheFileType.GZIP
            val result: B_2 = if (cachePath != null) {
                val file = cache.writeTempCacheFile(name, stream, cacheType)
                m_2.d(GZIPInputStream(FileInputStream(file)), name)
            } else {
                m_2.d(GZIPInputStream(stream), null)
            }
            if (cachePath != null && result.a != null) {
                val cacheName = NetworkCache.cacheFileName(name, cacheType, true)
                val temporaryFile = File(cache.cacheDir(), cacheName)
                val renamed = temporaryFile.absolutePath.replace(".temp", "")
                val cacheFile = File(renamed)
                val success = temporaryFile.renameTo(cacheFile)
                cacheFile.toString()
                m1.c_2.a()
                if (!success) {
                    val absolutePath = temporaryFile.absolutePath
                    val absolutePath2 = cacheFile.absolutePath
                    val logMessage =
                        "Unable to rename cache file $absolutePath to $absolutePath2."
                    m1.c_2.b(logMessage)
                }
            }
            return result
        } else {
            // The fallback JSON branch. When caching, it reopens the written file by its absolute
            // path.
            m1.c_2.a()
            val cacheType: CacheFileType = CacheFileType.JSON
            val result: B_2 = if (cachePath != null) {
                val file = cache.writeTempCacheFile(name, stream, cacheType)
                m_2.d(FileInputStream(file.absolutePath), name)
            } else {
                m_2.d(stream, null)
            }
            if (cachePath != null && result.a != null) {
                val cacheName = NetworkCache.cacheFileName(name, cacheType, true)
                val temporaryFile = File(cache.cacheDir(), cacheName)
                val renamed = temporaryFile.absolutePath.replace(".temp", "")
                val cacheFile = File(renamed)
                val success = temporaryFile.renameTo(cacheFile)
                cacheFile.toString()
                m1.c_2.a()
                if (!success) {
                    val absolutePath = temporaryFile.absolutePath
                    val absolutePath2 = cacheFile.absolutePath
                    val logMessage =
                        "Unable to rename cache file $absolutePath to $absolutePath2."
                    m1.c_2.b(logMessage)
                }
            }
            return result
        }
    }

    /**
     * Reads the list built by the type-table constructor. An out-of-range index throws
     * IndexOutOfBoundsException.
     */
    @Suppress("UNCHECKED_CAST")
    fun getItem(index: Int): T_2 {
        return (target as List<T_2>)[index]
    }

    override fun x(modality: z_2): t_2 {
        return this
    }

    override fun y(): ContentInfo {
        return target as ContentInfo
    }

    override fun z(): t_2 {
        return this
    }

    /**
     * Reads field D_2.s of the state flow directly. The Qa.c_2.b marker stands for null, so it is
     * mapped back to null before the cast.
     */
    fun getState(): V_2? {
        val stateFlow = target as D_2
        val nullSymbol: u_2 = Qa.c_2.b
        val value = D_2.s.get(stateFlow)
        return (if (value === nullSymbol) null else value) as V_2?
    }

    /**
     * Only kind 15 gets a custom form, which wraps the ContentInfo's own text in
     * ContentInfoCompat{...}.
     */
    override fun toString(): String {
        return when (kind) {
            15 -> "ContentInfoCompat{" + (target as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    /**
     * Kind 3 wraps a non-null resource in a c_2 with target as its Resources, and null input
     * returns null. Every other kind requires a non-null t (t!! throws otherwise). It converts the
     * decoded object's e() using target as x1.a_2; an IOException is printed and yields null.
     */
    override fun transcode(t: w1.A_2?, options: u1.i_2): w1.A_2? {
        return when (kind) {
            3 -> {
                val resources = target as Resources
                if (t == null) {
                    return null
                }
                com.bumptech.glide.load.resource.bitmap.c_2(resources, t)
            }
            else -> {
                val animatable = t!!.get() as com.github.penfeizhou.animation.decode.f_2
                try {
                    com.bumptech.glide.load.resource.bitmap.c_2.c(animatable.e(), target as x1.a_2)
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }
            }
        }
    }

    /**
     * Under the task's lock a, this marks the task done (b), stores the exception, wakes threads
     * waiting on a and calls task.e() while still holding the lock. A later call finds b already
     * true and throws IllegalStateException after the lock is released.
     */
    fun setException(exception: Exception) {
        val task = target as Y0.e_2
        synchronized(task.a) {
            if (!task.b) {
                task.b = true
                task.e = exception
                (task.a as java.lang.Object).notifyAll()
                task.e()
                return
            }
        }
        throw IllegalStateException("Cannot set the error on a completed task.")
    }

    /**
     * Retry loop: it reads the current value, maps the null marker to null, picks the next state,
     * maps null back to the marker, and repeats while compare-and-set g fails because another
     * thread changed the value.
     */
    fun updateState(newState: V_2) {
        val stateFlow = target as D_2
        var expected: Any?
        var update: Any?
        do {
            update = Qa.c_2.b
            expected = D_2.s.get(stateFlow)
            if (expected === update) {
                expected = null
            }
            var state = expected as V_2?
            if (state !is N && state != W_2.b) {
                if (state !is Z.c_2) {
                    if (state !is L_2) {
                        throw C0.c_2(0)
                    }
                } else if (newState.a > state.a) {
                    state = newState
                }
            } else {
                state = newState
            }
            if (expected == null) {
                expected = Qa.c_2.b
            }
            if (state != null) {
                update = state
            }
        } while (!stateFlow.g(expected, update))
    }

    /**
     * The failure counterpart of f: it completes the same Gb.g_2 with the throwable.
     */
    override fun v(call: Gb.c_2, throwable: Throwable) {
        (target as Gb.g_2).completeExceptionally(throwable)
    }

    override fun w(): Int {
        return (target as ContentInfo).flags
    }

    /**
     * Only a root menu, and only while host.T is set, triggers onMenuOpened on the window
     * callback. A null callback or a set host.e0 skips the call. The method always returns true.
     */
    override fun H(menu: l): Boolean {
        val host = target as j.B_2
        if (menu === menu.k() && host.T) {
            val callback: Window.Callback? = host.z.callback
            if (callback != null && !host.e0) {
                callback.onMenuOpened(108, menu)
            }
        }
        return true
    }
}
