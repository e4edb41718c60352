/*
 * BaseViewModel with no logic of its own, exposing the DataRepository as model.
 */
package com.zalmevo.common.base

import com.zalmevo.common.BaseApp
import com.zalmevo.common.data.DataRepository

class NoViewModel(app: BaseApp, val  model:DataRepository) : BaseViewModel(app) {
}
