/*
 * Runs at launch and first requires BLE 4.0 support, finishing at once on devices without it. It
 * then checks a stored consent flag under the key "frist". If no "1" is stored, it shows a
 * non-cancelable dialog with a web page and cancel and agree buttons. Agreeing stores "1" and
 * opens MainActivity after a two-second delay; cancelling stores "0" and finishes. With "1"
 * already stored, the dialog is skipped and only the delayed start runs. ShareUtil.init must run
 * before isFirstEnterApp reads the flag.
 */
package com.zalmevan.doctor.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.utils.ShareUtil;
import com.yc.pedometer.sdk.BLEServiceOperate;
import com.yc.pedometer.sdk.BluetoothLeService;

import java.util.Timer;
import java.util.TimerTask;

public class welcomeActivity extends AppCompatActivity {
    /**
     * 蓝牙服务操作类
     */
    private BLEServiceOperate bleServiceOperate;
    /**
     * 蓝牙服务对象
     */
    private BluetoothLeService mBluetoothLeService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        /**
         * 1.1 获取蓝牙服务操作类的实例
         */
        bleServiceOperate = BLEServiceOperate.getInstance(getApplicationContext());
        /**
         * 1.2 判断设备是否支持蓝牙4.0
         */
        if (bleServiceOperate.isSupportBle4_0()) {
            mBluetoothLeService = bleServiceOperate.getBleService();
        } else {
            // Unsupported devices finish here and return, so ShareUtil is never initialized and
            // neither the dialog nor MainActivity starts.
            Toast.makeText(this, "设备不支持蓝牙4.0", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        ShareUtil.init(getApplicationContext());
        // Null, "0" or empty means no agreement is stored, including after an earlier cancel. Any
        // other value skips the dialog.
        if (isFirstEnterApp() == null||isFirstEnterApp().equals("0")||isFirstEnterApp().equals("")) {
            startDialog();
        }
        else {
            startMainActivity();
        }

    }

    private void startMainActivity() {
        // After 2000 ms the task starts MainActivity and finishes this screen. It runs on the
        // Timer's own thread, not the main thread.
        TimerTask mTimerTask = new TimerTask() {
            public void run() {
                Intent intent = new Intent(welcomeActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        };
        Timer timer = new Timer();
        timer.schedule(mTimerTask, 2000);
    }
    private void startDialog(){
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        // Not cancelable, so neither back nor an outside tap can dismiss it; the only ways out are
        // the two buttons.
        dialog.setCancelable(false);
        final Window window=dialog.getWindow();
        if(window!=null){
            // The custom layout replaces the dialog's content after show, so the child views are
            // looked up through the window.
            window.setContentView(R.layout.dialog_initmate);
            window.setGravity(Gravity.CENTER);
            WebView wvContent=window.findViewById(R.id.tv_content);
            TextView tvCancel=window.findViewById(R.id.tv_cancel);
            TextView tvAgree=window.findViewById(R.id.tv_agree);
            wvContent.getSettings().setJavaScriptEnabled(true);
            wvContent.getSettings().setSupportZoom(true);
            wvContent.getSettings().setBuiltInZoomControls(true);
            wvContent.getSettings().setUseWideViewPort(true);
            wvContent.getSettings().setLoadWithOverviewMode(true);
            wvContent.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            wvContent.getSettings().setLoadWithOverviewMode(true);
            wvContent.getSettings().setDomStorageEnabled(true);
            wvContent.getSettings().setAllowFileAccess(true);
            wvContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            wvContent.getSettings().setDatabaseEnabled(true);
            wvContent.getSettings().setAllowFileAccessFromFileURLs(true);
            // Mixed content is allowed only when SDK_INT is above 21.
            if (Build.VERSION.SDK_INT > 21) {
                wvContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            wvContent.getSettings().setBlockNetworkImage(false);
            wvContent.getSettings().setGeolocationEnabled(true);
            wvContent.loadUrl("https://ht.clinic.example/privacy-rights.html");
            wvContent.setWebViewClient(new WebViewClient() {
                // Returning true after loading the url in the same view keeps link navigation
                // inside the dialog rather than passing it to another app.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    //通过视图对象的方法加载url地址
                    view.loadUrl(url);
                    return true;
                }
                @Override
                public void onPageFinished(WebView view,String url) {
                    super.onPageFinished(view, url);
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Storing "0" makes the next launch show the dialog again.
                    ShareUtil.setValue("frist", "0");
                    dialog.cancel();
                    welcomeActivity.this.finish();
                }
            });
            tvAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Storing "1" makes later launches go straight to the delayed MainActivity
                    // start.
                    ShareUtil.setValue("frist", "1");
                    dialog.cancel();
                    startMainActivity();
                }
            });
        }

    }
    /**
     * Maps a null from ShareUtil to "0" and otherwise casts the stored value to String. getValue
     * is called twice in the non-null case.
     */
    public static String isFirstEnterApp(){
        return ShareUtil.getValue("frist", "")==null?"0":(String)ShareUtil.getValue("frist", "");
    }
}
