package com.zalmevo.common.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.zalmevo.common.context
import kotlin.math.sqrt

/**
 * Detects shakes from accelerometer readings. register stores a callback and subscribes this
 * object at UI rate. onSensorChanged takes at most one sample every 70 ms, compares it with the
 * last one, and fires the callback plus a short vibration when the change is fast enough. All
 * state lives in the singleton, so only one callback is active and a later register replaces it;
 * cancel unsubscribes.
 */
object ShakeUtils : SensorEventListener {

    val TAG: String = "x2era"

    private const val SPEED_SHRESHOLD = 3000
    private const val UPDATE_INTERVAL_TIME = 70

    private var sensorManager: SensorManager? = null
    private var sensor: Sensor? = null
    private var onShakeListener: (() -> Unit) = {}

    private var lastUpdateTime: Long = 0
    private var lastX = 0f
    private var lastY = 0f
    private var lastZ = 0f


    private var lastShakeTime: Long = 0

    fun register(context: Context, onShakeListener: () -> Unit) {
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        setOnShakeListener(onShakeListener)
        // With no accelerometer the callback is still stored but nothing is subscribed, so it
        // never fires.
        if (sensor != null) {
            sensorManager?.registerListener(
                this,
                sensor,
                SensorManager.SENSOR_DELAY_UI
            )
        }
    }


    fun setOnShakeListener(onShakeListener: () -> Unit) {
        this.onShakeListener = onShakeListener
    }


    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

    }

    override fun onSensorChanged(event: SensorEvent) {

        val currentUpdateTime = System.currentTimeMillis()
        val timeInterval: Long = currentUpdateTime - lastUpdateTime
        if (timeInterval < UPDATE_INTERVAL_TIME) {
            return
        }
        lastUpdateTime = currentUpdateTime

        //获取三轴加速度
        val x = event.values[0]
        val y = event.values[1]
        val z = event.values[2]
        val deltaX = x - lastX
        val deltaY = y - lastY
        val deltaZ = z - lastZ

        lastX = x
        lastY = y
        lastZ = z

        // This is the change magnitude per millisecond, scaled by 10000. For example, a change
        // vector of length 21 over 70 ms gives 21 / 70 * 10000 = 3000, which just reaches
        // SPEED_SHRESHOLD. The first reading is compared with zeros, but its interval since time 0
        // is so large that the speed stays near zero.
        val speed = sqrt((deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ).toDouble()) / timeInterval * 10000

        // After a trigger, further shakes are ignored for 3000 ms.
        if (speed >= SPEED_SHRESHOLD && currentUpdateTime - lastShakeTime > 3000) {
            onShakeListener.invoke()
            lastShakeTime = currentUpdateTime
            vibrate(context())

        }
    }

    fun vibrate(context: Context) {
        val vibrator: Vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A 300 ms one-shot at amplitude 100; before Android O, the plain 300 ms vibrate is
            // used instead.
            vibrator.vibrate(VibrationEffect.createOneShot(300, 100))
        } else
            vibrator.vibrate(300)
    }


    //注销传感器监听器
    fun cancel() {
        sensorManager?.unregisterListener(this)
    }


}
