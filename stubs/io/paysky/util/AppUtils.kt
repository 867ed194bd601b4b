// Stands in for PaySky's utilities.
package io.paysky.util

import kotlin.random.Random

enum class AllURLsStatus { PRODUCTION }

object AppUtils {
    fun generateRandomNumber() = Random.nextLong(Long.MAX_VALUE).toString()
}
