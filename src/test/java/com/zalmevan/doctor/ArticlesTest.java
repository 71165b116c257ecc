/*
 * Drives MainActivity's home, discover and message screens under Robolectric against the backend's
 * seed articles, and checks what each tap starts. Each test opens MainActivity through main(),
 * clicks rows or tabs, and reads the Intent the screen started with next(...). It opens that
 * Intent as the following activity when the target's contents matter. Sign-in state lives in the
 * shared preferences, so clearing them or planting a bad token changes what the discover tab and
 * start-up do. The system property keyed by ApiManager.BACKEND is switched to a failing local
 * address and back within a test to drive the error paths.
 */
package com.zalmevan.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.Banner;
import com.zalmevan.doctor.activity.InfoActivity;
import com.zalmevan.doctor.activity.LoginActivity;
import com.zalmevan.doctor.activity.MainActivity;
import com.zalmevan.doctor.activity.RecommandDetailActivity;
import com.zalmevan.doctor.activity.RecommandSportDetailActivity;
import com.zalmevan.doctor.activity.WebViewActivity;
import com.zalmevan.doctor.activity.WebViewHomeActivity;
import com.zalmevan.doctor.retrofitinterface.ApiManager;

import org.junit.Test;

/** Sections 1 (S4-S6) and 9: articles, home pages and messages, from the seed articles. */
public class ArticlesTest extends AppTestBase {

    /**
     * Returns only after the view pager holds four children, so the pages' lists and tabs exist
     * before a test clicks into them.
     */
    private static MainActivity main() {
        MainActivity main = open(MainActivity.class, new Intent(context(), MainActivity.class));
        await(() -> ((ViewGroup) main.findViewById(R.id.vp)).getChildCount() == 4);
        return main;
    }

