/*
 * Fetches the icon list, always passing 0 as the iconList argument.
 */
package com.jaldezo.module_main.model

import com.jaldezo.model_base.net.getApiService

suspend fun queryIconList() = getApiService().iconList(0)
