package com.jaldezo.module_mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the "FeedbackId" intent extra into feedbackId. The field's current value, 0, is the
 * default when the extra is absent.
 */
class `FeedbackStartActivity$$ARouter$$Autowired`  : ISyringe {

  private var serializationService: SerializationService? = null;
  
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java);
    val substitute = target as FeedbackStartActivity;
    
    substitute.feedbackId = substitute.getIntent().getIntExtra("FeedbackId", substitute.feedbackId)
  }
}
