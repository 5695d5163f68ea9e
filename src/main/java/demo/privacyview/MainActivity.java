/*
 * Plain activity with no behaviour beyond the platform Activity class.
 */
package demo.privacyview;

import android.app.Activity;

public class MainActivity extends Activity {
}
