// Stand-in for the string-to-enum mapper (enums): only the members this app calls.
package enums

import com.google.gson.Gson
import com.google.gson.JsonPrimitive

object StringMapper {
    private val gson = Gson()

    /** The constant of [type] named by [value] (its serialized name or its own name), or null. */
    @JvmStatic
    fun <T> fromString(value: String, type: Class<T>): T? = gson.fromJson(JsonPrimitive(value), type)
}
