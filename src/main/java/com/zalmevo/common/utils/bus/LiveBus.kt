/*
 * Keeps one shared BusLiveData per event class in a concurrent map, created the first time that
 * class is asked for. Every set or post raises mVersion. Each ObserverWrapper starts at the
 * version current when observe is called and delivers only later values. Plain observers therefore
 * miss the replay of an older value, while sticky ones get mStickyEvent in its place.
 */
package com.zalmevo.common.utils.bus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.ConcurrentHashMap

object LiveBus {
    private val busMap: ConcurrentHashMap<Class<*>, BusLiveData<*>> by lazy { ConcurrentHashMap() }
    private fun <T> bus(c1: Class<T>): BusLiveData<*> {
        return busMap[c1] ?: run {
            val bus = BusLiveData<T>()
            // If another thread stored a bus first, putIfAbsent returns that one, so one instance
            // per class survives.
            return busMap.putIfAbsent(c1, bus) ?: bus
        }
    }

    fun <T : Any> with(clazz: Class<T>): BusLiveData<T> {
        return bus(clazz) as BusLiveData<T>
    }

    inline fun <reified T : Any> with(): BusLiveData<T> = with(T::class.java)

    class BusLiveData<T> : MutableLiveData<T>() {
        var mStickyEvent: T? = null
        var mVersion = START_VERSION
        override fun postValue(value: T) {
            mVersion++
            super.postValue(value)
        }

        fun postValueSticky(value: T) {
            mStickyEvent = value
            postValue(value)
        }

        override fun setValue(value: T) {
            mVersion++
            super.setValue(value)
        }

        fun setValueSticky(value: T) {
            mStickyEvent = value
            setValue(value)
        }

        fun observe(owner: LifecycleOwner, observer: Observer<T>, sticky: Boolean = false) {
            super.observe(owner, ObserverWrapper(observer, this, sticky))
        }

        fun removeSticky() {
            mStickyEvent = null
        }
    }

    private const val START_VERSION = -1

    class ObserverWrapper<T>(val observer: Observer<T>, val liveData: BusLiveData<T>, val sticky: Boolean) : Observer<T> {
        private var mLastVersion: Int = 0

        init {
            mLastVersion = liveData.mVersion
        }

        override fun onChanged(it: T) {
            // Example: observing when mVersion is 3 stores 3. LiveData's first replay then finds 3
            // >= 3 and is dropped or swapped for the sticky value, while the next setValue makes
            // it 4 and is delivered.
            if (mLastVersion >= liveData.mVersion) {
                if (sticky && liveData.mStickyEvent != null) {
                    observer.onChanged(liveData.mStickyEvent!!)
                }
                return
            }
            mLastVersion = liveData.mVersion
            observer.onChanged(it)
        }
    }
}
