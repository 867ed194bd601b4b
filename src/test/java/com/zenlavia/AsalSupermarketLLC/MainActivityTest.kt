/*
 * Starts MainActivity under Robolectric and drives the handler it put under "zenlavia.flutter.pay"
 * on the stub messenger. Replies are read after idling the main looper, where the stub PayButton
 * posts outcomes, and PayButton.approvedBy selects failure, card or wallet.
 */
package com.zenlavia.AsalSupermarketLLC

import io.flutter.plugin.common.*
import io.paysky.ui.PayButton
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun answersPayOnItsChannel() {
        val handler = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            .flutterEngine!!.dartExecutor.binaryMessenger.handlers.getValue("zenlavia.flutter.pay")
        fun reply(method: String, amount: String = "12.50", meanwhile: () -> Unit = {}): Any? {
            var answer: Any? = null
            handler(MethodCall(method, mapOf("amountValue" to amount)), object : MethodChannel.Result {
                override fun success(result: Any?) { answer = result }
                override fun notImplemented() { answer = "notImplemented" }
            })
            meanwhile()
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
            return answer
        }
        assertEquals("notImplemented", reply("refund"))
        assertThrows(NumberFormatException::class.java) { reply("pay", "abc") }
        // approvedBy is still null here, so the payment fails; "12.50" prints as 12.5.
        assertEquals("fail-12.5 not paid", reply("pay"))
        PayButton.approvedBy = "card"
        assertEquals("success-SuccessfulCardTransaction(amount=12.5)", reply("pay"))
        PayButton.approvedBy = "wallet"
        // meanwhile idles the looper while the outer payment is still queued, so both outcomes
        // land together and each reply must keep its own amount.
        assertEquals("success-SuccessfulWalletTransaction(amount=12.5)", reply("pay") {
            assertEquals("success-SuccessfulWalletTransaction(amount=1.0)", reply("pay", "1")) })
    }
}
