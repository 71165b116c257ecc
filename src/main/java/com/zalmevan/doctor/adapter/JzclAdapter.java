/*
 * Lists a registration's inspection reports as pictures, one image_item per report, each loaded
 * with Glide from the report's uploaded photo path.
 */
package com.zalmevan.doctor.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.zalmevan.doctor.R;
import com.zalmevan.doctor.model.GuahaoDetailModel;

import java.util.List;

/**
 * 就诊材料: one image per inspection report.
 */
public class JzclAdapter extends ItemAdapter<GuahaoDetailModel.DataBean.InspectionReportListBean> {

    public JzclAdapter(Context context, List<GuahaoDetailModel.DataBean.InspectionReportListBean> list) {
        super(context, list, R.layout.image_item);
    }

    @Override
    void bind(ViewHolder holder, GuahaoDetailModel.DataBean.InspectionReportListBean item) {
        // The stored value is a relative path, joined to the fixed image host prefix before
        // loading.
        Glide.with(mContext).load("https://images.example/" + item.getUPLOADPHOTO()).into(holder.iv);
    }
}
