package com.jaldezo.model_base.base

import com.jaldezo.model_base.even.AppViewModel

/**
 * Evaluated once on first read; every later read returns that same instance.
 */
val appViewModel: AppViewModel by lazy { BaseApplication.getAppViewModelInstance() }
