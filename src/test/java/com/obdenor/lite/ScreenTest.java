package com.obdenor.lite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Drives the app's screens under Robolectric as a user would: open, type, click and read. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Types each text into the field whose id stands before it. */
    static void type(Activity screen, Object... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((TextView) screen.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Clicks the view; returns the message of the Answer dialog that it shows, or null for none. */
    static String click(Activity screen, int id) {
        ShadowAlertDialog.reset();
        screen.findViewById(id).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog == null) {
            return null;
        }
        assertEquals("Answer", shadowOf(dialog).getTitle().toString());
        return shadowOf(dialog).getMessage().toString();
    }

    /** Clicks the button and starts the screen that it asks for, as Android would. */
    static Activity follow(Activity screen, int button) throws Exception {
        screen.findViewById(button).performClick();
        return start(shadowOf(screen).getNextStartedActivity());
    }

    /** Starts the activity that the intent names. */
    static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> target =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(target, intent).setup().get();
    }
}
