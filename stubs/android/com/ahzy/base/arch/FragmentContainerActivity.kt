// Stand-in for the ahzy base library's container activity: a top bar above one fragment page.
package com.ahzy.base.arch

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.ahzy.base.widget.TopBar

open class FragmentContainerActivity : AppCompatActivity() {

    val topBar: TopBar by lazy { TopBar(this) }
    private var containerId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored page finds its container again under the saved id.
        containerId = savedInstanceState?.getInt(KEY_CONTAINER_ID) ?: View.generateViewId()
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        root.addView(topBar, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        root.addView(FrameLayout(this).apply { id = containerId }, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
        setContentView(root)
        topBar.setOnBackClick { if (!pageConsumesBack(true)) finish() }
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory
                .instantiate(classLoader, intent.getStringExtra(EXTRA_FRAGMENT)!!)
            fragment.arguments = (intent.extras ?: Bundle()).apply { remove(EXTRA_FRAGMENT) }
            supportFragmentManager.beginTransaction().add(containerId, fragment).commit()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CONTAINER_ID, containerId)
    }

    override fun onBackPressed() {
        if (!pageConsumesBack(false)) super.onBackPressed()
    }

    private fun pageConsumesBack(fromBar: Boolean): Boolean =
        (supportFragmentManager.findFragmentById(containerId) as? OnBackListener)?.onBack(fromBar) == true

    companion object {
        const val EXTRA_FRAGMENT = "com.ahzy.base.arch.FRAGMENT_CLASS"
        private const val KEY_CONTAINER_ID = "com.ahzy.base.arch.CONTAINER_ID"
    }
}
