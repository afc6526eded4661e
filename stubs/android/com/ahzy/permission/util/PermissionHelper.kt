// Stand-in for the ahzy permission library: a runtime permission request with an optional rationale first.
package com.ahzy.permission.util

import android.app.AlertDialog
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicInteger

object PermissionHelper {
    private val requests = AtomicInteger()

    @JvmStatic
    fun request(
        fragment: Fragment,
        permissions: List<String>,
        rationale: String,
        deniedText: String,
        onDenied: () -> Unit,
        shouldExplain: () -> Boolean,
        onGranted: () -> Unit
    ) {
        val ctx = fragment.requireContext()
        if (permissions.all { ContextCompat.checkSelfPermission(ctx, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
            return
        }
        val denied = {
            Toast.makeText(ctx, deniedText, Toast.LENGTH_SHORT).show()
            onDenied()
        }
        val ask = {
            var launcher: ActivityResultLauncher<Array<String>>? = null
            launcher = fragment.requireActivity().activityResultRegistry.register(
                "ahzy_permission_" + requests.incrementAndGet(), ActivityResultContracts.RequestMultiplePermissions()
            ) { result ->
                launcher?.unregister()
                if (result.isNotEmpty() && result.values.all { it }) onGranted() else denied()
            }
            launcher.launch(permissions.toTypedArray())
        }
        if (shouldExplain()) {
            AlertDialog.Builder(ctx).setMessage(rationale)
                .setPositiveButton("确定") { _, _ -> ask() }
                .setNegativeButton("取消") { _, _ -> denied() }
                .show()
        } else {
            ask()
        }
    }
}
