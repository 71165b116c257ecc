/*
 * Shows the latitude and longitude passed in, and 导航 sends them as a geo URI to whatever app
 * handles map views.
 */
package com.zalmevan.doctor.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalmevan.doctor.R;

/**
 * 医院位置: the hospital's "lat" / "lng"; 导航 hands them to a map app.
 */
public class MapActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        initTop("医院位置");
        // A missing extra reads as 0, so absent coordinates show and navigate to 0,0.
        final double lat = getIntent().getDoubleExtra("lat", 0);
        final double lng = getIntent().getDoubleExtra("lng", 0);
        ((TextView) findViewById(R.id.tv_info)).setText("纬度：" + lat + "\n经度：" + lng);
        findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With lat 39.9 and lng 116.4 the URI is geo:39.9,116.4.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + lat + "," + lng)));
            }
        });
    }
}
