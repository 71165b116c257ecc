/*
 * Shows the user's profile page: name and membership level in a header, plus rows that each open
 * another screen. onCreateView inflates the layout, binds views through Butter Knife, pushes the
 * header below the status bar and prepares a progress dialog. onResume fills the name and level
 * from the "login_pref" preferences. When the page becomes visible, getUserInfo fetches the
 * profile over the network, writes it to the same preferences and refreshes both labels.
 * onDestroyView cancels that request if it is still running.
 */
package com.zalmevan.doctor.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.activity.DeviceScanActivity;
import com.zalmevan.doctor.activity.MainActivity;
import com.zalmevan.doctor.activity.MyBadgeActivity;
import com.zalmevan.doctor.activity.MyFamilyInfoActivity;
import com.zalmevan.doctor.activity.MyYuyueActivity;
import com.zalmevan.doctor.activity.SettingActivity;
import com.zalmevan.doctor.activity.SportFoodActivity;
import com.zalmevan.doctor.activity.WalletActivity;
import com.zalmevan.doctor.activity.WebViewVipActivity;
import com.zalmevan.doctor.model.Login;
import com.zalmevan.doctor.retrofitinterface.ApiManager;
import com.zalmevan.doctor.utils.CheckLogin;
import com.zalmevan.doctor.utils.DeviceUtil;
import com.zalmevan.doctor.utils.DialogUtil;

