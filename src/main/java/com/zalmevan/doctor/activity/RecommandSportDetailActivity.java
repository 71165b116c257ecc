/*
 * Shows a sport video's title and text from the extras and plays the video extra in an external
 * player when its caption or image is tapped.
 */
package com.zalmevan.doctor.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalmevan.doctor.R;

/**
 * 运动视频文章: the "title" and "content"; the "video" plays in the system player.
 */
public class RecommandSportDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommand_detail);
        initTop("运动视频");
        ((TextView) findViewById(R.id.tv_name)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_content)).setText(getIntent().getStringExtra("content"));
        TextView tvInfo = findViewById(R.id.tv_info);
        tvInfo.setText("▶ 播放视频");
        final String video = getIntent().getStringExtra("video");
        // One listener serves both the caption and the image, so either tap starts playback the
        // same way.
        View.OnClickListener play = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(video), "video/*"));
            }
        };
        tvInfo.setOnClickListener(play);
        findViewById(R.id.iv).setOnClickListener(play);
    }
}
