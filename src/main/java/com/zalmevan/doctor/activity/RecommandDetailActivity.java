/*
 * Fetches one article by the id extra on an IO thread and, on the main thread, fills the title,
 * time and body text views and loads the cover image with Glide. A failed request toasts 数据异常 and
 * a non-200 code toasts the server's message, leaving the views empty. The subscription is
 * cancelled in onDestroy so a late reply does not touch a destroyed screen.
 */
package com.zalmevan.doctor.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalmevan.doctor.R;
import com.zalmevan.doctor.model.RecommandDetail;
import com.zalmevan.doctor.retrofitinterface.ApiManager;
import com.zalmevan.doctor.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 文章详情: the article of the "id" extra.
 */
public class RecommandDetailActivity extends BaseActivity {

    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommand_detail);
        initTop("文章详情");
        SharedPreferences sp = getSharedPreferences("login_pref", MODE_PRIVATE);
        Map<String, String> map = new HashMap<>();
        // The id extra is sent as text under the "id" parameter.
        map.put("id", "" + getIntent().getStringExtra("id"));
        subscription = ApiManager.getInstence().getDailyService(this, "https://api.health-app.example:8080/")
                .getNewsDetail("Bearer " + sp.getString("token", ""), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RecommandDetail>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(RecommandDetailActivity.this, "数据异常");
                    }

                    @Override
                    public void onNext(RecommandDetail result) {
                        // Only a "200" code fills the views; the layout holds the title in
                        // tv_name, the creation time in tv_info and REMARKS as the body in
                        // tv_content.
                        if ("200".equals(result.getCode())) {
                            ((TextView) findViewById(R.id.tv_name)).setText(result.getData().getCONTENTTITLE());
                            ((TextView) findViewById(R.id.tv_info)).setText(result.getData().getCREATETIME());
                            ((TextView) findViewById(R.id.tv_content)).setText(result.getData().getREMARKS());
                            // CONTENTIMAGE is a path relative to a fixed image host, joined by
                            // plain concatenation, and Glide loads it into the iv view tied to
                            // this activity's lifecycle.
                            Glide.with(RecommandDetailActivity.this).load("https://images.example/" + result.getData().getCONTENTIMAGE())
                                    .into((ImageView) findViewById(R.id.iv));
                        } else {
                            ToastUtil.show(RecommandDetailActivity.this, result.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
