// Stand-in for the media library's TraceUtil: systrace sections through android.os.Trace.
package tracing

import android.os.Trace

object TraceSections {
    @JvmStatic
    fun beginSection(sectionName: String) = Trace.beginSection(sectionName)

    @JvmStatic
    fun endSection() = Trace.endSection()
}
