/*
 * Lists wallet transactions without pictures. The name line holds the kind and a signed amount,
 * and the detail line holds the time and a pending mark.
 */
package com.zalmevan.doctor.adapter;

import android.content.Context;
import android.view.View;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.model.MoneyListModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 钱包流水: kind (1 充值, 3 提现, 4 支付, 5 退款), amount and time.
 */
public class WalletAdapter extends ItemAdapter<MoneyListModel.DataBean.FlowMoneyListBean> {

    /**
     * Indexed by FLOWTYPE; the empty entries give codes 0 and 2 no label.
     */
    private static final String[] FLOW_TYPES = {"", "充值", "", "提现", "支付", "退款"};

    public WalletAdapter(Context context, List<MoneyListModel.DataBean.FlowMoneyListBean> list) {
        super(context, list, R.layout.list_item);
    }

    @Override
    void bind(ViewHolder holder, MoneyListModel.DataBean.FlowMoneyListBean item) {
        holder.iv.setVisibility(View.GONE);
        // A code at or past the array length falls back to index 0, an empty label. Codes 1 and 5
        // get "+" and all others get "-", so type 4 with price 30 reads "支付  -30".
        holder.tvName.setText(FLOW_TYPES[item.getFLOWTYPE() < FLOW_TYPES.length ? item.getFLOWTYPE() : 0] + "  "
                + (item.getFLOWTYPE() == 1 || item.getFLOWTYPE() == 5 ? "+" : "-") + item.getFLOWPRICE());
        // CREATETIME is read as milliseconds since the epoch and formatted in the device's time
        // zone; ISDEAL 0 appends 处理中.
        holder.tvInfo.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(item.getCREATETIME()))
                + (item.getISDEAL() == 0 ? "  处理中" : ""));
    }
}
