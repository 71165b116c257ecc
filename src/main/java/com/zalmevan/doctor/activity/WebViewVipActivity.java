package com.zalmevan.doctor.activity;

/**
 * 会员中心的网页, shown as WebViewActivity shows any page.
 */
public class WebViewVipActivity extends WebViewActivity {
}
