/*
 * Serializable bundle of an owned item's IDs and display text. The item count is kept as a String,
 * and isEnoughCoin stays null unless it is passed in.
 */
package com.soldeno.lysn.live.store.item.already_have

import java.io.Serializable

data class AlreadyHaveItemData(
    val liveID : String,
    val artistIdx : String,
    val productID : String,
    val optionID : String,
    val productName : String,
    val groupName : String,
    val optionName : String,
    val availableItemCnt : String,
    val title : String,
    val isEnoughCoin : Boolean? = null
) : Serializable
