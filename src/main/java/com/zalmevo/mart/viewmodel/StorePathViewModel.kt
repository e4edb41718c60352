/*
 * Holds only the repository and base view model behaviour, and defines no members.
 */
package com.zalmevo.mart.viewmodel

import com.zalmevo.common.BaseApp
import com.zalmevo.common.base.BaseViewModel
import com.zalmevo.common.data.DataRepository

class StorePathViewModel(app: BaseApp, val model: DataRepository) : BaseViewModel(app) {


}
