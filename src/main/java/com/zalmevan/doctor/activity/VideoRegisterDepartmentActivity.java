/*
 * Shows an appointment order for a doctor, filled from the launching Intent, lets the user pick a
 * patient and a payment method, and submits the order. onCreate binds views, creates the shared
 * progress dialog and loads family members. onResume refreshes cached user info, and that info
 * decides whether the commit button reads "预约" or "充值". commit checks payWay and patient before
 * calling addShipin. onActivityResult feeds back a picked patient or a new time, which edit sends.
 * Every network call runs on an IO thread, delivers on the main thread, shares one dialog and
 * stores its Subscription in one field.
 */
package com.zalmevan.doctor.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

public class VideoRegisterDepartmentActivity extends BaseActivity {
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.iv_doctor)
    ImageView ivDoctor;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_zhicheng)
    TextView tvZhicheng;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.tv_skill)
    TextView tvSkill;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_add_person)
    TextView tvAddPerson;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_keshi)
    TextView tvKeshi;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.cb)
    ImageView cb;
    @BindView(R.id.cb_pay)
    ImageView cbPay;
    @BindView(R.id.tv_upload_data)
    TextView tvUploadData;
    @BindView(R.id.ll_yuyue_success)
    LinearLayout llYuyueSuccess;
    @BindView(R.id.ll_yuyue)
    LinearLayout llYuyue;
    @BindView(R.id.tv_upload_warning)
    TextView tvUpLoadWarning;
    @BindView(R.id.cb_label)
    TextView cbLabel;
    @BindView(R.id.tv_paycb_label)
    TextView tvPaycbLabel;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.ll_person)
    LinearLayout llPerson;
    @BindView(R.id.ll_order_num)
    LinearLayout llOrderNum;
    @BindView(R.id.rl_recharge)
    RelativeLayout rlRecharge;
    @BindView(R.id.tv_change_time)
    TextView tvChangeTime;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.ll_vip_layout)
    LinearLayout llVipLayout;
    @BindView(R.id.ll_money_pay)
    LinearLayout llMoneyPay;
    @BindView(R.id.iv_overpay)
    ImageView ivOverPay;
    /**
     * Holds only the most recently started request. edit, getUserInfo, addShipin and
     * getFamilyPerson each overwrite it, so onDestroy unsubscribes just the last one started.
     */
    private Subscription subscription;
    /**
     * Read once in onCreate to choose between two layouts: the booked one (person, order number
     * and change-time shown) or the payment one.
     */
    private boolean isPayed = false;
    /**
     * Comes from the "price" extra. It is compared against the cached ACCOUNTMONEY balance to
     * choose the commit label.
     */
    private double payMoney = 0.00;
    /**
     * Stays 0 until selectPayWay accepts a choice. commit refuses to book while it is 0, and
     * addShipin sends it as paysource.
     */
    private int payWay = 0;//1是钱包2是vip，0未选择
    /**
     * Empty until addShipin succeeds. edit and the upload-data screen send it as the order key, so
     * before a booking they send an empty string.
     */
    private String ORDERREGKEYID = "";//订单id
    private String ORDERNUMBER = "";//订单号
    /**
     * Set either from the default family member in getFamilyPerson or from the
     * MyFamilyInfoActivity result. commit requires it to be non-null because addShipin reads its
     * fields directly.
     */
    private FamilyPerson.DataBean.UserpatientListBean patient;
    SharedPreferences loginPreferences;
    /**
     * Date and slot code used by edit. They start from the launch extras and are replaced by the
     * calendar result. A slot of "0" maps to 上午 and any other value to 下午.
     */
    private String changeDate = "";
    private String changeTime = "";
    /**
     * Shared by every request: it is shown before a call and dismissed by whichever callback
     * arrives first. That is why each show and dismiss is guarded by isShowing.
     */
    ProgressDialog dialog;

    GuahaoDoctorModel.DataBean.DoctorListBean doctor;

    @OnClick(R.id.tv_change_time)
    public void changeTime(View view) {
        // Uses request code 1001. The picked date and slot come back through onActivityResult,
        // which then calls edit.
        Intent intent = new Intent(this, CalendarDialogActivity.class);
        intent.putExtra("from", "guahao");
        startActivityForResult(intent, 1001);
    }


    @OnClick({R.id.cb, R.id.cb_pay})
    public void selectPayWay(View view) {
        switch (view.getId()) {
            case R.id.cb://vip
                // VIDEOCOUNT is whatever the last getUserInfo response cached. With 0, or no
                // cached value, the choice is rejected and payWay keeps its previous value.
                if (loginPreferences.getInt("VIDEOCOUNT", 0) <= 0) {
                    ToastUtil.show(this, "暂无会员权益");
                    return;
                }
                payWay = 2;
                cb.setImageResource(R.drawable.yuyue_cb_sel);
                cbPay.setImageResource(R.drawable.yuyue_cb_nor);
                // Paying by membership needs no top-up, so the label becomes "预约" whatever the
                // balance is.
                tvCommit.setText("预约");
                break;
            case R.id.cb_pay://钱包
                // The wallet option is accepted without a check, but the label follows the
                // balance. For example, price 50.0 with ACCOUNTMONEY "30.5" gives "充值", while "80"
                // gives "预约".
                if (payMoney <= Double.parseDouble(loginPreferences.getString("ACCOUNTMONEY", ""))) {
                    tvCommit.setText("预约");
                } else {
                    tvCommit.setText("充值");
                }
                payWay = 1;
                cb.setImageResource(R.drawable.yuyue_cb_nor);
                cbPay.setImageResource(R.drawable.yuyue_cb_sel);
                break;
        }
    }

    @OnClick(R.id.tv_commit)
    public void commit(View view) {
        // The button text acts as the state. "充值" opens RechargeActivity, and returning from it
        // runs onResume and a fresh balance check. "预约" books. Any other text does nothing.
        if (tvCommit.getText().toString().equals("充值")) {
            startActivity(new Intent(this, RechargeActivity.class));
        } else if (tvCommit.getText().toString().equals("预约")) {
            // These checks run before the dialog is shown, so a rejected tap leaves no spinner.
            // The patient check protects addShipin, which reads patient fields without a null
            // test.
            if (payWay == 0) {
                ToastUtil.show(this, "请选择支付方式");
                return;
            }
            if (patient == null) {
                ToastUtil.show(this, "请选择一位就诊人");
                return;
            }
            if (payWay == 0) {
                ToastUtil.show(this, "请选择支付方式");
                return;
            }

            // Dismissed by addShipin's onNext or onError.
            if (!dialog.isShowing()) {
                dialog.show();
            }
            addShipin();
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.tv_upload_data})
    public void onViewClicked(View view) {
        // Only tv_upload_data is routed here. ORDERREGKEYID is passed as "id" and is empty until a
        // booking has succeeded. Result code 2000 for request 1002 closes this screen.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_upload_data:
                intent = new Intent(this, SeekDataActivity.class);
                intent.putExtra("from", "video");
                intent.putExtra("id", ORDERREGKEYID);
                break;
        }
        startActivityForResult(intent, 1002);
    }

    @OnClick(R.id.tv_add_person)
    public void toAddPerson(View view) {
        // Uses request code 1000. A result of 10000 carrying a "list" extra replaces patient in
        // onActivityResult.
        startActivityForResult(new Intent(VideoRegisterDepartmentActivity.this, MyFamilyInfoActivity.class), 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_register_department);
        ButterKnife.bind(this);
        // init must follow ButterKnife.bind because it reads rlTop. The dialog is created next,
        // before getFamilyPerson and onResume, since both show it.
        init();
        loginPreferences = getSharedPreferences("login_pref", Context.MODE_PRIVATE);
        dialog = new ProgressDialog(this);
        dialog.setMessage("数据获取中...");
        dialog.setCanceledOnTouchOutside(true);

        // Defaults to 0.00 when the extra is absent. The value is shown through string
        // concatenation, so 50 appears as "50.0".
        payMoney = getIntent().getDoubleExtra("price", 0.00);
        tvMoney.setText(payMoney + "");
        tvKeshi.setText(getIntent().getStringExtra("departTwoName"));
        tvDate.setText(getIntent().getStringExtra("select_date"));
        changeDate = getIntent().getStringExtra("select_date");
        changeTime = getIntent().getStringExtra("select_time");
        // A slot of "0" shows 上午 and any other value 下午. edit and its callback use the same rule.
        if (getIntent().getStringExtra("select_time").equals("0")) {
            tvTime.setText("上午");

        } else {
            tvTime.setText("下午");
        }
        // Doctor details are filled only when a "doctors" Serializable is passed. The photo path
        // is appended to a fixed base address and loaded into ivDoctor by Glide.
        if (getIntent().getSerializableExtra("doctors") != null) {
            doctor = (GuahaoDoctorModel.DataBean.DoctorListBean) getIntent().getSerializableExtra("doctors");
            tvDoctorName.setText(doctor.getDOCTORNAME());
            tvZhicheng.setText(doctor.getPOSITION());
            tvHospital.setText(getIntent().getStringExtra("hospital_name"));
            tvSkill.setText("擅长：" + doctor.getSKILL());
            Glide.with(this).load("https://media.clinic.example/" + doctor.getDOCTORPHOTO()).into(ivDoctor);
        }

        // The booked layout shows the patient, order number and change-time views and hides price
        // and recharge. The payment layout does the reverse.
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
        // onResume runs right after this and shows the same dialog, so getFamilyPerson and
        // getUserInfo can be in flight together. The first one to finish dismisses the dialog.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        getFamilyPerson();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch needs both the request code and its custom result code, and data is read
        // only inside those branches. A missing "list" extra leaves patient unchanged.
        if (requestCode == 1000 && resultCode == 10000) {
            if (data.getSerializableExtra("list") != null) {
                patient = (FamilyPerson.DataBean.UserpatientListBean) data.getSerializableExtra("list");
                llPerson.setVisibility(View.VISIBLE);
                tvName.setText(patient.getNAME());

            }
        }

        if (requestCode == 1001 && resultCode == 10000) {//修改预约时间
            // The new date and slot are stored before edit runs, because edit builds its request
            // from these fields.
            changeDate = data.getStringExtra("select_date");
            changeTime = data.getStringExtra("select_time");
            edit();
        }

        // Result 2000 from the upload-data screen closes this screen too.
        if (requestCode == 1002 && resultCode == 2000) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on first start and on every return, for example from RechargeActivity.
        // That refreshes the balance and VIDEOCOUNT that selectPayWay reads.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        getUserInfo();
    }

    private void init() {
        // Moves rlTop below the status bar with a top margin equal to the status bar height. The
        // new WRAP_CONTENT params replace the ones from the layout.
        int margin = DeviceUtil.getStatusBarHeight(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, margin, 0, 0);
        rlTop.setLayoutParams(layoutParams);
    }

    /**
     * 修改预约
     */
    private void edit() {
        SharedPreferences loginPreferences = getSharedPreferences("login_pref", Context.MODE_PRIVATE);

        Map<String, String> infos = new HashMap<>();
        // orderregkeyid is sent empty and the order key goes in ordervideoKeyid. The slot code is
        // turned into the same 上午/下午 label used on screen.
        infos.put("orderregkeyid", "");
        infos.put("ordervideoKeyid", ORDERREGKEYID);
        infos.put("newappointmentdate", changeDate);
        infos.put("newappointmentscope", changeTime.equals("0") ? "上午" : "下午");
        infos.put("ordersource", "1");

        subscription = ApiManager.getInstence().
                getDailyService(this, "https://api.clinic.example:8080/").
                editGuahao("Bearer " + loginPreferences.getString("token", ""), infos).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<EditGuahaoModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // A failure only closes the dialog. No message is shown and the labels
                        // keep their old values.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(EditGuahaoModel result) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // The labels change only on code "200". Otherwise the server message is
                        // shown, tvDate and tvTime keep the old values, and changeDate and
                        // changeTime already hold the new ones.
                        if (result.getCode().equals("200")) {
                            tvDate.setText(changeDate);
                            if (changeTime.equals("0")) {
                                tvTime.setText("上午");
                            } else {
                                tvTime.setText("下午");
                            }
                        } else {
                            ToastUtil.show(VideoRegisterDepartmentActivity.this, result.getMsg());
                        }
                    }
                });
    }

    private void getUserInfo() {
        SharedPreferences loginPreferences = getSharedPreferences("login_pref", Context.MODE_PRIVATE);
        HashMap<String, String> infos = new HashMap<String, String>();

        subscription = ApiManager.getInstence().
                getDailyService(this, "https://api.clinic.example:8080/").
                getUserInfo("Bearer " + loginPreferences.getString("token", ""), infos).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<Login>() {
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
                    public void onNext(Login result) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // On code "200" the profile is copied into login_pref. Every field is
                        // stored as a string except REGISTERCOUNT and VIDEOCOUNT, which are ints;
                        // selectPayWay reads VIDEOCOUNT and ACCOUNTMONEY from here.
                        if (result.getCode().equals("200")) {
                            SharedPreferences loginPreferences = getSharedPreferences("login_pref", Context.MODE_PRIVATE);
                            SharedPreferences.Editor loginPreferencesEdit = loginPreferences.edit();
                            loginPreferencesEdit.putString("FROZENMONEY", "" + result.getData().getUserinfo().getFROZENMONEY());
                            loginPreferencesEdit.putString("GRADENAME", "" + result.getData().getUserinfo().getGRADENAME());
                            loginPreferencesEdit.putString("HEADIMG", "" + result.getData().getUserinfo().getHEADIMG());
                            loginPreferencesEdit.putString("GRADINGSTARTTIME", "" + result.getData().getUserinfo().getGRADINGSTARTTIME());
                            loginPreferencesEdit.putString("GRADINGENDTIME", "" + result.getData().getUserinfo().getGRADINGENDTIME());
                            loginPreferencesEdit.putString("NICKNAME", "" + result.getData().getUserinfo().getNICKNAME());
                            loginPreferencesEdit.putString("USERTYPE", "" + result.getData().getUserinfo().getUSERTYPE());
                            loginPreferencesEdit.putString("ACCOUNTMONEY", "" + result.getData().getUserinfo().getACCOUNTMONEY());
                            loginPreferencesEdit.putString("GRADEKEYID", "" + result.getData().getUserinfo().getGRADEKEYID());
                            loginPreferencesEdit.putInt("REGISTERCOUNT", result.getData().getUserinfo().getREGISTERCOUNT());
                            loginPreferencesEdit.putInt("VIDEOCOUNT", result.getData().getUserinfo().getVIDEOCOUNT());
                            // commit returns after the write, so the balance read just below sees
                            // the new value.
                            loginPreferencesEdit.commit();

                            // The label is reset from the fresh balance on every successful
                            // refresh. For example, price 50.0 with ACCOUNTMONEY "50.0" gives
                            // "预约", because the test is <=.
                            if (payMoney <= Double.parseDouble(loginPreferences.getString("ACCOUNTMONEY", ""))) {
                                tvCommit.setText("预约");
                            } else {
                                tvCommit.setText("充值");
                            }

                        }
                    }
                });
    }

    private void addShipin() {
        SharedPreferences loginPreferences = getSharedPreferences("login_pref", Context.MODE_PRIVATE);

        Map<String, String> infos = new HashMap<>();
        // Date and slot come from the displayed text, so a successful edit is included. The slot
        // is sent as the 上午/下午 label, not the "0" code.
        infos.put("appointmentdate", tvDate.getText().toString());//预约日期
        infos.put("appointmentscope", tvTime.getText().toString());//预约时段
        infos.put("hospitalkeyid", getIntent().getStringExtra("hospital_id"));//医院id
        infos.put("departnamekeyid", getIntent().getStringExtra("departOne"));//科室一级id
        infos.put("departnametwokeyid", getIntent().getStringExtra("departTwo"));//科室二级id
        infos.put("doctorkeyid", getIntent().getStringExtra("doctor_id"));//医生id
        infos.put("citykeyid", loginPreferences.getString("city_id", ""));//城市id
        infos.put("channel", "1");//渠道
        // Here paysource is 1 or 2, since commit blocks 0.
        infos.put("paysource", payWay + "");//支付方式
        infos.put("orderstatus", "0");//订单状态
        infos.put("ispay", "1");//已支付
        infos.put("usertelphones", loginPreferences.getString("TEL", ""));//用户手机号码
        // These reads require a non-null patient, which commit checks before calling this method.
        infos.put("patientname", patient.getNAME());//就诊人姓名
        infos.put("patientage", patient.getAGE() + "");//就诊人年龄
        infos.put("patientidcard", patient.getIDCARD());//就诊人身份证号码
        infos.put("patientsexes", patient.getSEXES() + "");//就诊人性别
        infos.put("patientaddress", patient.getADDRESS());//就诊人地址
        infos.put("patienttelphones", patient.getTELPHONES());//就诊人电话号码

        subscription = ApiManager.getInstence().
                getDailyService(this, "https://api.clinic.example:8080/").
                addShipin("Bearer " + loginPreferences.getString("token", ""), infos).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<AddGuahaoModel>() {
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
                    public void onNext(AddGuahaoModel result) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // On code "200" the order number and key are stored, so later edit and
                        // upload calls use them. A two-button dialog then offers either the main
                        // screen or the order details.
                        if (result.getCode().equals("200")) {
                            ORDERNUMBER = result.getData().getORDERNUMBER();
                            ORDERREGKEYID = result.getData().getORDERVIDEOKEYID();
                            DialogUtil.showDealSuccess(VideoRegisterDepartmentActivity.this, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(VideoRegisterDepartmentActivity.this, MainActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(VideoRegisterDepartmentActivity.this, MyYuyueDetailActivity.class);

                                    // The details screen gets the new order key and the doctor
                                    // photo path. setResult(404) is set before finish so that the
                                    // caller receives that code.
                                    intent.putExtra("id", ORDERREGKEYID + "");
                                    intent.putExtra("from", "video");
                                    intent.putExtra("doctor_img", doctor.getDOCTORPHOTO() + "");
                                    startActivity(intent);
                                    setResult(404);
                                    finish();
                                }
                            });
                        } else {
                            ToastUtil.show(VideoRegisterDepartmentActivity.this, result.getMsg());
                        }
                    }
                });
    }

    private void getFamilyPerson() {
        SharedPreferences loginPreferences = getSharedPreferences("login_pref", Context.MODE_PRIVATE);
        HashMap<String, String> infos = new HashMap<String, String>();

        subscription = ApiManager.getInstence().
                getDailyService(this, "https://api.clinic.example:8080/").
                getFamilyPerson("Bearer " + loginPreferences.getString("token", ""), infos).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<FamilyPerson>() {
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
                    public void onNext(FamilyPerson result) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (result.getCode().equals("200")) {
                            // Takes the first member whose ISDEFAULT is 1. If none match, patient
                            // keeps its earlier value. With a non-empty list, llPerson shows
                            // whichever patient is set; an empty list hides it even if a patient
                            // was picked before.
                            for (int i = 0; i < result.getData().getUserpatientList().size(); i++) {
                                if (result.getData().getUserpatientList().get(i).getISDEFAULT() == 1) {
                                    patient = result.getData().getUserpatientList().get(i);
                                    break;
                                }
                            }
                            if (result.getData().getUserpatientList().size() > 0) {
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
                            // Any non-"200" code shows the server message and leaves patient and
                            // llPerson as they were.
                            ToastUtil.show(VideoRegisterDepartmentActivity.this, result.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the Subscription stored last is cancelled; callbacks of earlier requests can still
        // arrive after this.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
