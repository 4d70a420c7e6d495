package com.teldevio.jewelezon;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.StubServer;

/**
 * The host's side of a run under Robolectric, for the tests and the start driver: the stand-in
 * server, the task's activity stack as Android keeps it (each activity the app starts is created,
 * finished ones are destroyed, a result goes back to the screen that asked for it, finishAffinity
 * finishes the screens below), the main looper run while RxJava's threads answer, and the user's
 * input (views found by id name, text or content description).
 */
public class Host {
    private static StubServer server;
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    public final List<Intent> outside = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> stopped = new ArrayList<>();
    /** Each screen started for a result: the screen that asked for it, and the intent it asked with. */
    private final Map<Activity, Map.Entry<Activity, Intent>> askedBy = new HashMap<>();
    private Object answered;
    /** The screen's frame buffer, drawn into by draw(). */
    private Canvas frame;

    /** The stand-in server, one per JVM, and the app pointed at it. */
    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("jewelezon.baseUrl", "http://127.0.0.1:" + server.port() + "/");
        }
        return server;
    }

    public Host() {
        server();
        // FileProvider keeps its roots for the process, but each test has its own storage folders;
        // and Robolectric puts the public folders (Pictures, ...) beside external storage, not in it.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new java.util.HashMap<>());
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Razorpay reads the merchant's key from the app's meta-data, which the merchant gives; no key
        // ships with the app. The host gives a test key of no merchant, so the checkout opens.
        ApplicationInfo info = shadowOf(app().getPackageManager())
                .getInternalMutablePackageInfo(app().getPackageName()).applicationInfo;
        info.metaData = info.metaData == null ? new Bundle() : info.metaData;
        info.metaData.putString("com.razorpay.ApiKey", "rzp_test_host");
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the app as the launcher does. */
    public Activity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return start(intent);
    }

    /** Starts one of the app's activities with the given intent, on top of the stack. */
    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            if (below != null) {
                below.pause();
            }
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
            stack.add(c);
            c.create(new Bundle()).start().postCreate(new Bundle()).resume();
            // A device lays out the first frame before answers from the network come in.
            View decor = c.get().getWindow().getDecorView();
            android.util.DisplayMetrics screen = app().getResources().getDisplayMetrics();
            decor.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, screen.widthPixels, screen.heightPixels);
            c.visible();
            if (below != null && !below.get().isFinishing()) {
                below.stop();
                stopped.add(below);
            }
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Logs a user in from the launcher through the login and OTP screens; Home then shows. */
    public void login(String mobile) {
        launch();
        answerPermissions(true);
        settleUntil(() -> top() instanceof com.teldevio.jewelezon.activity.logreg.LoginActivity);
        type("edtMobile", mobile);
        tap("btnLogin");
        settleUntil(() -> top() instanceof com.teldevio.jewelezon.activity.logreg.OtpVerifyActivity);
        type("otp", server().lastCode(mobile));
        tap("btnVerifyOtp");
        settleUntil(() -> top() instanceof com.teldevio.jewelezon.activity.home.HomeActivity);
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * Runs the main looper for at least the given time (advancing its clock in 50 ms steps), and on
     * while background threads (RxJava, OkHttp, Glide, the stand-in server) are still at work, so
     * their answers reach the screen; follows each activity the app started or finished.
     */
    public void settle(long millis) {
        long end = System.currentTimeMillis() + 30000;
        long passed = 0;
        int quiet = 0;
        while (System.currentTimeMillis() < end && (passed < millis || quiet < 5)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            passed += 50;
            draw();
            follow();
            boolean busy = busy();
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(busy ? 20 : 2);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Draws the top screen's frame where it has changed, as a device does: running animations go on. */
    private void draw() {
        View decor = top() == null ? null : top().getWindow().getDecorView();
        if (decor != null && decor.isDirty()) {
            if (frame == null) {
                android.util.DisplayMetrics screen = app().getResources().getDisplayMetrics();
                frame = new Canvas(Bitmap.createBitmap(screen.widthPixels, screen.heightPixels, Bitmap.Config.ARGB_8888));
            }
            decor.draw(frame);
        }
    }

    private static boolean busy() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            String n = t.getName();
            if (t.getState() == Thread.State.RUNNABLE && (n.startsWith("Rx") || n.startsWith("OkHttp")
                    || n.startsWith("glide") || n.startsWith("stub-server"))) {
                return true;
            }
        }
        return false;
    }

    public void settle() {
        settle(500);
    }

    /** Runs the main looper until the condition holds, for at most about 15 seconds. */
    public void settleUntil(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            settle(250);
        }
    }

    /** Creates what the app started, drops what it finished. */
    public void follow() {
        Intent next;
        while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null
                    && next.getComponent().getPackageName().equals(app().getPackageName())
                    && next.getComponent().getClassName().startsWith("com.teldevio.jewelezon.")) {
                if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
                    clearTop(next.getComponent().getClassName());
                }
                Activity caller = top();
                // The request code the app started it with: -1 for startActivity.
                Object asked = ReflectionHelpers.callInstanceMethod(Shadow.extract(ReflectionHelpers.callInstanceMethod(
                        RuntimeEnvironment.getActivityThread(), "getInstrumentation")),
                        "getTargetAndRequestCodeForIntent", ClassParameter.from(Intent.class, next));
                Activity started = start(next);
                if (caller != null && (int) ReflectionHelpers.getField(asked, "requestCode") >= 0) {
                    askedBy.put(started, Map.entry(caller, next));
                }
            } else if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                outside.add(next);
            }
        }
        while ((next = shadowOf(app()).getNextStartedService()) != null) {
            if (next.getComponent() == null) {  // another app's service, as Razorpay's checkout asks for
                outside.add(next);
                continue;
            }
            try {
                Robolectric.buildService(Class.forName(next.getComponent().getClassName()).asSubclass(Service.class), next)
                        .create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new IllegalArgumentException(e);
            }
        }
        boolean dropped = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing() || c.get().isDestroyed()) {
                if (((AffinityShadow) Shadow.extract(c.get())).affinityFinished) {
                    for (int below = 0; below < i; below++) {
                        stack.get(below).get().finish();
                    }
                }
                Map.Entry<Activity, Intent> asked = askedBy.remove(c.get());
                if (asked != null && !asked.getKey().isFinishing()) {
                    shadowOf(asked.getKey()).receiveResult(asked.getValue(),
                            shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                }
                stack.remove(i);
                if (!c.get().isDestroyed()) {
                    if (!stopped.remove(c)) {
                        c.pause().stop();
                    }
                    c.destroy();
                }
                dropped = true;
            }
        }
        if (dropped && !stack.isEmpty()) {
            ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
            if (stopped.remove(top)) {
                top.restart().resume().postResume();
            }
        }
    }

    /** FLAG_ACTIVITY_CLEAR_TOP: the running instance of that activity and all above it finish. */
    private void clearTop(String cls) {
        for (int i = 0; i < stack.size(); i++) {
            if (stack.get(i).get().getClass().getName().equals(cls)) {
                while (stack.size() > i) {
                    ActivityController<? extends Activity> c = stack.remove(stack.size() - 1);
                    c.get().finish();
                    (stopped.remove(c) ? c : c.pause().stop()).destroy();
                }
                return;
            }
        }
    }

    /** The dialog in front, if one shows; one of a screen that is not resumed is behind it. */
    public static Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context c = shown.get(i).getContext();
            while (c instanceof ContextWrapper && !(c instanceof Activity)) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            if (shown.get(i).isShowing() && (!(c instanceof Activity)
                    || ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf((Activity) c) == Stage.RESUMED)) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The dialog in front of the top activity, if one shows (one of an activity below stays behind it). */
    private Dialog front() {
        Dialog d = dialog();
        Context c = d == null ? null : d.getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity && c != top() ? null : d;
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The root that takes input: the showing dialog, else an open drawer, else the top activity. */
    public View root() {
        Dialog d = front();
        if (d != null) {
            return d.getWindow().getDecorView();
        }
        View screen = top() == null ? null : top().getWindow().getDecorView();
        View drawer = screen == null ? null : openDrawer(screen);
        return drawer != null ? drawer : screen;
    }

    private static View openDrawer(View v) {
        if (v instanceof DrawerLayout) {
            DrawerLayout layout = (DrawerLayout) v;
            for (int i = 0; i < layout.getChildCount(); i++) {
                View child = layout.getChildAt(i);
                if (((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity != Gravity.NO_GRAVITY
                        && layout.isDrawerOpen(child)) {
                    return child;
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View drawer = openDrawer(((ViewGroup) v).getChildAt(i));
                if (drawer != null) {
                    return drawer;
                }
            }
        }
        return null;
    }

    /**
     * A visible view by id name ("edtMobile", "android:button1") or, failing that, by its text or
     * content description ("Open navigation drawer").
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T view(String name) {
        View root = root();
        if (root == null) {
            throw new IllegalStateException("no screen");
        }
        int id = idOf(name);
        View found = id != 0 ? root.findViewById(id) : null;
        if (found == null) {
            found = byText(root, name);
        }
        if (found == null) {
            throw new IllegalArgumentException("no view " + name + " on " + describe());
        }
        return (T) found;
    }

    public static int idOf(String name) {
        if (name.startsWith("android:")) {
            return app().getResources().getIdentifier(name.substring(8), "id", "android");
        }
        return app().getResources().getIdentifier(name, "id", app().getPackageName());
    }

    private static View byText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if ((v instanceof TextView && text.contentEquals(((TextView) v).getText()))
                || (v.getContentDescription() != null && text.contentEquals(v.getContentDescription()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = byText(g.getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Types the text into a field, or gives a rating bar that many stars. */
    public void type(String name, String text) {
        View v = view(name);
        if (v instanceof RatingBar) {
            ((RatingBar) v).setRating(Float.parseFloat(text));
            return;
        }
        v.requestFocus();
        ((TextView) v).setText(text);
    }

    public void tap(String name) {
        View v = view(name);
        if (!v.performClick() && !(v instanceof CompoundButton)) {
            throw new IllegalStateException(name + " takes no tap");
        }
    }

    /** Taps row n of a list. */
    public void row(String list, int n) {
        rowView(list, n).performClick();
    }

    /** Row n of a list, laid out as on screen. */
    public View rowView(String list, int n) {
        RecyclerView rv = view(list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        rv.scrollToPosition(n);
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(n);
        if (h == null) {
            throw new IllegalArgumentException(list + " has no row " + n);
        }
        return h.itemView;
    }

    /**
     * Answers the camera or gallery that the top activity opened for a result with the image, as a
     * user taking or picking that photo: the camera writes it to the file of the app's FileProvider Uri
     * (EXTRA_OUTPUT), the gallery hands back its Uri.
     */
    public void pickImage(File image) {
        Activity a = top();
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        if (asked == null) {
            throw new IllegalStateException("no camera or gallery open");
        }
        Intent opened = Intent.ACTION_CHOOSER.equals(asked.intent.getAction())
                ? asked.intent.getParcelableExtra(Intent.EXTRA_INTENT) : asked.intent;
        Intent result = new Intent();
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(opened.getAction())) {
            Uri out = opened.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            Object files = ReflectionHelpers.callStaticMethod(FileProvider.class, "getPathStrategy",
                    ClassParameter.from(Context.class, app()), ClassParameter.from(String.class, out.getAuthority()));
            File target = ReflectionHelpers.callInstanceMethod(files, "getFileForUri", ClassParameter.from(Uri.class, out));
            try {
                Files.copy(image.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        } else {
            result.setData(Uri.fromFile(image));
        }
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, result);
    }

    public void back() {
        Dialog d = front();
        if (d != null) {
            d.onBackPressed();
        } else {
            top().onBackPressed();
        }
    }

    /** Answers the system's permission dialog of the top activity. */
    public void answerPermissions(boolean allow) {
        Activity a = top();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest r =
                shadowOf(a).getLastRequestedPermission();
        if (r == null || r == answered) {
            throw new IllegalStateException("no permission dialog");
        }
        int[] results = new int[r.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        if (allow) {
            shadowOf(app()).grantPermissions(r.requestedPermissions);
        }
        answered = r;
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, results);
    }

    /** The screen as a person sees it: the activity, toast, dialog and visible views. */
    public String describe() {
        StringBuilder s = new StringBuilder();
        Activity a = top();
        s.append("activity: ").append(a == null ? "(none)" : a.getClass().getSimpleName()).append('\n');
        if (a != null && shadowOf(a).getLastRequestedPermission() != null
                && shadowOf(a).getLastRequestedPermission() != answered) {
            s.append("permission dialog: ")
                    .append(String.join(", ", shadowOf(a).getLastRequestedPermission().requestedPermissions))
                    .append('\n');
        }
        if (toast() != null) {
            s.append("toast: ").append(toast()).append('\n');
        }
        for (Intent i : outside) {
            s.append("started outside the app: ").append(i).append('\n');
        }
        outside.clear();
        View root = root();
        if (front() != null) {
            s.append("dialog:\n");
        }
        if (root != null) {
            views(root, s, "  ");
        }
        return s.toString();
    }

    private static void views(View v, StringBuilder s, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = v.getId() != View.NO_ID && v.getId() > 0 ? name(v.getId()) : null;
        String text = v instanceof TextView ? ((TextView) v).getText().toString() : null;
        CharSequence description = v.getContentDescription();
        boolean frame = "action_bar_root".equals(id) || "content".equals(id);
        if (!frame && (id != null || (text != null && !text.isEmpty()) || description != null)) {
            s.append(indent).append(id == null ? "-" : id).append(' ')
                    .append(v.getClass().getSimpleName());
            if (text != null) {
                s.append(" \"").append(text).append('"');
            }
            if (description != null && text == null) {
                s.append(" description=\"").append(description).append('"');
            }
            if (v instanceof RatingBar) {
                s.append(" rating=").append(((RatingBar) v).getRating());
            }
            if (v instanceof TextView && ((TextView) v).getError() != null) {
                s.append(" error=\"").append(((TextView) v).getError()).append('"');
            }
            if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
                s.append(" rows=").append(((RecyclerView) v).getAdapter().getItemCount());
            }
            s.append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                views(g.getChildAt(i), s, indent);
            }
        }
    }

    private static String name(int id) {
        try {
            return app().getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Activity as the host runs it: finishAffinity is remembered, so the screens below finish too. */
    @Implements(Activity.class)
    public static class AffinityShadow extends ShadowActivity {
        boolean affinityFinished;

        @Implementation
        @Override
        protected void finishAffinity() {
            affinityFinished = true;
            super.finishAffinity();
        }
    }
}
