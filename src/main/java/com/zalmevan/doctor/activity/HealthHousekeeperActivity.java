/*
 * Inflates its layout and binds the back, title, top bar and list views. onClick, which the binder
 * calls when the back view is tapped, closes the screen.
 */
package com.zalmevan.doctor.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.zalmevan.doctor.R;

public class HealthHousekeeperActivity extends AppCompatActivity {

    RelativeLayout ivBack;
    TextView tvTitle;
    RelativeLayout rlTop;
    ImageView xListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_housekeeper);
        ButterKnife.bind(this);

    }

    public void onClick() {
        finish();
    }
}
