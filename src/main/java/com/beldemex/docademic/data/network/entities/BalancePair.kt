package com.beldemex.docademic.data.network.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The wallet balance as the server sends it: the daily balance and the part of it still waiting
 * for approval.
 */
data class BalancePair(
    @Expose @SerializedName("daily_balance") val daily_balance: Float,
    @Expose @SerializedName("daily_balance_waiting_approve") val daily_balance_waiting_approve: Float
)
