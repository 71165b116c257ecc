package com.zalmevan.doctor.activity;

/**
 * 首页的网页, shown as WebViewActivity shows any page.
 */
public class WebViewHomeActivity extends WebViewActivity {
}
