// Stand-in for the data-transport JSON encoder (json): only the members this app calls.
package json

import encoding.EncodingException
import java.io.Writer

/**
 * Encoders per class: an object encoder writes fields with [JsonWriterContext.add] (name, value), a value
 * encoder turns a value into one that is written directly. The fallback handles any other class; by default it
 * fails with EncodingException.
 */
class JsonEncoderConfig(
    val objectEncoders: Map<Class<*>, (Any, JsonWriterContext) -> Unit>,
    val valueEncoders: Map<Class<*>, (Any) -> Any?>,
    val fallbackEncoder: (Any, JsonWriterContext) -> Unit = { value, _ ->
        throw EncodingException("Couldn't find encoder for type " + value.javaClass.canonicalName)
    },
    val ignoreNullValues: Boolean = false
)

/** Streams values as JSON to [writer]: strings, numbers, booleans, maps, collections and encoded objects. */
class JsonWriterContext(
    val writer: Writer,
    private val objectEncoders: Map<Class<*>, (Any, JsonWriterContext) -> Unit>,
    private val valueEncoders: Map<Class<*>, (Any) -> Any?>,
    private val fallbackEncoder: (Any, JsonWriterContext) -> Unit,
    private val ignoreNullValues: Boolean
) {
    // Whether the next element of the container being written is its first (no comma before it).
    private var first = true

    /** Writes one value: the top-level value, or the next element of an array. */
    fun add(value: Any?): JsonWriterContext {
        separate()
        writeValue(value)
        return this
    }

    /** Writes one field of the object being encoded; a null value is skipped when nulls are ignored. */
    fun add(name: String, value: Any?): JsonWriterContext {
        if (value == null && ignoreNullValues) return this
        separate()
        writeString(name)
        writer.write(":")
        writeValue(value)
        return this
    }

    fun finish() {
        writer.flush()
    }

    private fun separate() {
        if (!first) writer.write(",")
        first = false
    }

    private fun nested(open: String, close: String, body: () -> Unit) {
        val outer = first
        writer.write(open)
        first = true
        body()
        writer.write(close)
        first = outer
    }

    private fun writeValue(value: Any?) {
        when (value) {
            null -> writer.write("null")
            is String -> writeString(value)
            is Number, is Boolean -> writer.write(value.toString())
            is Map<*, *> -> nested("{", "}") { value.forEach { (k, v) -> add(k.toString(), v) } }
            is Collection<*> -> nested("[", "]") { value.forEach { add(it) } }
            else -> {
                val objectEncoder = objectEncoders[value.javaClass]
                val valueEncoder = valueEncoders[value.javaClass]
                when {
                    objectEncoder != null -> nested("{", "}") { objectEncoder(value, this) }
                    valueEncoder != null -> writeValue(valueEncoder(value))
                    else -> nested("{", "}") { fallbackEncoder(value, this) }
                }
            }
        }
    }

    private fun writeString(text: String) {
        writer.write("\"")
        for (c in text) {
            when {
                c == '"' -> writer.write("\\\"")
                c == '\\' -> writer.write("\\\\")
                c == '\n' -> writer.write("\\n")
                c < ' ' -> writer.write(String.format("\\u%04x", c.code))
                else -> writer.write(c.code)
            }
        }
        writer.write("\"")
    }
}
