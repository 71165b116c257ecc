/*
 * Shows one row per meal, each with the meal name, a nested list of planned foods and the summed
 * heat of those foods. Rows come from the ResetFoodModel.FoodBean list given to the first
 * constructor. With the second constructor, that list stays null and the adapter reports no rows.
 * onBindViewHolder matches the row name against three meal names, builds a FoodDetailAdapter over
 * that meal's plan list and shows the sum of its HEAT values; the meal-list fields and the adapter
 * field are overwritten on each bind.
 */
package com.zalmevan.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.model.MemberPanListModel;
import com.zalmevan.doctor.model.ResetFoodModel;

import java.util.ArrayList;
import java.util.List;

public class FoodAdapter extends RecyclerView.Adapter<FoodAdapter.ViewHolder> {
    /**
     * Drives both the row count and the row contents; only the first constructor sets it.
     */
    private List<ResetFoodModel.FoodBean> resetFoodModels;
    private Context  mContext;
    /**
     * Each of these three lists is replaced in onBindViewHolder by the plan list of the most
     * recently bound row of that meal.
     */
    private List<MemberPanListModel.DataBean.PlanListBean> breakFirstList=new ArrayList<>();
    private List<MemberPanListModel.DataBean.PlanListBean> launchList=new ArrayList<>();
    private List<MemberPanListModel.DataBean.PlanListBean> dinnerList=new ArrayList<>();

    private LayoutInflater mInflater;
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Holds the nested adapter created by the latest bind; every matching bind replaces it.
     */
    private FoodDetailAdapter  adapter;

    public FoodAdapter(Context context, List<ResetFoodModel.FoodBean> list){
        this.resetFoodModels=list;
        this.mContext=context;
        mInflater= LayoutInflater.from(context);
    }

    /**
     * resetFoodModels is left null here, so getItemCount returns 0 and these three lists are never
     * shown.
     */
    public FoodAdapter(Context context, List<MemberPanListModel.DataBean.PlanListBean> list, List<MemberPanListModel.DataBean.PlanListBean> list2, List<MemberPanListModel.DataBean.PlanListBean>list3){
        this.breakFirstList=list;
        this.launchList=list2;
        this.dinnerList=list3;
        this.mContext=context;
        mInflater= LayoutInflater.from(context);
    }
    //点击事件
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener)
    {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder=new ViewHolder(mInflater.inflate(R.layout.food_item,parent,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvName.setText(resetFoodModels.get(position).getName());
        // heat restarts at zero for each row and adds up the HEAT of every plan entry; entries of
        // 120.5 and 80 give 200.5, shown as "200.5".
        double heat=0;

        // The name must equal 早餐, 午餐 or 晚餐 (breakfast, lunch, dinner) exactly. With any other
        // name, none of the branches runs and the reused holder keeps its earlier heat text and
        // nested list.
        if(resetFoodModels.get(position).getName().equals("早餐")){
            breakFirstList=resetFoodModels.get(position).getPlanList();
            // A new layout manager and FoodDetailAdapter are created on each bind, so a row
            // scrolled back into view rebuilds its nested list.
            LinearLayoutManager manager=new LinearLayoutManager(mContext);
            holder.recyclerView.setLayoutManager(manager);
            adapter=new FoodDetailAdapter(mContext,breakFirstList);
            holder.recyclerView.setAdapter(adapter);
            // An empty plan list leaves heat at 0.0, which is shown as "0.0".
            for(int i=0;i<breakFirstList.size();i++){
                heat+=breakFirstList.get(i).getHEAT();
            }
            holder.tvBreakfirstHeat.setText(heat+"");
        }else if(resetFoodModels.get(position).getName().equals("午餐")){
            // Same steps as the breakfast branch, using the lunch plan list.
            launchList=resetFoodModels.get(position).getPlanList();
            LinearLayoutManager manager=new LinearLayoutManager(mContext);
            holder.recyclerView.setLayoutManager(manager);
            adapter=new FoodDetailAdapter(mContext,launchList);
            holder.recyclerView.setAdapter(adapter);
            for(int i=0;i<launchList.size();i++){
                heat+=launchList.get(i).getHEAT();
            }
            holder.tvBreakfirstHeat.setText(heat+"");
        }else if(resetFoodModels.get(position).getName().equals("晚餐")){
            // Same steps again, using the dinner plan list.
            dinnerList=resetFoodModels.get(position).getPlanList();
            LinearLayoutManager manager=new LinearLayoutManager(mContext);
            holder.recyclerView.setLayoutManager(manager);
            adapter=new FoodDetailAdapter(mContext,dinnerList);
            holder.recyclerView.setAdapter(adapter);
            for(int i=0;i<dinnerList.size();i++){
                heat+=dinnerList.get(i).getHEAT();
            }
            holder.tvBreakfirstHeat.setText(heat+"");
        }

        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time and can be NO_POSITION (-1) while the row
                    // is being removed.
                    int pos = holder.getAdapterPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView,pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list, as after the three-list constructor, yields zero rows.
        return resetFoodModels==null?0:resetFoodModels.size();
    }


    /**
     * The fields are package-private so the view binder can fill them; this happens once, in the
     * constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_breakfirst_heat)
        TextView tvBreakfirstHeat;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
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
         * position is the holder's adapter position when the row was clicked.
         */
        void  onItemClick(View view, int position);
    }

}
