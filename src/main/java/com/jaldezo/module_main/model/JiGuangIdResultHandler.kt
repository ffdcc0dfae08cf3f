package com.jaldezo.module_main.model

import com.jaldezo.model_base.base.BaseApiResponse

/**
 * 上报极光推送标识成功后不做处理。
 */
internal val JiGuangIdResultHandler: (BaseApiResponse<Any>) -> Unit = { }
