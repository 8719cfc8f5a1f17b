package com.veldazo.longyou.ui.activity.home_more

import android.view.View
import kotlinx.coroutines.delay

// Rotates the loading arc every 100 ms while the loading view is visible
suspend fun HomeMoreActivity.animateLoadingView() {
    var start = 0f
    var end = 60f
    // Stops only once the loading view is no longer visible.
    while (true){
        if(binding.loadingView.visibility!=View.VISIBLE){
            break;
        }
        // After 15 steps of 20 the arc reaches 300–360, then wraps to -30–60.
        if(start >= 300f){
            start = -30f
            end = 60f
        }else{
            start += 20
            end += 20
        }
        delay(100)
        binding.loadingView.setStartEndValue(start,end)
    }
}
