/*
 * Shows lists of recommended items under four top-level tabs, with a row of up to four sub-labels
 * on tabs 3 and 4 and an image carousel fetched for tab 1. onCreateView binds the views through
 * the generated binder, sets up the lists in init and requests the sub-type list for the current
 * tab. When that request answers with code 200, the fragment requests the items of the first
 * sub-type and then, depending on the tab, the banner or the sub-label texts. All the list
 * adapters read the single dataLists, so each item response refreshes all three at once.
 * selectLevel1 (tab, 1 to 4) and selectLevel2 (sub-label, 1 to 4) decide which click is ignored as
 * already chosen and which sub-type is requested.
 */
package com.zalmevan.doctor.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.zalmevan.doctor.R;
import com.zalmevan.doctor.activity.RecommandDetailActivity;
import com.zalmevan.doctor.activity.RecommandSportDetailActivity;
import com.zalmevan.doctor.activity.WebViewActivity;
import com.zalmevan.doctor.adapter.RecomandAdapter;
import com.zalmevan.doctor.adapter.RecomandFoodAdapter;
import com.zalmevan.doctor.model.BannerModel;
import com.zalmevan.doctor.model.RecommandNewsListModel;
import com.zalmevan.doctor.model.RecommandTypeListModel;
import com.zalmevan.doctor.retrofitinterface.ApiManager;
import com.zalmevan.doctor.utils.DeviceUtil;
import com.zalmevan.doctor.utils.RecyclerViewDivider;
import com.zalmevan.doctor.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Its view fields are assigned by the generated binder during onCreateView and are null before
 * that.
 */
public class RecomandFragment extends BaseFragment {

    private static final String TAG = "RecomandFragment";
    /**
     * Assigned by RecomandFragment$$ViewBinder; fields like this one have no access modifier so
     * that class can write them.
     */
    RelativeLayout rlTop;

    LinearLayout llIndicator;
    /**
     * Content container for tab 1. Tab 2 shows recyclerViewIndicator2, tab 3 llIndicator3 and tab
     * 4 llIndicator4, switched in onViewClicked and resetLevel1.
     */
    NestedScrollView scIndicator1;

    RecyclerView recyclerViewIndicator1;

    RecyclerView recyclerViewIndicator2;

    RecyclerView recyclerViewIndicator3;

    LinearLayout llIndicator3;

    RecyclerView recyclerViewIndicator4;
    LinearLayout llIndicator4;

    /**
     * For each tab n, tvLevel1n is its title, viewLevel1n is a view made visible only while that
     * tab is chosen, and llLevel1n is the clickable row.
     */
    TextView tvLevel11;
    View viewLevel11;

    LinearLayout llLevel11;
    TextView tvLevel12;
    View viewLevel12;
    LinearLayout llLevel12;
    TextView tvLevel13;
    View viewLevel13;
    LinearLayout llLevel13;
    TextView tvLevel14;
    View viewLevel14;
    LinearLayout llLevel14;

    /**
     * Created in onCreateView after init. The tab-change path shows it, and every response
     * callback dismisses it if it is showing.
     */
    ProgressDialog dialog;
    Banner banner;
    /**
     * Full image addresses built from bannerList in the same order, so a banner position indexes
     * both lists alike.
     */
    private List<String> imageUrl = new ArrayList<>();
    /**
     * The one backing list for all three adapters. It is only cleared and refilled in place, so
     * every adapter keeps seeing this same instance.
     */
    private List<RecommandNewsListModel.DataBean.VarListBean> dataLists = new ArrayList<>();
    private List<BannerModel.DataBean.VarListBean> bannerList = new ArrayList<>();
    private RecomandAdapter recomandAdapter;
    private RecomandFoodAdapter recomandFoodAdapter;
    /**
     * A second RecomandAdapter over the same data, with its own click handler that always opens
     * the video detail screen.
     */
    private RecomandAdapter recomandSportAdapter;
    /**
     * Root view from onCreateView; setUserVisibleHint tests it to know whether the view exists
     * yet.
     */
    private View view;

