/*
 * Shows the user's VIP membership screen: avatar and nickname from the login preferences, the
 * membership end time, the current level name, and which benefit rows and level stars are visible.
 * onCreate binds the views, moves the top bar below the status bar and loads the stored avatar.
 * Each onResume shows a progress dialog and requests the level list. When the response code is
 * "200", the member entry whose ID matches the stored GRADEKEYID sets levelposition and levelID,
 * and setLayout switches on levelID. The open row starts VipLevelUpSelectActivity with the shown
 * level name, the back button finishes, and onDestroy cancels the request.
 */
package com.zalmevan.doctor.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.model.VipLevelList;
import com.zalmevan.doctor.retrofitinterface.ApiManager;
import com.zalmevan.doctor.utils.DeviceUtil;
import com.zalmevan.doctor.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VipCenterActivity extends BaseActivity {

    /**
     * Last successful response, kept on the activity so it outlives the callback.
     */
    VipLevelList vipLevelList;
    /**
     * Index in the member list of the user's current level; stays 0 until an entry matches.
     */
    private int levelposition=0;
    /**
     * Level ID that setLayout switches on; starting at 1 means a user with no matching entry gets
     * the level 1 layout.
     */
    private int levelID=1;

    /**
     * Held so onDestroy can cancel a request still in flight.
     */
    private Subscription subscription;
    SharedPreferences loginPreferences;
    ProgressDialog dialog;
    /**
     * These view fields are package-private so the binder in this package can assign them; they
     * are null until ButterKnife.bind runs.
     */
    RelativeLayout rlTop;
    ImageView ivCard;
    ImageView ivVipHeader;
    TextView tvVipName;
    LinearLayout llLevelstar;
    TextView tvLevelName;
    TextView tvYouxiaoqi;
    LinearLayout llYouxiaoqi;
    TextView tvVipWarning;
    TextView tvOpen;
    RelativeLayout rlOpen;
    RelativeLayout rlCard;
    LinearLayout llQuanyi1;
    LinearLayout llQuanyi2;
    LinearLayout llQuanyi3;
    LinearLayout llQuanyi4;
    LinearLayout llQuanyi5;
    LinearLayout llQuanyi6;
    LinearLayout llQuanyi7;
    LinearLayout llQuanyi8;
    LinearLayout llQuanyi9;
    LinearLayout llQuanyi10;
    LinearLayout llQuanyi11;
    LinearLayout llQuanyi12;
    ImageView ivStar1;
    ImageView ivStar2;
    ImageView ivStar3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_center);
        // Must run before init and the Glide call below, which use rlTop and ivVipHeader.
        ButterKnife.bind(this);
        init();
        // Built here because onResume, which always follows onCreate, shows it.
        dialog=new ProgressDialog(this);
        dialog.setMessage("数据获取中...");
        // Touching outside closes the dialog, but the request keeps running.
        dialog.setCanceledOnTouchOutside(true);
        // Stored in the field because setLayout reads the level name and end time from it.
        loginPreferences = getSharedPreferences("login_pref", MODE_PRIVATE);
        // The same default image is used as the placeholder while loading, as the fallback for a
        // null model and as the error image on failure.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.vip_header)
                .fallback(R.drawable.vip_header)
                .error(R.drawable.vip_header);

        Glide.with(this)
                .load(loginPreferences.getString("HEADIMG",""))
                .apply(options)
                .into(ivVipHeader);
        tvVipName.setText(loginPreferences.getString("NICKNAME",""));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The guard avoids showing the dialog again if it is still on screen when onResume runs.
        if (!dialog.isShowing()){
            dialog.show();
        }
        // Runs on every resume, so returning from the upgrade screen fetches the list again.
        getVipList();
    }

    private void init() {
        // Replaces rlTop's layout params with wrap-content ones whose top margin equals the status
        // bar height, so the bar sits below the status bar.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, DeviceUtil.getStatusBarHeight(this), 0, 0);
        rlTop.setLayoutParams(layoutParams);
    }

    //获取VIP等级列表
    private void getVipList() {
        // The token for the Authorization header comes from the same login_pref file the activity
        // uses.
        SharedPreferences loginPreferences = getSharedPreferences("login_pref", MODE_PRIVATE);

        Map<String, String> params = new HashMap<>();
        // The call runs on the io scheduler and delivers on the main thread, so onNext and onError
        // can touch views directly.
        subscription = ApiManager.getInstence()
                .getDailyService(this, "https://api.service.example:8080/")
                .vipLevelList("Bearer " + loginPreferences.getString("token", ""),params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VipLevelList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dialog.isShowing()){
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(VipLevelList vipLevelList) {
                        // The dialog is closed before the code check, so it also closes when the
                        // server returns an error code.
                        if (dialog.isShowing()){
                            dialog.dismiss();
                        }
                        if (vipLevelList.getCode().equals("200")) {
                            VipCenterActivity.this.vipLevelList = vipLevelList;
                            // Scans every member entry and compares its ID, as a string, with
                            // GRADEKEYID. Example: GRADEKEYID "3" with entries of ID 1 to 5 in
                            // order sets levelposition 2 and levelID 3. If several entries match,
                            // the last one wins; with no match, both keep their previous values.
                            for (int i=0; i<VipCenterActivity.this.vipLevelList.getData().getMemberList().size(); i++){
                                if (loginPreferences.getString("GRADEKEYID","").equals(VipCenterActivity.this.vipLevelList.getData().getMemberList().get(i).getID()+"")){
                                    levelposition=i;
                                    levelID =VipCenterActivity.this.vipLevelList.getData().getMemberList().get(levelposition).getID();
                                }
                            }
                            setLayout();
                        } else {
                            // Any code other than "200" shows the server's message and leaves the
                            // layout as it was.
                            ToastUtil.show(VipCenterActivity.this,vipLevelList.getMsg());
                        }
                    }
                });
    }

    /**
     * levelID 1 to 5 selects the open button text and how many benefit rows are visible: 3, 8, 8,
     * 10 and 12 rows. This method only ever sets the stars visible, so their hidden state comes
     * from the layout.
     */
    private void setLayout() {
        // GRADINGENDTIME is a stored timestamp string that DeviceUtil.stampToDate turns into
        // display text.
        tvYouxiaoqi.setText(DeviceUtil.stampToDate(loginPreferences.getString("GRADINGENDTIME","")));
        // Default warning text; only case 5 replaces it.
        tvVipWarning.setText("升级会员，可享更多会员权益");
        // Level 1 shows the first three benefit rows and no stars.
        if (levelID ==1){
            tvOpen.setText("立即开通");
            llQuanyi1.setVisibility(View.VISIBLE);
            llQuanyi2.setVisibility(View.VISIBLE);
            llQuanyi3.setVisibility(View.VISIBLE);
            llQuanyi4.setVisibility(View.GONE);
            llQuanyi5.setVisibility(View.GONE);
            llQuanyi6.setVisibility(View.GONE);
            llQuanyi7.setVisibility(View.GONE);
            llQuanyi8.setVisibility(View.GONE);
            llQuanyi9.setVisibility(View.GONE);
            llQuanyi10.setVisibility(View.GONE);
            llQuanyi11.setVisibility(View.GONE);
            llQuanyi12.setVisibility(View.GONE);
            tvLevelName.setText(loginPreferences.getString("GRADENAME",""));
        }else {
            tvLevelName.setText(loginPreferences.getString("GRADENAME",""));
            // IDs 2 and 3 get rows 1 to 8 and one star. ID 4 adds rows 9 and 10 and a second star.
            // ID 5 shows all 12 rows and three stars, with its own button and warning text. Any
            // other ID matches no case, so only the level name, end time and warning text change.
            switch (levelID){
                case 2:
                    tvOpen.setText("立即升级");
                    llQuanyi1.setVisibility(View.VISIBLE);
                    llQuanyi2.setVisibility(View.VISIBLE);
                    llQuanyi3.setVisibility(View.VISIBLE);
                    llQuanyi4.setVisibility(View.VISIBLE);
                    llQuanyi5.setVisibility(View.VISIBLE);
                    llQuanyi6.setVisibility(View.VISIBLE);
                    llQuanyi7.setVisibility(View.VISIBLE);
                    llQuanyi8.setVisibility(View.VISIBLE);
                    llQuanyi9.setVisibility(View.GONE);
                    llQuanyi10.setVisibility(View.GONE);
                    llQuanyi11.setVisibility(View.GONE);
                    llQuanyi12.setVisibility(View.GONE);
                    ivStar1.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    tvOpen.setText("立即升级");
                    llQuanyi1.setVisibility(View.VISIBLE);
                    llQuanyi2.setVisibility(View.VISIBLE);
                    llQuanyi3.setVisibility(View.VISIBLE);
                    llQuanyi4.setVisibility(View.VISIBLE);
                    llQuanyi5.setVisibility(View.VISIBLE);
                    llQuanyi6.setVisibility(View.VISIBLE);
                    llQuanyi7.setVisibility(View.VISIBLE);
                    llQuanyi8.setVisibility(View.VISIBLE);
                    llQuanyi9.setVisibility(View.GONE);
                    llQuanyi10.setVisibility(View.GONE);
                    llQuanyi11.setVisibility(View.GONE);
                    llQuanyi12.setVisibility(View.GONE);
                    ivStar1.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    tvOpen.setText("立即升级");
                    llQuanyi1.setVisibility(View.VISIBLE);
                    llQuanyi2.setVisibility(View.VISIBLE);
                    llQuanyi3.setVisibility(View.VISIBLE);
                    llQuanyi4.setVisibility(View.VISIBLE);
                    llQuanyi5.setVisibility(View.VISIBLE);
                    llQuanyi6.setVisibility(View.VISIBLE);
                    llQuanyi7.setVisibility(View.VISIBLE);
                    llQuanyi8.setVisibility(View.VISIBLE);
                    llQuanyi9.setVisibility(View.VISIBLE);
                    llQuanyi10.setVisibility(View.VISIBLE);
                    llQuanyi11.setVisibility(View.GONE);
                    llQuanyi12.setVisibility(View.GONE);
                    ivStar1.setVisibility(View.VISIBLE);
                    ivStar2.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    tvOpen.setText("立即续费");
                    llQuanyi1.setVisibility(View.VISIBLE);
                    llQuanyi2.setVisibility(View.VISIBLE);
                    llQuanyi3.setVisibility(View.VISIBLE);
                    llQuanyi4.setVisibility(View.VISIBLE);
                    llQuanyi5.setVisibility(View.VISIBLE);
                    llQuanyi6.setVisibility(View.VISIBLE);
                    llQuanyi7.setVisibility(View.VISIBLE);
                    llQuanyi8.setVisibility(View.VISIBLE);
                    llQuanyi9.setVisibility(View.VISIBLE);
                    llQuanyi10.setVisibility(View.VISIBLE);
                    llQuanyi11.setVisibility(View.VISIBLE);
                    llQuanyi12.setVisibility(View.VISIBLE);
                    tvVipWarning.setText("您可以享受您的最高权益");
                    ivStar1.setVisibility(View.VISIBLE);
                    ivStar2.setVisibility(View.VISIBLE);
                    ivStar3.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps the callback from touching views and the dialog after the activity is
        // destroyed.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Attached to iv_back by the binder.
     */
    public void onViewClicked() {
        finish();
    }

    /**
     * Attached to rl_open by the binder; it passes the displayed level name, set from GRADENAME,
     * under the "now_level" extra.
     */
    public void open(View view) {
        Intent intent = new Intent(this, VipLevelUpSelectActivity.class);
        intent.putExtra("now_level",tvLevelName.getText().toString());
        startActivity(intent);
    }
}
