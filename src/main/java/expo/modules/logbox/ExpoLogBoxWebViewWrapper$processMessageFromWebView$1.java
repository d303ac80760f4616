/*
 * Builds the JSON reply to one page message and sends it through the wrapper's sendMessage, which
 * posts it to the WebView. Both public methods return Unit.INSTANCE so that ReplyCallback can
 * return their result as a Function1 value.
 */
package expo.modules.logbox;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import kotlin.Unit;

/** The replies to a page message: its id and action with the fetched text or the error. */
public final class ExpoLogBoxWebViewWrapper$processMessageFromWebView$1 {
    private ExpoLogBoxWebViewWrapper$processMessageFromWebView$1() {
    }

    private static JsonObject reply(JsonPrimitive id, JsonPrimitive action) {
        JsonObject reply = new JsonObject();
        // Gson stores a null id or action as JSON null.
        reply.add("id", id);
        reply.add("action", action);
        return reply;
    }

    public static Object replyWithResult(ExpoLogBoxWebViewWrapper wrapper, JsonPrimitive id, JsonPrimitive action, String result) {
        JsonObject reply = reply(id, action);
        reply.addProperty("result", result);
        wrapper.sendMessage(reply.toString());
        return Unit.INSTANCE;
    }

    public static Object replyWithError(ExpoLogBoxWebViewWrapper wrapper, JsonPrimitive id, JsonPrimitive action, Exception error) {
        JsonObject reply = reply(id, action);
        // A null error stores a JSON null. An exception whose message is null gives the text
        // "null", because String.valueOf turns a null reference into that string.
        reply.addProperty("error", error == null ? null : String.valueOf(error.getMessage()));
        wrapper.sendMessage(reply.toString());
        return Unit.INSTANCE;
    }
}
