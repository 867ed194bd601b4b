// Stands in for Flutter's platform channels: Dart calls handlers.getValue(name)(call, result).
package io.flutter.plugin.common

class BinaryMessenger {
    val handlers = mutableMapOf<String, (MethodCall, MethodChannel.Result) -> Unit>()
}

class MethodCall(val method: String, val arguments: Map<String, Any?>) {
    fun <T> argument(key: String) = arguments[key] as T?
}

class MethodChannel(val messenger: BinaryMessenger?, val name: String) {
    /**
     * Flutter's real Result also declares error(); this stub has none.
     */
    interface Result {
        fun success(result: Any?)
        fun notImplemented()
    }

    fun setMethodCallHandler(handler: (MethodCall, Result) -> Unit) {
        messenger?.handlers?.put(name, handler)
    }
}
