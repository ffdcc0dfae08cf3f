package com.jaldezo.model_base.bean.scent

/**
 * Posted after a row of the scent home page was deleted on the server: index is the row's
 * position, type tells which list it came from (0 = alarm, 1 = mix).
 */
class UpdateScentStatus(
    var index: Int = 0,
    var type: Int = 0
)
