/*
 * Lists recommended food items in a RecyclerView using the same item model as the news list. Each
 * recomand_food_item row shows only the item's title, as its name, and its content image. Glide
 * loads that image from the fixed host plus the item's image path. An optional click listener gets
 * the row view and its live adapter position, and a null data list shows as empty.
 */
package com.zalmevan.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.model.RecommandNewsListModel;
import com.bumptech.glide.Glide;

import java.util.List;

public class RecomandFoodAdapter extends RecyclerView.Adapter<RecomandFoodAdapter.ViewHolder> {

    private final LayoutInflater mInflater;
    private List<RecommandNewsListModel.DataBean.VarListBean> mList;
    private Context mContext;

    /**
     * The LayoutInflater is taken from this context once and reused for every row.
     */
    public RecomandFoodAdapter(Context mContext, List<RecommandNewsListModel.DataBean.VarListBean> mList) {
        this.mList = mList;
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public RecomandFoodAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecomandFoodAdapter.ViewHolder(
                mInflater.inflate(R.layout.recomand_food_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecomandFoodAdapter.ViewHolder holder, int position) {
        // CONTENTTITLE fills the name view here, where the news adapter uses it as the headline.
        holder.tvName.setText(mList.get(position).getCONTENTTITLE());
        // The image URL is the fixed prefix plus the raw CONTENTIMAGE value; a null value becomes
        // the text null in the URL.
        Glide.with(mContext).load("https://images.example/" + mList.get(position).getCONTENTIMAGE()).into(holder.ivImage);

        // The listener is read at bind time, so rows bound before it is set have no click handler
        // until they are rebound.
        if (mOnItemClickLitener != null) {

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is taken at click time rather than bind time, so moves since
                    // binding do not make it stale.
                    int pos = holder.getAdapterPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // A null list reports zero rows, so no position is ever bound against it.
        return mList == null ? 0 : mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_name)
        TextView tvName;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
