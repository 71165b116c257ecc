/*
 * Starts a Bluetooth LE scan through the pedometer SDK and adds a row, showing name, address and
 * signal strength, for each device reported. Tapping a row returns result code 200 with that
 * address and closes.
 */
package com.zalmevan.doctor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalmevan.doctor.R;
import com.yc.pedometer.sdk.BLEServiceOperate;
import com.yc.pedometer.sdk.DeviceScanCallback;

/**
 * 搜索手环: the bands found nearby; choosing one returns result 200 with its "address".
 */
public class DeviceScanActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_scan);
        initTop("添加设备");
        final LinearLayout list = findViewById(R.id.ll_list);
        final TextView tvInfo = findViewById(R.id.tv_info);
        BLEServiceOperate.getInstance(getApplicationContext()).startLeScan(new DeviceScanCallback() {
            @Override
            public void onDeviceFound(String name, final String address, int rssi) {
                // The hint switches to 点击设备进行连接 once the first device is reported; each later
                // report sets the same text again.
                tvInfo.setText("点击设备进行连接");
                addRow(list, name + "  " + address + "  " + rssi + "dBm").setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("address", address);
                        // The result code is 200 rather than RESULT_OK, so a caller must test for
                        // 200 and read "address".
                        setResult(200, intent);
                        finish();
                    }
                });
            }
        });
    }
}
