package app.repository.mtc

import app.db.entity.DBMTCBalance

/**
 * The stored balance: the daily balance and the part of it still waiting for approval.
 */
fun MtcBalance(daily: Float, waitingToApprove: Float): DBMTCBalance = DBMTCBalance(daily, waitingToApprove)
