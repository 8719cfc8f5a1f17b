package com.veldazo.longyou

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start (README): `mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`.
 * The backend stand-in on a free localhost port, the launcher, consent accepted, the splash, the guide,
 * then the home screen: its texts are printed and a PNG is saved to target/start/home.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val home = Driver.home()
        Driver.settle(3000)
        println("screen: " + home.javaClass.simpleName)
        println("shows: " + Driver.texts(home.window.decorView))
        val png = File("target/start/home.png")
        Driver.screenshot(home, png)
        println("saved: " + png.absolutePath)
    }
}
