/*
 * Shows the about page. After the layout is set, ButterKnife fills the annotated fields and routes
 * clicks on iv_back and tv_ys to onClick. Back closes the activity; the privacy text opens
 * WebViewHomeActivity with the page to show and its title as "url" and "title" extras.
 */
package com.zalmevan.doctor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalmevan.doctor.R;

/**
 * Description: 关于我们页面
 */
public class AboutUsActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    RelativeLayout ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_vo)
    TextView tvVo;
    @BindView(R.id.tv_ys)
    TextView tvYs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // Binding must follow setContentView so the views exist to be looked up.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_ys})
    public void onClick(View view) {
        // Only the two ids listed in @OnClick reach here; any other id falls through with no
        // action.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_ys:
                //隐私协议
                Intent intent = new Intent(this, WebViewHomeActivity.class);
                intent.putExtra("url", "https://h5.example/privacy-rights.html");
                intent.putExtra("title", "隐私协议");
                startActivity(intent);
                break;
        }
    }
}
