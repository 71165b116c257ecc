/*
 * Lists hospitals in the user's city, filtered by the name typed in the search box, and opens
 * DepartmentsActivity for the chosen one. onCreate binds the views, then init sets up the list,
 * its click handler and the search-key listener. After that, onCreate shows a progress dialog and
 * calls getHospital. getHospital sends the city and token from preferences together with the
 * current search text. On success it replaces the contents of dataLists, the list the adapter
 * reads. A 404 result from DepartmentsActivity closes this screen.
 */
package com.zalmevan.doctor.activity;

import android.app.ActionBar;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.adapter.SelectHospitalAdapter;
import com.zalmevan.doctor.model.HospitalModel;
import com.zalmevan.doctor.retrofitinterface.ApiManager;
import com.zalmevan.doctor.utils.DeviceUtil;
import com.zalmevan.doctor.utils.RecyclerViewDivider;
import com.zalmevan.doctor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelectHospitalActivity extends BaseActivity {

    RelativeLayout rlTop;
    RecyclerView recyclerView;
    /**
     * Its text is read on every getHospital call, so the first load, made before anything is
     * typed, sends an empty name filter.
     */
    EditText etSearch;

    SelectHospitalAdapter adapter;

    private Subscription subscription;

    /**
     * Shared with the adapter, so it is changed in place and followed by a notify call rather than
     * reassigned.
     */
    private List<HospitalModel.DataBean.HospitalListBean> dataLists = new ArrayList<>();

    public void back(View view) {
        finish();
    }

    ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_hospital);
        // Must run before init, which dereferences the bound fields.
        ButterKnife.bind(this);
        init();
        dialog = new ProgressDialog(this);
        dialog.setMessage("数据获取中...");
        dialog.setCanceledOnTouchOutside(true);
        // The dialog is new here, so the guard matters only for the same check reused on later
        // searches.
        if(!dialog.isShowing())dialog.show();
        getHospital();
    }

    private void init() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, DeviceUtil.getStatusBarHeight(this), 0, 0);
        rlTop.setLayoutParams(layoutParams);

        RecyclerViewDivider itemDecoration = new RecyclerViewDivider(true);
        itemDecoration.setColor(getResources().getColor(R.color.c_F6F6F6));
        itemDecoration.setDividerHeight(1);
        recyclerView.addItemDecoration(itemDecoration);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SelectHospitalAdapter(this, dataLists);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickLitener(new SelectHospitalAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(SelectHospitalActivity.this, DepartmentsActivity.class);
                intent.putExtra("from", "SelectHostpitalActivity");
                // Appending "" converts the id to a String; for the name, a null value would
                // become the text "null".
                intent.putExtra("hospital_id", dataLists.get(position).getID() + "");
                intent.putExtra("hospital_name", dataLists.get(position).getHOSPITALNAME() + "");
                // Only the result code is checked in onActivityResult, not this request code.
                startActivityForResult(intent, 404);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query; returning false for any
                // other action leaves it to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden before the query so the results list is not covered.
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }

                    if (!dialog.isShowing()) dialog.show();
                    // Each search starts a new request and replaces the stored subscription.
                    getHospital();

                    return true;
                }
                return false;
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops callbacks, which touch dialog and adapter, from arriving after the
        // activity is destroyed.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }


    private void getHospital() {
        SharedPreferences sp = getSharedPreferences("login_pref", Context.MODE_PRIVATE);
        Map<String, String> map = new HashMap<>();
        map.put("p_cityid", sp.getString("city_id", ""));
        // For example, typing a name and pressing search sends that exact text, while an empty box
        // sends "".
        map.put("p_name", etSearch.getText().toString());
        // The level filter is always sent empty.
        map.put("p_level", "");
        subscription = ApiManager.getInstence()
                .getDailyService(this, "https://api.clinic-app.example:8080/")
                .getHospital("Bearer " + sp.getString("token", ""), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HospitalModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only close the dialog, so the list keeps whatever results it
                        // showed before.
                        if (dialog.isShowing()) dialog.dismiss();
                    }

                    @Override
                    public void onNext(HospitalModel model) {
                        if (dialog.isShowing()) dialog.dismiss();
                        if (model.getCode().equals("200")) {
                            // Clearing first makes each search replace the rows: two searches in a
                            // row show only the second result set.
                            dataLists.clear();
                            dataLists.addAll(model.getData().getHospitalList());
                            adapter.notifyDataSetChanged();
                        } else {
                            // On any code other than "200", the server's message is shown and the
                            // list stays unchanged.
                            ToastUtil.show(SelectHospitalActivity.this, model.getMsg());
                        }

                    }


                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes without setting a result of its own, unlike SelectDoctorActivity, which passes
        // 404 upward.
        if (resultCode == 404) {
            finish();
        }
    }
}
