// Stands in for PaySky's paid transactions.
package io.paysky.data.model

data class SuccessfulCardTransaction(val amount: Double)

data class SuccessfulWalletTransaction(val amount: Double)
