/*
 * Exercises the project's Baidu cloud search manager and the resource extractor directly, without
 * any activity. The cloud tests pass request URLs built from the backend's address to
 * CloudSearchManager. They then wait until the Results listener has stored the parsed result and
 * its status code. The extraction test calls ResourceExtractor.INSTANCE repeatedly against the
 * output directory given by SysOSUtil, tampering between runs with copied files and the version
 * file. This shows when assets are copied again and when the version is written.
 */
package com.zalmevan.doctor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.baidu.mapapi.cloud.CloudListener;
import com.baidu.mapapi.cloud.CloudRgcResult;
import com.baidu.mapapi.cloud.CloudSearchResult;
import com.baidu.mapapi.cloud.DetailSearchResult;
import com.baidu.platform.comapi.resource.ContextHolder;
import com.baidu.platform.comapi.resource.ResourceExtractor;
import com.baidu.platform.comapi.util.SysOSUtil;
import com.baidu.platform.comjni.map.cloud.CloudSearchManager;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/** The project's Baidu platform classes: cloud search against the backend stand-in, and resource extraction. */
public class BaiduPlatformTest extends AppTestBase {

    /**
     * Keeps the latest result of each kind plus one status shared by all three callbacks, so error
     * always holds the code of whichever callback ran last; it starts at Integer.MIN_VALUE, a
     * value no assertion expects.
     */
    static class Results implements CloudListener {
        CloudSearchResult search;
        DetailSearchResult detail;
        CloudRgcResult rgc;
        int error = Integer.MIN_VALUE;

        @Override
        public void onGetSearchResult(CloudSearchResult result, int error) {
            search = result;
            this.error = error;
        }

        @Override
        public void onGetDetailSearchResult(DetailSearchResult result, int error) {
            detail = result;
            this.error = error;
        }

        @Override
        public void onGetCloudRgcResult(CloudRgcResult result, int error) {
            rgc = result;
            this.error = error;
        }
    }

    @Test
    public void searchDetailAndReverseGeocodeReachTheListener() {
        CloudSearchManager manager = new CloudSearchManager();
        Results results = new Results();
        manager.setCloudListener(results);
        // searchCloud returns true once the request is accepted; the answer arrives later through
        // the listener, hence the await on the stored field.
        assertTrue(manager.searchCloud(backend.url() + "geosearch/v3/local?ak=key&q=%E8%A5%BF%E6%B9%96"));
        await(() -> results.search != null);
        assertEquals(0, results.error);
        assertEquals(1, results.search.total);
        assertEquals("西湖人民医院", results.search.poiList.get(0).title);

        assertTrue(manager.searchDetail(backend.url() + "geosearch/v3/detail?ak=key&q=%E9%92%B1%E5%A1%98"));
        await(() -> results.detail != null);
        assertEquals("钱塘中医院", results.detail.poiInfo.title);

        assertTrue(manager.searchRgc(backend.url() + "cloudrgc/v1?ak=key&lat=30.27&lng=120.15"));
        await(() -> results.rgc != null);
        assertEquals(0, results.error);
        assertEquals(30.27, results.rgc.latitude, 0.0001);
        assertEquals("杭州市西湖区文三路1号", results.rgc.formattedAddress);
        // Clearing rgc before the second lookup makes the await wait for the new answer instead of
        // passing on the earlier one.
        results.rgc = null;
        assertTrue(manager.searchRgc(backend.url() + "cloudrgc/v1?ak=key&lat=31.23&lng=121.47"));
        await(() -> results.rgc != null);
        assertEquals("上海市浦东新区世纪大道5号", results.rgc.formattedAddress);

        results.search = null;
        // Without the ak parameter an answer still reaches the listener, with status 101; an empty
        // URL is refused at once, so searchCloud returns false.
        manager.searchCloud(backend.url() + "geosearch/v3/local?q=%E8%A5%BF%E6%B9%96");
        await(() -> results.search != null);
        assertEquals(101, results.error);
        assertFalse(manager.searchCloud(""));
    }

    @Test
    public void failuresGiveAnErrorStatus() throws Exception {
        CloudSearchManager manager = new CloudSearchManager();
        Results results = new Results();
        manager.setCloudListener(results);
        // A request that cannot connect yields status -3, and a path the backend does not serve
        // yields 1; both still deliver a search result object to the listener.
        manager.searchCloud("http://127.0.0.1:9/geosearch/v3/local?ak=key");
        await(() -> results.search != null);
        assertEquals(-3, results.error);
        results.search = null;
        manager.searchCloud(backend.url() + "nowhere?ak=key");
        await(() -> results.search != null);
        assertEquals(1, results.error);
        // answers that come once the listener is cleared go nowhere
        manager.setCloudListener(null);
        // One request that succeeds and one that fails are sent with no listener set; the loop
        // runs the main looper for about 20 × 25 ms = 500 ms so their answers are delivered, and
        // the test passes as long as nothing throws.
        manager.searchCloud(backend.url() + "geosearch/v3/local?ak=key&q=%E8%A5%BF%E6%B9%96");
        manager.searchRgc("http://127.0.0.1:9/cloudrgc/v1?ak=key&lat=30.27&lng=120.15");
        for (int i = 0; i < 20; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void extractsTheIndexedAssetsOnceAndAgainForANewVersion() throws Exception {
        // The context is set first because extraction reads the app's assets through it.
        ContextHolder.setContext(context());
        File out = new File(SysOSUtil.getInstance().getOutputDirPath());
        ResourceExtractor.INSTANCE.extractResources();
        File style = new File(out, "map/style.json");
        assertTrue(style.exists());
        assertTrue(new File(out, "icons/marker.png").exists());
        // After a first run both indexed assets are on disk and the version file holds 1.
        assertArrayEquals("1".getBytes(), Files.readAllBytes(new File(out, "ver.dat").toPath()));

        // style.json is cut to one byte and extraction runs again; it stays one byte long, so a
        // current version skips copying.
        try (FileOutputStream changed = new FileOutputStream(style)) {
            changed.write('x');
        }
        ResourceExtractor.INSTANCE.extractResources();
        assertEquals(1, style.length());

        // Writing 0 to the version file makes the stored version stale, so the following runs try
        // to copy every asset again.
        try (FileOutputStream old = new FileOutputStream(new File(out, "ver.dat"))) {
            old.write('0');
        }
        // an asset that can't be copied, in a folder or before the last one, leaves the version stale
        File marker = new File(out, "icons/marker.png");
        // An asset path turned into a non-empty directory cannot be written; marker.png is blocked
        // first, then restored while style.json is blocked the same way, each obstacle removed
        // before the next run.
        assertTrue(marker.delete() && new File(marker, "in-the-way").mkdirs());
        ResourceExtractor.INSTANCE.extractResources();
        assertArrayEquals("0".getBytes(), Files.readAllBytes(new File(out, "ver.dat").toPath()));
        assertTrue(new File(marker, "in-the-way").delete() && marker.delete());
        assertTrue(style.delete() && new File(style, "in-the-way").mkdirs());
        ResourceExtractor.INSTANCE.extractResources();
        assertArrayEquals("0".getBytes(), Files.readAllBytes(new File(out, "ver.dat").toPath()));
        assertTrue(new File(style, "in-the-way").delete() && style.delete());

        // With both obstacles gone, extraction copies style.json in full again and writes version
        // 1.
        ResourceExtractor.INSTANCE.extractResources();
        assertTrue(style.length() > 1);
        assertArrayEquals("1".getBytes(), Files.readAllBytes(new File(out, "ver.dat").toPath()));
    }
}
