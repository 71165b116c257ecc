/*
 * Shows family members in a RecyclerView, one family_item row each, with name, age, ID card
 * number, phone, a sex label and a default-person icon. The caller passes the list to the
 * constructor and may register two callbacks, one for a whole-row click and one for a click on the
 * default icon. onBindViewHolder reads the entry at the bound position and fills the holder's
 * views. A click listener is attached only if its callback was set before the row was bound, and
 * it reports the holder's position at click time.
 */
package com.zalmevan.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.model.FamilyPerson;

import java.util.List;

public class FamilyAdapter extends RecyclerView.Adapter<FamilyAdapter.ViewHolder>{
    private Context  mContext;
    private List<FamilyPerson.DataBean.UserpatientListBean> mList;
    private LayoutInflater mInflater;
    private OnItemClickLitener mOnItemClickLitener;
    private OnDefaultClickLitener  mOnDefaultClickLitener;

    /**
     * The caller's list reference is kept, not copied; a null list gives zero rows through
     * getItemCount.
     */
    public FamilyAdapter(Context context, List<FamilyPerson.DataBean.UserpatientListBean> list){
        this.mList=list;
        this.mContext=context;
        mInflater=LayoutInflater.from(context);
    }
    //点击事件
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener)
    {
        // Only rows bound after this call get a row listener, because onBindViewHolder attaches it
        // only when this field is non-null.
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
    //点击事件
    public void setOnDefaultClickLitener(OnDefaultClickLitener mOnDefaultClickLitener)
    {
        // Follows the same timing as the row callback, but the listener goes on the default icon
        // only.
        this.mOnDefaultClickLitener = mOnDefaultClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the row gets layout params from parent while RecyclerView adds
        // the view itself.
        ViewHolder holder=new ViewHolder(mInflater.inflate(R.layout.family_item,parent,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvName.setText(mList.get(position).getNAME());
        // Concatenation turns the age into a String, so the CharSequence overload of setText is
        // used.
        holder.tvAge.setText(mList.get(position).getAGE()+"");
        holder.tvIdcard.setText(mList.get(position).getIDCARD());
        holder.tvTel.setText(mList.get(position).getTELPHONES());
        // ISDEFAULT equal to 1 shows the open icon; every other value shows the closed one.
        if(mList.get(position).getISDEFAULT()==1){
            holder.ivDefault.setImageResource(R.drawable.default_family_open);
        }else{
            holder.ivDefault.setImageResource(R.drawable.default_family_close);
        }
        // SEXES 0 shows 女 (female); any other value, such as 1, shows 男 (male).
        if(mList.get(position).getSEXES()==0){
            holder.tvSex.setText("女");
        }else{
            holder.tvSex.setText("男");
        }


        if (mOnDefaultClickLitener != null) {
            holder.ivDefault.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives the row's current position, which can differ from
                    // the bind-time position after inserts or removals, and is NO_POSITION (-1)
                    // while the holder is being removed.
                    int pos = holder.getAdapterPosition();
                    mOnDefaultClickLitener.onItemClick(holder.ivDefault,pos);
                }
            });
        }

        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getAdapterPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView,pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never called on it.
        return mList==null?0:mList.size();
    }



    /**
     * The fields are package-private so the view binder can assign them; they are filled once when
     * the holder is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_sex)
        TextView tvSex;
        @BindView(R.id.iv_default)
        ImageView ivDefault;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.tv_idcard)
        TextView tvIdcard;
        @BindView(R.id.tv_tel)
        TextView tvTel;
        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }

    }
    /**
     * 点击事件的接口
     *
     */
    public  interface  OnItemClickLitener{
        /**
         * position is the adapter position at click time, as read in the row listener.
         */
        void  onItemClick(View view,int position);
    }
    /**
     * 接口2
     *
     */
    public  interface  OnDefaultClickLitener{
        /**
         * Receives the default icon view rather than the whole row.
         */
        void  onItemClick(View view, int position);
    }
}
