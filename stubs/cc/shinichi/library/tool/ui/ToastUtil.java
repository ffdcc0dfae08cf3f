// Stand-in for BigImageViewPager (cc.shinichi.library, not served by the registry): the members this app calls.
package cc.shinichi.library.tool.ui;

import android.content.Context;
import android.widget.Toast;

/** Short toasts. */
public class ToastUtil {
    private static final ToastUtil INSTANCE = new ToastUtil();

    public static ToastUtil getInstance() {
        return INSTANCE;
    }

    public void _short(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
