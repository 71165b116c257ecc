package com.zalmevan.doctor.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevan.doctor.R;

import java.util.List;

/**
 * A list of rows (list_item: picture, name, line of detail) or of pictures (image_item). A tap on
 * a row goes to the listener set with setOnItemClickLitener; an adapter that has a detail screen
 * opens it from the row's picture, and from the row when no listener is set.
 */
public abstract class ItemAdapter<T> extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {

    protected final Context mContext;
    protected final List<T> mList;
    private final LayoutInflater mInflater;
    private final int layout;

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    ItemAdapter(Context context, List<T> list, int layout) {
        this.mContext = context;
        this.mList = list;
        this.layout = layout;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    abstract void bind(ViewHolder holder, T item);

    /**
     * The screen that shows an item in full; none by default.
     */
    Intent detail(T item) {
        return null;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final T item = mList.get(position);
        bind(holder, item);
        final Intent detail = detail(item);
        if (detail != null) {
            holder.iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(detail);
                }
            });
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(holder.itemView, holder.getAdapterPosition());
                } else if (detail != null) {
                    mContext.startActivity(detail);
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
