/*
 * Runs the app's start as a single test and prints what a user would read. It launches the welcome
 * screen and prints its visible texts. If the privacy dialog is showing, it prints that dialog and
 * taps its agree button. Then it builds the next activity from the intent the welcome screen
 * sends, advances the main looper by 100 ms and prints that screen's texts too.
 */
package com.zalmevan.doctor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalmevan.doctor.activity.welcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The program's start (README): the backend stand-in running, welcomeActivity launched through
 * the real manifest and resources, the texts it shows printed; 同意 on the privacy dialog, as a
 * first-time user does, and MainActivity printed when it follows.
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() {
        System.out.println("backend stand-in: " + backend.url());
        welcomeActivity welcome = Robolectric.buildActivity(welcomeActivity.class).setup().get();
        print("welcomeActivity", welcome.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With no dialog, or one not showing, the run skips straight to waiting for the next
        // screen.
        if (dialog != null && dialog.isShowing()) {
            print("privacy dialog", dialog.getWindow().getDecorView());
            dialog.findViewById(R.id.tv_agree).performClick();
        }
        Intent next = awaitNext(welcome);
        // MainActivity is built from the intent the welcome screen sent, so its extras reach the
        // new activity.
        Activity main = Robolectric.buildActivity(com.zalmevan.doctor.activity.MainActivity.class, next).setup().get();
        // Advancing the clock by 100 ms runs delayed work due within that time before the screen
        // is printed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        print(next.getComponent().getShortClassName(), main.getWindow().getDecorView());
    }

    private static void print(String title, View root) {
        System.out.println("== " + title);
        walk(root);
    }

    private static void walk(View view) {
        // Hidden views and laid-out views that lie wholly off screen are skipped along with all
        // their children; a view with zero width is not checked against its visible rectangle, so
        // views not yet laid out still print.
        if (view.getVisibility() != View.VISIBLE || (view.getWidth() > 0 && !view.getGlobalVisibleRect(new android.graphics.Rect()))) return;
        // Text views with empty text print nothing, but their place in the walk goes on.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) walk(((ViewGroup) view).getChildAt(i));
        }
    }
}
