/*
 * Reads a coin balance as a whole number from "balance".
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class CoinBalanceResponseDto(
    @SerializedName("balance") val balance: Int,
)
