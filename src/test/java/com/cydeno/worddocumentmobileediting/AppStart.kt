/*
 * Runs the app's start path under Robolectric. It builds and resumes the splash activity, then
 * uses the base class's looper loop to wait until the splash finishes. It opens the intent the
 * splash started in a FragmentContainerActivity and prints what that page shows.
 */
package com.cydeno.worddocumentmobileediting

import android.graphics.Bitmap
import android.graphics.Canvas
import com.cydeno.worddocumentmobileediting.module.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command's launcher, not a test: launches SplashActivity as the host would, with the document-server
 * stand-in running, lets the splash run to its end, then prints the page now shown and its visible texts, and writes
 * a picture of its window to target/app-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : AppTest() {

    @Test
    fun start() {
        // setup takes the splash through create, start and resume, as a launch would.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("splash: " + texts(splash.window.decorView))
        // Fails with a timeout if the splash is still running after ten seconds.
        waitUntil { splash.isFinishing }
        val activity = open(checkNotNull(nextStarted()))
        // single throws unless the container holds exactly one fragment.
        val page = activity.supportFragmentManager.fragments.single()
        val root = activity.window.decorView
        println("page: " + page.javaClass.simpleName)
        println("texts: " + texts(root))
        // Errors while drawing or writing the picture are swallowed, so the printed text stands
        // even if the picture fails. Sizes are kept at least 1 because a bitmap cannot have zero
        // size.
        runCatching {
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/app-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("picture: target/app-start.png")
        }
    }
}
