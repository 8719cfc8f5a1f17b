package com.veldazo.longyou.screens

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.veldazo.longyou.Driver
import com.veldazo.longyou.configs.MkvConfig
import org.robolectric.Robolectric

/** Hosts the screens nothing in the app reaches yet, against a fresh backend stand-in. */
object Host {
    /** A fresh stand-in; the outside image hosts the screens name point at it. */
    fun start() {
        Driver.startBackend()
        MkvConfig.cdnHost = MkvConfig.BASE_URL
        MkvConfig.deskcityHost = MkvConfig.BASE_URL
        MkvConfig.sampleImagesHost = MkvConfig.BASE_URL
    }

    /** Logs in as the seed's user 1001, stored where LoginActivity stores its token. */
    fun login() {
        backend.Backend.state.tokens["t1001"] = "1001"
        MkvConfig.loginMsg.encode("token", "t1001")
        MkvConfig.loginMsg.encode("userId", "1001")
    }

    /** Adds [fm] to a plain activity's content, as a pager adds its page, and returns the activity. */
    fun fragment(fm: Fragment): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fm).commitNow()
        Driver.settle(100)
        return activity
    }

    fun <T : View> view(fm: Fragment, id: Int): T = fm.requireView().findViewById(id)
}
