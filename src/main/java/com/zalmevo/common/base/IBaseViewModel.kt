/*
 * Lifecycle callbacks for ViewModels. Once an implementation is added as an observer of a
 * LifecycleOwner, each annotated method runs on its matching event.
 */
package com.zalmevo.common.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import org.json.JSONException

interface IBaseViewModel : LifecycleObserver {
    /**
     * JSONException is declared so that Java implementers may throw it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    @Throws(JSONException::class)
    fun onCreate()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop()

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy()

    /**
     * Called on every event, together with the owner and the event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onAny(source: LifecycleOwner?, event: Lifecycle.Event?)
}
