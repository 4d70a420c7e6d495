/*
 * Drives the home screen through Host, which logs in a mobile number, taps views by id, picks list
 * rows and settles pending work, while a server answers the app's requests. Each test logs in its
 * own mobile number. The helpers login, paid and register move that user past the subscription
 * dialog and into registration; paid calls Home's payment-success callback directly because the
 * checkout cannot run. post reads or changes server state over HTTP with the saved user id, and
 * drawerRow lays the drawer list out by hand so its rows exist before one is clicked.
 */
package com.teldevio.jewelezon.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;
import com.teldevio.jewelezon.Host;
import com.teldevio.jewelezon.R;
import com.teldevio.jewelezon.activity.discover.DiscoverCompaniesActivity;
import com.teldevio.jewelezon.activity.discover.DiscoverGroupActivity;
import com.teldevio.jewelezon.activity.fcm.NotificationActivity;
import com.teldevio.jewelezon.activity.home.HomeActivity;
import com.teldevio.jewelezon.activity.logreg.LoginActivity;
import com.teldevio.jewelezon.activity.onboarding.RegisterActivity;
import com.teldevio.jewelezon.activity.profile.ProfileActivity;
import com.teldevio.jewelezon.activity.setting.ContactUsActivity;
import com.teldevio.jewelezon.activity.setting.SettingActivity;
import com.teldevio.jewelezon.utils.Prefrences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Home: the subscription gate and payment, header, banners, menu grid and drawer, settings, logout. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * JUnit creates a new HomeTest for every test method, so each test gets its own Host.
     */
    private final Host host = new Host();

    @Test
    public void unpaidUserGetsAPlanDialogThatOnlyCancelCloses() {
        login("9850000001");
        assertTrue(host.top() instanceof HomeActivity);
        assertEquals("Your subscription is not active. Please subscribe to continue.", Host.toast());
        Dialog plan = Host.dialog();
        assertNotNull(plan);
        // Back is pressed while the plan dialog shows, and the dialog stays open.
        host.back();
        assertTrue(plan.isShowing());
        // Cancel is the way out: it closes the dialog and finishes Home, so no activity is left on
        // the stack.
        host.tap("btnCancel");
        host.settle();
        assertFalse(plan.isShowing());
        assertTrue(host.stack.isEmpty());
    }

    @Test
    public void payOpensRazorpaysCheckoutAndTheUserStaysUnpaid() throws Exception {
        login("9850000007");
        // Paying leaves the app. The first intent sent outside names the payment library's
        // checkout activity, and the server still reports the trial as inactive because nothing
        // reported success.
        host.tap("btnPayment");
        host.settle();
        assertEquals("com.razorpay.CheckoutActivity", host.outside.get(0).getComponent().getClassName());
        assertTrue(post("user/user_trial").contains("\"status\":false"));
        assertNotNull(Host.dialog());
    }

    @Test
    public void paymentFailureKeepsTheDialogAndSuccessIsSavedSoHomeRestartsWithoutIt() throws Exception {
        HomeActivity home = (HomeActivity) login("9850000002");
        // Razorpay's part, played by the test: its checkout cannot run here.
        home.onPaymentError(0, "cancelled");
        // The toast joins the error code and description, so code 0 with "cancelled" reads
        // "Payment failed: 0 cancelled".
        assertEquals("Payment failed: 0 cancelled", Host.toast());
        assertNotNull(Host.dialog());
        home.onPaymentSuccess("pay_9850000002");
        // A successful payment is saved and then Home is replaced. The test waits for a new top
        // activity, then settles the remaining work so the toast and the new Home are final.
        host.settleUntil(() -> host.top() != home);
        host.settle();
        assertEquals("Payment saved successfully", Host.toast());
        assertTrue(post("user/user_trial").contains("\"status\":true"));
        assertTrue(home.isDestroyed());
        assertTrue(host.top() instanceof HomeActivity);
        assertNull(Host.dialog());
    }

    @Test
    public void headerShowsTheProfileAndTheSliderCyclesTheBanners() throws Exception {
        login("9850000003");
        // The location line is filled only when the profile answer arrives, so the test waits for
        // text instead of reading it at once.
        host.settleUntil(() -> !text(R.id.tvLocation).isEmpty());
        assertEquals("9850000003", text(R.id.tvLocation));  // no email yet: the mobile number
        assertFalse(Prefrences.INSTANCE.getBooleans("isRegistered"));
        register("Asha Rao", "asha@gems.example");
        // Registration happened on the server only; a paid restart makes the new Home load the
        // registered profile and set isRegistered.
        Activity home = paid();
        host.settleUntil(() -> !text(R.id.tvName).isEmpty());
        assertEquals("Asha Rao", text(R.id.tvName));
        assertEquals("asha@gems.example", text(R.id.tvLocation));
        assertTrue(Prefrences.INSTANCE.getBooleans("isRegistered"));
        SliderView slider = home.findViewById(R.id.viewpager);
        View first = slider.getChildAt(0);
        assertNotNull(first);
        // Advancing 4500 ms lets the slider's automatic cycling move on, so the view at index 0 is
        // no longer the first banner's view.
        host.settle(4500);
        assertNotSame(first, slider.getChildAt(0));
    }

    @Test
    public void homeClosedBeforeItsProfileAndBannersAnswerIsLeftAlone() {
        login("9850000008");
        Activity home;
        synchronized (Host.server()) {  // the server answers nothing until this Home is closed
            home = host.start(new Intent(Host.app(), HomeActivity.class));
            // Removes the newest Host record and pauses, stops and destroys it, closing this Home
            // while its requests are still unanswered.
            host.stack.remove(host.stack.size() - 1).pause().stop().destroy();
        }
        // Once the server is released the answers arrive; the empty location shows that the
        // destroyed Home did not apply them.
        host.settle();
        assertEquals("", ((TextView) home.findViewById(R.id.tvLocation)).getText().toString());
    }

    @Test
    public void unregisteredUserIsSentToRegistrationExceptForSettingsNotificationsAndShare() {
        login("9850000004");
        paid();
        // Grid row 0 and drawer row 1 both send an unregistered user to RegisterActivity; drawer
        // rows 7, 8 and 9 still open settings, notifications and share.
        host.row("recyclerView", 0);
        assertStarted(RegisterActivity.class);
        drawerRow(1);
        assertStarted(RegisterActivity.class);
        drawerRow(7);
        assertStarted(SettingActivity.class);
        drawerRow(8);
        assertStarted(NotificationActivity.class);
        drawerRow(9);
        Intent share = next();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text carries the app's store id, so a link to the app goes out.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.teldevio.jewelezon"));
    }

    @Test
    public void registeredUserRowsOpenTheirScreens() throws Exception {
        login("9850000005");
        register("Ravi", "");
        paid();
        // Wait until the registered flag is saved before counting the grid, which then has 6 rows.
        host.settleUntil(() -> Prefrences.INSTANCE.getBooleans("isRegistered"));
        assertEquals(6, ((RecyclerView) host.view("recyclerView")).getAdapter().getItemCount());
        host.row("recyclerView", 0);
        // The same DiscoverGroupActivity opens from grid row 0 with CallType "Upload" and from
        // drawer row 2 with "Search".
        assertEquals("Upload", assertStarted(DiscoverGroupActivity.class).getStringExtra("CallType"));
        host.row("recyclerView", 3);
        assertStarted(ProfileActivity.class);
        host.row("recyclerView", 5);
        assertStarted(DiscoverCompaniesActivity.class);
        drawerRow(2);
        assertEquals("Search", assertStarted(DiscoverGroupActivity.class).getStringExtra("CallType"));
        drawerRow(6);
        assertStarted(DiscoverCompaniesActivity.class);
    }

    @Test
    public void contactUsRowsFireTheirIntentsOrToastWhenNothingHandlesThem() {
        host.start(new Intent(Host.app(), SettingActivity.class));
        host.tap("viewContactUs");
        host.settle();
        assertTrue(host.top() instanceof ContactUsActivity);
        host.tap("tvWhatsAppNo");
        assertEquals("https://api.whatsapp.com/send?phone=+10000000000", next().getDataString());
        host.tap("tvMail");
        assertEquals("mailto:info@contact.example", next().getDataString());
        // With activity checking on, an intent that no activity handles throws, and the app
        // answers each failure with its own toast.
        shadowOf(Host.app()).checkActivities(true);
        host.tap("tvWhatsAppNo");
        assertEquals("Please install whatsapp", Host.toast());
        host.tap("tvMail");
        assertEquals("Something went wrong", Host.toast());
    }

    @Test
    public void logoutAsksThenClearsTheSessionAndOpensLogin() {
        login("9850000006");
        paid();
        // Drawer row 10 is logout. It asks first, and "No" closes the question while the session
        // stays logged in.
        drawerRow(10);
        host.tap("No");
        host.settle(100);
        assertNull(Host.dialog());
        assertTrue(Prefrences.INSTANCE.getBooleans("is_login"));
        drawerRow(10);
        host.tap("Yes");
        host.settleUntil(() -> host.top() instanceof LoginActivity);
        assertEquals("Logged out successfully", Host.toast());
        assertTrue(host.top() instanceof LoginActivity);
        // After "Yes", Login is the only activity left, is_login is false and the saved user_id is
        // emptied.
        assertEquals(1, host.stack.size());
        assertFalse(Prefrences.INSTANCE.getBooleans("is_login"));
        assertEquals("", Prefrences.INSTANCE.getSavedString("user_id"));
    }

    /**
     * An unpaid user's Home always shows the plan dialog, so a dialog appearing marks login as
     * finished.
     */
    private Activity login(String mobile) {
        host.login(mobile);
        host.settleUntil(() -> Host.dialog() != null);
        return host.top();
    }

    /** Razorpay's success report, played by the test; Home restarts past the plan dialog. */
    private Activity paid() {
        // Keeps the current Home so the wait below can tell when it has been replaced.
        Activity home = host.top();
        ((HomeActivity) home).onPaymentSuccess("pay_" + Prefrences.INSTANCE.getSavedString("mobile"));
        host.settleUntil(() -> host.top() != home);
        return host.top();
    }

    /** Registers the logged-in user on the server, as the registration form would. */
    private static void register(String name, String email) throws Exception {
        // Only the server learns of the registration; the app sees it the next time Home loads the
        // profile.
        post("register/registration", "userName", name, "emailId", email);
    }

    /** Sends the logged-in user's id and the given fields to the server; its answer. */
    private static String post(String path, String... fields) throws Exception {
        // user_id is always the first part. The fields come as key, value pairs, and an odd count
        // throws on fields[i + 1].
        MultipartBody.Builder b = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("user_id", Prefrences.INSTANCE.getSavedString("user_id"));
        for (int i = 0; i < fields.length; i += 2) {
            b.addFormDataPart(fields[i], fields[i + 1]);
        }
        // The base URL comes from the jewelezon.baseUrl system property with the path appended.
        // The raw body is returned, and callers check substrings of it.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().post(b.build())
                .url(System.getProperty("jewelezon.baseUrl") + path).build()).execute()) {
            return r.body().string();
        }
    }

    private String text(int id) {
        return ((TextView) host.top().findViewById(id)).getText().toString();
    }

    private void drawerRow(int n) {
        // The drawer's list is found inside nav_view, because Home's grid uses the same
        // recyclerView id.
        RecyclerView rv = host.top().findViewById(R.id.nav_view).findViewById(R.id.recyclerView);
        // Measuring at 800 px wide and up to 4000 px tall, then laying out, binds the rows;
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 800, rv.getMeasuredHeight());
        rv.findViewHolderForAdapterPosition(n).itemView.performClick();
    }

    private static Intent next() {
        // Each call takes the next intent from the application's queue of started activities, so
        // checks must follow the order the screens were started.
        return shadowOf(Host.app()).getNextStartedActivity();
    }

    /**
     * Returns the intent so that callers can check its extras.
     */
    private static Intent assertStarted(Class<? extends Activity> cls) {
        Intent i = next();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return i;
    }
}
