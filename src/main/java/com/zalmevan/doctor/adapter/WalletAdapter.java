package com.zalmevan.doctor.adapter;

import android.content.Context;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.model.MoneyListModel;

import java.text.SimpleDateFormat;
import java.util.Date;

import java.util.List;

/**
 * 钱包流水: kind (1 充值, 3 提现, 4 支付, 5 退款), amount and time.
 */
public class WalletAdapter extends RecyclerView.Adapter<WalletAdapter.ViewHolder> {

    private final LayoutInflater mInflater;
    private final Context mContext;
    private final List<MoneyListModel.DataBean.FlowMoneyListBean> mList;
    private static final String[] FLOW_TYPES = {"", "充值", "", "提现", "支付", "退款"};

    public WalletAdapter(Context context, List<MoneyListModel.DataBean.FlowMoneyListBean> list) {
        this.mContext = context;
        this.mList = list;
        mInflater = LayoutInflater.from(context);
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final MoneyListModel.DataBean.FlowMoneyListBean item = mList.get(position);
        holder.iv.setVisibility(View.GONE);
        holder.tvName.setText(FLOW_TYPES[item.getFLOWTYPE() < FLOW_TYPES.length ? item.getFLOWTYPE() : 0] + "  "
                + (item.getFLOWTYPE() == 1 || item.getFLOWTYPE() == 5 ? "+" : "-") + item.getFLOWPRICE());
        holder.tvInfo.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(item.getCREATETIME()))
                + (item.getISDEAL() == 0 ? "  处理中" : ""));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        TextView tvName;
        TextView tvInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
            tvName = itemView.findViewById(R.id.tv_name);
            tvInfo = itemView.findViewById(R.id.tv_info);
        }
    }
}
