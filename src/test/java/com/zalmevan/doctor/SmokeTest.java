package com.zalmevan.doctor;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.zalmevan.doctor.activity.AboutUsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void aboutUsOpens() {
        AboutUsActivity a = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("隐私协议", ((TextView) a.findViewById(R.id.tv_ys)).getText().toString());
    }
}
