// Stands in for the androidx data-binding runtime: the android:background binding adapter.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        // The library version falls back to setBackgroundDrawable below API 16; this stub calls
        // setBackground on every API level.
        view.setBackground(drawable);
    }
}
