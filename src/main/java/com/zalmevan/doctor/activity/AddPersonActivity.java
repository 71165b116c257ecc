/*
 * Lets the user enter a family member's name, age, ID card number, phone, address and sex, and
 * submits them to the server. Views are bound in onCreate, and the two sex rows update the sex
 * field. commit checks that all five text fields are filled, shows the progress dialog and calls
 * addPerson. addPerson sends the form with the stored token on an IO thread and handles the reply
 * on the main thread. The request's Subscription is kept so onDestroy can cancel it.
 */
package com.zalmevan.doctor.activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.model.AddFamilyPerson;
import com.zalmevan.doctor.retrofitinterface.ApiManager;
import com.zalmevan.doctor.utils.DeviceUtil;
import com.zalmevan.doctor.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddPersonActivity extends BaseActivity {

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_label1)
    TextView tvLabel1;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_label2)
    TextView tvLabel2;
    @BindView(R.id.et_yearsold)
    EditText etYearsold;
    @BindView(R.id.tv_label3)
    TextView tvLabel3;
    @BindView(R.id.et_cardNum)
    EditText etCardNum;
    @BindView(R.id.tv_label4)
    TextView tvLabel4;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.tv_label5)
    TextView tvLabel5;
    @BindView(R.id.iv_cb_man)
    ImageView ivCbMan;
    @BindView(R.id.ll_man)
    LinearLayout llMan;
    @BindView(R.id.iv_cb_woman)
    ImageView ivCbWoman;
    @BindView(R.id.ll_woman)
    LinearLayout llWoman;
    @BindView(R.id.tv_label6)
    TextView tvLabel6;
    @BindView(R.id.et_address)
    EditText etAddress;


    /**
     * Sent as "sexes": "1" for the man row and "0" for the woman row, so submitting without
     * tapping either row sends "1".
     */
    private String sex = "1";
    /**
     * Kept so onDestroy can cancel a request that is still pending.
     */
    private Subscription subscription;
    /**
     * Created in onCreate. commit and both response callbacks call methods on it without a null
     * check.
     */
    ProgressDialog dialog;

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.rl_commit)
    public void commit(View view){
        // Only exactly empty text blocks the request. A field holding just spaces passes and is
        // sent as typed.
        if ("".equals(etName.getText().toString()) ||
                "".equals(etYearsold.getText().toString()) ||
                "".equals(etCardNum.getText().toString()) ||
                "".equals(etAddress.getText().toString()) ||
                "".equals(etTel.getText().toString())) {
            ToastUtil.show(this, "请填写完整信息");
        } else {
            // The isShowing check keeps show() from being called on a dialog that is already
            // visible.
            if (!dialog.isShowing()) {
                dialog.show();
            }
            addPerson();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_person);

        // Binding must come before init(), which reads rlTop.
        ButterKnife.bind(this);
        init();

        dialog = new ProgressDialog(this);
        dialog.setMessage("数据获取中...");
        // A tap outside closes only the dialog. The request keeps running and its callbacks still
        // run.
        dialog.setCanceledOnTouchOutside(true);

    }


    /**
     * Pushes the top bar down by the status bar height, since BaseActivity marks the status bar
     * translucent. The new params replace the bar's existing ones with a wrap-content width.
     */
    private void init() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, DeviceUtil.getStatusBarHeight(this), 0, 0);
        rlTop.setLayoutParams(layoutParams);

    }


    /**
     * The tapped row gets the selected checkbox image and the other row the unselected one, so
     * exactly one appears checked. Any other id changes nothing.
     */
    @OnClick({R.id.ll_man, R.id.ll_woman})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_man:
                this.ivCbMan.setImageResource(R.drawable.checkbox_select);
                this.ivCbWoman.setImageResource(R.drawable.checkbox_nor);
                sex = "1";
                break;
            case R.id.ll_woman:
                this.ivCbMan.setImageResource(R.drawable.checkbox_nor);
                this.ivCbWoman.setImageResource(R.drawable.checkbox_select);
                sex = "0";
                break;
        }
    }

    private void addPerson() {

        // The token comes from the "login_pref" file. If none is stored, the header becomes
        // "Bearer " followed by an empty string.
        SharedPreferences readPref = getSharedPreferences("login_pref",MODE_PRIVATE);

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("name", this.etName.getText().toString());
        paramsMap.put("age", this.etYearsold.getText().toString());
        paramsMap.put("idcard", this.etCardNum.getText().toString());
        paramsMap.put("sexes", this.sex);
        paramsMap.put("address", this.etAddress.getText().toString());
        paramsMap.put("telphones", this.etTel.getText().toString());
        // Every person added here is sent as not default.
        paramsMap.put("isdefault", "0");

        // The network call runs on an IO thread and its callbacks run on the main thread, where
        // they can touch the dialog and finish the activity.
        subscription = ApiManager.getInstence()
                .getDailyService(this, "https://api.clinic.example:8080/")
                .addFamilyPerson("Bearer "+readPref.getString("token", ""),paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AddFamilyPerson>() {

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(AddPersonActivity.this, "添加失败，请重试");
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(AddFamilyPerson result) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // The code is compared as the string "200". Success closes the screen, and
                        // any other code shows the server's message and keeps the form open.
                        if (result.getCode().equals("200")) {
                            finish();
                        } else {
                            ToastUtil.show(AddPersonActivity.this, result.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops a late reply from calling back into an activity that has been
        // destroyed.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
