// Stands in for Flutter's FlutterActivity.
package io.flutter.embedding.android

import android.app.Activity
import android.os.Bundle
import io.flutter.plugin.common.BinaryMessenger

open class FlutterActivity : Activity() {
    var flutterEngine: FlutterEngine? = null
    val context get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flutterEngine = FlutterEngine()
    }
}

/**
 * Flutter's real FlutterEngine requires a Context; this one takes none.
 */
class FlutterEngine(val dartExecutor: DartExecutor = DartExecutor())

class DartExecutor(val binaryMessenger: BinaryMessenger = BinaryMessenger())
