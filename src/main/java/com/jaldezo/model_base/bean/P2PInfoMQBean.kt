/*
 * Pairs a device id with its P2P info string, both nullable.
 */
package com.jaldezo.model_base.bean

data class P2PInfoMQBean(val devId: String? = null, val p2pInfo: String? = null)
