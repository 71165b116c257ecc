/*
 * Shows the detail of one appointment, either a video booking or a registration booking depending
 * on the "from" intent extra, and lets the user reschedule it or open the upload screen. On every
 * resume the three image lists are emptied, and getVideoList or getGuahaoList fetches the detail
 * by the "id" extra and fills the views, choosing the visible sections and status badge from
 * ORDERSTATUS. Rescheduling goes through a calendar screen whose result comes back through
 * onActivityResult into editGuahao, which reloads the detail on success. All requests share one
 * Subscription field, one progress dialog and the three lists with their adapters, and their
 * callbacks run on the main thread.
 */
package com.zalmevan.doctor.activity;

import android.app.ProgressDialog;
import android.content.Context;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.adapter.JzclAdapter;
import com.zalmevan.doctor.adapter.KhhfAdapter;
import com.zalmevan.doctor.adapter.LccsAdapter;
import com.zalmevan.doctor.model.EditGuahaoModel;
import com.zalmevan.doctor.model.GuahaoDetailModel;
import com.zalmevan.doctor.retrofitinterface.ApiManager;
import com.zalmevan.doctor.utils.DeviceUtil;
import com.zalmevan.doctor.utils.ToastUtil;
import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyYuyueDetailActivity extends BaseActivity {

    /**
     * Fields marked with BindView are filled by ButterKnife.bind in onCreate and must not be read
     * before that; each type must match the view with that id in activity_my_yuyue_detail.
     */
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_cancel_top)
    TextView tvCancelTop;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_doctor)
    ImageView ivDoctor;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_zhicheng)
    TextView tvZhicheng;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.tv_department)
    TextView tvDepartMent;
    @BindView(R.id.tv_zhenduan)
    TextView tvZhenduan;
    @BindView(R.id.recyclerView_zdbg)
    RecyclerView recyclerViewZdbg;
    @BindView(R.id.ll_zhenduanbaogao)
    LinearLayout llZhenduanbaogao;
    @BindView(R.id.tv_dingdanbianhao)
    TextView tvDingdanbianhao;
    @BindView(R.id.tv_yuyuekeshi)
    TextView tvYuyuekeshi;
    @BindView(R.id.tv_yuyueriqi)
    TextView tvYuyueriqi;
    @BindView(R.id.tv_yuyueshijian)
    TextView tvYuyueshijian;
    @BindView(R.id.ll_dingdanxiangqing)
    LinearLayout llDingdanxiangqing;
    @BindView(R.id.tv_huifangyueyueriqi)
    TextView tvHuifangyuyueriqi;
    @BindView(R.id.tv_huifangyuyueshijian)
    TextView tvHuifangyuyueshijian;
    @BindView(R.id.recyclerView_khhfqr)
    RecyclerView recyclerViewKhhfqr;
    @BindView(R.id.ll_kehuhuifangqueren)
    LinearLayout llKehuhuifangqueren;
    @BindView(R.id.tv_jiuzhenrenxingming)
    TextView tvJiuzhenrenxingming;
    @BindView(R.id.tv_jiuzhenrenshenfenzheng)
    TextView tvJiuzhenrenshenfenzheng;
    @BindView(R.id.tv_jiuzhenrenshoujihao)
    TextView tvJiuzhenrenshoujihao;
    @BindView(R.id.ll_jiuzhenrenxinxi)
    LinearLayout llJiuzhenrenxinxi;
    @BindView(R.id.tv_miaoshubingqing)
    TextView tvMiaoshubingqing;
    @BindView(R.id.tv_huanbingduojiu)
    TextView tvHuanbingduojiu;
    @BindView(R.id.tv_shifouquguoyiyuanjiuzen)
    TextView tvShifouquguoyiyuanjiuzen;
    @BindView(R.id.recyclerView_jzcl)
    RecyclerView recyclerViewJzcl;
    @BindView(R.id.ll_jiuzhencailiao)
    LinearLayout llJiuzhencailiao;

    /**
     * Holds only the most recently started request, since editGuahao, getGuahaoList and
     * getVideoList each reassign it; onDestroy cancels whatever it holds at that point.
     */
    private Subscription subscription;
    @BindView(R.id.tv_upload_data)
    TextView tvUploadData;
    @BindView(R.id.rl_upload)
    RelativeLayout rlUpload;
    @BindView(R.id.tv_xiugaiyuyueriqi)
    TextView tvXiugaiyuyueriqi;
    @BindView(R.id.tv_xiugaiyuyueshijian)
    TextView tvXiugaiyuyueshijian;
    @BindView(R.id.ll_xiugaiyuyue)
    LinearLayout llXiugaiyuyue;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_change_time)
    TextView tvChangeTime;


    /**
     * Backs the first grid; each load adds at most one entry, the MEDICALPHOTOUPLOAD string, so it
     * is cleared before every reload.
     */
    private List<String> khhfList = new ArrayList<>();
    /**
     * Inspection reports shown in the materials grid; filled with addAll, so it must be emptied
     * before a reload or the entries would repeat.
     */
    private List<GuahaoDetailModel.DataBean.InspectionReportListBean> jzclList = new ArrayList<>();
    /**
     * Diagnosis proof entries for the diagnosis-report grid, cleared and refilled the same way as
     * the other two lists.
     */
    private List<GuahaoDetailModel.DataBean.DiagnosisProveListBean> lccsList = new ArrayList<>();


    /**
     * Each adapter is built once in init over its list, so the lists are changed in place and the
     * adapter notified rather than the list being replaced.
     */
    private LccsAdapter adapterLccs;
    private KhhfAdapter adapterKhhf;
    private JzclAdapter adapterJzcl;
    /**
     * Created in onCreate, shown in onResume and dismissed by whichever request callback runs.
     */
    ProgressDialog dialog;

    /**
     * The detail's ID from the last successful load, sent to the upload screen as a string; it
     * stays 0 until a load succeeds.
     */
    private int positionId = 0;

    /**
     * Back button handler: closes the screen without setting a result.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.tv_change_time)
    public void changeTime(View v) {
        // Opens the calendar picker with "from" set to yuyueDetail; request code 1001 is the only
        // one onActivityResult acts on.
        Intent intent = new Intent(MyYuyueDetailActivity.this, CalendarDialogActivity.class);
        intent.putExtra("from", "yuyueDetail");
        startActivityForResult(intent, 1001);
    }

    @OnClick(R.id.rl_upload)
    public void toUpload(View v) {
        // Passes on the same "from" extra this screen received along with the loaded ID; before
        // any load has succeeded, the ID sent is "0".
        Intent intent = new Intent(MyYuyueDetailActivity.this, SeekDataActivity.class);
        intent.putExtra("from", getIntent().getStringExtra("from"));
        intent.putExtra("id", positionId + "");
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set before ButterKnife.bind looks up the views, and
        // init then uses those bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_yuyue_detail);
        ButterKnife.bind(this);
        init();
        // The "from" extra must be present here, because equals is called on it directly; any
        // value other than "video" is treated as a registration booking.
        if (getIntent().getStringExtra("from").equals("video")) {
            tvTitle.setText("我的视频预约");
            tvOrderType.setText("订单类型：视频预约");
        } else {
            tvTitle.setText("我的预约挂号");
            tvOrderType.setText("订单类型：预约挂号");
        }
        // Built here because onResume, which always runs after onCreate, shows it; a tap outside
        // dismisses the dialog but leaves the request running.
        dialog = new ProgressDialog(this);
        dialog.setMessage("数据获取中...");
        dialog.setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onResume() {
        // Runs on first display and on every return to the screen, including the return from the
        // calendar picker, so the detail is always fetched again. The lists are emptied first
        // because the load callbacks append to them; without this, each resume would add the same
        // images again.
        super.onResume();
        khhfList.clear();
        jzclList.clear();
        lccsList.clear();
        // Guarded so a dialog still open from an earlier request is not shown a second time.
        if (!dialog.isShowing()) dialog.show();
        // The constant comes first, so a missing "from" extra selects the registration request
        // here.
        if ("video".equals(getIntent().getStringExtra("from"))) {
            getVideoList();
        } else {
            getGuahaoList();

        }
    }

    private void init() {
        // Replaces the top bar's layout params with wrap-content ones whose top margin equals the
        // status bar height, which moves the bar below the status bar.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, DeviceUtil.getStatusBarHeight(this), 0, 0);
        rlTop.setLayoutParams(layoutParams);

        // All three grids show four items per row.
        GridLayoutManager khhfLayoutManager = new GridLayoutManager(this, 4);
        recyclerViewKhhfqr.setLayoutManager(khhfLayoutManager);

        GridLayoutManager jzclLayoutManager = new GridLayoutManager(this, 4);
        recyclerViewJzcl.setLayoutManager(jzclLayoutManager);

        GridLayoutManager zdbgLayoutManager = new GridLayoutManager(this, 4);
        recyclerViewZdbg.setLayoutManager(zdbgLayoutManager);

        // The adapters receive the list objects themselves, which is why the rest of the class
        // clears and refills these lists instead of assigning new ones.
        adapterKhhf = new KhhfAdapter(MyYuyueDetailActivity.this, khhfList);
        adapterJzcl = new JzclAdapter(MyYuyueDetailActivity.this, jzclList);
        adapterLccs = new LccsAdapter(MyYuyueDetailActivity.this, lccsList);


        recyclerViewKhhfqr.setAdapter(adapterKhhf);
        recyclerViewJzcl.setAdapter(adapterJzcl);
        recyclerViewZdbg.setAdapter(adapterLccs);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request 1001 with result code 10000 triggers an edit, and data must
        // then carry select_date and select_time. On the return from the picker this runs before
        // onResume, so the edit request and onResume's reload start together.
        if (requestCode != 1001) return;
        if (resultCode == 10000) {
            editGuahao(data.getStringExtra("select_date"), data.getStringExtra("select_time"));
        }
    }

    private void editGuahao(String riqi, String time) {
        // The token stored under "login_pref" is sent as a Bearer header; if none is stored, the
        // header is "Bearer " followed by an empty token.
        SharedPreferences pref = getSharedPreferences("login_pref", Context.MODE_PRIVATE);
        Map<String, String> map = new HashMap<>();
        // Exactly one of the two key fields carries the intent's id, chosen by "from"; the other
        // is sent empty, and ordersource is "1" for video and "0" otherwise.
        if (getIntent().getStringExtra("from").equals("video")) {
            map.put("orderregkeyid", "");
            map.put("ordervideoKeyid", getIntent().getStringExtra("id"));
            map.put("ordersource", "1");
        } else {
            map.put("orderregkeyid", getIntent().getStringExtra("id"));
            map.put("ordervideoKeyid", "");
            map.put("ordersource", "0");
        }
        map.put("newappointmentdate", riqi);
        // A select_time of "0" maps to the first scope label and any other value to the second, so
        // the picker must use "0" for that slot.
        map.put("newappointmentscope", time.equals("0") ? "上午" : "下午");

        // The request runs on the IO scheduler and its callbacks run on the main thread, which is
        // what lets them touch the dialog and the lists directly.
        subscription = ApiManager.getInstence()
                .getDailyService(this, "https://api.clinic.example:8080/")
                .editGuahao("Bearer " + pref.getString("token", ""), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<EditGuahaoModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(MyYuyueDetailActivity.this, "修改预约失败，请重试");
                        if (dialog.isShowing()) dialog.dismiss();
                    }

                    @Override
                    public void onNext(EditGuahaoModel model) {
                        if (dialog.isShowing()) dialog.dismiss();
                        // The server's code is compared as the string "200"; any other code shows
                        // the server's msg and does not reload.
                        if (model.getCode().equals("200")) {
                            // the reload that onResume started may have read the old date
                            subscription.unsubscribe();
                            // Cleared again because the fresh load appends to these lists, just as
                            // in onResume.
                            khhfList.clear();
                            jzclList.clear();
                            lccsList.clear();
                            if ("video".equals(getIntent().getStringExtra("from"))) getVideoList(); else getGuahaoList();
                        } else {
                            ToastUtil.show(MyYuyueDetailActivity.this, model.getMsg());
                        }
                    }
                });
    }

    /**
     * Fetches the registration detail for the intent's id and, on a "200" reply, fills every
     * section. getVideoList repeats this body and changes only the service method, so an edit here
     * must be made there as well.
     */
    private void getGuahaoList() {
        SharedPreferences pref = getSharedPreferences("login_pref", Context.MODE_PRIVATE);
        Map<String, String> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("id"));
        subscription = ApiManager.getInstence()
                .getDailyService(this, "https://api.clinic.example:8080/")
                .getGuahaoDetail("Bearer " + pref.getString("token", ""), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GuahaoDetailModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse failure is only logged and the dialog closed; the
                        // views keep whatever they showed before.
                        Log.e("debug00", String.valueOf(e.getMessage()));
                        if (dialog.isShowing()) dialog.dismiss();
                    }

                    @Override
                    public void onNext(GuahaoDetailModel model) {
                        if (dialog.isShowing()) dialog.dismiss();
                        if (model.getCode().equals("200")) {
                            // Stored first, so the upload button sends this detail's ID.
                            positionId = model.getData().getID();
                            // Each known status shows its own sections and badge. Sections not
                            // named in a branch keep the visibility set by the layout, and a
                            // status other than 0, 1, 99 or 100 changes neither the sections nor
                            // the badge.
                            if (model.getData().getORDERSTATUS() == 0) {
                                llDingdanxiangqing.setVisibility(View.VISIBLE);
                                llJiuzhenrenxinxi.setVisibility(View.VISIBLE);
                                llJiuzhencailiao.setVisibility(View.VISIBLE);
                                tvStatus.setBackgroundResource(R.drawable.status_red_frame);
                                tvStatus.setText("待确认");
                                // For statuses 0 and 1, an empty or missing disease description
                                // hides the materials section and shows the upload entry, and a
                                // filled one does the reverse; the null test still catches null,
                                // because equals with a null argument returns false.
                                if ("".equals(model.getData().getDISEASEDESCRIBE()) || model.getData().getDISEASEDESCRIBE() == null) {
                                    llJiuzhencailiao.setVisibility(View.GONE);
                                    rlUpload.setVisibility(View.VISIBLE);
                                } else {
                                    llJiuzhencailiao.setVisibility(View.VISIBLE);
                                    rlUpload.setVisibility(View.GONE);
                                }
                            } else if (model.getData().getORDERSTATUS() == 1) {
                                llDingdanxiangqing.setVisibility(View.VISIBLE);
                                llKehuhuifangqueren.setVisibility(View.VISIBLE);
                                llJiuzhenrenxinxi.setVisibility(View.VISIBLE);
                                llJiuzhencailiao.setVisibility(View.VISIBLE);
                                tvStatus.setBackgroundResource(R.drawable.status_green_frame);
                                tvStatus.setText("待接诊");
                                if ("".equals(model.getData().getDISEASEDESCRIBE()) || model.getData().getDISEASEDESCRIBE() == null) {
                                    llJiuzhencailiao.setVisibility(View.GONE);
                                    rlUpload.setVisibility(View.VISIBLE);
                                } else {
                                    llJiuzhencailiao.setVisibility(View.VISIBLE);
                                    rlUpload.setVisibility(View.GONE);
                                }
                            } else if (model.getData().getORDERSTATUS() == 99) {
                                // Status 99 is the only branch that opens the diagnosis report; it
                                // shows the badge in the theme colour and hides the upload entry.
                                llZhenduanbaogao.setVisibility(View.VISIBLE);
                                llDingdanxiangqing.setVisibility(View.VISIBLE);
                                llKehuhuifangqueren.setVisibility(View.VISIBLE);
                                llJiuzhenrenxinxi.setVisibility(View.VISIBLE);
                                llDingdanxiangqing.setVisibility(View.VISIBLE);
                                llJiuzhencailiao.setVisibility(View.VISIBLE);
                                tvStatus.setBackgroundResource(R.drawable.status_white_frame);
                                tvStatus.setTextColor(ContextCompat.getColor(MyYuyueDetailActivity.this, R.color.theme_color));
                                tvStatus.setText("已完成");
                                rlUpload.setVisibility(View.GONE);
                            } else if (model.getData().getORDERSTATUS() == 100) {
                                // Status 100 shows the cancel banner at the top, only the order
                                // and patient sections, and a grey badge.
                                tvCancelTop.setVisibility(View.VISIBLE);
                                llDingdanxiangqing.setVisibility(View.VISIBLE);
                                llJiuzhenrenxinxi.setVisibility(View.VISIBLE);
                                tvStatus.setBackgroundResource(R.drawable.status_white_frame);
                                tvStatus.setTextColor(ContextCompat.getColor(MyYuyueDetailActivity.this, R.color.c_CCCCCC));
                                tvStatus.setText("已取消");
                                rlUpload.setVisibility(View.GONE);
                            }
                            // The doctor's photo path is taken from the "doctor_img" intent extra,
                            // not from the reply, and appended to the image host.
                            Glide.with(MyYuyueDetailActivity.this)
                                    .load("https://images.clinic.example/" + getIntent().getStringExtra("doctor_img"))
                                    .into(ivDoctor);
                            tvName.setText(model.getData().getDOCTORNAME());
                            tvZhicheng.setText(model.getData().getPOSITION());
                            tvHospital.setText(model.getData().getHOSPITALNAME());
                            tvDepartMent.setText(model.getData().getDEPARTNAME());
                            tvZhenduan.setText(model.getData().getDIAGNOSEREPORT());
                            // The reply may leave a list out; only a list that is present is
                            // appended and its adapter notified.
                            if (model.getData().getDiagnosisProveList() != null) {
                                lccsList.addAll(model.getData().getDiagnosisProveList());
                                adapterLccs.notifyDataSetChanged();
                            }
                            tvDingdanbianhao.setText(model.getData().getORDERNUMBER());
                            tvYuyuekeshi.setText(model.getData().getDEPARTNAMETWO());
                            tvYuyueriqi.setText(model.getData().getAPPOINTMENTDATE());
                            tvYuyueshijian.setText(model.getData().getAPPOINTMENTSCOPE());
                            // If the reply has a new appointment date, the rescheduled date and
                            // scope appear in their own section; otherwise that section is hidden.
                            if ("".equals(model.getData().getNEWAPPOINTMENTDATE()) || model.getData().getNEWAPPOINTMENTDATE() == null) {
                                llXiugaiyuyue.setVisibility(View.GONE);
                            } else {
                                llXiugaiyuyue.setVisibility(View.VISIBLE);
                                tvXiugaiyuyueriqi.setText(model.getData().getNEWAPPOINTMENTDATE());
                                tvXiugaiyuyueshijian.setText(model.getData().getNEWAPPOINTMENTSCOPE());
                            }
                            // Today's date is built without zero padding, so a one-digit month or
                            // day stays one digit; parsing against yyyy-MM-dd still works because
                            // hyphens separate the fields.
                            Calendar today = Calendar.getInstance();
                            int year = today.get(Calendar.YEAR);
                            int month = today.get(Calendar.MONTH) + 1;
                            int day = today.get(Calendar.DAY_OF_MONTH);
                            String todayDate = year + "-" + month + "-" + day;

                            // The change button is offered only when the date in force (the new
                            // date if set, otherwise the original) is more than 3 days ahead
                            // according to dateDiff. For example, 4 days ahead gives 4 and shows
                            // the button, while 3 days gives 3 and hides it; INVISIBLE keeps its
                            // space in the layout.
                            if ("".equals(model.getData().getNEWAPPOINTMENTDATE()) || model.getData().getNEWAPPOINTMENTDATE() == null) {
                                if (dateDiff(todayDate, model.getData().getAPPOINTMENTDATE(), "yyyy-MM-dd") > 3) {
                                    tvChangeTime.setVisibility(View.VISIBLE);
                                } else {
                                    tvChangeTime.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                if (dateDiff(todayDate, model.getData().getNEWAPPOINTMENTDATE(), "yyyy-MM-dd") > 3) {
                                    tvChangeTime.setVisibility(View.VISIBLE);
                                } else {
                                    tvChangeTime.setVisibility(View.INVISIBLE);
                                }
                            }

                            // Must come after the date check, because it overrides it: statuses 99
                            // and 100 never offer a change.
                            if (model.getData().getORDERSTATUS() == 99) {
                                tvChangeTime.setVisibility(View.INVISIBLE);
                            } else if (model.getData().getORDERSTATUS() == 100) {
                                tvChangeTime.setVisibility(View.INVISIBLE);
                            }
                            tvHuifangyuyueriqi.setText(model.getData().getACTUALDATE());
                            tvHuifangyuyueshijian.setText(model.getData().getACTUALSCOPE());
                            // MEDICALPHOTOUPLOAD is a single string and becomes exactly one grid
                            // item.
                            if (model.getData().getMEDICALPHOTOUPLOAD() != null) {
                                khhfList.add(model.getData().getMEDICALPHOTOUPLOAD());
                                adapterKhhf.notifyDataSetChanged();
                            }
                            tvJiuzhenrenxingming.setText(model.getData().getPATIENTNAME());
                            tvJiuzhenrenshenfenzheng.setText(model.getData().getPATIENTIDCARD());
                            tvJiuzhenrenshoujihao.setText(model.getData().getPATIENTTELPHONES());
                            tvMiaoshubingqing.setText(model.getData().getDISEASEDESCRIBE());
                            tvHuanbingduojiu.setText(model.getData().getDISEASETIMELENTH());
                            tvShifouquguoyiyuanjiuzen.setText(model.getData().getDISEASEVISIT());
                            if (model.getData().getInspectionReportList() != null) {
                                jzclList.addAll(model.getData().getInspectionReportList());
                                adapterJzcl.notifyDataSetChanged();
                            }

                        } else {
                            // A reply with a code other than "200" shows the server message and
                            // leaves all views as they were.
                            ToastUtil.show(MyYuyueDetailActivity.this, model.getMsg());
                        }
                    }
                });
    }

    /**
     * Same flow as getGuahaoList for a video booking: it calls getVideoDetail with the same id map
     * and fills the views the same way, so keep the two in step.
     */
    private void getVideoList() {
        SharedPreferences pref = getSharedPreferences("login_pref", Context.MODE_PRIVATE);
        Map<String, String> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("id"));
        subscription = ApiManager.getInstence()
                .getDailyService(this, "https://api.clinic.example:8080/")
                .getVideoDetail("Bearer " + pref.getString("token", ""), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GuahaoDetailModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("debug00", String.valueOf(e.getMessage()));
                        if (dialog.isShowing()) dialog.dismiss();
                    }

                    @Override
                    public void onNext(GuahaoDetailModel model) {
                        if (dialog.isShowing()) dialog.dismiss();
                        if (model.getCode().equals("200")) {
                            positionId = model.getData().getID();
                            if (model.getData().getORDERSTATUS() == 0) {
                                llDingdanxiangqing.setVisibility(View.VISIBLE);
                                llJiuzhenrenxinxi.setVisibility(View.VISIBLE);
                                llJiuzhencailiao.setVisibility(View.VISIBLE);
                                tvStatus.setBackgroundResource(R.drawable.status_red_frame);
                                tvStatus.setText("待确认");
                                if ("".equals(model.getData().getDISEASEDESCRIBE()) || model.getData().getDISEASEDESCRIBE() == null) {
                                    llJiuzhencailiao.setVisibility(View.GONE);
                                    rlUpload.setVisibility(View.VISIBLE);
                                } else {
                                    llJiuzhencailiao.setVisibility(View.VISIBLE);
                                    rlUpload.setVisibility(View.GONE);
                                }
                            } else if (model.getData().getORDERSTATUS() == 1) {
                                llDingdanxiangqing.setVisibility(View.VISIBLE);
                                llKehuhuifangqueren.setVisibility(View.VISIBLE);
                                llJiuzhenrenxinxi.setVisibility(View.VISIBLE);
                                llJiuzhencailiao.setVisibility(View.VISIBLE);
                                tvStatus.setBackgroundResource(R.drawable.status_green_frame);
                                tvStatus.setText("待接诊");
                                if ("".equals(model.getData().getDISEASEDESCRIBE()) || model.getData().getDISEASEDESCRIBE() == null) {
                                    llJiuzhencailiao.setVisibility(View.GONE);
                                    rlUpload.setVisibility(View.VISIBLE);
                                } else {
                                    llJiuzhencailiao.setVisibility(View.VISIBLE);
                                    rlUpload.setVisibility(View.GONE);
                                }
                            } else if (model.getData().getORDERSTATUS() == 99) {
                                llZhenduanbaogao.setVisibility(View.VISIBLE);
                                llDingdanxiangqing.setVisibility(View.VISIBLE);
                                llKehuhuifangqueren.setVisibility(View.VISIBLE);
                                llJiuzhenrenxinxi.setVisibility(View.VISIBLE);
                                llDingdanxiangqing.setVisibility(View.VISIBLE);
                                llJiuzhencailiao.setVisibility(View.VISIBLE);
                                tvStatus.setBackgroundResource(R.drawable.status_white_frame);
                                tvStatus.setTextColor(ContextCompat.getColor(MyYuyueDetailActivity.this, R.color.theme_color));
                                tvStatus.setText("已完成");
                                rlUpload.setVisibility(View.GONE);
                            } else if (model.getData().getORDERSTATUS() == 100) {
                                tvCancelTop.setVisibility(View.VISIBLE);
                                llDingdanxiangqing.setVisibility(View.VISIBLE);
                                llJiuzhenrenxinxi.setVisibility(View.VISIBLE);
                                tvStatus.setBackgroundResource(R.drawable.status_white_frame);
                                tvStatus.setTextColor(ContextCompat.getColor(MyYuyueDetailActivity.this, R.color.c_CCCCCC));
                                tvStatus.setText("已取消");
                                rlUpload.setVisibility(View.GONE);
                            }
                            Glide.with(MyYuyueDetailActivity.this)
                                    .load("https://images.clinic.example/" + getIntent().getStringExtra("doctor_img"))
                                    .into(ivDoctor);
                            tvName.setText(model.getData().getDOCTORNAME());
                            tvZhicheng.setText(model.getData().getPOSITION());
                            tvHospital.setText(model.getData().getHOSPITALNAME());
                            tvDepartMent.setText(model.getData().getDEPARTNAME());
                            tvZhenduan.setText(model.getData().getDIAGNOSEREPORT());
                            if (model.getData().getDiagnosisProveList() != null) {
                                lccsList.addAll(model.getData().getDiagnosisProveList());
                                adapterLccs.notifyDataSetChanged();
                            }
                            tvDingdanbianhao.setText(model.getData().getORDERNUMBER());
                            tvYuyuekeshi.setText(model.getData().getDEPARTNAMETWO());
                            tvYuyueriqi.setText(model.getData().getAPPOINTMENTDATE());
                            tvYuyueshijian.setText(model.getData().getAPPOINTMENTSCOPE());
                            if ("".equals(model.getData().getNEWAPPOINTMENTDATE()) || model.getData().getNEWAPPOINTMENTDATE() == null) {
                                llXiugaiyuyue.setVisibility(View.GONE);
                            } else {
                                llXiugaiyuyue.setVisibility(View.VISIBLE);
                                tvXiugaiyuyueriqi.setText(model.getData().getNEWAPPOINTMENTDATE());
                                tvXiugaiyuyueshijian.setText(model.getData().getNEWAPPOINTMENTSCOPE());
                            }

                            Calendar today = Calendar.getInstance();
                            int year = today.get(Calendar.YEAR);
                            int month = today.get(Calendar.MONTH) + 1;
                            int day = today.get(Calendar.DAY_OF_MONTH);
                            String todayDate = year + "-" + month + "-" + day;

                            if ("".equals(model.getData().getNEWAPPOINTMENTDATE()) || model.getData().getNEWAPPOINTMENTDATE() == null) {
                                if (dateDiff(todayDate, model.getData().getAPPOINTMENTDATE(), "yyyy-MM-dd") > 3) {
                                    tvChangeTime.setVisibility(View.VISIBLE);
                                } else {
                                    tvChangeTime.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                if (dateDiff(todayDate, model.getData().getNEWAPPOINTMENTDATE(), "yyyy-MM-dd") > 3) {
                                    tvChangeTime.setVisibility(View.VISIBLE);
                                } else {
                                    tvChangeTime.setVisibility(View.INVISIBLE);
                                }
                            }

                            if (model.getData().getORDERSTATUS() == 99) {
                                tvChangeTime.setVisibility(View.INVISIBLE);
                            } else if (model.getData().getORDERSTATUS() == 100) {
                                tvChangeTime.setVisibility(View.INVISIBLE);
                            }

                            tvHuifangyuyueriqi.setText(model.getData().getACTUALDATE());
                            tvHuifangyuyueshijian.setText(model.getData().getACTUALSCOPE());
                            if (model.getData().getMEDICALPHOTOUPLOAD() != null) {
                                khhfList.add(model.getData().getMEDICALPHOTOUPLOAD());
                                adapterKhhf.notifyDataSetChanged();
                            }
                            tvJiuzhenrenxingming.setText(model.getData().getPATIENTNAME());
                            tvJiuzhenrenshenfenzheng.setText(model.getData().getPATIENTIDCARD());
                            tvJiuzhenrenshoujihao.setText(model.getData().getPATIENTTELPHONES());
                            tvMiaoshubingqing.setText(model.getData().getDISEASEDESCRIBE());
                            tvHuanbingduojiu.setText(model.getData().getDISEASETIMELENTH());
                            tvShifouquguoyiyuanjiuzen.setText(model.getData().getDISEASEVISIT());
                            if (model.getData().getInspectionReportList() != null) {
                                jzclList.addAll(model.getData().getInspectionReportList());
                                adapterJzcl.notifyDataSetChanged();
                            }

                        } else {
                            ToastUtil.show(MyYuyueDetailActivity.this, model.getMsg());
                        }
                    }
                });
    }

    /**
     * 计算两个日期之间相差的天数
     *
     * @param smdate 较小的时间
     * @param bdate  较大的时间
     * @return 相差天数
     */

    public long dateDiff(String smdate, String bdate, String format) {
        // Returns the whole days from smdate to bdate, both parsed with format. day is the
        // millisecond difference divided by 86 400 000 and truncated toward zero, so two date-only
        // strings 5 days apart give 5; hour, min and s only feed the printed line.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        long between_days = 0;
        try {
            Date smDate = sdf.parse(smdate);
            Date bDate = sdf.parse(bdate);
            long diff = bDate.getTime() - smDate.getTime();
            long day = diff / (24 * 60 * 60 * 1000);
            long hour = (diff / (60 * 60 * 1000) - day * 24);
            long min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
            long s = (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
            System.out.println("时间相差：" + day + "天" + hour + "小时" + min + "分钟" + s + "秒。");
            // day 1 or more is returned as is; 0, meaning the same day or less than a day apart
            // either way, becomes 1; a negative day, or a string that fails to parse, leaves the
            // result at 0.
            if (day >= 1) {
                between_days = day;
            } else if (day == 0) {
                between_days = 1;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return between_days;
    }

    @Override
    protected void onDestroy() {
        // Cancels the request held in subscription if it is still running, so its callbacks do not
        // touch the views after the screen is destroyed.
        super.onDestroy();
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }

    }
}
