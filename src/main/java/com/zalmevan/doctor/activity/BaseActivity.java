/*
 * Base activity that flags the status bar as translucent when created and hides the soft keyboard
 * when a touch lands outside the focused EditText. It also offers helpers for a title bar, plain
 * text rows, and a TLS socket factory built from the platform trust store. dispatchTouchEvent sees
 * every touch before normal dispatch, so the keyboard check applies to all subclasses. initTop
 * expects rl_top, tv_title and iv_back in the subclass layout.
 */
package com.zalmevan.doctor.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.utils.DeviceUtil;

import androidx.appcompat.app.AppCompatActivity;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTranslucent();
    }


    /**
     * ORs FLAG_TRANSLUCENT_STATUS into the attribute object that the window returns.
     */
    private void setStatusBarTranslucent() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    }

    /**
     * 触屏事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 获取点击是发生在哪个view上面
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Checked only on ACTION_DOWN, so the moves and release of the same gesture do not
            // repeat the check.
            View view = getCurrentFocus();
            if (isShouldHideKeyboard(view, ev)) {
                // 如果满足 隐藏区域 的条件就会调用隐藏软件盘的方法
                hideKeyboard(view.getWindowToken());
            }
        }
        // The event is always passed on, so hiding the keyboard never swallows the touch.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断点击的view 是否是EditText
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent ev) {
        // The test is a strict inside-the-box check in window coordinates. For an EditText at
        // (100, 200) sized 300×80, the box is x in (100, 400) and y in (200, 280). A touch at
        // (250, 240) keeps the keyboard, while (250, 300) or a touch exactly on an edge hides it.
        if (v != null && (v instanceof EditText)) // 如果当前焦点在EditText上
        {
            int[] l = {0, 0};
            v.getLocationInWindow(l); // 设置l[0]，l[1]为左顶点坐标
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();  // 底部
            int right = left + v.getWidth(); // 右边
            // 判断点击范围
            // 获取当前的点击的坐标XY 判断当前的点击区域是否在现在的区域
            if (ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom) {
                // 如果当前点击了输入框内的
                return false;
            } else
                // 否则就是点击的外部
                return true;
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     * 隐藏键盘
     */
    private void hideKeyboard(IBinder token) {
        // A null token, as for a view not attached to a window, skips hiding.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED on screen.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 标题栏: below the status bar, with the title and a back button.
     */
    protected void initTop(String title) {
        // Full width here, unlike the wrap-content bar in AddPersonActivity.init.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, DeviceUtil.getStatusBarHeight(this), 0, 0);
        findViewById(R.id.rl_top).setLayoutParams(layoutParams);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * A row of text appended to a list.
     */
    protected TextView addRow(LinearLayout list, String text) {
        TextView row = new TextView(this);
        row.setText(text);
        // Padding values are raw pixels, not density-independent units.
        row.setPadding(30, 24, 30, 24);
        list.addView(row);
        return row;
    }

     public static void handleSSLHandshake() {
         try {
             // Use the platform's default trust store for certificate validation
             TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
             // A null KeyStore makes the factory use the platform's default trusted certificates.
             trustManagerFactory.init((KeyStore) null);
             TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
             SSLContext sslContext = SSLContext.getInstance("TLS");
             sslContext.init(null, trustManagers, new SecureRandom());
             // This changes the default only for HttpsURLConnection. Any exception above is caught
             // and ignored, leaving the previous default factory in place.
             HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
         } catch (Exception ignored) {
         }
    }

}