import java.util.HashMap;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyFragment extends BaseFragment {

    private View view;
    /**
     * Assigned in onCreateView, which the fragment lifecycle runs before onResume reads it.
     */
    SharedPreferences loginPreferences;

    private static final String TAG = "MyFragment";
    /**
     * Built in onCreateView; both request callbacks dismiss it if it is showing.
     */
    ProgressDialog dialog;

    /**
     * Kept so onDestroyView can cancel a request still in flight; each getUserInfo call overwrites
     * it with the newest request.
     */
    private Subscription subscription;

    // bound in MyFragment$$ViewBinder
    RelativeLayout rlTop;
    TextView tvName;
    TextView tvViplevel;

    //我的钱包
    public void toMyWallet(View v) {
        startActivity(new Intent(getActivity(), WalletActivity.class));
    }

    //我的视频问诊订单
    public void toVideoDoctor(View v) {
        Intent intent = new Intent(getActivity(), MyYuyueActivity.class);
        // Opens the same screen as toGuahao; only the "from" extra differs, "video" here and
        // "guahao" there.
        intent.putExtra("from", "video");
        startActivity(intent);
    }

    //我的挂号订单
    public void toGuahao(View v) {
        Intent intent = new Intent(getActivity(), MyYuyueActivity.class);
        intent.putExtra("from", "guahao");
        startActivity(intent);
    }

    //体重体脂营养配餐
    public void toSrdz(View v) {
        startActivity(new Intent(getActivity(), SportFoodActivity.class));
    }

    //我的勋章
    public void toMyBadge(View v) {
        startActivity(new Intent(getActivity(), MyBadgeActivity.class));
    }

    //设置
    public void toSetting(View v) {
        startActivity(new Intent(getActivity(), SettingActivity.class));
    }

    //会员中心
    public void toVip(View v) {
        // The URL and title travel as extras for the web page screen to load and display.
        Intent intent = new Intent(getActivity(), WebViewVipActivity.class);
        intent.putExtra("url", "https://ht.health-app.example/MembershipRights/member-index.html");
        intent.putExtra("title", "会员中心");
        startActivity(intent);
    }

    //蓝牙连接
    public void toCs(View v) {
        startActivity(new Intent(getActivity(), DeviceScanActivity.class));
    }

    //我的家庭
    public void toMyFamily(View v) {
        Intent intent = new Intent(getActivity(), MyFamilyInfoActivity.class);
        intent.putExtra("from", "myFragment");
        startActivity(intent);
    }

    //联系客服
    public void toCall(TextView v) {
            // Asks before dialling: the first button opens the dialer with the number filled in,
            // and the second button's handler is empty.
            DialogUtil.showTwoBtnNoTitleDialog(getActivity(), "客服电话：400-000-0000", "立即拨号", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // startActivity throws when no app handles ACTION_DIAL; the catch keeps that
                    // from crashing the page.
                    try {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:400-000-0000"));

                        startActivity(intent);
                    } catch (Exception e) {
                    }

                }
            }, "取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The view check skips the request when the hint arrives before onCreateView, since the
        // callbacks write to views that do not exist yet; after that, each time the hint turns
        // true the profile is fetched again.
        if (view != null && isVisibleToUser) {
            Log.e(TAG, "MyFragment");
            getUserInfo();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_my, container, false);
        ButterKnife.bind(this, view);
        init();
        // The same preference file that getUserInfo writes and onResume reads.
        loginPreferences = getActivity().getSharedPreferences("login_pref", Context.MODE_PRIVATE);
        dialog = new ProgressDialog(getActivity());
        dialog.setMessage("信息获取中...");
        dialog.setCanceledOnTouchOutside(true);
        return view;
    }

    private void init() {
        // Replaces the header's layout params with wrap-content size and a top margin equal to the
        // status bar height, so its content starts below the status bar.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, DeviceUtil.getStatusBarHeight(getActivity()), 0, 0);
        rlTop.setLayoutParams(lp);
    }

    /**
     * 获取登录人信息
     */
    private void getUserInfo() {

        SharedPreferences loginPreferences = getActivity().getSharedPreferences("login_pref", Context.MODE_PRIVATE);

        // Sent as an empty parameter map; the user is identified only by the token in the header.
        HashMap map = new HashMap<>();

        // The request runs on an io thread and results arrive on the main thread, so onNext can
        // set the TextViews directly.
        subscription = ApiManager.getInstence().getDailyService(getActivity(), "https://api.health-app.example:8080/")
                .getUserInfo("Bearer " + loginPreferences.getString("token", ""), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Login>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only closes the dialog; the labels keep the values onResume
                        // loaded from preferences.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(Login result) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // Only a "200" code stores the profile; any other code leaves the
                        // preferences and labels untouched.
                        if (result.getCode().equals("200")) {
                            SharedPreferences.Editor editor = loginPreferences.edit();
                            // Concatenating with "" turns each value, numeric or null, into its
                            // string form, a null becoming the text "null".
                            editor.putString("FROZENMONEY", "" + result.getData().getUserinfo().getFROZENMONEY());
                            editor.putString("GRADENAME", "" + result.getData().getUserinfo().getGRADENAME());
                            editor.putString("HEADIMG", "" + result.getData().getUserinfo().getHEADIMG());
                            editor.putString("GRADINGSTARTTIME", "" + result.getData().getUserinfo().getGRADINGSTARTTIME());
                            editor.putString("GRADINGENDTIME", "" + result.getData().getUserinfo().getGRADINGENDTIME());
                            editor.putString("NICKNAME", "" + result.getData().getUserinfo().getNICKNAME());
                            editor.putString("USERTYPE", "" + result.getData().getUserinfo().getUSERTYPE());
                            editor.putString("ACCOUNTMONEY", "" + result.getData().getUserinfo().getACCOUNTMONEY());
                            editor.putString("GRADEKEYID", "" + result.getData().getUserinfo().getGRADEKEYID());
                            // The three counts are stored as ints, not strings.
                            editor.putInt("REGISTERCOUNT", result.getData().getUserinfo().getREGISTERCOUNT());
                            editor.putInt("VIDEOCOUNT", result.getData().getUserinfo().getVIDEOCOUNT());
                            editor.putInt("ID", result.getData().getUserinfo().getID());
                            // commit writes to disk before returning; the labels are then
                            // refreshed from the values just stored.
                            editor.commit();
                            tvName.setText(loginPreferences.getString("NICKNAME", ""));
                            tvViplevel.setText(loginPreferences.getString("GRADENAME", ""));
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host must be a MainActivity or this cast fails; when no login is found resetItem is
        // called, and the labels below are still filled from whatever the preferences hold.
        if (!CheckLogin.checkLogin(getActivity())) {
            ((MainActivity) getActivity()).resetItem();
        }
        tvName.setText(loginPreferences.getString("NICKNAME", ""));
        tvViplevel.setText(loginPreferences.getString("GRADENAME", ""));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing keeps a late onNext from writing to tvName and tvViplevel after the view
        // is destroyed.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
