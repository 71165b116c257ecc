/*
 * Shows a wallet screen: a balance header plus a list of money-flow records, filtered by five
 * tabs. Views are bound in onCreate. Then onResume shows a progress dialog and fires two Rx
 * requests, each authorized with the token stored in the login_pref preferences. getUserInfo
 * refreshes the balance texts and caches profile fields, while getWalletList reloads the record
 * list for the flowtype held in selectPosition. Tapping a tab updates selectPosition and repeats
 * only the list request, and onDestroy unsubscribes both requests.
 */
package com.zalmevan.doctor.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.adapter.WalletAdapter;
import com.zalmevan.doctor.model.Login;
import com.zalmevan.doctor.model.MoneyListModel;
import com.zalmevan.doctor.retrofitinterface.ApiManager;
import com.zalmevan.doctor.utils.DeviceUtil;
import com.zalmevan.doctor.utils.ToastUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WalletActivity extends BaseActivity {


    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_cancash)
    TextView tvCancash;
    @BindView(R.id.tv_indicator_all)
    TextView tvIndicatorAll;
    @BindView(R.id.tv_indicator_recharge)
    TextView tvIndicatorRecharge;
    @BindView(R.id.tv_indicator_cash)
    TextView tvIndicatorCash;
    @BindView(R.id.tv_indicator_pay)
    TextView tvIndicatorPay;
    @BindView(R.id.tv_indicator_return)
    TextView tvIndicatorReturn;

    /**
     * Created in onCreate and shown before requests; only getWalletList's callbacks dismiss it,
     * and the user-info request never closes it.
     */
    ProgressDialog dialog;
    private Subscription subscription;
    private Subscription infoSubscription;

    /**
     * The record list given to the adapter in init; each successful response refills it in place
     * rather than replacing it.
     */
    private List<MoneyListModel.DataBean.FlowMoneyListBean> mLists=new ArrayList<>();
    private WalletAdapter adapter;
    /**
     * Holds exactly one flowtype string once onCreate has run. Every writer clears it before
     * adding, so get(0) in getWalletList always reads the latest choice.
     */
    private List<String> selectPosition=new ArrayList<>();

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
    @OnClick({R.id.tv_recharge, R.id.tv_cash})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_recharge:
                startActivity(new Intent(WalletActivity.this, RechargeActivity.class));
                break;
            case R.id.tv_cash:
                // While the withdrawable text still reads "--", the tap does nothing. Otherwise
                // that text is passed to CashActivity as the money extra.
                if(!"--".equals(tvCancash.getText().toString())){
                    Intent intent=new Intent(WalletActivity.this,CashActivity.class);
                    intent.putExtra("money",tvCancash.getText().toString());
                    startActivity(intent);
                }
                break;
        }
    }
    @OnClick({R.id.tv_indicator_all, R.id.tv_indicator_recharge, R.id.tv_indicator_cash, R.id.tv_indicator_pay, R.id.tv_indicator_return})
    public void changeIndicator(View view) {
        // All five tabs are greyed first so only the tapped one ends up in the theme color.
        resetIndicator();
        switch (view.getId()) {
            case R.id.tv_indicator_all:
                tvIndicatorAll.setTextColor(ContextCompat.getColor(this,R.color.theme_color));
                // The all tab sends an empty flowtype, and each other tab sends the fixed code
                // added below.
                selectPosition.clear();
                selectPosition.add("");
                break;
            case R.id.tv_indicator_recharge:
                tvIndicatorRecharge.setTextColor(ContextCompat.getColor(this,R.color.theme_color));
                selectPosition.clear();
                selectPosition.add("1");
                break;
            case R.id.tv_indicator_cash:
                tvIndicatorCash.setTextColor(ContextCompat.getColor(this,R.color.theme_color));
                selectPosition.clear();
                selectPosition.add("3");
                break;
            case R.id.tv_indicator_pay:
                tvIndicatorPay.setTextColor(ContextCompat.getColor(this,R.color.theme_color));
                selectPosition.clear();
                selectPosition.add("4");
                break;
            case R.id.tv_indicator_return:
                tvIndicatorReturn.setTextColor(ContextCompat.getColor(this,R.color.theme_color));
                selectPosition.clear();
                selectPosition.add("5");
                break;
        }
        // Only the list is refetched here; the balance header keeps the values from the last
        // onResume.
        if(!dialog.isShowing()){
            dialog.show();
        }
        getWalletList();
    }
    private void resetIndicator() {
        tvIndicatorAll.setTextColor(ContextCompat.getColor(this,R.color.c_333333));
        tvIndicatorRecharge.setTextColor(ContextCompat.getColor(this,R.color.c_333333));
        tvIndicatorCash.setTextColor(ContextCompat.getColor(this,R.color.c_333333));
        tvIndicatorPay.setTextColor(ContextCompat.getColor(this,R.color.c_333333));
        tvIndicatorReturn.setTextColor(ContextCompat.getColor(this,R.color.c_333333));
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        // Binding must come before init, which reads rlTop and recyclerView.
        ButterKnife.bind(this);
        init();
        // Seeds the all filter. onResume always follows onCreate and calls getWalletList, which
        // needs selectPosition to hold an element.
        selectPosition.clear();
        selectPosition.add("");
        // The dialog must exist before onResume or any tab tap, since both call isShowing on it.
        // Touching outside dismisses it without cancelling the request.
        dialog = new ProgressDialog(WalletActivity.this);
        dialog.setMessage("数据获取中...");
        dialog.setCanceledOnTouchOutside(true);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, for example after coming back from RechargeActivity
        // or CashActivity, so balance and records are refetched each time while the current tab
        // filter is kept.
        if(!dialog.isShowing()){
            dialog.show();
        }
        getUserInfo();
        getWalletList();

    }

    private void init() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // New WRAP_CONTENT params replace the layout's own, with a top margin equal to the status
        // bar height so the header sits below the status bar.
        params.setMargins(0, DeviceUtil.getStatusBarHeight(this), 0, 0);
        rlTop.setLayoutParams(params);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter=new WalletAdapter(WalletActivity.this,mLists);
        recyclerView.setAdapter(adapter);
    }

    private void getWalletList(){
        SharedPreferences preferences = getSharedPreferences("login_pref", 0);
        Map<String, String> param = new HashMap<>();
        // Example: after a tap on the recharge tab, selectPosition is ["1"], so the request
        // carries flowtype=1 and an empty count.
        param.put("flowtype",""+selectPosition.get(0));
        param.put("count","");
        // Network work runs on the io scheduler and callbacks run on the main thread, so they can
        // update the dialog and adapter directly. The subscription is kept so onDestroy can cancel
        // it.
        subscription = ApiManager.getInstence().getDailyService(WalletActivity.this,"https://api.clinic.example:8080/").getMoneyList("Bearer " +preferences.getString("token","") ,param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MoneyListModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the dialog closes and the list keeps its previous contents.
                        if(dialog.isShowing()){
                            dialog.dismiss();
                        }

                    }

                    @Override
                    public void onNext(MoneyListModel model) {
                        if(dialog.isShowing()){
                            dialog.dismiss();
                        }
                        // Only a code of "200" replaces the list. Any other code leaves the list
                        // unchanged and shows the server's message in a toast.
                        if(model.getCode().equals("200")){
                            mLists.clear();
                            mLists.addAll(model.getData().getFlowMoneyList());
                            adapter.notifyDataSetChanged();
                        }
                        else {
                            ToastUtil.show(WalletActivity.this,model.getMsg());
                        }
                    }
                });
    }

    private void getUserInfo(){
        SharedPreferences preferences = getSharedPreferences("login_pref", 0);
        Map<String, String> param = new HashMap<>();
        infoSubscription = ApiManager.getInstence().getDailyService(WalletActivity.this,"https://api.clinic.example:8080/").getUserInfo("Bearer " +preferences.getString("token","") ,param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Login>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Login user) {
                        // On "200" the profile fields are cached in login_pref as strings, except
                        // the two counts, which are stored as ints. commit writes synchronously
                        // before the texts update.
                        if(user.getCode().equals("200")) {
                            SharedPreferences note = getSharedPreferences("login_pref", 0);
                            SharedPreferences.Editor editor = note.edit();
                            editor.putString("FROZENMONEY",""+ user.getData().getUserinfo().getFROZENMONEY());
                            editor.putString("GRADENAME",""+ user.getData().getUserinfo().getGRADENAME());
                            editor.putString("HEADIMG",""+ user.getData().getUserinfo().getHEADIMG());
                            editor.putString("GRADINGSTARTTIME",""+ user.getData().getUserinfo().getGRADINGSTARTTIME());
                            editor.putString("GRADINGENDTIME",""+ user.getData().getUserinfo().getGRADINGENDTIME());
                            editor.putString("NICKNAME",""+ user.getData().getUserinfo().getNICKNAME());
                            editor.putString("USERTYPE",""+ user.getData().getUserinfo().getUSERTYPE());
                            editor.putString("ACCOUNTMONEY",""+ user.getData().getUserinfo().getACCOUNTMONEY());
                            editor.putString("GRADEKEYID",""+ user.getData().getUserinfo().getGRADEKEYID());
                            editor.putInt("REGISTERCOUNT", user.getData().getUserinfo().getREGISTERCOUNT());
                            editor.putInt("VIDEOCOUNT", user.getData().getUserinfo().getVIDEOCOUNT());
                            editor.commit();
                            // The total is ACCOUNTMONEY plus FROZENMONEY with at most two decimals
                            // and no trailing zeros: 10.5 + 2.25 shows 12.75, and 10 + 2 shows 12.
                            // The withdrawable text shows ACCOUNTMONEY alone, unformatted.
                            DecimalFormat df = new DecimalFormat("#.##");
                            tvMoney.setText(df.format(user.getData().getUserinfo().getACCOUNTMONEY()+user.getData().getUserinfo().getFROZENMONEY()));
                            tvCancash.setText(""+user.getData().getUserinfo().getACCOUNTMONEY());
                        }

                    }
                });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops pending callbacks from touching views or the dialog after
        // destruction. Each field holds only the latest request of its kind.
        if(subscription!=null&&!subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
        if(infoSubscription!=null&&!infoSubscription.isUnsubscribed()){
            infoSubscription.unsubscribe();
        }
    }
}