    @Test
    public void homeArticlesSortedAndOpened() {
        signIn();
        MainActivity main = main();
        RecyclerView list = main.findViewById(R.id.rv_content);
        // Three seed articles are expected; the first row must carry id 902, so the list's order
        // is checked through the extra handed to the detail screen.
        await(() -> list.getAdapter().getItemCount() == 3);
        item(list, 0).performClick();
        Intent detail = next(main);
        assertEquals(RecommandDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("902", detail.getStringExtra("id"));
        // The title is awaited because the article loads after the screen opens; the body is
        // checked only once the title has appeared.
        RecommandDetailActivity article = open(RecommandDetailActivity.class, detail);
        await(() -> "高血压的日常管理".equals(text(article, R.id.tv_name)));
        assertEquals("低盐饮食，规律服药。", text(article, R.id.tv_content));
    }

    @Test
    public void homePagesOpenWithTheirTitles() {
        // No signIn here: these home entries start their pages without a session, each passing its
        // own title as an extra.
        MainActivity main = main();
        item(main.findViewById(R.id.rv_f_me), 0).performClick();
        Intent page = next(main);
        assertEquals(WebViewHomeActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("健身视频", page.getStringExtra("title"));
        click(main, R.id.rl_j_k);
        assertEquals("健康资讯", next(main).getStringExtra("title"));
    }

    @Test
    public void messageCentreListsTheMessages() {
        signIn();
        MainActivity main = main();
        click(main, R.id.rl_info);
        InfoActivity info = open(InfoActivity.class, next(main));
        assertTrue(row(info, R.id.ll_list, "欢迎使用在线问诊服务") != null);
    }

    @Test
    public void discoverTabsBannerAndArticles() {
        // signIn returns the phone number it used, kept so the same number can sign in again
        // through the login screen after the preferences, and with them the session, are wiped.
        String phone = signIn();
        prefs().edit().clear().commit();
        MainActivity main = main();
        ((ViewGroup) main.findViewById(R.id.tabbar)).getChildAt(2).performClick();
        // Signed out, the tab opens the sign-in screen first.
        LoginActivity login = open(LoginActivity.class, next(main));
        // The agreement box is ticked first; a code is then requested, and the test waits until
        // the backend has recorded a code for this phone before typing it back.
        click(login, R.id.view_checkbox);
        type(login, R.id.et_telnum, phone);
        click(login, R.id.tv_getchecknum);
        await(() -> backend.codeSentTo(phone) != null);
        type(login, R.id.et_checknum, backend.codeSentTo(phone));
        click(login, R.id.rl_login);
        awaitToast("登录成功");
        ((ViewGroup) main.findViewById(R.id.tabbar)).getChildAt(2).performClick();
        RecyclerView articles = main.findViewById(R.id.recyclerView_indicator1);
        await(() -> articles.getAdapter().getItemCount() == 3);
        Banner banner = main.findViewById(R.id.banner);
        // The banner's pager adapter exists only after the banner data loads, so the wait checks
        // both that the adapter is attached and that it has two pages.
        await(() -> banner.getViewPager().getAdapter() != null && banner.getViewPager().getAdapter().getCount() == 2);
        ViewPager pages = banner.getViewPager();
        // The pager is measured and laid out by hand so that its first page view exists and can be
        // clicked.
        pages.measure(1080, 400);
        pages.layout(0, 0, 1080, 400);
        pages.getChildAt(0).performClick();
        Intent web = next(main);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("健康讲座", web.getStringExtra("title"));
        assertEquals("https://h5.clinic-app.example/H5CenterPages/content-select.html", web.getStringExtra("url"));

        // Row 2 is a video article and opens the sport detail screen with its video URL, while row
        // 0 opens the text article screen, so the row decides the target.
        item(articles, 2).performClick();
        Intent video = next(main);
        assertEquals(RecommandSportDetailActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("https://media.health-app.example/video/903.mp4", video.getStringExtra("video"));
        item(articles, 0).performClick();
        assertEquals(RecommandDetailActivity.class.getName(), next(main).getComponent().getClassName());

        // The third first-level tab loads its second-level labels; the second label is awaited by
        // its text before the recipes are counted, and tapping that label reloads the list down to
        // zero rows.
        click(main, R.id.ll_level1_3);
        await(() -> "午餐".equals(text(main, R.id.tv_indicator3_level2_label2)));
        RecyclerView recipes = main.findViewById(R.id.recyclerView_indicator3);
        await(() -> recipes.getAdapter().getItemCount() == 1);
        click(main, R.id.tv_indicator3_level2_label2);
        await(() -> recipes.getAdapter().getItemCount() == 0);
        click(main, R.id.ll_level1_4);
        await(() -> "跑步".equals(text(main, R.id.tv_indicator4_level2_label1)));
        RecyclerView sports = main.findViewById(R.id.recyclerView_indicator4);
        await(() -> sports.getAdapter().getItemCount() == 1);
        item(sports, 0).performClick();
        assertEquals(RecommandSportDetailActivity.class.getName(), next(main).getComponent().getClassName());
        // tapping the tab already shown keeps it
        click(main, R.id.ll_level1_4);
        // The count is read without waiting, so a reload caused by the repeat tap would show up
        // here as a changed count or a hidden panel.
        assertEquals(1, sports.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_indicator4).getVisibility());
    }

    @Test
    public void errorsAndAnExpiredSession() {
        signIn();
        // The backend property points at a failing local address before this MainActivity is
        // built, so the discover tab's requests fail and its labels never load.
        System.setProperty(ApiManager.BACKEND, "http://127.0.0.1:9/");
        MainActivity offline = main();
        ((ViewGroup) offline.findViewById(R.id.tabbar)).getChildAt(2).performClick();
        click(offline, R.id.ll_level1_3);
        // a label tapped before its kinds have loaded does nothing
        click(offline, R.id.tv_indicator3_level2_label2);
        assertEquals(View.VISIBLE, offline.findViewById(R.id.ll_indicator3).getVisibility());
        System.setProperty(ApiManager.BACKEND, backend.url());
        MainActivity main = main();
        ((ViewGroup) main.findViewById(R.id.tabbar)).getChildAt(2).performClick();
        click(main, R.id.ll_level1_3);
        await(() -> "午餐".equals(text(main, R.id.tv_indicator3_level2_label2)));
        // Switching the property while the screen is open still affects its next request, as the
        // label tap below shows.
        System.setProperty(ApiManager.BACKEND, "http://127.0.0.1:9/");
        click(main, R.id.tv_indicator3_level2_label2);
        // The failed label request is reported with a data-error toast.
        awaitToast("数据异常");
        System.setProperty(ApiManager.BACKEND, backend.url());

        // With a token the backend rejects, MainActivity wipes all preferences on start-up and
        // starts the login screen.
        prefs().edit().putString("token", "expired").commit();
        MainActivity again = open(MainActivity.class, new Intent(context(), MainActivity.class));
        await(() -> prefs().getAll().isEmpty());
        assertEquals(LoginActivity.class.getName(), next(again).getComponent().getClassName());
    }
}
