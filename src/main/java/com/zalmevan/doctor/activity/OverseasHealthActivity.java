/*
 * Displays the activity_overseas_health layout and binds its views on create; its only behaviour
 * is the back button, whose onClick closes the screen.
 */
package com.zalmevan.doctor.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.zalmevan.doctor.R;

public class OverseasHealthActivity extends AppCompatActivity {
    RelativeLayout ivBack;
    TextView tvTitle;
    RelativeLayout rlTop;
    ImageView xListView;

    public void onClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overseas_health);
        // Binding runs after setContentView so the views exist when they are looked up.
        ButterKnife.bind(this);
    }
}
