/*
 * Shows four membership plans, lets the user pick one and hands the pick to the payment screen.
 * onResume reloads the plan list from the server on a background thread. On the main thread,
 * onNext writes each plan's price into its row by plan ID, stores the list and enables the commit
 * bar. Row clicks go through onViewClicked(View), which highlights one row and records
 * selectPosition and money. commit packs both, plus the row's label, into the Intent for
 * VipLevelUpPayActivity, and onDestroy cancels the subscription.
 */
package com.zalmevan.doctor.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.model.VipLevelList;
import com.zalmevan.doctor.retrofitinterface.ApiManager;
import com.zalmevan.doctor.utils.DeviceUtil;
import com.zalmevan.doctor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VipLevelUpSelectActivity extends BaseActivity {

    /**
     * ButterKnife.bind fills these in onCreate and the unbinder sets them back to null, so none of
     * them may be used before bind.
     */
    RelativeLayout rlTop;
    TextView tvPlus1Try;
    TextView tvPlus1;
    TextView tvPlus2;
    TextView tvPlus3;
    TextView tvPlus1TryMoney;
    LinearLayout llPlus1Try;
    TextView tvPlus1Money;
    LinearLayout llPlus1;
    TextView tvPlus2Money;
    LinearLayout llPlus2;
    TextView tvPlus3Money;
    LinearLayout llPlus3;
    RelativeLayout rlCommit;
    TextView tvLevelName;
    /**
     * Shown from onResume while the plan list loads, and dismissed by either onNext or onError.
     */
    ProgressDialog dialog;
    SharedPreferences loginPreferences;
    /**
     * Kept so onDestroy can cancel a request that is still in flight.
     */
    private Subscription subscription;
    //1-plus1试用，2-plus1，3-plus2，4-plus3
    private int selectPosition = 1;
    /**
     * Price text of the selected row, sent as the money extra. It stays empty until a load
     * succeeds or a row is clicked.
     */
    private String money ="";
    /**
     * Plans from each successful load are appended here. commit only checks that the list is
     * non-empty before adding the id extra.
     */
    private List<VipLevelList.DataBean.MemberListBean> dataLists = new ArrayList<>();

    /**
     * Reached from the back icon.
     */
    public void onViewClicked() {
        finish();
    }

    public void toIntro(View view){
        Intent intent = new Intent(this,WebViewActivity.class);
        startActivity(intent);
    }

    /**
     * rlCommit is disabled until onNext enables it, so money and dataLists normally hold loaded
     * values by the time this runs.
     */
    public void commit(View view){
        Intent intent = new Intent(this,VipLevelUpPayActivity.class);
        intent.putExtra("money",money);
        // Each case sends the visible label of its row as name. selectPosition 1 to 4 follows row
        // order, from the plus1 trial to plus3.
        switch (selectPosition){
            case 1:
                intent.putExtra("name",tvPlus1Try.getText().toString());
                if(dataLists.size()>0){
                    if(tvPlus1Try.getText().toString().equals(dataLists.get(0).getGRADENAME())){
                    }
                    // The id extra is selectPosition + 1 as text, matching the plan IDs in
                    // getVipList: position 1 sends "2" and position 4 sends "5". With an empty
                    // dataLists no id is added.
                    intent.putExtra("id",(selectPosition + 1) + "");
                }
                break;
            case 2:
                intent.putExtra("name",tvPlus1.getText().toString());
                if(dataLists.size()>0){
                    if(tvPlus1.getText().toString().equals(dataLists.get(0).getGRADENAME())){
                    }
                    intent.putExtra("id",(selectPosition + 1) + "");
                }
                break;
            case 3:
                intent.putExtra("name",tvPlus2.getText().toString());
                if(dataLists.size()>0){
                    if(tvPlus2.getText().toString().equals(dataLists.get(0).getGRADENAME())){
                    }
                    intent.putExtra("id",(selectPosition + 1) + "");
                }
                break;
            case 4:
                intent.putExtra("name",tvPlus3.getText().toString());
                if(dataLists.size()>0){
                    if(tvPlus3.getText().toString().equals(dataLists.get(0).getGRADENAME())){
                    }
                    intent.putExtra("id",(selectPosition + 1) + "");
                }
                break;
        }
        startActivity(intent);
    }

    public void onViewClicked(View view) {
        // All four rows get the unselected background first, so only the clicked row ends up
        // highlighted.
        resetLayout();
        switch (view.getId()) {
            case R.id.ll_plus1_try:
                llPlus1Try.setBackgroundResource(R.drawable.vip_money_selected);
                selectPosition = 1;
                // money is read from the row's price text at click time, so it reflects whatever
                // price getVipList last wrote there.
                money = tvPlus1TryMoney.getText().toString();
                break;
            case R.id.ll_plus1:
                llPlus1.setBackgroundResource(R.drawable.vip_money_selected);
                selectPosition = 2;
                money = tvPlus1Money.getText().toString();
                break;
            case R.id.ll_plus2:
                llPlus2.setBackgroundResource(R.drawable.vip_money_selected);
                selectPosition = 3;
                money = tvPlus2Money.getText().toString();
                break;
            case R.id.ll_plus3:
                llPlus3.setBackgroundResource(R.drawable.vip_money_selected);
                selectPosition = 4;
                money = tvPlus3Money.getText().toString();
                break;
        }
    }

    private void resetLayout() {
        llPlus1Try.setBackgroundResource(R.drawable.vip_money_uselected);
        llPlus1.setBackgroundResource(R.drawable.vip_money_uselected);
        llPlus2.setBackgroundResource(R.drawable.vip_money_uselected);
        llPlus3.setBackgroundResource(R.drawable.vip_money_uselected);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_level_up_select);
        ButterKnife.bind(this);
        // onResume reads GRADENAME from these preferences for the level label.
        loginPreferences = getSharedPreferences("login_pref",0);
        // init sets rlTop's layout params, so it must come after ButterKnife.bind.
        init();
        // The dialog is built here because onResume, which runs after onCreate, shows it on every
        // resume.
        dialog = new ProgressDialog(this);
        dialog.setMessage("数据获取中...");
        dialog.setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        tvLevelName.setText(loginPreferences.getString("GRADENAME",""));
        if(!dialog.isShowing()){
            dialog.show();
        }
        // Commit stays disabled until onNext receives code "200". onError or any other code leaves
        // it disabled.
        rlCommit.setEnabled(false);
        getVipList();
    }

    private void init() {
        // Gives rlTop a top margin equal to the status bar height, so a 72 px status bar yields a
        // 72 px margin.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, DeviceUtil.getStatusBarHeight(this),0, 0);
        rlTop.setLayoutParams(params);
    }

    private void getVipList() {
        // The request sends the stored token after "Bearer " together with an empty parameter map.
        SharedPreferences loginPreferences = getSharedPreferences("login_pref", 0);
        HashMap<String,Object> map = new HashMap<>();
        subscription = ApiManager.getInstence()
                .getDailyService(this, "https://api.clinic.example:8080/")
                .vipLevelList("Bearer "+ loginPreferences.getString("token",""),map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VipLevelList>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the dialog is dismissed; no message is shown.
                        if(dialog.isShowing()){
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(VipLevelList vipLevelList) {
                        if(dialog.isShowing()){
                            dialog.dismiss();
                        }
                        // getCode is compared as a string, so only the text "200" counts as
                        // success. Any other code shows getMsg in a toast.
                        if(vipLevelList.getCode().equals("200")){
                            for(int i = 0; i < vipLevelList.getData().getMemberList().size();i++){
                                // Plan IDs 2 to 5 map to the trial, plus1, plus2 and plus3 price
                                // rows, and other IDs are skipped.
                                if(vipLevelList.getData().getMemberList().get(i).getID() == 2){
                                    tvPlus1TryMoney.setText(vipLevelList.getData().getMemberList().get(i).getPRICE());
                                }else if(vipLevelList.getData().getMemberList().get(i).getID() == 3){
                                    tvPlus1Money.setText(vipLevelList.getData().getMemberList().get(i).getPRICE());
                                }else if(vipLevelList.getData().getMemberList().get(i).getID() == 4){
                                    tvPlus2Money.setText(vipLevelList.getData().getMemberList().get(i).getPRICE());
                                }else if(vipLevelList.getData().getMemberList().get(i).getID() == 5){
                                    tvPlus3Money.setText(vipLevelList.getData().getMemberList().get(i).getPRICE());
                                }
                            }
                            dataLists.addAll(vipLevelList.getData().getMemberList());
                            // money takes the trial row's price, which matches the initial
                            // selectPosition of 1.
                            money = tvPlus1TryMoney.getText().toString();
                            rlCommit.setEnabled(true);
                        }else {
                            ToastUtil.show(VipLevelUpSelectActivity.this,vipLevelList.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops onNext or onError from reaching the dialog and views of a destroyed
        // activity.
        if(subscription !=null && !subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
    }
}
