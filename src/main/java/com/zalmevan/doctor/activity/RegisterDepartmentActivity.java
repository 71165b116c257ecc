/*
 * Shows the confirmation screen for a doctor appointment and submits it. The starting Intent
 * supplies the doctor, department, price, date and half-day slot; the user then picks a patient
 * and a payment method. onCreate binds the views, fills them from the extras and loads family
 * members to preselect the default patient. Each onResume reloads user info and caches the balance
 * and remaining member bookings in "login_pref", and selectPayWay later reads these values. commit
 * acts on the submit button's label, which getUserInfo and selectPayWay set. Child screens report
 * back through onActivityResult under request codes 1000 (patient), 1001 (new date and slot, which
 * triggers edit) and 1002 (upload data).
 */
package com.zalmevan.doctor.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.model.AddGuahaoModel;
import com.zalmevan.doctor.model.EditGuahaoModel;
import com.zalmevan.doctor.model.FamilyPerson;
import com.zalmevan.doctor.model.GuahaoDoctorModel;
import com.zalmevan.doctor.model.Login;
import com.zalmevan.doctor.retrofitinterface.ApiManager;
import com.zalmevan.doctor.utils.DeviceUtil;
import com.zalmevan.doctor.utils.DialogUtil;
import com.zalmevan.doctor.utils.ToastUtil;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterDepartmentActivity extends BaseActivity {

    /**
     * The view fields are package-private so the ViewBinder can assign them, and they are null
     * again after unbinding.
     */
    RelativeLayout rlTop;
    ImageView ivDoctor;
    TextView tvDoctorName;
    TextView tvZhicheng;
    TextView tvHospital;
    TextView tvSkill;
    TextView tvStatus;
    TextView tvAddPerson;
    TextView tvMoney;
    TextView tvName;
    TextView tvOrderNum;
    TextView tvKeshi;
    TextView tvDate;
    TextView tvTime;
    ImageView cb;
    ImageView cbPay;
    TextView tvUploadData;
    LinearLayout llYuyueSuccess;
    LinearLayout llYuyue;
    TextView tvUpLoadWarning;
    TextView cbLabel;
    TextView tvPaycbLabel;
    LinearLayout llPrice;
    LinearLayout llPerson;
    LinearLayout llOrderNum;
    RelativeLayout rlRecharge;
    TextView tvChangeTime;
    TextView tvCommit;
    LinearLayout llVipLayout;
    LinearLayout llMoneyPay;
    ImageView ivOverPay;

    /**
     * Each network method overwrites this, so it holds only the most recently started request.
     */
    private Subscription subscription;

    /**
     * ORDERREGKEYID starts empty and is filled in by a successful addGuahao. edit and the
     * upload-data screen both send it.
     */
    private String ORDERREGKEYID = "";
    private String ORDERNUMBER = "";

    /**
     * The doctor is set only when the "doctors" extra is present.
     */
    GuahaoDoctorModel.DataBean.DoctorListBean doctor;

    /**
     * isPayed is read once in onCreate to choose between the booked layout and the unbooked
     * layout.
     */
    private boolean isPayed = false;
    /**
     * The price comes from the "price" extra and is compared with the cached ACCOUNTMONEY to
     * decide between the booking and recharge labels.
     */
    private double payMoney = 0;
    /**
     * payWay is sent as "paysource" when the booking is submitted.
     */
    private int payWay = 0;//支付方式 0-未选择 1-余额 2-会员权益
    ProgressDialog dialog;
    SharedPreferences loginPreferences;
    /**
     * changeTime uses "0" for the morning slot, and any other value is shown as afternoon.
     */
    private String changeDate = "", changeTime = "";

    /**
     * Bound to the back button, and it only closes the screen.
     */
    public void onViewClicked() {
        finish();
    }

    /**
     * Only tv_upload_data is handled. The upload screen is opened with request code 1002, and
     * onActivityResult closes this screen when it returns result 2000.
     */
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_upload_data:
                intent = new Intent(this, SeekDataActivity.class);
                intent.putExtra("from", "guahao");
                intent.putExtra("id", ORDERREGKEYID);
                break;
        }
        startActivityForResult(intent, 1002);
    }

    /**
     * Opens the family member picker under request code 1000. onActivityResult takes the chosen
     * patient from its "list" extra.
     */
    public void toAddPerson(View view) {
        Intent intent = new Intent(this, MyFamilyInfoActivity.class);
        startActivityForResult(intent, 1000);
    }


    /**
     * Opens the calendar under request code 1001. A result there leads to edit, which moves the
     * booking to the new date and slot.
     */
    public void changeTime(View view) {
        Intent intent = new Intent(this, CalendarDialogActivity.class);
        intent.putExtra("from", "guahao");
        startActivityForResult(intent, 1001);
    }

    /**
     * Acts on the button label. The recharge label opens RechargeActivity, and the booking label
     * checks the inputs, shows the progress dialog and submits. Any other label does nothing.
     */
    public void commit(View view) {
        if (tvCommit.getText().toString().equals("充值")) {
            startActivity(new Intent(this, RechargeActivity.class));
        } else if (tvCommit.getText().toString().equals("预约")) {
            // payWay 0 means no payment method has been chosen yet.
            if (payWay == 0) {
                ToastUtil.show(this, "请选择支付方式");
                return;
            }
            // addGuahao reads the patient's fields without checking them, so a booking without a
            // patient must be stopped here.
            if (patient == null) {
                ToastUtil.show(this, "请选择一位就诊人");
                return;
            }
            if (payWay == 0) {
                ToastUtil.show(this, "请选择支付方式");
                return;
            }
            // The dialog is dismissed in addGuahao's callbacks, whether the call succeeds or
            // fails.
            if (!dialog.isShowing()) {
                dialog.show();
            }
            addGuahao();
        }
    }

    /**
     * Marks one of the two payment options as selected and the other as unselected, and sets the
     * submit label to match.
     */
    public void selectPayWay(View view) {
        switch (view.getId()) {
            // REGISTERCOUNT is cached by getUserInfo. If the key is absent, the default 0 blocks
            // this option.
            case R.id.cb:
                // 会员权益：需要剩余挂号次数
                if (loginPreferences.getInt("REGISTERCOUNT", 0) <= 0) {
                    ToastUtil.show(this, "会员权益已用完");
                    return;
                }
                // Member benefit sets the label to booking whatever the balance is.
                payWay = 2;
                cb.setImageResource(R.drawable.yuyue_cb_sel);
                cbPay.setImageResource(R.drawable.yuyue_cb_nor);
                tvCommit.setText("预约");
                break;
            case R.id.cb_pay:
                // 余额不足时提交按钮变为充值
                if (payMoney <= (Double.parseDouble(loginPreferences.getString("ACCOUNTMONEY", "")))) {
                    tvCommit.setText("预约");
                } else {
                    tvCommit.setText("充值");
                }
                // payWay is set to 1 whichever label was chosen, so commit will later either
                // recharge or book.
                payWay = 1;
                cb.setImageResource(R.drawable.yuyue_cb_nor);
                cbPay.setImageResource(R.drawable.yuyue_cb_sel);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_department);
        // The fields must be bound before init, which uses rlTop.
        ButterKnife.bind(this);
        init();

        // loginPreferences must be assigned before any click reaches selectPayWay.
        loginPreferences = getSharedPreferences("login_pref", MODE_PRIVATE);

        // The dialog is created here because onResume, which runs after onCreate, shows it at
        // once.
        dialog = new ProgressDialog(this);
        dialog.setMessage("数据获取中...");
        dialog.setCanceledOnTouchOutside(true);


        // A missing "price" extra gives 0, which never exceeds a parsed balance of 0 or more.
        payMoney = getIntent().getDoubleExtra("price", 0);
        tvMoney.setText("" + payMoney);
        tvKeshi.setText(getIntent().getStringExtra("departTwoName"));
        tvDate.setText(getIntent().getStringExtra("select_date"));
        changeDate = getIntent().getStringExtra("select_date");
        changeTime = getIntent().getStringExtra("select_time");
        // A "select_time" of "0" is shown as morning, and any other value as afternoon.
        if (getIntent().getStringExtra("select_time").equals("0")) {
            tvTime.setText("上午");
        } else {
            tvTime.setText("下午");
        }
        // The doctor section is filled only when the extra is present. Otherwise doctor stays
        // null.
        if (getIntent().getSerializableExtra("doctors") != null) {
            doctor = (GuahaoDoctorModel.DataBean.DoctorListBean) getIntent().getSerializableExtra("doctors");
            tvDoctorName.setText(doctor.getDOCTORNAME());
            tvZhicheng.setText(doctor.getPOSITION());
            tvHospital.setText(getIntent().getStringExtra("hospital_name"));
            tvSkill.setText("擅长：" + doctor.getSKILL());
            Glide.with(this).load("https://images.clinic-app.example/" + doctor.getDOCTORPHOTO()).into(ivDoctor);
        }


        // Each branch switches the same six sections, so the booked layout and the unbooked layout
        // mirror each other.
        if (isPayed) {
            llPrice.setVisibility(View.GONE);
            llPerson.setVisibility(View.VISIBLE);
            llOrderNum.setVisibility(View.VISIBLE);
            rlRecharge.setVisibility(View.GONE);
            llYuyueSuccess.setVisibility(View.VISIBLE);
            tvChangeTime.setVisibility(View.VISIBLE);
        } else {
            llPrice.setVisibility(View.VISIBLE);
            llPerson.setVisibility(View.GONE);
            llOrderNum.setVisibility(View.GONE);
            rlRecharge.setVisibility(View.VISIBLE);
            llYuyueSuccess.setVisibility(View.GONE);
            tvChangeTime.setVisibility(View.GONE);
        }

        // onResume starts getUserInfo right after this, which replaces subscription. Whichever
        // response arrives first dismisses the shared dialog.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        getFamilyPerson();
    }

    /**
     * patient is set by getFamilyPerson to the default member, or by the picker result. It stays
     * null if neither provides one.
     */
    private FamilyPerson.DataBean.UserpatientListBean patient;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 10000 is accepted from the picker, and only when it carries a "list"
        // extra.
        if (requestCode == 1000 && resultCode == 10000) {
            if (data.getSerializableExtra("list") != null) {
                patient = (FamilyPerson.DataBean.UserpatientListBean) data.getSerializableExtra("list");
                llPerson.setVisibility(View.VISIBLE);
                tvName.setText(patient.getNAME());
            }
        }
        // The new date and slot are stored first. The visible date and slot change only when edit
        // gets a "200" reply.
        if (requestCode == 1001 && resultCode == 10000) {
            changeDate = data.getStringExtra("select_date");
            changeTime = data.getStringExtra("select_time");
            edit();
        }

        // Result 2000 from the upload screen closes this screen as well.
        if (requestCode == 1002 && resultCode == 2000) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!dialog.isShowing()) {
            dialog.show();
        }
        getUserInfo();
    }

    /**
     * Replaces rlTop's layout params with wrap-content ones that have a top margin equal to the
     * status bar height.
     */
    private void init() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, DeviceUtil.getStatusBarHeight(this), 0, 0);
        rlTop.setLayoutParams(layoutParams);
    }


    /**
     * Sends the current order id with the new date, and turns changeTime into the same morning or
     * afternoon label that tvTime shows.
     */
    private void edit() {
        SharedPreferences shared = getSharedPreferences("login_pref", Context.MODE_PRIVATE);
        Map<String, String> params = new HashMap<>();
        params.put("orderregkeyid", ORDERREGKEYID);
        params.put("ordervideoKeyid", "");
        params.put("newappointmentdate", changeDate);
        params.put("newappointmentscope", changeTime.equals("0") ? "上午" : "下午");
        params.put("ordersource", "0");

        subscription = ApiManager.getInstence().getDailyService(this, "https://api.clinic-app.example:8080/").editGuahao(
                "Bearer " + shared.getString("token", ""), params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<EditGuahaoModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only dismisses the dialog, and the screen keeps its old
                        // date and slot.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(EditGuahaoModel model) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // The reply code is compared as the string "200".
                        if (model.getCode().equals("200")) {
                            tvDate.setText(changeDate);
                            if (changeTime.equals("0")) {
                                tvTime.setText("上午");
                            } else {
                                tvTime.setText("下午");
                            }
                        } else {
                            ToastUtil.show(RegisterDepartmentActivity.this, model.getMsg());
                        }
                    }
                });
    }


    /**
     * Sends an empty parameter map with the stored token, caches the returned user fields in
     * "login_pref", then recomputes the submit label from the new balance.
     */
    private void getUserInfo() {
        SharedPreferences shared = getSharedPreferences("login_pref", Context.MODE_PRIVATE);
        Map<String, String> params = new HashMap<>();

        subscription = ApiManager.getInstence().getDailyService(this, "https://api.clinic-app.example:8080/").getUserInfo(
                "Bearer " + shared.getString("token", ""), params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Login>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(Login model) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (model.getCode().equals("200")) {
                            SharedPreferences shared = getSharedPreferences("login_pref", Context.MODE_PRIVATE);
                            SharedPreferences.Editor prefEditor = shared.edit();
                            prefEditor.putString("FROZENMONEY", model.getData().getUserinfo().getFROZENMONEY() + "");
                            prefEditor.putString("GRADENAME", model.getData().getUserinfo().getGRADENAME() + "");
                            prefEditor.putString("HEADIMG", model.getData().getUserinfo().getHEADIMG() + "");
                            prefEditor.putString("GRADINGSTARTTIME", model.getData().getUserinfo().getGRADINGSTARTTIME() + "");
                            prefEditor.putString("GRADINGENDTIME", model.getData().getUserinfo().getGRADINGENDTIME() + "");
                            prefEditor.putString("NICKNAME", model.getData().getUserinfo().getNICKNAME() + "");
                            prefEditor.putString("USERTYPE", model.getData().getUserinfo().getUSERTYPE() + "");
                            prefEditor.putString("ACCOUNTMONEY", model.getData().getUserinfo().getACCOUNTMONEY() + "");
                            prefEditor.putString("GRADEKEYID", model.getData().getUserinfo().getGRADEKEYID() + "");
                            // The counts are stored as ints, matching the getInt read in
                            // selectPayWay.
                            prefEditor.putInt("REGISTERCOUNT", model.getData().getUserinfo().getREGISTERCOUNT());
                            prefEditor.putInt("VIDEOCOUNT", model.getData().getUserinfo().getVIDEOCOUNT());
                            // commit writes synchronously, so the ACCOUNTMONEY read just below
                            // sees the value written here.
                            prefEditor.commit();

                            // The same rule as in selectPayWay: the price must not exceed the
                            // balance for the booking label to show.
                            if (payMoney <= (Double.parseDouble(shared.getString("ACCOUNTMONEY", "")))) {
                                tvCommit.setText("预约");
                            } else {
                                tvCommit.setText("充值");
                            }
                        }
                    }
                });
    }

    /**
     * Builds the booking from the shown date and slot label, the hospital, department and doctor
     * ids in the Intent extras, the cached city and phone, the payment method and the patient's
     * details, then posts it.
     */
    private void addGuahao() {
        SharedPreferences shared = getSharedPreferences("login_pref", Context.MODE_PRIVATE);
        Map<String, String> params = new HashMap<>();

        // The slot is sent as the shown label text, not as the "0" code.
        params.put("appointmentdate", tvDate.getText().toString());//预约时间
        params.put("appointmentscope", tvTime.getText().toString());//预约时间段

        params.put("hospitalkeyid", getIntent().getStringExtra("hospital_id"));//医院id
        params.put("departnamekeyid", getIntent().getStringExtra("departOne"));//所属科室
        params.put("departnametwokeyid", getIntent().getStringExtra("departTwo"));//所属二级分类
        params.put("doctorkeyid", getIntent().getStringExtra("doctor_id"));//医生id
        params.put("citykeyid", shared.getString("city_id", ""));//城市id
        params.put("channel", "1");//来源
        // paysource is 1 or 2 here, because commit rejects 0.
        params.put("paysource", payWay + "");//支付方式
        params.put("orderstatus", 0 + "");//订单状态
        params.put("ispay", "1");//是否付款
        params.put("usertelphones", shared.getString("TEL", ""));//用户预留手机号


        // patient is non-null at this point, because commit checked it.
        params.put("patientname", patient.getNAME());//就诊人姓名
        params.put("patientage", patient.getAGE() + "");//年龄
        params.put("patientidcard", patient.getIDCARD());//身份证号
        params.put("patientsexes", patient.getSEXES() + "");//性别
        params.put("patientaddress", patient.getADDRESS());//就诊人地址
        params.put("patienttelphones", patient.getTELPHONES());//就诊人手机号

        subscription = ApiManager.getInstence().getDailyService(this, "https://api.clinic-app.example:8080/").addGuahao(
                "Bearer " + shared.getString("token", ""), params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AddGuahaoModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(AddGuahaoModel model) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (model.getCode().equals("200")) {

                            // The order ids are kept so that edit and the upload-data screen can
                            // refer to this booking.
                            ORDERNUMBER = model.getData().getORDERNUMBER();
                            ORDERREGKEYID = model.getData().getORDERREGKEYID();

                            // Both listeners open a new screen. Only the second one also sets
                            // result 404 and finishes this activity.
                            DialogUtil.showDealSuccess(RegisterDepartmentActivity.this, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(RegisterDepartmentActivity.this, MainActivity.class);
                                    startActivity(intent);
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(RegisterDepartmentActivity.this, MyYuyueDetailActivity.class);
                                    intent.putExtra("id", "" + ORDERREGKEYID);
                                    intent.putExtra("from", "guahao");
                                    intent.putExtra("doctor_img", "" + doctor.getDOCTORPHOTO());
                                    startActivity(intent);
                                    setResult(404);
                                    finish();
                                }
                            });
                        } else {
                            ToastUtil.show(RegisterDepartmentActivity.this, model.getMsg());
                        }
                    }
                });
    }


    /**
     * Loads the user's family members and takes the first one with ISDEFAULT equal to 1 as the
     * patient.
     */
    private void getFamilyPerson() {
        SharedPreferences shared = getSharedPreferences("login_pref", Context.MODE_PRIVATE);
        Map<String, String> params = new HashMap<>();

        subscription = ApiManager.getInstence().getDailyService(this, "https://api.clinic-app.example:8080/").getFamilyPerson(
                "Bearer " + shared.getString("token", ""), params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FamilyPerson>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(FamilyPerson model) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (model.getCode().equals("200")) {
                            // 默认就诊人
                            for (int i = 0; i < model.getData().getUserpatientList().size(); i++) {
                                if (model.getData().getUserpatientList().get(i).getISDEFAULT() == 1) {
                                    patient = model.getData().getUserpatientList().get(i);
                                    break;
                                }
                            }
                            // The patient row is shown only when the list is non-empty and a
                            // patient has been chosen.
                            if (model.getData().getUserpatientList().size() > 0) {
                                if (patient == null) {
                                    llPerson.setVisibility(View.GONE);
                                } else {
                                    llPerson.setVisibility(View.VISIBLE);
                                    tvName.setText(patient.getNAME());
                                }
                            } else {
                                llPerson.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtil.show(RegisterDepartmentActivity.this, model.getMsg());
                        }
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the most recent request is unsubscribed, because subscription holds just that one.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
