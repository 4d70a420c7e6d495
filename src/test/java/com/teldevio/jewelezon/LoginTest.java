/*
 * Drives the app's start and login screens end to end through a shared Host. Each test launches
 * the app or starts an activity, acts on views by id name, and lets pending work run with settle.
 * It then checks the top activity, toasts, field errors and the values saved in Prefrences. The
 * OTP tests read the code the server last issued for a number, so they can type a wrong code and
 * then the right one. The saved keys is_login, token, user_id and mobile are how the tests see
 * that a session was stored or cleared.
 */
package com.teldevio.jewelezon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.teldevio.jewelezon.activity.home.HomeActivity;
import com.teldevio.jewelezon.activity.logreg.LoginActivity;
import com.teldevio.jewelezon.activity.logreg.OtpVerifyActivity;
import com.teldevio.jewelezon.activity.logreg.SplashActivity;
import com.teldevio.jewelezon.activity.profile.ProfileActivity;
import com.teldevio.jewelezon.utils.Prefrences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Start, OTP request, OTP verification and resend, as a new user goes through them, and the logout of an expired session. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * One Host per test instance, and JUnit makes a new instance for each test method, so Host
     * state is not shared between tests.
     */
    private final Host host = new Host();

    @Test
    public void startAsksForPermissionsThenOpensLoginForANewUser() {
        host.launch();
        host.settle();
        // After a plain settle the splash is still on top; only the permission answer plus the
        // longer settle below moves on to login.
        assertTrue(host.top() instanceof SplashActivity);
        host.answerPermissions(true);
        host.settle(3500);
        assertTrue(host.top() instanceof LoginActivity);
    }

    @Test
    public void startWithoutPermissionsClosesTheApp() {
        host.launch();
        host.answerPermissions(false);
        host.settle();
        assertEquals("Please Grant permissions", Host.toast());
        // Denying permissions finishes every activity the Host was tracking, leaving its stack
        // empty.
        assertTrue(host.stack.isEmpty());
    }

    @Test
    public void startOpensHomeForALoggedInUser() {
        // Setting is_login before launch is what makes the splash go to Home instead of Login.
        Prefrences.INSTANCE.saveBoolean(true, "is_login");
        host.launch();
        host.answerPermissions(true);
        host.settle(3500);
        assertTrue(host.top() instanceof HomeActivity);
    }

    @Test
    public void otpRequestNeedsANumberThenOpensVerification() {
        toLogin();
        host.tap("btnLogin");
        host.settle();
        // An empty number is reported as an error on the field itself, not as a toast.
        assertEquals("Mobile Number is required", ((TextView) host.view("edtMobile")).getError().toString());
        host.type("edtMobile", "9811100001");
        host.tap("btnLogin");
        host.settle();
        assertTrue(host.top() instanceof OtpVerifyActivity);
        assertEquals("9811100001", ((TextView) host.view("tvNumber")).getText().toString());
    }

    @Test
    public void verifyChecksTheCodeThenSavesTheSessionAndOpensHome() {
        toOtp("9811100002");
        host.type("otp", "12");
        host.tap("btnVerifyOtp");
        host.settle();
        // A two-digit code gets the "valid OTP" toast, which differs from the "Invalid OTP" toast
        // a wrong full-length code gets below.
        assertEquals("Please enter the valid OTP", Host.toast());

        String sent = Host.server().lastCode("9811100002");
        // Types a code that surely differs from the one sent: if the server sent 0000 it types
        // 1111, otherwise 0000.
        host.type("otp", sent.equals("0000") ? "1111" : "0000");
        host.tap("btnVerifyOtp");
        host.settle();
        assertTrue(host.top() instanceof OtpVerifyActivity);
        assertEquals("Invalid OTP", Host.toast());

        host.tap("tvResendOtp");
        host.settle();
        // The code is read again after the resend rather than reusing sent, so the test holds
        // whether or not the resend changes the code.
        String resent = Host.server().lastCode("9811100002");
        host.type("otp", resent);
        host.tap("btnVerifyOtp");
        host.settle();
        assertTrue(host.top() instanceof HomeActivity);
        assertTrue(Prefrences.INSTANCE.getBooleans("is_login"));
        assertNotEquals("", Prefrences.INSTANCE.getSavedString("token"));
        assertNotEquals("", Prefrences.INSTANCE.getSavedString("user_id"));
        assertEquals("9811100002", Prefrences.INSTANCE.getSavedString("mobile"));
    }

    @Test
    public void anExpiredSessionLogsOutToLoginWithItsMessage() {
        host.login("9811100003");
        // Overwriting the saved token makes the profile screen's request come back with the 401
        // named below.
        Prefrences.INSTANCE.saveToken("token", "expired");
        host.start(new Intent(Host.app(), ProfileActivity.class));
        // Keeps running pending work until login is on top, since the logout only follows the
        // answer to the profile request.
        host.settleUntil(() -> host.top() instanceof LoginActivity);
        assertTrue(host.top() instanceof LoginActivity);
        // The screen's own error toast for the same 401 may come before or after this one.
        assertTrue(ShadowToast.showedToast("Your session is expired/Your account has been blocked. Please contact support team."));
        assertFalse(Prefrences.INSTANCE.getBooleans("is_login"));
    }

    /**
     * Reaches the login screen for a new user the same way the first test does.
     */
    private void toLogin() {
        host.launch();
        host.answerPermissions(true);
        host.settle(3500);
    }

    /**
     * Enters the number and requests the OTP, leaving the verification screen on top.
     */
    private void toOtp(String mobile) {
        toLogin();
        host.type("edtMobile", mobile);
        host.tap("btnLogin");
        host.settle();
    }
}
