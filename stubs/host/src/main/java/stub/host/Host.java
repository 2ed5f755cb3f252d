/*
 * Stand-in for the Android device that hosts the programs. Under Robolectric it does the
 * system's part and no more: it starts the activities that the program asks for, delivers
 * results to the activities that asked for them, finishes and resumes them, and lets the main
 * looper and the program's background work run in real time. It also reads the screen (its
 * texts, and a PNG of it) for the start commands and the tests.
 */
package stub.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public final class Host {

    private static final long STEP_MS = 20;

    /** The activities that are not finished yet, the top one last. */
    private final List<Screen> screens = new ArrayList<>();

    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Screen caller;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, Screen caller, int requestCode) {
            this.controller = controller;
            this.caller = caller;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    private final java.util.Set<Object> answered = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
    private boolean allowPermissions = true;

    private Host() {
    }

    /** From now on the user answers the permission dialogs with "deny". */
    public Host denyPermissions() {
        allowPermissions = false;
        return this;
    }

    /** The program that runs now; starting another one closes its screens first. */
    private static Host current;

    /** Starts the program at the given activity, as the launcher does. */
    public static Host start(Class<? extends Activity> launcher) {
        return start(launcher, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    /** Starts the program at the given activity with the given intent. */
    public static Host start(Class<? extends Activity> activity, Intent intent) {
        if (current != null && !current.screens.isEmpty()
                && current.top().getApplication() == org.robolectric.RuntimeEnvironment.getApplication()) {
            for (Screen screen : new ArrayList<>(current.screens)) {
                screen.activity().finish();
            }
            current.follow();
        }
        current = new Host();
        current.open(activity, intent, null, -1);
        return current;
    }

    /** Lets the program run for the given time, following the activities it starts. */
    public Host run(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            step();
        }
        step();
        return this;
    }

    /** Runs until the top activity is of the given class, or fails after the given time. */
    public <T extends Activity> T runUntil(Class<T> type, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!type.isInstance(top())) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("expected " + type.getSimpleName() + " but the screen shows "
                        + (top() == null ? "nothing" : top().getClass().getSimpleName()) + ": " + texts());
            }
            step();
        }
        return type.cast(top());
    }

    /** The most main-looper messages one step runs, so an animation that posts itself goes on. */
    private static final int STEP_MESSAGES = 1000;

    private void step() {
        org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofMillis(STEP_MS));
        org.robolectric.shadows.ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < STEP_MESSAGES && !main.isIdle(); i++) {
            main.runOneTask();
        }
        try {
            Thread.sleep(STEP_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        follow();
    }

    /** Does what the system does after the program started or finished activities. */
    private void follow() {
        boolean changed = true;
        while (changed) {
            changed = false;
            // Robolectric keeps one queue of started activities for the whole program, newest
            // first: the top activity is taken as the one that started them, oldest first.
            Screen top = screens.isEmpty() ? null : screens.get(screens.size() - 1);
            List<ShadowActivity.IntentForResult> started = new ArrayList<>();
            for (ShadowActivity.IntentForResult next; top != null
                    && (next = shadowOf(top.activity()).getNextStartedActivityForResult()) != null; ) {
                shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
                started.add(0, next);
            }
            for (ShadowActivity.IntentForResult next : started) {
                openIntent(next.intent, top, next.requestCode);
                changed = true;
            }
            for (Screen screen : new ArrayList<>(screens)) {
                changed |= answerPermissions(screen.activity());
            }
            for (int i = screens.size() - 1; i >= 0; i--) {
                if (AffinityShadow.CALLERS.remove(screens.get(i).activity())) {
                    screens.subList(0, i).forEach(below -> below.activity().finish());
                }
            }
            for (Screen screen : new ArrayList<>(screens)) {
                if (screen.activity().isFinishing() || screen.activity().isDestroyed()) {
                    close(screen);
                    changed = true;
                }
            }
        }
    }

    /** The system's permission dialog: the user allows (or denies) what the activity asked for. */
    private boolean answerPermissions(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || !answered.add(request)) {
            return false;
        }
        int[] results = new int[request.requestedPermissions.length];
        if (allowPermissions) {
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            java.util.Arrays.fill(results, android.content.pm.PackageManager.PERMISSION_DENIED);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return true;
    }

    private void openIntent(Intent intent, Screen caller, int requestCode) {
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            return; // the permission dialog, answered by answerPermissions
        }
        if (intent.getComponent() == null) {
            // An intent for another program, such as the dialer: the device would open that one.
            System.out.println("[host] another program asked for: " + intent);
            others.add(intent);
            return;
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0
                    && (intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
                for (Screen screen : new ArrayList<>(screens)) {
                    screen.activity().finish();
                }
            }
            open(type, intent, caller, requestCode);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private final List<Intent> others = new ArrayList<>();

    /** The intents the program sent to other programs (dialer, browser ...), oldest first. */
    public List<Intent> otherProgramIntents() {
        return others;
    }

    private void open(Class<? extends Activity> type, Intent intent, Screen caller, int requestCode) {
        Screen below = screens.isEmpty() ? null : screens.get(screens.size() - 1);
        if (below != null && !below.activity().isFinishing()) {
            below.controller.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        Screen screen = new Screen(controller, caller, requestCode);
        screens.add(screen);
        controller.setup();
        if (below != null && !below.activity().isFinishing() && !controller.get().isFinishing()) {
            below.controller.stop();
        }
    }

    private void close(Screen screen) {
        boolean wasTop = screens.indexOf(screen) == screens.size() - 1;
        screens.remove(screen);
        Activity activity = screen.activity();
        if (screen.caller != null && screen.requestCode >= 0 && screens.contains(screen.caller)) {
            ShadowActivity shadow = shadowOf(activity);
            shadowOf(screen.caller.activity()).receiveResult(activity.getIntent(),
                    shadow.getResultCode(), shadow.getResultIntent());
        }
        if (!activity.isDestroyed()) {
            try {
                screen.controller.pause().stop().destroy();
            } catch (RuntimeException alreadyPast) {
                screen.controller.destroy();
            }
        }
        if (wasTop && !screens.isEmpty()) {
            Screen top = screens.get(screens.size() - 1);
            if (!top.activity().isFinishing()) {
                top.controller.restart().start().resume();
            }
        }
    }

    /** How many activities the program has open. */
    public int screenCount() {
        return screens.size();
    }

    /** The activity on top of the screen, or null once the program has closed all of them. */
    public Activity top() {
        return screens.isEmpty() ? null : screens.get(screens.size() - 1).activity();
    }

    /** The dialog shown on top of the activity, if any. */
    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The texts the user sees: the top activity's, and the open dialog's after them. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        if (top() != null) {
            collect(top().getWindow().getDecorView(), texts);
        }
        if (dialog() != null) {
            collect(dialog().getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            } else if (((TextView) view).getHint() != null) {
                texts.add("[" + ((TextView) view).getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Prints the top activity's name and texts. */
    public Host print() {
        System.out.println("[host] screen: " + (top() == null ? "none" : top().getClass().getName()));
        for (String text : texts()) {
            System.out.println("[host]   " + text);
        }
        return this;
    }

    /** Draws the top activity (and an open dialog) into a PNG file, at the size of the display it is laid out on. */
    public File png(File file) throws IOException {
        android.util.DisplayMetrics display = top().getResources().getDisplayMetrics();
        int screenWidth = display.widthPixels;
        int screenHeight = display.heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        draw(top().getWindow().getDecorView(), canvas, screenWidth, screenHeight);
        if (dialog() != null) {
            View decor = dialog().getWindow().getDecorView();
            android.view.WindowManager.LayoutParams size = dialog().getWindow().getAttributes();
            decor.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int width = Math.min(size.width > 0 ? size.width : decor.getMeasuredWidth(), screenWidth - 40);
            decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    size.height > 0 ? View.MeasureSpec.makeMeasureSpec(Math.min(size.height, screenHeight - 40), View.MeasureSpec.EXACTLY)
                            : View.MeasureSpec.makeMeasureSpec(screenHeight - 40, View.MeasureSpec.AT_MOST));
            canvas.drawColor(0x66000000);
            canvas.save();
            canvas.translate((screenWidth - decor.getMeasuredWidth()) / 2f, (screenHeight - decor.getMeasuredHeight()) / 2f);
            decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
            decor.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[host] picture of the screen: " + file.getAbsolutePath());
        return file;
    }

    private static void draw(View view, Canvas canvas, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        view.draw(canvas);
    }
}