    /**
     * 1-based index of the chosen tab, also sent as the type parameter in getTypeListData.
     */
    private int selectLevel1 = 1;
    /**
     * 1-based index of the chosen sub-label. Both the tab 3 and tab 4 rows use it, and every tab
     * change resets it to 1. selectLevel2 - 1 indexes the sub-type list held in typeListModel.
     */
    private int selectLevel2 = 1;
    /**
     * The last sub-type list answered with code 200. While it is null, a label click only changes
     * the colors.
     */
    private RecommandTypeListModel typeListModel;

    LinearLayout llIndicator4Level2Label1;
    LinearLayout llIndicator4Level2Label2;
    LinearLayout llIndicator4Level2Label3;
    LinearLayout llIndicator4Level2Label4;

    LinearLayout llIndicator3Level2Label1;
    LinearLayout llIndicator3Level2Label2;
    LinearLayout llIndicator3Level2Label3;
    LinearLayout llIndicator3Level2Label4;

    /**
     * Row containers in label order, filled at the end of init.
     */
    private List<LinearLayout> indicator3Level2Labelslayout = new ArrayList<>();
    private List<LinearLayout> indicator4Level2Labelslayout = new ArrayList<>();

    TextView tvIndicator3Level2Label1;
    TextView tvIndicator3Level2Label2;
    TextView tvIndicator3Level2Label3;
    TextView tvIndicator3Level2Label4;


    /**
     * Handles a tap on a tab 3 sub-label. It grays all four labels, colors the tapped one, stores
     * its 1-based position in selectLevel2 and requests that sub-type's items. The early return
     * compares the tapped id with the entry at selectLevel2 - 1 in an array of the four label ids.
     * Example: with selectLevel2 = 1, a tap on label 3 passes that check, sets selectLevel2 = 3
     * and fetches the entry at index 2 of typeListModel's list.
     */
    public void indicator3(View view) {
        // the label already chosen stays as it is
        if (view.getId() == new int[]{R.id.tv_indicator3_level2_label1, R.id.tv_indicator3_level2_label2,
                R.id.tv_indicator3_level2_label3, R.id.tv_indicator3_level2_label4}[selectLevel2 - 1]) return;
        // Grays all four labels first, so the only one highlighted afterwards is the one the
        // switch colors.
        resetIndicator3();

        switch (view.getId()) {
            case R.id.tv_indicator3_level2_label1:
                if (selectLevel2 == 1) {
                    return;
                }
                selectLevel2 = 1;
                tvIndicator3Level2Label1.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));

