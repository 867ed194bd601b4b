// Stands in for PaySky's transaction error.
package io.paysky.exception

class TransactionException(val errorMessage: String) : Exception(errorMessage)
