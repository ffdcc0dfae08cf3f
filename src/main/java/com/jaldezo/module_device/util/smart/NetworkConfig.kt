/*
 * Holds the device host, the UDP receive and send ports, the log tag and both command numbers used
 * during provisioning.
 */
package com.jaldezo.module_device.util.smart

data class NetworkConfig(
    val targetHost: String = "192.168.4.1",
    val receivePort: Int = 8265,
    val sendPort: Int = 8266,
    val logTag: String = "香薰机配网",
    val sendCmdType: Int = 1,
    val sendCmdType2: Int = 3,
)
