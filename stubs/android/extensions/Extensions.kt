// Stand-in for small extension helpers (no library behind them): toasts and flipping an ObservableBoolean.
package extensions

import android.content.Context
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import toastutil.ToastUtil

fun ObservableBoolean.notBoolean() = set(!get())

fun Context.toast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

/** A fragment already detached (e.g. a dismissed dialog whose request answers later) toasts through ToastUtil. */
fun Fragment.toast(msg: String) {
    context?.toast(msg) ?: ToastUtil.show(msg)
}

fun Fragment.showToast(msg: String) = toast(msg)
