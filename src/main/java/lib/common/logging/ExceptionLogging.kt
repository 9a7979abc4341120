package lib.common.logging

import logging.Logger

/**
 * Reports this exception through the app's logger.
 */
fun Throwable.logException() {
    Logger.error(this)
}
