package com.jaldezo.module_mine.model

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 说明书查看与分享：页面只显示文件，不请求接口
 */
class InstructionShareViewModel : BaseViewModel()
