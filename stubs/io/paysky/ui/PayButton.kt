// Stands in for PaySky's PayButton, a billing service: unpaid unless a test sets approvedBy.
package io.paysky.ui

import android.content.Context
import android.os.*
import io.paysky.data.model.*
import io.paysky.exception.TransactionException
import io.paysky.util.AllURLsStatus

class PayButton(context: Context) {
    private var amount = 0.0

    fun setAmount(amount: Double) { this.amount = amount }
    /**
     * These setters ignore their arguments, which PaySky's button uses.
     */
    fun setMerchantId(id: String) {}
    fun setTerminalId(id: String) {}
    fun setMerchantSecureHash(hash: String?) {}
    fun setTransactionReferenceNumber(reference: String) {}
    fun setProductionStatus(status: AllURLsStatus) {}

    /**
     * The outcome comes from approvedBy via a main-looper post, not from a real payment.
     */
    fun createTransaction(callback: PaymentTransactionCallback) = Handler(Looper.getMainLooper()).post { when (approvedBy) {
        "card" -> callback.onCardTransactionSuccess(SuccessfulCardTransaction(amount))
        "wallet" -> callback.onWalletTransactionSuccess(SuccessfulWalletTransaction(amount))
        else -> callback.onError(TransactionException("$amount not paid"))
    } }

    interface PaymentTransactionCallback {
        fun onCardTransactionSuccess(cardTransaction: SuccessfulCardTransaction?)
        fun onWalletTransactionSuccess(walletTransaction: SuccessfulWalletTransaction?)
        fun onError(error: TransactionException?)
    }

    companion object {
        var approvedBy: String? = null
    }
}
