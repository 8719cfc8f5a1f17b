package com.veldazo.longyou.utils

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * A countdown on the main thread that can be held and carried on: stop() keeps the time left,
 * resume() runs it out, start() begins again from the full time. resume() after the countdown has
 * finished (or before any start) also begins from the full time.
 */
abstract class CountDownTimerExt(private val millisInFuture: Long, private val countDownInterval: Long) {
    private val handler = Handler(Looper.getMainLooper())
    private var remaining = 0L
    private var endTime = 0L
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            if (!running) return
            val left = endTime - SystemClock.elapsedRealtime()
            if (left <= 0) {
                running = false
                remaining = 0
                onTimerFinish()
            } else {
                onTimerTick(left)
                handler.postDelayed(this, minOf(left, countDownInterval))
            }
        }
    }

    abstract fun onTimerTick(value: Long)

    abstract fun onTimerFinish()

    fun start() {
        runFor(millisInFuture)
    }

    fun stop() {
        if (!running) return
        handler.removeCallbacks(tick)
        remaining = (endTime - SystemClock.elapsedRealtime()).coerceAtLeast(0)
        running = false
    }

    fun resume() {
        if (running) return
        runFor(if (remaining > 0) remaining else millisInFuture)
    }

    private fun runFor(time: Long) {
        handler.removeCallbacks(tick)
        remaining = time
        endTime = SystemClock.elapsedRealtime() + time
        running = true
        handler.post(tick)
    }
}
