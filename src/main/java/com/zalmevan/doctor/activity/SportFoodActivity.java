/*
 * Shows a member's plan in two tabs, meals and exercise, which share one RecyclerView whose
 * adapter is swapped when a tab is tapped. Each load first refreshes the stored user profile
 * through getUserInfo, and its success handler then calls getPlan. getPlan sends the grade id
 * saved by that step along with the current tab type, regroups the result for the food adapter and
 * appends it to the sport list. selectPositon is the shared state that ties a tab tap to the
 * request type. A progress dialog opens before each load and closes when the profile request fails
 * or the plan request ends.
 */
package com.zalmevan.doctor.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.adapter.FoodAdapter;
import com.zalmevan.doctor.adapter.SportAdapter;
import com.zalmevan.doctor.model.Login;
import com.zalmevan.doctor.model.MemberPanListModel;
import com.zalmevan.doctor.model.ResetFoodModel;
import com.zalmevan.doctor.retrofitinterface.ApiManager;
import com.zalmevan.doctor.utils.DeviceUtil;
import com.zalmevan.doctor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SportFoodActivity extends BaseActivity {

    RelativeLayout rlTop;
    View viewFood;
    View viewSport;
    RecyclerView recyclerView;
    TextView tvFood;
    TextView tvSport;
    RelativeLayout rlSportHisory;
    Drawable drawableFood;
    Drawable drawableSport;
    Drawable drawableFoodUnselect;
    Drawable drawableSportUnselect;
    private FoodAdapter foodAdapter;
    private SportAdapter sportAdapter;

    ProgressDialog dialog;
    private Subscription subscription;
    /**
     * Holds both the tab shown and the plan type sent to the server. It starts at 1 to match the
     * food adapter that init installs.
     */
    private int selectPositon = 1;//1为食物，2为运动

    private List<MemberPanListModel.DataBean.PlanListBean> foodList = new ArrayList<>();
    private List<MemberPanListModel.DataBean.PlanListBean> sportList = new ArrayList<>();
    /**
     * These per-meal buckets are rebuilt on every plan response and wrapped into FoodBean groups
     * in resetFoodModels, the list the food adapter was built with.
     */
    private List<MemberPanListModel.DataBean.PlanListBean> breakFirstList=new ArrayList<>();
    private List<MemberPanListModel.DataBean.PlanListBean> launchList=new ArrayList<>();
    private List<MemberPanListModel.DataBean.PlanListBean> dinnerList=new ArrayList<>();
    private List<ResetFoodModel.FoodBean> resetFoodModels=new ArrayList<>();
    public void toHistory(View view){
        startActivity(new Intent(this, SportHistoryActivity.class));
    }

    public void back(View view){
        finish();
    }

    /**
     * Handles both tab headers. sportList is cleared here because getPlan only appends to it.
     * resetFoodModels is cleared later, inside getPlan's response.
     */
    public void onViewClicked(View view) {
        foodList.clear();
        sportList.clear();
        sportAdapter.notifyDataSetChanged();
        foodAdapter.notifyDataSetChanged();
        switch (view.getId()) {
            case R.id.ll_food:
                // resetIndicator greys out both tabs first, so each case only has to highlight its
                // own tab.
                resetIndicator();
                viewFood.setVisibility(View.VISIBLE);
                rlSportHisory.setVisibility(View.GONE);
                tvFood.setTextColor(ContextCompat.getColor(this,R.color.white));
                tvFood.setCompoundDrawables(drawableFood,null,null,null);
                // Must be set before getUserInfo, because getPlan reads it to choose the request
                // type.
                selectPositon=1;
                recyclerView.setAdapter(foodAdapter);
                foodAdapter.notifyDataSetChanged();
                // The dialog may still be showing from an earlier load, so it is shown only when
                // hidden.
                if (!dialog.isShowing()) {
                    dialog.show();
                }
                getUserInfo();
                break;
            case R.id.ll_sport:
                resetIndicator();
                viewSport.setVisibility(View.VISIBLE);
                rlSportHisory.setVisibility(View.VISIBLE);
                tvSport.setTextColor(ContextCompat.getColor(this,R.color.white));
                tvSport.setCompoundDrawables(drawableSport,null,null,null);
                selectPositon=2;
                recyclerView.setAdapter(sportAdapter);
                sportAdapter.notifyDataSetChanged();
                if (!dialog.isShowing()) {
                    dialog.show();
                }
                getUserInfo();
                break;
        }
    }

    /**
     * Opens WebViewVipActivity with the membership page address and the title 会员中心 as extras.
     */
    public void toVip(View view){
        Intent intent=new Intent(this,WebViewVipActivity.class);
        intent.putExtra("url","https://ht.service.example/MembershipRights/member-index.html");
        intent.putExtra("title","会员中心");
        startActivity(intent);
    }

    /**
     * Returns both tabs to the unselected look: indicators invisible but still taking space, grey
     * text and unselected icons.
     */
    private void resetIndicator(){
        viewFood.setVisibility(View.INVISIBLE);
        viewSport.setVisibility(View.INVISIBLE);
        tvFood.setTextColor(ContextCompat.getColor(this,R.color.c_CCCCCC));
        tvSport.setTextColor(ContextCompat.getColor(this,R.color.c_CCCCCC));
        tvFood.setCompoundDrawables(drawableFoodUnselect,null,null,null);
        tvSport.setCompoundDrawables(drawableSportUnselect,null,null,null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport_food);
        // Binding must come before init, which uses rlTop and recyclerView.
        ButterKnife.bind(this);
        init();
        dialog=new ProgressDialog(this);
        dialog.setMessage("数据获取中...");
        // A touch outside can dismiss the dialog while the request keeps running. Every later
        // dismiss is guarded by isShowing.
        dialog.setCanceledOnTouchOutside(true);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // The first load uses the default selectPositon of 1, so the food plan is fetched.
        getUserInfo();
    }

    private void init(){
        drawableFoodUnselect=getResources().getDrawable(R.drawable.normal_food_unselect);
        drawableSportUnselect=getResources().getDrawable(R.drawable.normal_sport_unselect);
        // setCompoundDrawables draws each icon within its own bounds, so each icon is sized to its
        // minimum width and height here. Without bounds the icons would not appear.
        drawableFoodUnselect.setBounds(0, 0, drawableFoodUnselect.getMinimumWidth(), drawableFoodUnselect.getMinimumHeight());
        drawableSportUnselect.setBounds(0, 0, drawableSportUnselect.getMinimumWidth(), drawableSportUnselect.getMinimumHeight());
        drawableFood=getResources().getDrawable(R.drawable.normal_food);
        drawableSport=getResources().getDrawable(R.drawable.normal_sport);
        drawableFood.setBounds(0, 0, drawableFood.getMinimumWidth(), drawableFood.getMinimumHeight());
        drawableSport.setBounds(0, 0, drawableSport.getMinimumWidth(), drawableSport.getMinimumHeight());
        // Pushes the top bar down by the status bar height, replacing its layout params with
        // wrap-content ones that carry that top margin.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, DeviceUtil.getStatusBarHeight(this), 0, 0);
        rlTop.setLayoutParams(params);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // resetFoodModels and sportList are changed in place later and the adapters are only
        // notified, so these list fields are never reassigned.
        foodAdapter=new FoodAdapter(this,resetFoodModels);
        sportAdapter=new SportAdapter(this,sportList);
        sportAdapter.setOnItemClickLitener(new SportAdapter.OnItemClickLitener(){
            @Override
            public void onItemClick(View view, int position) {
                Intent intent=new Intent(SportFoodActivity.this,SportTrainActivity.class);
                // Each extra comes from the tapped item. Appending "" turns numbers into text and
                // turns null into the text "null". The last three extras are passed as returned.
                intent.putExtra("id",sportList.get(position).getID()+"");
                intent.putExtra("title",sportList.get(position).getSPORTNAME()+"");
                intent.putExtra("content",sportList.get(position).getSPORTCONTENT()+"");
                intent.putExtra("img",sportList.get(position).getSPORTIMAGE()+"");
                intent.putExtra("SPORTGIST",sportList.get(position).getSPORTGIST());
                intent.putExtra("SPORTNOTE",sportList.get(position).getSPORTNOTE());
                intent.putExtra("SPORTTIME",sportList.get(position).getSPORTTIME());
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(foodAdapter);
    }
    /**
     * 更新本地保存的用户信息，然后获取计划
     */
    private void getUserInfo() {
        SharedPreferences preferences = getSharedPreferences("login_pref", Context.MODE_PRIVATE);
        Map<String, String> map = new HashMap<>();
        String dailyURL = "https://api.service.example:8080/";
        // subscription holds whichever request started last, profile or plan, so this cancels a
        // load still in flight before a new one begins.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // The login token is sent as a Bearer header with an empty parameter map. The request runs
        // on the io scheduler, and its callbacks run on the main thread because they touch views.
        subscription = ApiManager.getInstence().getDailyService(this, dailyURL)
                .getUserInfo("Bearer " + preferences.getString("token", ""), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Login>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // After this failure getPlan is not called, so the list stays as the tab
                        // tap left it.
                        ToastUtil.show(SportFoodActivity.this, "数据获取失败，请重试");
                        if(dialog.isShowing()){
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(Login loginModel) {

                        // Only a "200" code refreshes the cached profile, including GRADEKEYID,
                        // which getPlan sends. Values are stored as text except the two counts,
                        // which are stored as ints.
                        if (loginModel.getCode().equals("200")) {
                            SharedPreferences.Editor editor = getSharedPreferences("login_pref", 0).edit();
                            editor.putString("FROZENMONEY", loginModel.getData().getUserinfo().getFROZENMONEY() + "");
                            editor.putString("GRADENAME", loginModel.getData().getUserinfo().getGRADENAME() + "");
                            editor.putString("HEADIMG", loginModel.getData().getUserinfo().getHEADIMG() + "");
                            editor.putString("GRADINGSTARTTIME", loginModel.getData().getUserinfo().getGRADINGSTARTTIME() + "");
                            editor.putString("GRADINGENDTIME", loginModel.getData().getUserinfo().getGRADINGENDTIME() + "");
                            editor.putString("NICKNAME", loginModel.getData().getUserinfo().getNICKNAME() + "");
                            editor.putString("USERTYPE", loginModel.getData().getUserinfo().getUSERTYPE() + "");
                            editor.putString("ACCOUNTMONEY", loginModel.getData().getUserinfo().getACCOUNTMONEY() + "");
                            editor.putString("GRADEKEYID", loginModel.getData().getUserinfo().getGRADEKEYID() + "");
                            editor.putInt("REGISTERCOUNT", loginModel.getData().getUserinfo().getREGISTERCOUNT());
                            editor.putInt("VIDEOCOUNT", loginModel.getData().getUserinfo().getVIDEOCOUNT());


                            // commit writes before returning, so the new GRADEKEYID is in place
                            // when getPlan reads it.
                            editor.commit();

                        }
                        // getPlan runs whatever the code. When the profile was not refreshed, it
                        // uses the GRADEKEYID already stored.
                        getPlan();

                    }
                });
    }

    private void getPlan() {
        SharedPreferences preferences = getSharedPreferences("login_pref", Context.MODE_PRIVATE);
        Map<String, String> map = new HashMap<>();
        map.put("gradekeyid", preferences.getString("GRADEKEYID", ""));
        map.put("type",selectPositon+"");//1为餐谱，2为运动
        String dailyURL = "https://api.service.example:8080/";
        // The plan request takes over subscription, so onDestroy or the next getUserInfo can
        // cancel it.
        subscription = ApiManager.getInstence().getDailyService(this, dailyURL)
                .getMemberPlan("Bearer " + preferences.getString("token", ""), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MemberPanListModel>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {

                        if(dialog.isShowing()){
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(MemberPanListModel memberPanListModel) {
                        // The dialog closes on any response, including one with a non-200 code.
                        if(dialog.isShowing()){
                            dialog.dismiss();
                        }
                        // The groups and meal buckets are emptied before the code check, so a
                        // non-200 response leaves the food data empty.
                        resetFoodModels.clear();
                        breakFirstList.clear();
                        launchList.clear();
                        dinnerList.clear();
                        if(memberPanListModel.getCode().equals("200")){

                            // Items are bucketed by TYPE 1, 2 or 3, and any other TYPE joins no
                            // food group. For TYPE values 1, 1, 3 this yields a TYPE 1 bucket of
                            // two items and a TYPE 3 bucket of one.
                            for(int i=0;i<memberPanListModel.getData().getPlanList().size();i++){
                                if(memberPanListModel.getData().getPlanList().get(i).getTYPE()==1){
                                    breakFirstList.add(memberPanListModel.getData().getPlanList().get(i));
                                }else if(memberPanListModel.getData().getPlanList().get(i).getTYPE()==2){
                                    launchList.add(memberPanListModel.getData().getPlanList().get(i));
                                }else if(memberPanListModel.getData().getPlanList().get(i).getTYPE()==3){
                                    dinnerList.add(memberPanListModel.getData().getPlanList().get(i));
                                }
                            }
                            // Groups are added only when non-empty, always in TYPE 1, 2, 3 order.
                            // The example above gives two groups, named 早餐 then 晚餐.
                            if(breakFirstList.size()>0){
                                ResetFoodModel.FoodBean foodBean=new ResetFoodModel.FoodBean();
                                foodBean.setName("早餐");
                                foodBean.setPlanList(breakFirstList);
                                resetFoodModels.add(foodBean);
                            }
                            if(launchList.size()>0){
                                ResetFoodModel.FoodBean foodBean=new ResetFoodModel.FoodBean();
                                foodBean.setName("午餐");
                                foodBean.setPlanList(launchList);
                                resetFoodModels.add(foodBean);
                            }
                            if(dinnerList.size()>0){
                                ResetFoodModel.FoodBean foodBean=new ResetFoodModel.FoodBean();
                                foodBean.setName("晚餐");
                                foodBean.setPlanList(dinnerList);
                                resetFoodModels.add(foodBean);
                            }
                            // sportList is appended with every plan item, whatever the tab. It was
                            // cleared on the tab tap, or is still empty on the first load.
                            sportList.addAll(memberPanListModel.getData().getPlanList());
                            foodAdapter.notifyDataSetChanged();
                            sportAdapter.notifyDataSetChanged();
                        }else {
                            // Any other code shows the server's message as a toast.
                            ToastUtil.show(SportFoodActivity.this,memberPanListModel.getMsg());
                        }

                    }
                });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels whichever request is still running, so its callbacks do not touch the destroyed
        // activity's views and dialog.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
