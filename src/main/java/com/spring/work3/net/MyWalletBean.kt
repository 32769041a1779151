/*
 * Wallet snapshot holding nullable balances, frozen coins and a list of WithdrawConfigBean
 * entries.
 */
package com.spring.work3.net

import androidx.annotation.Keep

@Keep
data class MyWalletBean(
    val coin_balance: Int?,
    val amount_balance: Double?,
    val frozen_coin: Int?,
    val withdrawal_config_list: List<WithdrawConfigBean>?
)
