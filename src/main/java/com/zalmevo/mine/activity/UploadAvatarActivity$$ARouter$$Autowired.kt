package com.zalmevo.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// The router finds this injector by its class name, so the name must stay as is.
class `UploadAvatarActivity$$ARouter$$Autowired` : ISyringe {

	private var serializationService: SerializationService? = null

	override fun inject(target: Any?) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		val activity = target as UploadAvatarActivity
		// Bundle.getString returns the default when the key is missing or null, so the field keeps
		// its initial value then.
		activity.url = if (activity.intent.extras == null) activity.url
		else activity.intent.extras!!.getString("url", activity.url)
	}
}