                break;
            case R.id.tv_indicator3_level2_label2:
                if (selectLevel2 == 2) {
                    return;
                }
                selectLevel2 = 2;
                tvIndicator3Level2Label2.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));

                break;
            case R.id.tv_indicator3_level2_label3:
                if (selectLevel2 == 3) {
                    return;
                }
                selectLevel2 = 3;
                tvIndicator3Level2Label3.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));

                break;
            case R.id.tv_indicator3_level2_label4:
                if (selectLevel2 == 4) {
                    return;
                }
                selectLevel2 = 4;
                tvIndicator3Level2Label4.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));

                break;
        }
        // get(selectLevel2 - 1) needs typeListModel to hold at least selectLevel2 entries;
        // otherwise it throws IndexOutOfBoundsException.
        if (typeListModel != null) getNewsList(typeListModel.getData().getVarList().get(selectLevel2 - 1).getID());

    }

    /**
     * Puts every tab 3 label into the unselected color c_999999.
     */
    private void resetIndicator3() {
        tvIndicator3Level2Label1.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_999999));
        tvIndicator3Level2Label2.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_999999));
        tvIndicator3Level2Label3.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_999999));
        tvIndicator3Level2Label4.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_999999));
    }

    TextView tvIndicator4Level2Label1;
    TextView tvIndicator4Level2Label2;
    TextView tvIndicator4Level2Label3;
    TextView tvIndicator4Level2Label4;


    /**
     * Same steps as indicator3, but for the tab 4 labels. It writes the same selectLevel2 and
     * requests the chosen entry of typeListModel through getNewsList.
     */
    public void indicator4(View view) {
        // the label already chosen stays as it is
        if (view.getId() == new int[]{R.id.tv_indicator4_level2_label1, R.id.tv_indicator4_level2_label2,
                R.id.tv_indicator4_level2_label3, R.id.tv_indicator4_level2_label4}[selectLevel2 - 1]) return;
        resetIndicator4();
        switch (view.getId()) {
            case R.id.tv_indicator4_level2_label1:
                if (selectLevel2 == 1) {
                    return;
                }
                selectLevel2 = 1;
                tvIndicator4Level2Label1.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));

                break;
            case R.id.tv_indicator4_level2_label2:
                if (selectLevel2 == 2) {
                    return;
                }
                selectLevel2 = 2;
                tvIndicator4Level2Label2.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));

                break;
            case R.id.tv_indicator4_level2_label3:
                if (selectLevel2 == 3) {
                    return;
                }
                selectLevel2 = 3;
                tvIndicator4Level2Label3.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));

                break;
            case R.id.tv_indicator4_level2_label4:
                if (selectLevel2 == 4) {
                    return;
                }
                selectLevel2 = 4;
                tvIndicator4Level2Label4.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));

                break;
        }
        if (typeListModel != null) getNewsList(typeListModel.getData().getVarList().get(selectLevel2 - 1).getID());

    }

    /**
     * Puts every tab 4 label into the unselected color c_999999.
     */
    private void resetIndicator4() {
        tvIndicator4Level2Label1.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_999999));
        tvIndicator4Level2Label2.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_999999));
        tvIndicator4Level2Label3.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_999999));
        tvIndicator4Level2Label4.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_999999));
    }

    /**
     * Switches the top-level tab. It clears the shared list and refreshes all three adapters,
     * grays every tab and hides every content container, and resets the sub-label to 1. It then
     * highlights the tapped tab, shows that tab's container, shows the dialog and requests the new
     * tab's sub-types. Example: on tab 1, a tap on llLevel13 sets selectLevel1 = 3, shows
     * llIndicator3 and sends type=3.
     */
    public void onViewClicked(View view) {
        // the tab already shown stays as it is
        if (view.getId() == new int[]{R.id.ll_level1_1, R.id.ll_level1_2, R.id.ll_level1_3, R.id.ll_level1_4}[selectLevel1 - 1]) return;

        // Cleared before the new request, so a slow or failed request leaves the list empty rather
        // than showing the old tab's items.
        dataLists.clear();
        recomandAdapter.notifyDataSetChanged();
        recomandFoodAdapter.notifyDataSetChanged();
        recomandSportAdapter.notifyDataSetChanged();

        resetLevel1();
        // Back to the first sub-type, which is also the one the type-list response requests.
        selectLevel2 = 1;
        switch (view.getId()) {

            case R.id.ll_level1_1:

                if (selectLevel1 == 1) {
                    return;
                }
                selectLevel1 = 1;

                viewLevel11.setVisibility(View.VISIBLE);
                tvLevel11.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));
                scIndicator1.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_level1_2:
                if (selectLevel1 == 2) {
                    return;
                }
                selectLevel1 = 2;
                viewLevel12.setVisibility(View.VISIBLE);
                tvLevel12.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));
                recyclerViewIndicator2.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_level1_3:
                if (selectLevel1 == 3) {
                    return;
                }
                selectLevel1 = 3;
                viewLevel13.setVisibility(View.VISIBLE);
                tvLevel13.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));
                llIndicator3.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_level1_4:
                if (selectLevel1 == 4) {
                    return;
                }
                selectLevel1 = 4;
                viewLevel14.setVisibility(View.VISIBLE);
                tvLevel14.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_color));
                llIndicator4.setVisibility(View.VISIBLE);
                break;
        }
        // The check avoids calling show on a dialog that is already up from a load in progress.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        getTypeListData();

    }

    /**
     * Puts every tab into the unselected state: marker views gone, titles in c_D8D8D8 and all four
     * content containers gone. The caller then shows one of them again.
     */
    private void resetLevel1() {

        viewLevel11.setVisibility(View.GONE);
        viewLevel12.setVisibility(View.GONE);
        viewLevel13.setVisibility(View.GONE);
        viewLevel14.setVisibility(View.GONE);

        tvLevel11.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_D8D8D8));
        tvLevel12.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_D8D8D8));
        tvLevel13.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_D8D8D8));
        tvLevel14.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_D8D8D8));


        scIndicator1.setVisibility(View.GONE);
        recyclerViewIndicator2.setVisibility(View.GONE);
        llIndicator3.setVisibility(View.GONE);
        llIndicator4.setVisibility(View.GONE);

    }

    public RecomandFragment() {
        // Required empty public constructor
    }


    /**
     * Logs only when the fragment becomes visible after its view has been created; view is null
     * before onCreateView.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (view != null && isVisibleToUser) {
            Log.e(TAG, "InOutFragment");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_recomand, container, false);
        // The binding has to come before init, which reads the bound fields.
        ButterKnife.bind(this, view);
        init();

        // Created before getTypeListData because that request's callbacks dismiss it.
        // setCanceledOnTouchOutside(true) lets a tap outside close the dialog without stopping the
        // request.
        dialog = new ProgressDialog(getActivity());
        dialog.setMessage("信息获取中...");
        dialog.setCanceledOnTouchOutside(true);

        if (!dialog.isShowing()) {
            dialog.show();
        }
        // The first load asks for tab 1's sub-types, since selectLevel1 starts at 1.
        getTypeListData();
        return view;
    }

    /**
     * Runs right after binding. It sets the label click handlers, places the top bar below the
     * status bar, and gives each tab's list its layout manager, adapter and item click handling.
     */
    private void init() {
        // 二级标签: the recipe and exercise rows switch their list
        for (TextView label : new TextView[]{tvIndicator3Level2Label1, tvIndicator3Level2Label2, tvIndicator3Level2Label3, tvIndicator3Level2Label4}) {
            // These replace the debouncing listeners the binder put on the same views, so label
            // taps reach indicator3 and indicator4 without debouncing.
            label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    indicator3(v);
                }
            });
        }
        for (TextView label : new TextView[]{tvIndicator4Level2Label1, tvIndicator4Level2Label2, tvIndicator4Level2Label3, tvIndicator4Level2Label4}) {
            label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    indicator4(v);
                }
            });
        }
        // A top margin equal to the status bar height keeps rlTop below the status bar. The new
        // params are WRAP_CONTENT on both axes and replace the size the layout gave the view.
        RelativeLayout.LayoutParams LayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        LayoutParams.setMargins(0, DeviceUtil.getStatusBarHeight(getActivity()), 0, 0);
        rlTop.setLayoutParams(LayoutParams);

        // One divider instance, height 10 in c_F6F6F6, is shared by the tab 1 and tab 2 lists; the
        // tab 3 and tab 4 lists get no divider.
        RecyclerViewDivider recyclerViewDivider = new RecyclerViewDivider(true);
        recyclerViewDivider.setColor(getResources().getColor(R.color.c_F6F6F6));
        recyclerViewDivider.setDividerHeight(10);
        recyclerViewIndicator1.addItemDecoration(recyclerViewDivider);
        recyclerViewIndicator2.addItemDecoration(recyclerViewDivider);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
        // Tab 3 lays out its items in a two-column grid.
        GridLayoutManager layoutManager3 = new GridLayoutManager(getActivity(), 2);
        LinearLayoutManager layoutManager4 = new LinearLayoutManager(getActivity());

        recyclerViewIndicator1.setLayoutManager(layoutManager1);
        recyclerViewIndicator2.setLayoutManager(layoutManager2);
        recyclerViewIndicator3.setLayoutManager(layoutManager3);
        recyclerViewIndicator4.setLayoutManager(layoutManager4);

        // All three adapters wrap the same dataLists, so every change to it is followed by
        // notifyDataSetChanged on all three, as in getNewsList and onViewClicked.
        recomandAdapter = new RecomandAdapter(getActivity(), dataLists);
        recomandFoodAdapter = new RecomandFoodAdapter(getActivity(), dataLists);
        recomandSportAdapter = new RecomandAdapter(getActivity(), dataLists);

        recyclerViewIndicator1.setAdapter(recomandAdapter);
        // Tab 1 and tab 2 share one adapter instance, so they always show the same items and click
        // handling.
        recyclerViewIndicator2.setAdapter(recomandAdapter);
        recyclerViewIndicator3.setAdapter(recomandFoodAdapter);
        recyclerViewIndicator4.setAdapter(recomandSportAdapter);
        recomandAdapter.setOnItemClickLitener(new RecomandAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {

                // Items with a non-empty VIDEO open RecommandSportDetailActivity with their title,
                // remarks and video; every other item opens RecommandDetailActivity by id. For a
                // null VIDEO the equals test passes, but the null test fails, so the item goes to
                // the else branch.
                if (!"".equals(dataLists.get(position).getVIDEO()) && dataLists.get(position).getVIDEO() != null) {

                    Intent intent = new Intent(getActivity(), RecommandSportDetailActivity.class);
                    intent.putExtra("title", dataLists.get(position).getCONTENTTITLE());
                    intent.putExtra("content", dataLists.get(position).getREMARKS());
                    // Concatenating with "" turns the value into a String extra, whatever type the
                    // getter returns.
                    intent.putExtra("video", dataLists.get(position).getVIDEO() + "");

                    startActivity(intent);
                } else {

                    Intent intent = new Intent(getActivity(), RecommandDetailActivity.class);
                    intent.putExtra("id", dataLists.get(position).getID() + "");
                    startActivity(intent);
                }

            }
        });
        recomandFoodAdapter.setOnItemClickLitener(new RecomandFoodAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), RecommandDetailActivity.class);
                intent.putExtra("id", dataLists.get(position).getID() + "");
                startActivity(intent);
            }
        });
        // Every item in the tab 4 list opens RecommandSportDetailActivity, whether or not it has a
        // video.
        recomandSportAdapter.setOnItemClickLitener(new RecomandAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), RecommandSportDetailActivity.class);
                intent.putExtra("title", dataLists.get(position).getCONTENTTITLE());
                intent.putExtra("content", dataLists.get(position).getREMARKS());
                intent.putExtra("video", dataLists.get(position).getVIDEO() + "");
                startActivity(intent);
            }
        });

        indicator3Level2Labelslayout.add(llIndicator3Level2Label1);
        indicator3Level2Labelslayout.add(llIndicator3Level2Label2);
        indicator3Level2Labelslayout.add(llIndicator3Level2Label3);
        indicator3Level2Labelslayout.add(llIndicator3Level2Label4);
        indicator4Level2Labelslayout.add(llIndicator4Level2Label1);
        indicator4Level2Labelslayout.add(llIndicator4Level2Label2);
        indicator4Level2Labelslayout.add(llIndicator4Level2Label3);
        indicator4Level2Labelslayout.add(llIndicator4Level2Label4);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Holds only the most recently started request. Each fetch method overwrites it, and
     * onDestroyView unsubscribes whatever it holds then.
     */
    private Subscription subscription;

    /**
     * Requests the sub-types of tab selectLevel1. The token saved in the login_pref preferences is
     * sent in a Bearer authorization value.
     */
    private void getTypeListData() {
        SharedPreferences sp = getActivity().getSharedPreferences("login_pref", Context.MODE_PRIVATE);
        Map<String, String> map = new HashMap<>();
        map.put("type", selectLevel1 + "");
        // subscribeOn runs the call on the IO scheduler, and observeOn delivers the callbacks on
        // the main thread, where the view and dialog updates inside them must run.
        subscription = ApiManager.getInstence().getDailyService(getActivity(), "https://api.health-app.example:8080/").getRecommandTypeList("Bearer " + sp.getString("token", ""), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RecommandTypeListModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only closes the dialog; the list stays as onViewClicked
                        // left it.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(RecommandTypeListModel recommandTypeListModel) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // The code is compared as a string. 200 means success, 403 fails silently,
                        // and any other code shows the server's message as a toast.
                        if (recommandTypeListModel.getCode().equals("200")) {
                            // Kept so the label handlers can look up the chosen sub-type by
                            // selectLevel2.
                            typeListModel = recommandTypeListModel;
                            if (!recommandTypeListModel.getData().getVarList().isEmpty()) {
                                // Loads the first sub-type's items, matching selectLevel2 after
                                // its reset to 1. An empty sub-type list leaves the cleared list
                                // empty.
                                getNewsList(recommandTypeListModel.getData().getVarList().get(0).getID());
                            }
                            //获取首页的banner数据

                            if (selectLevel1 == 1) {
                                getBanner();
                            }


                            // Only tabs 3 and 4 have sub-label rows to fill.
                            if (selectLevel1 == 3) {
                                setIndicator3(recommandTypeListModel);
                            }
                            if (selectLevel1 == 4) {
                                setIndicator4(recommandTypeListModel);
                            }
                        } else {
                            if (recommandTypeListModel.getCode().equals("403")) {
                                // 403: no message shown
                            } else {
                                ToastUtil.show(getActivity(), recommandTypeListModel.getMsg());
                            }
                        }
                    }


                });
    }

    /**
     * Shows one label row per entry in the sub-type list and writes each entry's TWOTYPENAME into
     * the matching label. Sizes 0 to 3 each set all four rows explicitly. With 4 or more entries
     * no branch matches, so row visibility stays as it was, and entries after the fourth get no
     * label. Example: 2 entries show rows 1 and 2, hide rows 3 and 4, and set the texts of labels
     * 1 and 2.
     */
    private void setIndicator3(RecommandTypeListModel recommandTypeListModel) {


        if (recommandTypeListModel.getData().getVarList().size() == 3) {
            llIndicator3Level2Label1.setVisibility(View.VISIBLE);
            llIndicator3Level2Label2.setVisibility(View.VISIBLE);
            llIndicator3Level2Label3.setVisibility(View.VISIBLE);
            llIndicator3Level2Label4.setVisibility(View.GONE);
        }

        if (recommandTypeListModel.getData().getVarList().size() == 2) {
            llIndicator3Level2Label1.setVisibility(View.VISIBLE);
            llIndicator3Level2Label2.setVisibility(View.VISIBLE);
            llIndicator3Level2Label3.setVisibility(View.GONE);
            llIndicator3Level2Label4.setVisibility(View.GONE);
        }

        if (recommandTypeListModel.getData().getVarList().size() == 1) {
            llIndicator3Level2Label1.setVisibility(View.VISIBLE);
            llIndicator3Level2Label2.setVisibility(View.GONE);
            llIndicator3Level2Label3.setVisibility(View.GONE);
            llIndicator3Level2Label4.setVisibility(View.GONE);
        }

        if (recommandTypeListModel.getData().getVarList().size() == 0) {
            llIndicator3Level2Label1.setVisibility(View.GONE);
            llIndicator3Level2Label2.setVisibility(View.GONE);
            llIndicator3Level2Label3.setVisibility(View.GONE);
            llIndicator3Level2Label4.setVisibility(View.GONE);
        }

        for (int i = 0; i < recommandTypeListModel.getData().getVarList().size(); i++) {
            if (i == 0) {
                tvIndicator3Level2Label1.setText(recommandTypeListModel.getData().getVarList().get(i).getTWOTYPENAME());
            }
            if (i == 1) {
                tvIndicator3Level2Label2.setText(recommandTypeListModel.getData().getVarList().get(i).getTWOTYPENAME());
            }
            if (i == 2) {
                tvIndicator3Level2Label3.setText(recommandTypeListModel.getData().getVarList().get(i).getTWOTYPENAME());
            }
            if (i == 3) {
                tvIndicator3Level2Label4.setText(recommandTypeListModel.getData().getVarList().get(i).getTWOTYPENAME());
            }
        }
    }

    /**
     * Same visibility and text rules as setIndicator3, applied to the tab 4 rows and labels.
     */
    private void setIndicator4(RecommandTypeListModel recommandTypeListModel) {
        int size = recommandTypeListModel.getData().getVarList().size();

        if (size == 3) {
            llIndicator4Level2Label1.setVisibility(View.VISIBLE);
            llIndicator4Level2Label2.setVisibility(View.VISIBLE);
            llIndicator4Level2Label3.setVisibility(View.VISIBLE);
            llIndicator4Level2Label4.setVisibility(View.GONE);
        }

        if (recommandTypeListModel.getData().getVarList().size() == 2) {
            llIndicator4Level2Label1.setVisibility(View.VISIBLE);
            llIndicator4Level2Label2.setVisibility(View.VISIBLE);
            llIndicator4Level2Label3.setVisibility(View.GONE);
            llIndicator4Level2Label4.setVisibility(View.GONE);
        }

        if (recommandTypeListModel.getData().getVarList().size() == 1) {
            llIndicator4Level2Label1.setVisibility(View.VISIBLE);
            llIndicator4Level2Label2.setVisibility(View.GONE);
            llIndicator4Level2Label3.setVisibility(View.GONE);
            llIndicator4Level2Label4.setVisibility(View.GONE);
        }

        if (recommandTypeListModel.getData().getVarList().size() == 0) {
            llIndicator4Level2Label1.setVisibility(View.GONE);
            llIndicator4Level2Label2.setVisibility(View.GONE);
            llIndicator4Level2Label3.setVisibility(View.GONE);
            llIndicator4Level2Label4.setVisibility(View.GONE);
        }

        for (int i = 0; i < recommandTypeListModel.getData().getVarList().size(); i++) {
            if (i == 0) {
                tvIndicator4Level2Label1.setText(recommandTypeListModel.getData().getVarList().get(i).getTWOTYPENAME());
            }
            if (i == 1) {
                tvIndicator4Level2Label2.setText(recommandTypeListModel.getData().getVarList().get(i).getTWOTYPENAME());
            }
            if (i == 2) {
                tvIndicator4Level2Label3.setText(recommandTypeListModel.getData().getVarList().get(i).getTWOTYPENAME());
            }
            if (i == 3) {
                tvIndicator4Level2Label4.setText(recommandTypeListModel.getData().getVarList().get(i).getTWOTYPENAME());
            }
        }

    }

    /**
     * Requests the items of sub-type id, with the same token header and threading as
     * getTypeListData. It is called after a type list arrives and on each sub-label change. On
     * code 200 it replaces dataLists with the items sorted by NUMSORT and refreshes all three
     * adapters.
     */
    private void getNewsList(int id) {
        SharedPreferences sp = getActivity().getSharedPreferences("login_pref", Context.MODE_PRIVATE);
        Map<String, String> map = new HashMap<>();
        map.put("typekeyid", id + "");
        subscription = ApiManager.getInstence().getDailyService(getActivity(), "https://api.health-app.example:8080/").getNewsList("Bearer " + sp.getString("token", ""), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RecommandNewsListModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        // Unlike the type-list request, a failure here also shows a toast.
                        ToastUtil.show(getActivity(), "数据异常");
                    }

                    @Override
                    public void onNext(RecommandNewsListModel newsListModel) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        if (newsListModel.getCode().equals("200")) {
                            // Cleared again here because a sub-label change calls this method
                            // without going through onViewClicked.
                            dataLists.clear();

                            dataLists.addAll(sortByNumSort(newsListModel.getData().getVarList()));
                            recomandAdapter.notifyDataSetChanged();
                            recomandFoodAdapter.notifyDataSetChanged();
                            recomandSportAdapter.notifyDataSetChanged();

                        } else {
                            if (newsListModel.getCode().equals("403")) {
                                // 403: no message shown
                            } else {
                                ToastUtil.show(getActivity(), newsListModel.getMsg());
                            }
                        }
                    }


                });
    }


    /**
     * Stops delivery for the request held in subscription, so its callbacks do not run against the
     * destroyed view tree.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }

    }


    /**
     * Configures and starts the banner with the current imageUrl, and runs on each successful
     * banner response. A tap opens WebViewActivity with the NAME and BANNERURL of bannerList at
     * the same position, which matches the shown image because imageUrl was built from bannerList
     * in order. setDelayTime(3000) sets the auto-play interval.
     */
    private void initView() {
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("title", bannerList.get(position).getNAME());
                intent.putExtra("url", bannerList.get(position).getBANNERURL());
                startActivity(intent);
            }
        });
        banner.setBannerStyle(0);
        banner.setIndicatorGravity(6);
        banner.setImageLoader(new MyLoader());
        banner.setImages(imageUrl);
        banner.setDelayTime(3000);
        banner.start();
        banner.setVisibility(View.VISIBLE);
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    /**
     * Requests the carousel entries with an empty parameter map and the same token header. On code
     * 200 it sorts them by NUMSORT, rebuilds bannerList and imageUrl in that order and starts the
     * banner through initView. It is called only when the type list arrives while tab 1 is chosen.
     */
    private void getBanner() {
        SharedPreferences sp = getActivity().getSharedPreferences("login_pref", Context.MODE_PRIVATE);
        Map<String, String> map = new HashMap<>();

        subscription = ApiManager.getInstence().getDailyService(getActivity(), "https://api.health-app.example:8080/").getBanner("Bearer " + sp.getString("token", ""), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BannerModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(BannerModel bannerModel) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (bannerModel.getCode().equals("200")) {
                            // Both lists are cleared before refilling, so returning to tab 1 does
                            // not pile up old images.
                            imageUrl.clear();
                            bannerList.clear();
                            bannerList.addAll(sortImagesByNumSort(bannerModel.getData().getVarList()));
                            for (int i = 0; i < bannerList.size(); i++) {
                                // Each IMAGEURL is appended to a fixed base address to form the
                                // full image address.
                                imageUrl.add("https://media.health-app.example/" + bannerList.get(i).getIMAGEURL());
                            }

                            initView();

                        } else {
                            if (bannerModel.getCode().equals("403")) {
                                // 403: no message shown
                            } else {
                                ToastUtil.show(getActivity(), bannerModel.getMsg());
                            }
                        }
                    }


                });

    }

    /**
     * Lets the banner load each imageUrl entry with Glide. path is cast to String because imageUrl
     * holds only strings.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load((String) path).into(imageView);
        }
    }

    /**
     * Bubble sort by NUMSORT in ascending order, done in place; the same list it was given is
     * returned. It swaps only when the left value is strictly greater, so items with equal NUMSORT
     * keep their server order. Example: 3, 1, 2 becomes 1, 3, 2 and then 1, 2, 3 during the first
     * pass. An empty or one-item list is returned untouched, because size - 1 leaves no pass to
     * run.
     */
    private List<RecommandNewsListModel.DataBean.VarListBean> sortByNumSort(List<RecommandNewsListModel.DataBean.VarListBean> list) {
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = 0; j < list.size() - 1 - i; j++) {
                if (list.get(j).getNUMSORT() > (list.get(j + 1).getNUMSORT())) {
                    RecommandNewsListModel.DataBean.VarListBean item = list.get(j);
                    list.set(j, list.get(j + 1));
                    list.set(j + 1, item);
                }
            }
        }
        return list;
    }

    /**
     * The same in-place ascending bubble sort, applied to banner entries so the carousel order
     * follows NUMSORT.
     */
    private List<BannerModel.DataBean.VarListBean> sortImagesByNumSort(List<BannerModel.DataBean.VarListBean> images) {
        for (int i = 0; i < images.size() - 1; i++) {
            for (int j = 0; j < images.size() - 1 - i; j++) {
                if (images.get(j).getNUMSORT() > (images.get(j + 1).getNUMSORT())) {
                    BannerModel.DataBean.VarListBean item = images.get(j);
                    images.set(j, images.get(j + 1));
                    images.set(j + 1, item);
                }
            }
        }
        return images;
    }
}
