/*
 * Lists doctors for video consultation as rows of photo, name and title, hospital and video price.
 * With no detail screen, a row tap reaches only the listener set with setOnItemClickLitener.
 */
package com.zalmevan.doctor.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.zalmevan.doctor.R;
import com.zalmevan.doctor.model.GuahaoDoctorModel;

import java.util.List;

/**
 * 视频医生列表: a row goes to the listener (the calendar).
 */
public class VideoSelectDoctorAdapter extends ItemAdapter<GuahaoDoctorModel.DataBean.DoctorListBean> {

    public VideoSelectDoctorAdapter(Context context, List<GuahaoDoctorModel.DataBean.DoctorListBean> list) {
        super(context, list, R.layout.list_item);
    }

    @Override
    void bind(ViewHolder holder, GuahaoDoctorModel.DataBean.DoctorListBean item) {
        holder.tvName.setText(item.getDOCTORNAME() + " " + item.getPOSITION());
        // Shows VIDEOPRICE rather than the registration price that SelectDoctorAdapter uses.
        holder.tvInfo.setText(item.getHOSPITALNAME() + "  ¥" + item.getVIDEOPRICE());
        Glide.with(mContext).load("https://images.example/" + item.getDOCTORPHOTO()).into(holder.iv);
    }
}
