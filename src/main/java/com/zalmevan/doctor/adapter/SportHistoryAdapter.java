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
import com.zalmevan.doctor.model.SportHistory;

import java.util.List;

/**
 * 运动历史: a day, its number of sessions and each session.
 */
public class SportHistoryAdapter extends RecyclerView.Adapter<SportHistoryAdapter.ViewHolder> {

    private final LayoutInflater mInflater;
    private final Context mContext;
    private final List<SportHistory.DataBean.DayListBean> mList;

    public SportHistoryAdapter(Context context, List<SportHistory.DataBean.DayListBean> list) {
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
        final SportHistory.DataBean.DayListBean item = mList.get(position);
        holder.iv.setVisibility(View.GONE);
        holder.tvName.setText(item.getDAY() + "  " + (item.getSportList() == null ? 0 : item.getSportList().size()) + "次");
        StringBuilder sports = new StringBuilder();
        if (item.getSportList() != null) {
            for (SportHistory.DataBean.DayListBean.SportListBean sport : item.getSportList()) {
                sports.append(sport.getSPORTNAME()).append(" ").append(sport.getTRAININGSECOND()).append("秒\n");
            }
        }
        holder.tvInfo.setText(sports.toString().trim());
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
