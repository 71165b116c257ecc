/*
 * Shows the VIP levels as a row of cards in a ViewPager, with the selected level's price, billing
 * period, benefit icons and a pay bar. Each onResume shows a progress dialog and calls
 * getUserInfo; when that succeeds it saves the user profile into the "login_pref" preferences and
 * only then calls getVipList. The list response fills dataList, builds the adapter, finds the
 * user's current level by matching the saved GRADEKEYID against each entry's ID, and turns the
 * pager to that level. Page changes update selectPosition, the icons, price, unit and pay bar. The
 * pay button sends the selected level's price, name and id to VipLevelUpPayActivity, and onDestroy
 * unsubscribes the last request started.
 */
package com.zalmevan.doctor.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.adapter.NewVipAdapter;
import com.zalmevan.doctor.model.Login;
import com.zalmevan.doctor.model.VipLevelList;
import com.zalmevan.doctor.retrofitinterface.ApiManager;
import com.zalmevan.doctor.utils.DeviceUtil;
import com.zalmevan.doctor.utils.ToastUtil;
import com.zalmevan.doctor.views.VpTranform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewVipCenterActivity extends BaseActivity {


    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.viewpage)
    ViewPager viewPager;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.zjztsp)
    ImageView zjztsp;
    @BindView(R.id.tv_zjztsp)
    TextView tvZjztsp;
    @BindView(R.id.dzbjsp)
    ImageView dzbjsp;
    @BindView(R.id.tv_dzbjsp)
    TextView tvDzbjsp;
    @BindView(R.id.sjyyqcfw)
    ImageView sjyyqcfw;
    @BindView(R.id.tv_sjyyqcfw)
    TextView tvSjyyqcfw;
    @BindView(R.id.zxyyszxzx)
    ImageView zxyyszxzx;
    @BindView(R.id.tv_zxyyszxzx)
    TextView tvZxyyszxzx;
    @BindView(R.id.dttyfx)
    ImageView dttyfx;
    @BindView(R.id.tv_dttyfx)
    TextView tvDttyfx;
    @BindView(R.id.jczbyj)
    ImageView jczbyj;
    @BindView(R.id.tv_jczbyj)
    TextView tvJczbyj;
    @BindView(R.id.rcbjshp)
    ImageView rcbjshp;
    @BindView(R.id.tv_rcbjshp)
    TextView tvRcbjshp;
    @BindView(R.id.jkzd)
    ImageView jkzd;
    @BindView(R.id.tv_jkzd)
    TextView tvJkzd;
    @BindView(R.id.yscptj)
    ImageView yscptj;
    @BindView(R.id.tv_yscptj)
    TextView tvYscptj;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    /**
     * Index of the page shown in the pager; setIcons and the pay button both read it, and it is
     * written by onPageSelected and by getVipList.
     */
    private int selectPosition = 0;

    /**
     * Null until the first successful getVipList; each successful load makes a new one.
     */
    NewVipAdapter baseVPAdapter;
    /**
     * Card backgrounds indexed by page position in bindView; there are five entries, and positions
     * 1 and 2 share one drawable.
     */
    int[] iconIds = new int[]{
        R.drawable.normalvip_bg,
        R.drawable.plus1vip_bg,
        R.drawable.plus1vip_bg,
        R.drawable.plus2vip_bg,
        R.drawable.plus3vip_bg,
    };
    /**
     * Created in onCreate before onResume first shows it; both request callbacks dismiss it on
     * success and on error.
     */
    ProgressDialog dialog;
    /**
     * Last list response whose code was "200"; onPageSelected reads the period unit and value from
     * it, in the same order as dataList.
     */
    VipLevelList vipLevelList;
    /**
     * The same list object is handed to the adapter, so getVipList clears and refills it in place
     * rather than replacing it.
     */
    List<VipLevelList.DataBean.MemberListBean> dataList = new ArrayList<>();
    /**
     * Index of the entry that matched GRADEKEYID; here it is only used to read levelID.
     */
    private int levelposition = 0;
    /**
     * ID of the user's current level; it starts at 1 and changes only when a list entry's ID
     * matches the saved GRADEKEYID.
     */
    private int levelID = 1;

    @OnClick(R.id.iv_back)
    public void back(View v){
        finish();
    }

    @OnClick(R.id.tv_update_info)
    public void toUpdateInfo(View v){
        startActivity(new Intent(this, UpdateInfoActivity.class));
    }

    /**
     * Reads the entry at selectPosition, so it relies on dataList having loaded; the price is
     * taken from tvMoney's text as shown, and the ID is turned into a String.
     */
    @OnClick(R.id.tv_pay)
    public void onViewClicked() {
        Intent intent = new Intent(this, VipLevelUpPayActivity.class);
        intent.putExtra("money", tvMoney.getText().toString());
        intent.putExtra("name",dataList.get(selectPosition).getGRADENAME());
        intent.putExtra("id", dataList.get(selectPosition).getID()+"");
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, and binding must come before init,
        // which touches rlTop and viewPager.
        setContentView(R.layout.activity_new_vip_center);
        ButterKnife.bind(this);
        init();
        // Made here and not in onResume so the same dialog is reused each time the screen returns
        // to the foreground.
        dialog = new ProgressDialog(this);
        dialog.setMessage("数据获取中...");
        dialog.setCanceledOnTouchOutside(true);
        loginPreferences = getSharedPreferences("login_pref",MODE_PRIVATE);
        // With selectPosition still 0, this shows the greyed benefit set until the level list
        // arrives.
        setIcons();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The dialog is only shown if it is not already up; onResume runs again after returning
        // from the pay or update screens, so data reloads each time.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // Starts the request chain; the level list is fetched from inside this call's success
        // handler.
        getUserInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // subscription holds whichever request was started last (getVipList overwrites the one
        // from getUserInfo), and only that one is cancelled here.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    private void init(){
        // These new params replace the ones from the XML with wrap-content sizes; the only margin
        // kept is the top one set next.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Pushes the header down by the status bar height so it sits below the status bar.
        layoutParams.setMargins(0, DeviceUtil.getStatusBarHeight(this),0,0);
        rlTop.setLayoutParams(layoutParams);
        // Keeps up to five pages built on each side of the current one, so all cards of a
        // five-level list stay alive during swipes.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setPageTransformer(false,new VpTranform(true));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                Log.e("debug00",i+"");
                selectPosition = i;
                setIcons();
                if (dataList.get(i).getID() > levelID){
                    tvPay.setText("立即开通");
                    rlBottom.setVisibility(View.VISIBLE);
                }else if (dataList.get(i).getID() == levelID){
                    if (levelID == 1){
                        rlBottom.setVisibility(View.INVISIBLE);
                    }else {
                        tvPay.setText("立即续费");
                        rlBottom.setVisibility(View.VISIBLE);
                    }

                }else {
                    rlBottom.setVisibility(View.INVISIBLE);
                }
                tvMoney.setText(dataList.get(i).getPRICE());
                // Rebinds the cards so bindView runs again for the pages the pager holds.
                baseVPAdapter.notifyDataSetChanged();
                // Unit "1" appends years (年), anything else months (月); for example, TIMELONGVALUE
                // 1 with unit "1" gives "/1年".
                if (vipLevelList.getData().getMemberList().get(i).getTIMELONGUNIT().equals("1")){
                    tvUnit.setText("/"+vipLevelList.getData().getMemberList().get(i).getTIMELONGVALUE()+"年");
                }else {
                    tvUnit.setText("/"+vipLevelList.getData().getMemberList().get(i).getTIMELONGVALUE()+"月");
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Colours the nine benefit icons by selectPosition. At 0 all nine use their _g images and
     * C1C5CC text. At 1 or 2 the first five (dttyfx, jczbyj, rcbjshp, jkzd, yscptj) switch to full
     * images and 3D4A5E text. At 3, zjztsp and dzbjsp join them. At 4 the last four also use the
     * zjztsp image. Any other position leaves the icons as they were.
     */
    private void setIcons() {
        if (selectPosition == 0){
            dttyfx.setImageResource(R.drawable.dttyfx_g);
            tvDttyfx.setTextColor(ContextCompat.getColor(this,R.color.c_C1C5CC));
            jczbyj.setImageResource(R.drawable.jczbyj_g);
            tvJczbyj.setTextColor(ContextCompat.getColor(this,R.color.c_C1C5CC));
            rcbjshp.setImageResource(R.drawable.rcbjsp_g);
            tvRcbjshp.setTextColor(ContextCompat.getColor(this,R.color.c_C1C5CC));
            jkzd.setImageResource(R.drawable.jkzd_g);
            tvJkzd.setTextColor(ContextCompat.getColor(this,R.color.c_C1C5CC));
            yscptj.setImageResource(R.drawable.yscptj_g);
            tvYscptj.setTextColor(ContextCompat.getColor(this,R.color.c_C1C5CC));
            zjztsp.setImageResource(R.drawable.zjztsp_g);
            tvZjztsp.setTextColor(ContextCompat.getColor(this,R.color.c_C1C5CC));
            dzbjsp.setImageResource(R.drawable.zjztsp_g);
            tvDzbjsp.setTextColor(ContextCompat.getColor(this,R.color.c_C1C5CC));
            sjyyqcfw.setImageResource(R.drawable.zjztsp_g);
            tvSjyyqcfw.setTextColor(ContextCompat.getColor(this,R.color.c_C1C5CC));
            zxyyszxzx.setImageResource(R.drawable.zjztsp_g);
            tvZxyyszxzx.setTextColor(ContextCompat.getColor(this,R.color.c_C1C5CC));
        }else if (selectPosition == 1 || selectPosition == 2){
            dttyfx.setImageResource(R.drawable.dttyfx);
            tvDttyfx.setTextColor(ContextCompat.getColor(this,R.color.c_3D4A5E));
            jczbyj.setImageResource(R.drawable.jczbyj);
            tvJczbyj.setTextColor(ContextCompat.getColor(this,R.color.c_3D4A5E));
            rcbjshp.setImageResource(R.drawable.rcbjshp);
            tvRcbjshp.setTextColor(ContextCompat.getColor(this,R.color.c_3D4A5E));
            jkzd.setImageResource(R.drawable.jkzd);
            tvJkzd.setTextColor(ContextCompat.getColor(this,R.color.c_3D4A5E));
            yscptj.setImageResource(R.drawable.yscptj);
            tvYscptj.setTextColor(ContextCompat.getColor(this,R.color.c_3D4A5E));
            zjztsp.setImageResource(R.drawable.zjztsp_g);
            tvZjztsp.setTextColor(ContextCompat.getColor(this,R.color.c_C1C5CC));
            dzbjsp.setImageResource(R.drawable.zjztsp_g);
            tvDzbjsp.setTextColor(ContextCompat.getColor(this,R.color.c_C1C5CC));
            sjyyqcfw.setImageResource(R.drawable.zjztsp_g);
            tvSjyyqcfw.setTextColor(ContextCompat.getColor(this,R.color.c_C1C5CC));
            zxyyszxzx.setImageResource(R.drawable.zjztsp_g);
            tvZxyyszxzx.setTextColor(ContextCompat.getColor(this,R.color.c_C1C5CC));
        }else if (selectPosition == 3){
            dttyfx.setImageResource(R.drawable.dttyfx);
            tvDttyfx.setTextColor(ContextCompat.getColor(this,R.color.c_3D4A5E));
            jczbyj.setImageResource(R.drawable.jczbyj);
            tvJczbyj.setTextColor(ContextCompat.getColor(this,R.color.c_3D4A5E));
            rcbjshp.setImageResource(R.drawable.rcbjshp);
            tvRcbjshp.setTextColor(ContextCompat.getColor(this,R.color.c_3D4A5E));
            jkzd.setImageResource(R.drawable.jkzd);
            tvJkzd.setTextColor(ContextCompat.getColor(this,R.color.c_3D4A5E));
            yscptj.setImageResource(R.drawable.yscptj);
            tvYscptj.setTextColor(ContextCompat.getColor(this,R.color.c_3D4A5E));
            zjztsp.setImageResource(R.drawable.zjztsp);
            tvZjztsp.setTextColor(ContextCompat.getColor(this,R.color.c_3D4A5E));
            dzbjsp.setImageResource(R.drawable.zjztsp);
            tvDzbjsp.setTextColor(ContextCompat.getColor(this,R.color.c_3D4A5E));
            sjyyqcfw.setImageResource(R.drawable.zjztsp_g);
            tvSjyyqcfw.setTextColor(ContextCompat.getColor(this,R.color.c_C1C5CC));
            zxyyszxzx.setImageResource(R.drawable.zjztsp_g);
            tvZxyyszxzx.setTextColor(ContextCompat.getColor(this,R.color.c_C1C5CC));
        }else if (selectPosition == 4){
            dttyfx.setImageResource(R.drawable.dttyfx);
            tvDttyfx.setTextColor(ContextCompat.getColor(this,R.color.c_3D4A5E));
            jczbyj.setImageResource(R.drawable.jczbyj);
            tvJczbyj.setTextColor(ContextCompat.getColor(this,R.color.c_3D4A5E));
            rcbjshp.setImageResource(R.drawable.rcbjshp);
            tvRcbjshp.setTextColor(ContextCompat.getColor(this,R.color.c_3D4A5E));
            jkzd.setImageResource(R.drawable.jkzd);
            tvJkzd.setTextColor(ContextCompat.getColor(this,R.color.c_3D4A5E));
            yscptj.setImageResource(R.drawable.yscptj);
            tvYscptj.setTextColor(ContextCompat.getColor(this,R.color.c_3D4A5E));
            zjztsp.setImageResource(R.drawable.zjztsp);
            tvZjztsp.setTextColor(ContextCompat.getColor(this,R.color.c_C1C5CC));
            dzbjsp.setImageResource(R.drawable.zjztsp);
            tvDzbjsp.setTextColor(ContextCompat.getColor(this,R.color.c_C1C5CC));
            sjyyqcfw.setImageResource(R.drawable.zjztsp);
            tvSjyyqcfw.setTextColor(ContextCompat.getColor(this,R.color.c_C1C5CC));
            zxyyszxzx.setImageResource(R.drawable.zjztsp);
            tvZxyyszxzx.setTextColor(ContextCompat.getColor(this,R.color.c_C1C5CC));
        }
    }

    /**
     * Holds the "login_pref" preferences opened in onCreate; getVipList and getUserInfo each open
     * their own local handle to the same file, and their callbacks use that local one.
     */
    SharedPreferences loginPreferences;
    private Subscription subscription;

    /**
     * Requests the level list with the saved token as a Bearer header and an empty parameter map;
     * the work runs on the io scheduler and the callbacks run on the main thread so they can touch
     * views.
     */
    private void getVipList(){
        SharedPreferences loginPreferences = getSharedPreferences("login_pref",MODE_PRIVATE);
        HashMap map = new HashMap<>();
        subscription = ApiManager.getInstence()
                .getDailyService(this, "https://api.service.example:8080/")
                .vipLevelList("Bearer " + loginPreferences.getString("token", ""), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VipLevelList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the dialog is closed; the pager keeps whatever it showed
                        // before.
                        if (dialog.isShowing()){
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(final VipLevelList result) {
                        if (dialog.isShowing()){
                            dialog.dismiss();
                        }
                        // Any code other than "200" leaves dataList, the adapter and levelID
                        // unchanged and shows the server's message instead.
                        if (result.getCode().equals("200")) {
                            dataList.clear();
                            vipLevelList = result;
                            // Copies each entry into dataList and compares its ID, as text, with
                            // the saved GRADEKEYID; for example, GRADEKEYID "3" matches the entry
                            // whose ID is 3 and sets levelID to 3. If several match, the last one
                            // wins.
                            for (int i = 0; i < vipLevelList.getData().getMemberList().size(); i++) {
                                if (loginPreferences.getString("GRADEKEYID", "").equals(vipLevelList.getData().getMemberList().get(i).getID()+"")) {
                                    levelposition = i;
                                    levelID = vipLevelList.getData().getMemberList().get(levelposition).getID();
                                }
                                dataList.add(vipLevelList.getData().getMemberList().get(i));
                            }
                            // A new adapter is built on each load over the refilled dataList.
                            baseVPAdapter = new NewVipAdapter<VipLevelList.DataBean.MemberListBean>(NewVipCenterActivity.this,R.layout.new_vip_item,dataList) {
                                @Override
                                public void bindView(View page, VipLevelList.DataBean.MemberListBean item,int position) {
                                    ImageView imageView = page.findViewById(R.id.iv_bg);
                                    imageView.setImageResource(iconIds[position]);
                                    TextView tv_vip_level_name = page.findViewById(R.id.tv_vip_level_name);
                                    TextView tv_date = page.findViewById(R.id.tv_date);
                                    LinearLayout ll_datelayout = page.findViewById(R.id.ll_datelayout);
                                    tv_vip_level_name.setText(item.getGRADENAME());
                                    tv_date.setText(DeviceUtil.stampToDate(loginPreferences.getString("GRADINGENDTIME","")));
                                    if (levelID == 1){
                                        ll_datelayout.setVisibility(View.INVISIBLE);
                                        tv_vip_level_name.setCompoundDrawables(null,null,null,null);
                                    }else {
                                        tv_vip_level_name.setCompoundDrawables(null, null, getResources().getDrawable(R.drawable.vip_level_icon), null);
                                        if (position == levelID-1){
                                            ll_datelayout.setVisibility(View.VISIBLE);
                                        }else {
                                            ll_datelayout.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                }
                            };
                            viewPager.setAdapter(baseVPAdapter);
                            baseVPAdapter.notifyDataSetChanged();
                            // Maps levelID 1..5 to pages 0..4 and sets selectPosition to match;
                            // any other ID leaves the pager on its first page and selectPosition
                            // unchanged.
                            switch (levelID) {
                                case 1:
                                    baseVPAdapter.notifyDataSetChanged();
                                    viewPager.setCurrentItem(0);
                                    selectPosition = 0;
                                    break;
                                case 2:
                                    viewPager.setCurrentItem(1);
                                    selectPosition = 1;
                                    break;
                                case 3:
                                    viewPager.setCurrentItem(2);
                                    selectPosition = 2;
                                    break;
                                case 4:
                                    viewPager.setCurrentItem(3);
                                    selectPosition = 3;
                                    break;
                                case 5:
                                    viewPager.setCurrentItem(4);
                                    selectPosition = 4;
                                    break;

                            }
                            // Runs the same icon and pay-bar refresh as onPageSelected for the
                            // page chosen above, so the screen matches selectPosition once loading
                            // ends.
                            setIcons();
                            if (dataList.get(selectPosition).getID() > levelID){
                                tvPay.setText("立即开通");
                                rlBottom.setVisibility(View.VISIBLE);
                            }else if (dataList.get(selectPosition).getID() == levelID){
                                if (levelID == 1){
                                    rlBottom.setVisibility(View.INVISIBLE);
                                }else {
                                    tvPay.setText("立即续费");
                                    rlBottom.setVisibility(View.VISIBLE);
                                }

                            }else {
                                rlBottom.setVisibility(View.INVISIBLE);
                            }
                        }else {
                            ToastUtil.show(NewVipCenterActivity.this,result.getMsg());
                        }
                    }
                });
    }

    private void getUserInfo(){
        SharedPreferences loginPreferences = getSharedPreferences("login_pref",MODE_PRIVATE);
        HashMap map = new HashMap<>();
        // Fetches the user profile with the same Bearer token and an empty map, again using io for
        // the work and the main thread for the callbacks.
        subscription = ApiManager.getInstence()
                .getDailyService(this, "https://api.service.example:8080/")
                .getUserInfo("Bearer " +loginPreferences.getString("token", ""), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Login>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed profile request closes the dialog and never reaches getVipList,
                        // so the level list is not refreshed.
                        if (dialog.isShowing()){
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(final Login login) {
                        if (dialog.isShowing()){
                            dialog.dismiss();
                        }
                        // Only a "200" response updates preferences and moves on to the level
                        // list; other codes just close the dialog silently.
                        if (login.getCode().equals("200")){

                            SharedPreferences.Editor editor = loginPreferences.edit();
                            // Each value is turned into text with +"" before it is stored, except
                            // the three counts, which are stored as ints.
                            editor.putString("FROZENMONEY", login.getData().getUserinfo().getFROZENMONEY()+"");
                            editor.putString("GRADENAME", login.getData().getUserinfo().getGRADENAME()+"");
                            editor.putString("HEADIMG", login.getData().getUserinfo().getHEADIMG()+"");
                            editor.putString("GRADINGSTARTTIME", login.getData().getUserinfo().getGRADINGSTARTTIME()+"");
                            editor.putString("GRADINGENDTIME", login.getData().getUserinfo().getGRADINGENDTIME()+"");
                            editor.putString("NICKNAME", login.getData().getUserinfo().getNICKNAME()+"");
                            editor.putString("USERTYPE", login.getData().getUserinfo().getUSERTYPE()+"");
                            editor.putString("ACCOUNTMONEY", login.getData().getUserinfo().getACCOUNTMONEY()+"");
                            editor.putString("GRADEKEYID", login.getData().getUserinfo().getGRADEKEYID()+"");
                            editor.putInt("REGISTERCOUNT", login.getData().getUserinfo().getREGISTERCOUNT());
                            editor.putInt("VIDEOCOUNT", login.getData().getUserinfo().getVIDEOCOUNT());
                            editor.putInt("ID", login.getData().getUserinfo().getID());
                            // commit writes before it returns, so getVipList, called next, reads
                            // the new GRADEKEYID and GRADINGENDTIME.
                            editor.commit();
                            getVipList();

                        }
                    }
                });
    }
}
