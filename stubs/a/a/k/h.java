// Stand-in for the support library's activity base class (not served here): a plain Activity.
package a.a.k;

import android.app.Activity;

public class h extends Activity {
}
