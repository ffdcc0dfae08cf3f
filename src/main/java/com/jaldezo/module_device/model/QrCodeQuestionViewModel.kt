/*
 * A screen view model with nothing beyond what BaseViewModel supplies.
 */
package com.jaldezo.module_device.model

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class QrCodeQuestionViewModel : BaseViewModel()
