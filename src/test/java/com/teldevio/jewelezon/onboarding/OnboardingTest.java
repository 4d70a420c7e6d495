/*
 * Takes new users from OTP login into registration or international onboarding, then checks what
 * reached the server through Host.server().stored(mobile), a map of saved fields and uploaded
 * image bytes. login sets the country in the picker; the +971 login lands on
 * OnBoardingInternationalActivity. toRegistration starts RegisterActivity directly and waits for
 * its categories to load. Each picked photo has its own size, and size() decodes the stored bytes
 * back to width and height, which shows which photo went to which upload field.
 */
package com.teldevio.jewelezon.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import com.hbb20.CountryCodePicker;
import com.teldevio.jewelezon.Host;
import com.teldevio.jewelezon.activity.home.HomeActivity;
import com.teldevio.jewelezon.activity.logreg.OtpVerifyActivity;
import com.teldevio.jewelezon.activity.onboarding.OnBoardingInternational2Activity;
import com.teldevio.jewelezon.activity.onboarding.OnBoardingInternationalActivity;
import com.teldevio.jewelezon.activity.onboarding.RegisterActivity;
import com.teldevio.jewelezon.utils.Prefrences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/** Registration (national and international) and the two international onboarding steps. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own Host.
     */
    private final Host host = new Host();

    @Test
    public void nationalRegistrationSendsTheFormWithItsDocumentAndOpensHome() throws IOException {
        toRegistration("+91", "9860000001");
        fillRegistration();
        // Tapping the upload button, then the dialog's ok1 button, opens the picker; the 40x30
        // photo becomes gst_upload.
        host.tap("btnCompanyFile");
        host.tap("button_ok1");
        host.pickImage(photo(40, 30));
        assertEquals("File Uploaded", text("btnCompanyFile"));
        host.tap("Submit");
        // Submitting uploads and leaves registration, so the test waits for a different top
        // activity.
        host.settleUntil(() -> !(host.top() instanceof RegisterActivity));
        assertTrue(host.top() instanceof HomeActivity);
        assertTrue(Prefrences.INSTANCE.getBooleans("isRegistered"));
        Map<String, Object> stored = Host.server().stored("9860000001");
        assertEquals(true, stored.get("registered"));
        assertEquals("Asha Mehta", stored.get("userName"));
        // The selected options reach the server as comma-separated names.
        assertEquals("Retailer,Trader", stored.get("businessType"));
        assertEquals("Gold,Silver", stored.get("categoryOfJewellery"));
        assertEquals("40x30", size(stored.get("gst_upload")));
    }

    @Test
    public void nationalRegistrationShowsEachMissingFieldOrDocument() {
        toRegistration("+91", "9860000002");
        // Each submit stops at the first empty field in this order, shows that field's error, and
        // then the field is filled so the next submit reaches the next one.
        String[][] steps = {{"edtName", "Enter User Name", "Asha Mehta"}, {"edtEmail", "Enter email id", "asha@example.com"},
                {"edtAddress", "Enter Address", "12 MG Road, Pune"}};
        for (String[] s : steps) {
            host.tap("Submit");
            host.settle(200);
            assertEquals(s[1], ((TextView) host.view(s[0])).getError().toString());
            host.type(s[0], s[2]);
        }
        host.tap("Submit");
        host.settle(200);
        assertEquals("Select Business Type", ((TextView) host.view("edtBuisnessType")).getError().toString());
        choose("edtBuisnessType", 1);
        host.tap("Submit");
        host.settle(200);
        assertEquals("Select Category Of Jewellery", ((TextView) host.view("imageUploadFor")).getError().toString());
        choose("imageUploadFor", 0);
        // The required document changes with the radio buttons and the checkbox, and each change
        // makes the next submit ask for a different upload.
        submitShows("Please Upload company GST details");
        host.tap("rb_pan");
        submitShows("Please Upload company PAN details");
        host.tap("checkBox");
        submitShows("Please Upload addhar front");
        host.tap("rb_pan_person");
        submitShows("Please Upload PAN");
        // None of these refused submits saved a registration.
        assertEquals(false, Host.server().stored("9860000002").get("registered"));
    }

    @Test
    public void internationalRegistrationNeedsCertificateAndOwnerIdFromCameraOrGallery() throws IOException {
        // The +971 code takes registration down its international branch, which asks for a
        // certificate and an owner id.
        toRegistration("+971", "9860000003");
        fillRegistration();
        submitShows("Please Upload company certificate");
        host.tap("btnUploadCompanyCertificate");
        host.tap("button_ok");
        // A cancelled pick leaves the button label unchanged, and submit still asks for the
        // certificate.
        cancelPick();
        assertEquals("Upload Certificate", text("btnUploadCompanyCertificate"));
        submitShows("Please Upload company certificate");
        host.tap("btnUploadCompanyCertificate");
        host.tap("button_ok");
        host.pickImage(photo(30, 40));
        // Recreating after the pick keeps the certificate: the next submit asks for the owner id
        // instead.
        rotate();
        submitShows("Please Upload company owner id");
        host.tap("btnUploadCompanyOwnerId");
        host.tap("button_ok1");
        host.pickImage(photo(50, 20));
        host.tap("Submit");
        // The screen is recreated right after Submit, and the registration still finishes on Home
        // with a single activity on the stack.
        rotate();
        host.settleUntil(() -> !(host.top() instanceof RegisterActivity));
        assertTrue(host.top() instanceof HomeActivity);
        assertEquals(1, host.stack.size());
        Map<String, Object> stored = Host.server().stored("9860000003");
        assertEquals("30x40", size(stored.get("certificate_upload")));
        assertEquals("50x20", size(stored.get("contact_upload")));
    }

    @Test
    public void internationalOnboardingUploadsTheDocumentsThenCompletesWithPlanAndLogo() throws IOException {
        login("+971", "9860000101");
        assertTrue(host.top() instanceof OnBoardingInternationalActivity);
        fillCompany();
        host.tap("btnNext");
        // contact_upload is the last of the three documents, so its arrival marks the end of the
        // uploads.
        host.settleUntil(() -> Host.server().stored("9860000101").containsKey("contact_upload"));
        assertTrue(host.top() instanceof OnBoardingInternational2Activity);
        Map<String, Object> stored = Host.server().stored("9860000101");
        assertEquals("Gulf Gems LLC", stored.get("companyName"));
        assertEquals("30x40", size(stored.get("certificate_upload")));
        assertEquals("40x30", size(stored.get("director_upload")));
        assertEquals("50x20", size(stored.get("contact_upload")));
        NotificationManager nm = (NotificationManager) Host.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The upload posts a notification titled "Uploading File".
        assertEquals("Uploading File", shadowOf(nm).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));

        host.type("edtNoOfExp", "12");
        host.type("edtAdditionalInfo", "Coloured stones");
        // Row 3 of the category dialog is stored as "Gemstones". selection_plan is "1" even though
        // the test never touches the plan spinner.
        choose("spinnerCategory", 3);
        host.tap("btnUploadFile");
        host.tap("tvGallery");
        host.pickImage(photo(20, 20));
        host.tap("button_submit");
        host.settleUntil(() -> host.top() instanceof HomeActivity);
        assertTrue(host.top() instanceof HomeActivity);
        stored = Host.server().stored("9860000101");
        assertEquals(true, stored.get("registered"));
        assertEquals("Gemstones", stored.get("categoryOfJewellery"));
        assertEquals("1", stored.get("selection_plan"));
        assertEquals("20x20", size(stored.get("logo_profile")));
    }

    @Test
    public void internationalOnboardingRefusesAnIncompleteForm() throws IOException {
        login("+971", "9860000102");
        // An empty form is refused with a toast and no request.
        host.tap("btnNext");
        assertEquals("Please validate all fields", Host.toast());
        fillCompany();
        // An empty email and one without an at sign are each refused; resetting toasts first means
        // the toast checked is the new one.
        for (String email : new String[] {"", "omar.example.com"}) {
            host.type("edtEmail", email);
            ShadowToast.reset();
            host.tap("btnNext");
            host.settle();
            assertEquals("Please validate all fields", Host.toast());
            assertTrue(host.top() instanceof OnBoardingInternationalActivity);
        }

        // Step two is started directly, and the plan spinner fills from the server before the form
        // is used.
        host.start(new Intent(Host.app(), OnBoardingInternational2Activity.class));
        host.settleUntil(() -> ((Spinner) host.view("spnSelectionPlan")).getCount() > 0);
        host.type("edtNoOfExp", "12");
        host.type("edtAdditionalInfo", "Coloured stones");
        host.tap("button_submit");
        assertEquals("Please Select All Field", Host.toast());
        // The category dialog is closed with nothing ticked, so even with a logo the form is still
        // incomplete.
        choose("spinnerCategory");
        host.tap("btnUploadFile");
        host.tap("tvGallery");
        host.pickImage(photo(20, 20));
        ShadowToast.reset();
        host.tap("button_submit");
        host.settle();
        assertEquals("Please Select All Field", Host.toast());
        assertTrue(host.top() instanceof OnBoardingInternational2Activity);
    }

    private void login(String code, String mobile) {
        host.launch();
        host.answerPermissions(true);
        // Advancing 3500 ms lets the launch screen move on to login.
        host.settle(3500);
        ((CountryCodePicker) host.view("ccp")).setCountryForPhoneCode(Integer.parseInt(code.substring(1)));
        host.type("edtMobile", mobile);
        host.tap("btnLogin");
        host.settleUntil(() -> host.top() instanceof OtpVerifyActivity);
        // The OTP is the code the server last sent to this mobile.
        host.type("otp", Host.server().lastCode(mobile));
        host.tap("btnVerifyOtp");
        host.settleUntil(() -> !(host.top() instanceof OtpVerifyActivity));
    }

    /** Registration as its starters open it, begun behind Home's subscription dialog. */
    private void toRegistration(String code, String mobile) {
        login(code, mobile);
        host.start(new Intent(Host.app(), RegisterActivity.class));
        // The private CATEGORIES list is read by reflection; it is non-empty once the categories
        // have loaded.
        host.settleUntil(() -> !((List<?>) ReflectionHelpers.getField(host.top(), "CATEGORIES")).isEmpty());
    }

    private void fillRegistration() {
        host.type("edtName", "Asha Mehta");
        host.type("edtCompanyName", "Mehta Gold");
        host.type("edtEmail", "asha@example.com");
        host.type("edtAddress", "12 MG Road, Pune");
        choose("edtBuisnessType", 2);
        choose("imageUploadFor", 0, 5);
    }

    private void fillCompany() throws IOException {
        String[][] fields = {{"edtBusinessName", "Gulf Gems LLC"}, {"edtcertiNo", "DXB-4411"}, {"edtName", "Omar Saleh"},
                {"edtContactName", "Lina Saleh"}, {"edtEmail", "omar@example.com"}, {"edtAddress", "Gold Souk, Dubai"},
                {"edtNumber", "501234567"}, {"edtRef1", "Souk Traders"}, {"edtRef2", "Pearl House"}};
        for (String[] f : fields) {
            host.type(f[0], f[1]);
        }
        // Each document is taken from the camera or the gallery, and the sizes 30x40, 40x30 and
        // 50x20 become certificate_upload, director_upload and contact_upload.
        String[][] documents = {{"btnUploadCerti", "tvCamera"}, {"btnUploadId", "tvGallery"}, {"btnContactId", "tvGallery"}};
        int[][] sizes = {{30, 40}, {40, 30}, {50, 20}};
        for (int i = 0; i < 3; i++) {
            host.tap(documents[i][0]);
            host.tap(documents[i][1]);
            host.pickImage(photo(sizes[i][0], sizes[i][1]));
        }
    }

    /** Opens a multi-select field's dialog, ticks the given rows and taps Done. */
    private void choose(String field, int... rows) {
        host.tap(field);
        for (int r : rows) {
            host.row("rvOptionList", r);
        }
        host.tap("txtDone");
    }

    /** Leaves the camera or gallery the top activity opened without a photo. */
    private void cancelPick() {
        // Answers the intent the top activity started for a result with RESULT_CANCELED and no
        // data.
        Intent asked = shadowOf(host.top()).getNextStartedActivityForResult().intent;
        shadowOf(host.top()).receiveResult(asked, Activity.RESULT_CANCELED, null);
    }

    /** Turns the device: the top activity is recreated. */
    private void rotate() {
        // Recreates the newest activity record, then settles 200 ms so the new instance restores
        // its state.
        host.stack.get(host.stack.size() - 1).recreate();
        host.settle(200);
    }

    private void submitShows(String message) {
        host.tap("Submit");
        host.settle(200);
        assertEquals(message, Host.toast());
    }

    private String text(String id) {
        return ((TextView) host.view(id)).getText().toString();
    }

    /** A small real JPEG of the given size, as a photo the user takes or picks. */
    private static File photo(int width, int height) throws IOException {
        File f = File.createTempFile("photo", ".jpg");
        // A new image is all black; only its size tells one photo from another.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", f);
        return f;
    }

    /** The size of an image the server stored. */
    private static String size(Object bytes) throws IOException {
        // The stored value must be a byte[] holding an image that ImageIO can decode.
        BufferedImage i = ImageIO.read(new ByteArrayInputStream((byte[]) bytes));
        return i.getWidth() + "x" + i.getHeight();
    }
}
