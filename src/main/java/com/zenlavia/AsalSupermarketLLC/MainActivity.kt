/*
 * Bridges a Flutter method channel to the PaySky PayButton. A "pay" call's merchant, terminal,
 * amount and secure hash arguments are stored in fields and passed to a new PayButton, together
 * with a random reference number and the production status. The transaction outcome is answered
 * through that call's result, and any other method is answered as not implemented.
 */
package com.zenlavia.AsalSupermarketLLC

import android.os.Bundle
import io.flutter.embedding.android.FlutterActivity
import io.flutter.plugin.common.MethodChannel
import io.paysky.data.model.SuccessfulCardTransaction
import io.paysky.data.model.SuccessfulWalletTransaction
import io.paysky.exception.TransactionException
import io.paysky.ui.PayButton
import io.paysky.util.AllURLsStatus
import io.paysky.util.AppUtils

class MainActivity: FlutterActivity() {
    var mResult: MethodChannel.Result? = null
    /**
     * The Dart side must use this same channel name for its calls to reach the handler below.
     */
    private val CHANNEL = "zenlavia.flutter.pay"

    var merchantIdValue:String?=""
    var terminalIdValue:String?=""
    var amountValue:String?=""
    var secureHashKey:String?=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered after super.onCreate so that the engine FlutterActivity attaches can supply
        // the binary messenger.
        MethodChannel(flutterEngine?.dartExecutor?.binaryMessenger, CHANNEL).setMethodCallHandler { call, result ->
            if (call.method == "pay") {
                merchantIdValue = call.argument<String>("merchantIdValue")
                terminalIdValue = call.argument<String>("terminalIdValue")
                amountValue = call.argument<String>("amountValue")
                secureHashKey = call.argument<String>("secureHashKey")
                mResult =result

                var payButton = PayButton(context)
                // On a null String?, toString() yields the text "null" rather than throwing.
                payButton.setMerchantId(merchantIdValue.toString())
                payButton.setTerminalId(terminalIdValue.toString())
                // A missing amount throws a NullPointerException and non-numeric text throws a
                // NumberFormatException; "12.50" becomes 12.5.
                payButton.setAmount(amountValue!!.toDouble())
                payButton.setMerchantSecureHash(secureHashKey)
                // Each pay call gets a freshly generated reference number.
                payButton.setTransactionReferenceNumber(AppUtils.generateRandomNumber())
                payButton.setProductionStatus(AllURLsStatus.PRODUCTION)

                // The outcome is sent back to Flutter as a "success-" or "fail-" prefixed string
                payButton.createTransaction(object : PayButton.PaymentTransactionCallback {
                    @Override
                    override fun onCardTransactionSuccess(cardTransaction: SuccessfulCardTransaction?) {
                        result.success("success-"+cardTransaction.toString())
                    }

                    @Override
                    override fun onWalletTransactionSuccess(walletTransaction: SuccessfulWalletTransaction?) {
                        result.success("success-"+walletTransaction.toString())
                    }

                    @Override
                    override fun onError(error: TransactionException? ) {
                        // Errors are also sent through result.success, so Dart can tell outcomes
                        // apart only by the prefix.
                        result.success("fail-"+error!!.errorMessage.toString())
                    }
                })
            }
           else
                result.notImplemented()
        }
    }


}
