/*
 * Shows a splash ad at launch and then opens the main activity. fetchSplashAd fills the shared
 * builder field, loadAd builds and starts the ad with mSplashAdListener, and its callbacks lead to
 * next() or toNextActivity(). The lifecycle methods and next() share the canJump flag, so a
 * dismissed ad only leads on while the activity is in the foreground.
 */
package demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.util.VOpenLog;

public class SplashActivity extends Activity {
    private static final String TAG = "zzz";
    protected SplashAdParams.Builder builder;
    protected VivoSplashAd vivoSplashAd;
    public boolean canJump = false;
    private int mStartedCount = 0;
    /**
     * Time in milliseconds just after loadAd returns; onADPresent logs the time elapsed since
     * then.
     */
    long start;

    private SplashAdListener mSplashAdListener = new SplashAdListener() {

        @Override
        public void onADDismissed() {
            VOpenLog.d(TAG, "onADDismissed");
            next();
        }


        @Override
        public void onNoAD(AdError error) {
            VOpenLog.d(TAG, "onNoAD:" + error.getErrorMsg());

            Log.e(TAG, "onNoAD: 没有广告：" + error.getErrorMsg() );
            // vivoSplashAd is only null if loadAd never ran.
            if (vivoSplashAd != null) {
                vivoSplashAd.close();
            }
            // With no ad, this moves on at once, without waiting on canJump.
            toNextActivity();
        }


        @Override
        public void onADPresent() {
            VOpenLog.d(TAG, "onADPresent");
            Log.e(TAG, "onADPresent: 广告展示成功" );

            Log.e("adkakdkad",(System.currentTimeMillis()-start)+"");

        }

        @Override
        public void onADClicked() {
            VOpenLog.d(TAG, "onADClicked");
        }

    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doInit();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mStartedCount++;
    }


    protected void doInit() {
        fetchSplashAd(this);
    }

    /**
     * 拉取开屏广告
     */
    protected void fetchSplashAd(final Activity activity) {
        builder = new SplashAdParams.Builder("YOUR_SPLASH_POSITION_ID");

        //设置拉取广告的超时时间
        builder.setFetchTimeout(4000);
        //设置推广类广告的文案
        builder.setAppTitle("");
        builder.setAppDesc("娱乐休闲首选游戏");
        //设置返回跳转信息
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        // 设置开屏广告的方向
        builder.setSplashOrientation(2);
        loadAd(this, mSplashAdListener);
    }


    /**
     * 通过SDK接口请求开屏广告
     *
     * @param activity 传入的activity
     * @param listener 监听回调
     */
    protected void loadAd(Activity activity, SplashAdListener listener) {
        // builder must already be filled by fetchSplashAd, or builder.build() throws a
        // NullPointerException.
        vivoSplashAd = new VivoSplashAd(activity, listener, builder.build());
        vivoSplashAd.loadAd();
        start=System.currentTimeMillis();
    }

    /**
     * 当点击跳过或者广告展示完成跳转时
     */


    private void next() {
        // canJump is true only while resumed, or after an earlier dismissal. If the ad is
        // dismissed while paused, this sets it true. onResume then sees true, calls next again,
        // and that call navigates.
        if (canJump) {
            toNextActivity();
        } else {
            canJump = true;
        }
    }

    /**
     * 跳转页面
     */
    private void toNextActivity() {

        startActivity(new Intent(this, demo.privacyview.MainActivity.class));
        // Finishing removes the splash from the back stack, so Back in the main activity does not
        // return here.
        this.finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Makes a dismissal during the pause wait for onResume before navigating.
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (canJump) {
            next();
        }
        canJump = true;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes these keys, so the default Back handling, which would finish the
        // activity, does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            //开屏页面屏蔽返回键
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
