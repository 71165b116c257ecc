/*
 * Lists a hospital's doctors as rows with photo, name and title, skill and registration price. It
 * overrides detail, so a tap on the photo opens DoctorIntroduceActivity. A tap on the row does
 * too, unless a listener was set with setOnItemClickLitener.
 */
package com.zalmevan.doctor.adapter;

import android.content.Context;
import android.content.Intent;

import com.bumptech.glide.Glide;
import com.zalmevan.doctor.R;
import com.zalmevan.doctor.activity.DoctorIntroduceActivity;
import com.zalmevan.doctor.model.GuahaoDoctorModel;

import java.util.List;

/**
 * 挂号医生列表: a row goes to the listener (the calendar); the photo, or a row with no listener,
 * opens the doctor's introduction.
 */
public class SelectDoctorAdapter extends ItemAdapter<GuahaoDoctorModel.DataBean.DoctorListBean> {

    /**
     * Passed to the introduction screen as the hospital_name extra, next to the doctor under list.
     */
    private final String hospitalName;

    public SelectDoctorAdapter(Context context, List<GuahaoDoctorModel.DataBean.DoctorListBean> list, String hospitalName) {
        super(context, list, R.layout.list_item);
        this.hospitalName = hospitalName;
    }

    @Override
    void bind(ViewHolder holder, GuahaoDoctorModel.DataBean.DoctorListBean item) {
        holder.tvName.setText(item.getDOCTORNAME() + " " + item.getPOSITION());
        holder.tvInfo.setText("擅长：" + item.getSKILL() + "  ¥" + item.getREGISTERPRICE());
        Glide.with(mContext).load("https://images.example/" + item.getDOCTORPHOTO()).into(holder.iv);
    }

    @Override
    Intent detail(GuahaoDoctorModel.DataBean.DoctorListBean item) {
        // A new Intent is built on each bind, so each row's click carries the bean it was bound
        // to. putExtra only accepts the bean because its class is Serializable or Parcelable.
        Intent intent = new Intent(mContext, DoctorIntroduceActivity.class);
        intent.putExtra("list", item);
        intent.putExtra("hospital_name", hospitalName);
        return intent;
    }
}
