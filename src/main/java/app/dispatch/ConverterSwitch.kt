/*
 * Wraps one conversion, picked by the kind fixed at construction, in a one-argument function
 * object. Each call runs that single branch on its argument. A branch can format a byte as hex,
 * get an iterator, return the argument as is, test for null, or do a safe downcast. Most branches
 * instead cast the argument and pass it to a static helper on a library class. A wrong argument
 * type throws ClassCastException at the cast, and any kind outside 0 to 28 falls through to the
 * JavaFile branch.
 */
package app.dispatch

import app.element.MetadataElement
import app.node.ClassNode
import app.source.IterableSource
import com.facebook.react.ReactHost
import com.facebook.react.common.mapbuffer.MapBuffer
import com.facebook.react.common.mapbuffer.ReadableMapBuffer
import com.facebook.react.defaults.DefaultReactHost
import com.facebook.react.defaults.DefaultReactHostDelegate
import com.facebook.react.packagerconnection.FileIoHandler
import com.facebook.react.packagerconnection.PackagerConnectionSettings
import com.mjstudio.reactnativenavermap.mapview.RNCNaverMapViewManager
import com.naver.maps.map.NaverMap
import com.swmansion.gesturehandler.core.GestureHandler
import com.swmansion.gesturehandler.core.GestureHandlerOrchestrator
import com.swmansion.rnscreens.ScreenFragmentWrapper
import com.swmansion.rnscreens.ScreenStack
import com.swmansion.rnscreens.bottomsheet.SheetDelegate
import expo.modules.asset.AssetModule
import expo.modules.asset.FileUtilsKt
import expo.modules.clipboard.ClipboardImageKt
import expo.modules.contacts.next.domain.query.QueryBuilder
import expo.modules.core.logging.PersistentFileLog
import expo.modules.fetch.NativeResponse
import expo.modules.fetch.ResponseState
import expo.modules.filesystem.FileSystemDirectory
import expo.modules.filesystem.unifiedfile.JavaFile
import expo.modules.filesystem.unifiedfile.UnifiedFileInterface
import expo.modules.image.blurhash.BlurhashModelLoader
import java.io.File

// Maps one argument to a result; kind selects which body runs.
class ConverterSwitch(val kind: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> {
                // A non-null cast, so a null argument throws here rather than being formatted.
                val value = it as Byte
                // Pads to two uppercase hex digits, and a negative byte is shown as its unsigned
                // value: 10 gives "0A" and -1 gives "FF".
                String.format("%02X", value)
            }
            // Each call asks the source for a new iterator instead of reusing one.
            1 -> (it as IterableSource).iterator()
            // Identity: the argument comes back unchanged, including null.
            2 -> it
            // Returns a Boolean, so the caller gets true only for a null argument.
            3 -> it == null
            4 -> BlurhashModelLoader.a(it as String?)
            // The first cast still throws for a non-null value that is not a MetadataElement. The
            // safe cast then yields null for both a null input and any element that is not a
            // ClassNode.
            5 -> (it as MetadataElement?) as? ClassNode
            6 -> RNCNaverMapViewManager.N(it as NaverMap?)
            7 -> ReactHost.a(it as Boolean?)
            8 -> ReactHost.b(it as Map<*, *>?)
            9 -> ReadableMapBuffer.a(it as MapBuffer.Entry?)
            10 -> DefaultReactHost.a(it as Exception?)
            11 -> DefaultReactHostDelegate.a(it as Exception?)
            12 -> FileIoHandler.a(it as Map.Entry<*, *>?)
            13 -> PackagerConnectionSettings.a(it as Map<*, *>?)
            14 -> GestureHandlerOrchestrator.c(it as GestureHandler?)
            15 -> ScreenStack.h(it as ScreenFragmentWrapper?)
            16 -> ScreenStack.b(it as ScreenFragmentWrapper?)
            17 -> ScreenStack.j(it as ScreenFragmentWrapper?)
            18 -> SheetDelegate.b(it as Number?)
            // Kinds 19 to 22 all take a nullable Byte but forward it to different helpers.
            19 -> AssetModule.b(it as Byte?)
            20 -> FileUtilsKt.a(it as Byte?)
            21 -> ClipboardImageKt.b(it as Byte?)
            22 -> ClipboardImageKt.a(it as Byte?)
            23 -> QueryBuilder.b(it as String?)
            24 -> QueryBuilder.a(it as String?)
            25 -> PersistentFileLog.d(it as Error?)
            26 -> NativeResponse.c(it as ResponseState?)
            27 -> FileSystemDirectory.a(it as UnifiedFileInterface?)
            // Kinds 27 and 28 both take a UnifiedFileInterface and differ only in which helper
            // receives it.
            28 -> FileSystemDirectory.c(it as UnifiedFileInterface?)
            else -> JavaFile.a(it as File?)
        }
    }
}
