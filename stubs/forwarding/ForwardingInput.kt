// Stand-in for a forwarding byte source (forwarding): only the members this app calls.
package forwarding

import java.io.IOException
import streams.ByteInput

/** A byte source that forwards to another one. */
open class ForwardingInput(@JvmField val delegate: ByteInput) : ByteInput {
    @Throws(IOException::class)
    override fun close() {
        delegate.close()
    }
}
