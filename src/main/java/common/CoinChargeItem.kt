package common

/**
 * One coin product of the coin charge screen: its id, the texts it shows (name, coins, price),
 * the currency, its place in the list, and whether it is the last one.
 */
data class CoinChargeItem(
    val productId: String,
    val name: String,
    val coinText: String,
    val priceText: String,
    val monetaryUnit: String?,
    val index: Int,
    val isLast: Boolean
)
