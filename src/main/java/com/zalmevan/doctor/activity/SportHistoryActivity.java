/*
 * Shows the user's sport history as a list of days, plus a total count of recorded sport entries.
 * onCreate binds the views, sets up the list on the shared dataList and shows a progress dialog.
 * It then starts one network request. The reply arrives on the main thread, where onNext closes
 * the dialog, appends the returned days, refreshes the adapter and writes the summed entry count.
 * The subscription is kept so onDestroy can cancel a request that is still running.
 */
package com.zalmevan.doctor.activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.adapter.SportHistoryAdapter;
import com.zalmevan.doctor.model.SportHistory;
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

public class SportHistoryActivity extends BaseActivity {


    RelativeLayout rlTop;
    TextView tvOvercount;
    RecyclerView recyclerview;
    private SportHistoryAdapter adapter;
    /**
     * The adapter gets this same list, so filling it and then calling notifyDataSetChanged is how
     * new rows appear.
     */
    private List<SportHistory.DataBean.DayListBean> dataList = new ArrayList<>();
    private Subscription subscription;
    ProgressDialog dialog;
    public void back() {
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport_history);
        // Binding must happen before init(), which uses rlTop and recyclerview.
        ButterKnife.bind(this);
        init();
        dialog = new ProgressDialog(this);
        dialog.setMessage("数据获取中...");
        dialog.setCanceledOnTouchOutside(true);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        getSportHistory();
    }

    private void init() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Moves the header down by the status bar height so it is not drawn under the status bar.
        params.setMargins(0, DeviceUtil.getStatusBarHeight(this),0,0);
        rlTop.setLayoutParams(params);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(mLayoutManager);
        adapter = new SportHistoryAdapter(this,dataList);
        adapter.setOnItemClickLitener(new SportHistoryAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        recyclerview.setAdapter(adapter);
    }

    private void getSportHistory() {
        // The bearer token is read from the private login_pref preferences under the key token.
        SharedPreferences sharedPreferences = getSharedPreferences("login_pref", MODE_PRIVATE);
        HashMap param = new HashMap<>();
        // The request runs on the io scheduler and its callbacks come back on the main thread,
        // which lets onNext and onError touch the dialog and views directly; the parameter map is
        // sent empty.
        subscription = ApiManager.getInstence().getDailyService(SportHistoryActivity.this,"https://api.sample.example:8080/").getSportHistory("Bearer "+sharedPreferences.getString("token",""),param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SportHistory>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(SportHistoryActivity.this, "数据获取失败，请重试");
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(SportHistory result) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // Only a code of "200" fills the list; any other code shows the server's
                        // msg and leaves the list and count unchanged.
                        if (result.getCode().equals("200")) {
                            // addAll appends, so new rows are added after whatever dataList
                            // already holds.
                            dataList.addAll(result.getData().getDayList());
                            adapter.notifyDataSetChanged();
                            int count = 0;
                            // The total counts sport entries across all days, not days: two days
                            // with 3 and 2 entries give 5.
                            for (int i = 0; i < dataList.size(); i++) {
                                count+= dataList.get(i).getSportList().size();
                            }
                            // Joining with "" passes a String, because setText with a bare int
                            // would be read as a string resource id.
                            tvOvercount.setText(""+count);
                        }else {
                            ToastUtil.show(SportHistoryActivity.this,result.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops a late reply from reaching a destroyed activity.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
