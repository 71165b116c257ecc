/*
 * Shows an exercise described by the extras and runs a stopwatch: the first tap on the button
 * records the start and begins a once-a-second tick, the second stops the tick and posts the
 * elapsed seconds with the plan id. A 200 reply opens SportSuccessActivity with the title and
 * seconds and closes this screen; a failure re-enables the button for another try. The handler,
 * start time and subscription are shared by the tap handler, the tick and onDestroy.
 */
package com.zalmevan.doctor.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalmevan.doctor.R;
import com.zalmevan.doctor.model.GetTrainingModel;
import com.zalmevan.doctor.retrofitinterface.ApiManager;
import com.zalmevan.doctor.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 运动训练: the exercise of the extras; 开始训练 starts the clock, 完成训练 records the session
 * and opens SportSuccessActivity with its time in seconds.
 */
public class SportTrainActivity extends BaseActivity {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView tvTime;
    private TextView tvCommit;
    /**
     * Zero means the clock has not started; the first tap sets it from elapsedRealtime, which
     * keeps counting across sleep and ignores wall-clock changes.
     */
    private long startTime;
    private Subscription subscription;
    /**
     * Each run redraws the time and schedules itself again a second later; 3725 seconds shows as
     * 01:02:05 (3725/3600=1, 3725/60%60=2, 3725%60=5).
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long s = seconds();
            tvTime.setText(String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport_train);
        initTop(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_name)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_content)).setText(getIntent().getStringExtra("content"));
        ((TextView) findViewById(R.id.tv_info)).setText("要点：" + getIntent().getStringExtra("SPORTGIST")
                + "\n注意：" + getIntent().getStringExtra("SPORTNOTE") + "\n时长：" + getIntent().getStringExtra("SPORTTIME") + "分钟");
        Glide.with(this).load("https://images.example/" + getIntent().getStringExtra("img")).into((ImageView) findViewById(R.id.iv));
        tvTime = findViewById(R.id.tv_time);
        tvCommit = findViewById(R.id.tv_commit);
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (startTime == 0) {
                    startTime = SystemClock.elapsedRealtime();
                    tvCommit.setText("完成训练");
                    // Posting at once shows 00:00:00 straight away instead of after a second.
                    handler.post(tick);
                } else {
                    finishTraining();
                }
            }
        });
    }

    /**
     * Whole seconds since the start, rounded down by integer division.
     */
    private long seconds() {
        return (SystemClock.elapsedRealtime() - startTime) / 1000;
    }

    private void finishTraining() {
        // The tick is removed first so the display stops counting while the session is submitted.
        handler.removeCallbacks(tick);
        // Captured at the tap, so the recorded length excludes network time and is reused for the
        // success screen.
        final long time = seconds();
        // Disabled so a second tap cannot submit twice; both failure paths turn it back on, and a
        // retry tap recomputes the seconds from the same start time, so it includes the time spent
        // waiting.
        tvCommit.setEnabled(false);
        SharedPreferences sp = getSharedPreferences("login_pref", MODE_PRIVATE);
        Map<String, String> map = new HashMap<>();
        map.put("planid", "" + getIntent().getStringExtra("id"));
        map.put("trainingsecond", "" + time);
        subscription = ApiManager.getInstence().getDailyService(this, "https://api.service.example:8080/")
                .getTraining("Bearer " + sp.getString("token", ""), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetTrainingModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        tvCommit.setEnabled(true);
                        ToastUtil.show(SportTrainActivity.this, "数据异常");
                    }

                    @Override
                    public void onNext(GetTrainingModel result) {
                        if ("200".equals(result.getCode())) {
                            Intent intent = new Intent(SportTrainActivity.this, SportSuccessActivity.class);
                            intent.putExtra("title", getIntent().getStringExtra("title"));
                            // Passed as a long extra, so the receiver must read it as a long.
                            intent.putExtra("time", time);
                            startActivity(intent);
                            finish();
                        } else {
                            tvCommit.setEnabled(true);
                            ToastUtil.show(SportTrainActivity.this, result.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the tick stops the handler from reposting and holding this activity after it is
        // destroyed.
        handler.removeCallbacks(tick);
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
