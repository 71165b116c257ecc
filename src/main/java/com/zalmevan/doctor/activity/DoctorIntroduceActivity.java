/*
 * Shows one doctor's name, photo, position, hospital, skill and remarks, with a back control that
 * closes the screen. onCreate inflates the layout, binds the views, moves the top bar below the
 * status bar, and then fills the views from the intent extras.
 */
package com.zalmevan.doctor.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.model.GuahaoDoctorModel;
import com.zalmevan.doctor.utils.DeviceUtil;
import com.bumptech.glide.Glide;

public class DoctorIntroduceActivity extends BaseActivity {

    RelativeLayout rlTop;
    ImageView ivHospital;
    TextView tvName;
    TextView tvIntroduce;
    TextView tvZhicheng;
    TextView tvHospital;
    TextView tvSkill;
    /**
     * Starts as an empty bean, so the getters below still have an object to call when no "list"
     * extra is sent.
     */
    private GuahaoDoctorModel.DataBean.DoctorListBean doctor = new GuahaoDoctorModel.DataBean.DoctorListBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_introduce);
        // Binding must come before init, because init sets params on rlTop.
        ButterKnife.bind(this);
        init();
        if (getIntent().getSerializableExtra("list")!=null) {
            doctor = (GuahaoDoctorModel.DataBean.DoctorListBean) getIntent().getSerializableExtra("list");
        }
        tvName.setText(doctor.getDOCTORNAME());
        Glide.with(this).load("https://images.example/" + doctor.getDOCTORPHOTO()).into(ivHospital);
        tvZhicheng.setText(doctor.getPOSITION());
        // The hospital name comes from its own extra, not from the doctor bean.
        tvHospital.setText(getIntent().getStringExtra("hospital_name"));
        tvSkill.setText("擅长：" + doctor.getSKILL());
        tvIntroduce.setText(doctor.getREMARKS());
    }

    public void onViewClicked() {
        finish();
    }

    private void init() {
        // Replaces rlTop's params with wrap-content ones whose only other setting is a top margin
        // of DeviceUtil.getStatusBarHeight(this).
        RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, DeviceUtil.getStatusBarHeight(this),0,0);
        rlTop.setLayoutParams(layoutParams);
    }
}
