/*
 * Base class of the Robolectric tests. Before each test it starts the document server and sets the
 * server.url property to its base URL. After each test it stops Koin and the server and clears
 * three remote-config keys. The helpers in between drive the main looper until a condition holds,
 * open the next started page in a container activity, and collect the visible texts of a view
 * tree.
 */
package com.cydeno.worddocumentmobileediting

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ahzy.base.arch.FragmentContainerActivity
import com.ahzy.common.util.ConfigUtil
import docserver.DocumentServer
import org.junit.After
import org.junit.Before
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Shared set-up of the tests: the document-server stand-in on a free loopback port, and ways to drive pages. */
abstract class AppTest {

    lateinit var server: DocumentServer

    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        // Port 0 is passed in, and the address to use is then read back from baseUrl.
        server = DocumentServer.start(0)
        System.setProperty("server.url", server.baseUrl())
    }

    @After
    fun stopAll() {
        // Stops Koin so the next test's application can start it again; starting it while it is
        // already running fails.
        stopKoin()
        server.stop()
        // Clears config keys a test may have set, so one test's switches do not carry into the
        // next.
        ConfigUtil.set("guide_switch", null)
        ConfigUtil.set("free_access", null)
        ConfigUtil.set("latest_version_code", null)
    }

    /** Runs the main looper (advancing its clock) until [done] holds; server answers arrive in between. */
    fun waitUntil(done: () -> Boolean) {
        // The ten-second deadline is in wall-clock time, not looper time.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // idleFor advances the looper clock by 50 ms and runs every task that is due. The
            // short real sleep lets server threads deliver their answers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    fun settle() {
        // Twenty rounds give about one second of looper time, for pages with no single condition
        // to wait on.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** The intent the app started last, or null. */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Starts the page [intent] names in its container, as the system would. */
    fun open(intent: Intent): FragmentActivity {
        // setup takes the container through resume; settle then lets the page's first loads
        // finish.
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        settle()
        return activity
    }

    /** Opens the next page the app started, which must be [page]. */
    inline fun <reified F : Fragment> openNext(): F {
        // Fails with "no page started" when the app started nothing.
        val intent = checkNotNull(nextStarted()) { "no page started" }
        return page(open(intent))
    }

    inline fun <reified F : Fragment> page(activity: FragmentActivity): F =
        activity.supportFragmentManager.fragments.single() as F

    fun texts(view: View): List<String> = when {
        // A hidden view hides its whole subtree, and text views with empty text are left out. The
        // order is depth-first, in child order.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
