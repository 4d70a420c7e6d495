/*
 * Robolectric tests that drive the app's stock upload screens through the Host helper. Each upload
 * test opens the discover screen in upload mode, taps one category row and fills that category's
 * form through text fields and spinner option dialogs. Tapping submit early checks the toast
 * naming the next missing field. Images are attached by answering the chooser the screen starts,
 * and after submitting, the server's search endpoint is queried over HTTP to find the stored
 * product. Other tests cover UploadService leaving the foreground and the camera option failing;
 * the saved network info is shared between online(false) and online(true).
 */
package com.teldevio.jewelezon.uploadstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teldevio.jewelezon.Host;
import com.teldevio.jewelezon.activity.discover.DiscoverGroupActivity;
import com.teldevio.jewelezon.activity.onboarding.OnBoardingInternational2Activity;
import com.teldevio.jewelezon.activity.uploadstock.*;
import com.teldevio.jewelezon.fullimageshow.FullScreenImageViewActivity;
import com.teldevio.jewelezon.services.UploadService;
import com.teldevio.jewelezon.utils.Prefrences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.HashMap;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Uploading stock in each of the six categories, as a logged-in trader does it. */
@RunWith(RobolectricTestRunner.class)
public class UploadStockTest {
    /**
     * Ordered like the rows of recyclerViewDiscover: openUpload taps row n and then waits for
     * UPLOADS[n], so row 4 must open UploadStockLooseDiamondActivity.
     */
    private static final Class<?>[] UPLOADS = {UploadStockGoldActivity.class, UploadStockDiamondActivity.class,
            UploadStockPolkiActivity.class, UploadStockGemstonesActivity.class,
            UploadStockLooseDiamondActivity.class, UploadStockSilverCollectionsActivity.class};
    private final Host host = new Host();
    /**
     * Network info captured by online(false) so that online(true) can put the same network back.
     */
    private NetworkInfo network;

    @Test
    public void goldFormAsksForEachMissingFieldThenUploadsWithImagesFoundByGoldSearch() throws Exception {
        // Each test uses its own mobile number and puts it in the product name, so found() can
        // tell this upload apart from earlier ones in the search results.
        openUpload("9810000001", 0);
        assertTrue(host.top() instanceof UploadStockGoldActivity);
        // Each expect() taps submit while fields are still empty, so the order of these calls is
        // the order in which the form validates its fields.
        expect("Please enter product code");
        host.type("editProductCode", "G-100");
        expect("Please enter product name");
        host.type("editProductName", "Toe ring 9810000001");
        expect("Please select category");
        // The free-text category field stays hidden until "Other" is chosen in the category
        // spinner.
        assertEquals(View.GONE, host.view("editAddCategory").getVisibility());
        choose("spinnerCategory", "Other");
        assertEquals(View.VISIBLE, host.view("editAddCategory").getVisibility());
        expect("Please enter other category");
        host.type("editAddCategory", "Toe ring");
        expect("Please select type of gold");
        // Type of gold takes several options; the field shows them comma-joined as "White
        // Gold,Rose Gold", not in the order they were ticked.
        choose("spinnerTypeOfGold", "Rose Gold", "White Gold");
        assertEquals("White Gold,Rose Gold", text("spinnerTypeOfGold"));
        expect("Please select purity");
        choose("spinnerPurity", "Other");
        expect("Please enter other purity");
        host.type("editPurity", "20K");
        // The stone section is optional, so no toast is expected between ticking Yes and the image
        // check.
        host.tap("radioStoneYes");
        choose("spinnerTypeOfStone", "Ruby");
        host.type("editNameofStone", "Burma ruby");
        expect("Please select image");
        addImage(false);
        expect("Please select location");
        choose("spinnerLocation", "Gujarat");

        // Three images in all; the fourth tap on the upload button must start no chooser.
        addImage(true);
        addImage(false);
        host.tap("btnUploadFile");
        assertEquals(null, picker());
        RecyclerView images = host.view("recyclerView");
        assertEquals(3, images.getAdapter().getItemCount());
        // Tapping the second image opens it full screen, and its ImageView must have a drawable.
        host.row("recyclerView", 1);
        host.settle(100);
        assertTrue(host.top() instanceof FullScreenImageViewActivity);
        assertNotNull(((ImageView) host.view("iv_content")).getDrawable());
        host.tap("ic_back");
        host.settle(100);
        // The close button on the third row removes that image, leaving two to upload.
        images.findViewHolderForAdapterPosition(2).itemView.findViewById(Host.idOf("imgClose")).performClick();
        assertEquals(2, images.getAdapter().getItemCount());

        host.tap("btnSubmit");
        waitFor(DiscoverGroupActivity.class);
        assertEquals("Successfully Uploaded The Product", Host.toast());
        // The search is given the option values as the server stores them, with gold_options
        // matched on "Rose Gold" alone.
        JsonObject item = found("gold", "\"purity_option\":\"Other\",\"gold_options\":\"Rose Gold\"", "Toe ring 9810000001");
        assertEquals("Gujarat", item.get("location_city").getAsString());
        JsonObject detail = post("productdetail/view", "{\"product_id\":\"" + item.get("id").getAsString() + "\"}")
                .getAsJsonObject("data");
        JsonObject single = detail.getAsJsonObject("singledata");
        // Both kept images come back as JPEG although PNGs were attached, and the third image slot
        // is an empty string.
        assertTrue(isCompressedJpeg(single.get("product_image").getAsString()));
        assertTrue(isCompressedJpeg(single.get("product_image_two").getAsString()));
        assertEquals("", single.get("product_image_three").getAsString());
        assertTrue(detail.toString(), detail.getAsJsonObject("optiondata").toString().contains("Burma ruby"));
    }

    @Test
    public void diamondUploadSaysWhyATryFailedThenIsFoundByDiamondSearch() throws Exception {
        openUpload("9810000002", 1);
        host.type("editProductName", "Solitaire 9810000002");
        host.type("editProductCode", "D-7");
        choose("spinnerCategory", "Ring");
        choose("spinnerPlatinum", "PT950 Platinum");
        host.type("editMetalWeight", "3.1");
        choose("spinnerClarity", "VS1");
        choose("spinnerShape", "Oval");
        choose("spinnerDiamond", "0.50-1.00 ct");
        choose("spinnerLocation", "Delhi");
        // The camera answers with an empty Intent, not null, and the image must still be taken
        // from the output file.
        addImage(true, new Intent());
        // Once the image is attached, gender is the only field still missing.
        expect("Please select gender");
        choose("spinnerGender", "Female");
        // Offline, submitting keeps the diamond screen on top and shows a toast; once back online,
        // the same form uploads.
        online(false);
        host.tap("btnSubmit");
        waitFor(UploadStockDiamondActivity.class);
        assertEquals("No internet connection", Host.toast());
        online(true);
        host.tap("btnSubmit");
        waitFor(DiscoverGroupActivity.class);
        assertEquals("Successfully Uploaded The Product", Host.toast());
        found("diamond", "\"shape_option\":\"Oval\",\"platinum_options\":\"PT950 Platinum\",\"gender\":\"female\"",
                "Solitaire 9810000002");
    }

    @Test
    public void diamondMetalAndOptionalSectionsDecideWhatIsRequired() throws Exception {
        // No login, only the country, so this test checks validation and never submits a complete
        // form.
        openUpload(null, 1);
        host.type("editProductName", "Studs");
        host.type("editProductCode", "D-8");
        choose("spinnerCategory", "Earrings");
        expect("Please select metal option");
        // Choosing both metals hides the platinum section, so the next check is metal weight
        // rather than platinum.
        host.tap("radioBoth");
        assertEquals(View.GONE, host.view("layoutPlatinum").getVisibility());
        expect("Please enter metal weight");
        host.type("editMetalWeight", "2");
        expect("Please select clarity");
        // Ticking fancy Yes makes fancy colour, and for "Other" its text, required; ticking No
        // clears the chosen colour and brings back the clarity check.
        host.tap("radioFancyYes");
        expect("Please select fancy colour");
        choose("spinnerFancyColour", "Other");
        expect("Please enter other fancy colour");
        host.tap("radioFancyNo");
        assertEquals("", text("spinnerFancyColour"));
        expect("Please select clarity");
    }

    @Test
    public void polkiUploadIsFoundByPolkiSearch() throws Exception {
        openUpload("9810000003", 2);
        host.type("editProductCode", "P-1");
        host.type("editProductName", "Bridal set 9810000003");
        choose("spinnerCategory", "Necklace Set");
        expect("Please select type of polki jewellery");
        choose("spinnerTypeOfPolki", "Bridal");
        choose("spinnerPurity", "22K");
        host.tap("radioHallmarkedYes");
        addImage(false);
        choose("spinnerLocation", "Rajasthan");
        host.tap("btnSubmit");
        waitFor(DiscoverGroupActivity.class);
        assertEquals("Successfully Uploaded The Product", Host.toast());
        found("polki", "\"polki_options\":\"Bridal\",\"hallmarked\":\"Yes\"", "Bridal set 9810000003");
    }

    @Test
    public void gemstonesUploadIsFoundByGemstonesSearch() throws Exception {
        openUpload("9810000004", 3);
        host.type("editProductCode", "S-3");
        host.type("editProductName", "Blue sapphire 9810000004");
        choose("spinnerCategory", "Precious");
        choose("spinnerPrecious", "Other");
        expect("Please enter other precious");
        host.type("editPrecious", "Padparadscha");
        expect("Please select shape");
        choose("spinnerShape", "Cushion");
        host.tap("radioTreatedYes");
        addImage(true);
        choose("spinnerLocation", "Karnataka");
        host.tap("btnSubmit");
        waitFor(DiscoverGroupActivity.class);
        assertEquals("Successfully Uploaded The Product", Host.toast());
        found("gemstones", "\"shape_option\":\"Cushion\",\"treated\":\"Yes\",\"precious_additional\":\"Padparadscha\"",
                "Blue sapphire 9810000004");
    }

    @Test
    public void looseDiamondUploadSendsTheFluorescenceTickedAndIsFoundByItsSearch() throws Exception {
        openUpload("9810000005", 4);
        host.type("editProductCode", "L-5");
        host.type("editProductName", "Loose round 9810000005");
        choose("spinnerCutDiamond", "Brilliant");
        choose("spinnerShape", "Round");
        expect("Please select size");
        choose("spinnerSize", "0.30-0.50 ct");
        expect("Please enter clarity");
        choose("spinnerClarity", "VVS2");
        // The Very Strong fluorescence checkbox must reach the server as "VERY STRONG".
        host.tap("cb_flu_very_strong");
        addImage(false);
        expect("Please select location");
        choose("spinnerLocation", "Maharashtra");
        host.tap("btnSubmit");
        waitFor(DiscoverGroupActivity.class);
        assertEquals("Successfully Uploaded The Product", Host.toast());
        found("loose_diamond", "\"fluorescence_option\":\"VERY STRONG\",\"cut_of_diamond_options\":\"Brilliant\"",
                "Loose round 9810000005");
    }

    @Test
    public void silverUploadTakesOneLocationPickedThroughTheSearchAndIsFoundBySilverSearch() throws Exception {
        openUpload("9810000006", 5);
        host.type("editProductCode", "AG-2");
        host.type("editProductName", "Anklet pair 9810000006");
        choose("spinnerCategory", "Anklet");
        choose("spinnerGemstones", "Cubic Zirconia");
        addImage(true, new Intent());
        // Location takes a single choice: picking Delhi through the search box replaces Gujarat,
        // so the field shows "Delhi" alone.
        choose("spinnerLocation", "Gujarat");
        host.tap("spinnerLocation");
        host.type("editSearch", "del");
        pick("Delhi");
        host.tap("txtDone");
        assertEquals("Delhi", text("spinnerLocation"));
        host.tap("btnSubmit");
        waitFor(DiscoverGroupActivity.class);
        assertEquals("Successfully Uploaded The Product", Host.toast());
        JsonObject item = found("silver", "\"gemstones_option\":\"Cubic Zirconia\"", "Anklet pair 9810000006");
        assertEquals("Delhi", item.get("location_city").getAsString());
    }

    @Test
    public void imagePickerOpensOnlyWithPermissionsAndACancelledPickAddsNothing() throws Exception {
        // The first tap asks for permissions, which are denied, so the second tap must open no
        // chooser.
        openUpload(null, 5);
        host.tap("btnUploadFile");
        host.answerPermissions(false);
        host.tap("btnUploadFile");
        assertEquals(null, picker());
        host.answerPermissions(true);
        host.tap("btnUploadFile");
        // A cancelled pick must add no image, and validation still stops at the first field.
        shadowOf(host.top()).receiveResult(picker(), Activity.RESULT_CANCELED, null);
        assertEquals(0, ((RecyclerView) host.view("recyclerView")).getAdapter().getItemCount());
        expect("Please enter product code");
    }

    @Test
    public void silverUploadOpenedOfflineSaysSoAndOffersNoOptions() throws Exception {
        openUpload(null, 5);
        // The network goes off after the first screen has loaded; the silver screen is then
        // reopened from the discover list.
        online(false);
        host.back();
        host.settle();
        // Toasts from the first opening are cleared, so the check below sees only this opening's
        // toast.
        ShadowToast.reset();
        host.row("recyclerViewDiscover", 5);
        waitFor(UPLOADS[5]);
        assertEquals("No internet connection", Host.toast());
        host.tap("spinnerCategory");
        // Offline, no options were loaded, so tapping the category spinner opens no dialog.
        assertEquals(null, Host.dialog());
    }

    @Test
    public void uploadServiceLeavesTheForegroundWhenEachStartsFilesAreSentOrGivenUp() throws Exception {
        // First start: two documents; the service must leave the foreground once both are sent.
        ServiceController<UploadService> service = Robolectric.buildService(UploadService.class,
                documents("certificate_upload", "director_upload")).create().startCommand(0, 1);
        host.settleUntil(() -> shadowOf(service.get()).isForegroundStopped());
        // The second start's requests wait for the test's io scheduler, so their answers can be
        // taken one at a time.
        TestScheduler io = new TestScheduler();
        // The second start's requests go to the TestScheduler; reset() in finally brings the real
        // io scheduler back even if the start throws.
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        try {
            service.withIntent(documents("certificate_upload", "contact_upload")).startCommand(0, 2);
            io.triggerActions();
        } finally {
            RxJavaPlugins.reset();
        }
        // After one main-looper task the service is back in the foreground and still waiting on
        // the second start's answers; it leaves only after they finish.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertFalse(shadowOf(service.get()).isForegroundStopped());
        host.settleUntil(() -> shadowOf(service.get()).isForegroundStopped());
        assertTrue(shadowOf(service.get()).isForegroundStopped());

        online(false);
        // An offline start cannot send its file, and the service must still leave the foreground.
        service.withIntent(documents("contact_upload")).startCommand(0, 3);
        host.settle(1000);
        assertTrue(shadowOf(service.get()).isForegroundStopped());
    }

    @Test
    public void cameraOpensNotWhenItsPicturesFolderCannotBeMade() throws Exception {
        // The photos' folder name is taken by a link into a file, so the folder cannot be made.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The link points to a path under an ordinary temp file, so nothing can be created there
        // and making the pictures folder fails.
        Files.createSymbolicLink(new File(pictures, "jewelezon").toPath(),
                File.createTempFile("pictures", "").toPath().resolve("jewelezon"));
        // The permissions are granted up front, so the taps reach the camera option directly.
        shadowOf(Host.app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host.start(new Intent(Host.app(), OnBoardingInternational2Activity.class));
        host.tap("btnUploadFile");
        host.tap("tvCamera");
        // No activity is started for a result, and the onboarding screen stays on top.
        assertEquals(null, shadowOf(host.top()).getNextStartedActivityForResult());
        assertTrue(host.top() instanceof OnBoardingInternational2Activity);
    }

    // ---- helpers

    /**
     * With a mobile number: logs in with it. Without: only the country a logged-in Indian user has.
     * Then opens the upload screen of category row n.
     */
    private void openUpload(String mobile, int row) {
        if (mobile != null) {
            host.login(mobile);
        } else {
            // countryId "1" is what a logged-in Indian user has saved, without any login.
            Prefrences.INSTANCE.saveString("countryId", "1");
        }
        // The "Upload" CallType makes the discover list open upload screens.
        host.start(new Intent(Host.app(), DiscoverGroupActivity.class).putExtra("CallType", "Upload"));
        host.row("recyclerViewDiscover", row);
        waitFor(UPLOADS[row]);
    }

    /** Runs the app until the given screen is on top and has loaded. */
    private void waitFor(Class<?> screen) {
        // On timeout the assertion message is host.describe(), so a failure shows what was on
        // screen.
        host.settleUntil(() -> ready(screen));
        assertTrue(host.describe(), ready(screen));
    }

    private boolean ready(Class<?> screen) {
        // Any ProgressBar in the window counts as loading, whatever its visibility, so ready means
        // the screen is on top and the view tree has no ProgressBar.
        return screen.isInstance(host.top()) && !busy(host.top().getWindow().getDecorView());
    }

    /**
     * Depth-first walk of the view tree that stops at the first ProgressBar.
     */
    private static boolean busy(View v) {
        if (v instanceof ProgressBar) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (busy(((ViewGroup) v).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private void expect(String message) {
        host.tap("btnSubmit");
        // Host.toast() is compared as the toast this tap produced, so the message must equal the
        // exact validation text.
        assertEquals(message, Host.toast());
    }

    private String text(String id) {
        return ((TextView) host.view(id)).getText().toString();
    }

    /** Opens a spinner's option dialog, ticks the named options and taps Done. */
    private void choose(String spinner, String... options) {
        host.tap(spinner);
        pick(options);
        host.tap("txtDone");
    }

    /** Taps the named rows of the option dialog. */
    private void pick(String... options) {
        RecyclerView list = host.view("rvOptionList");
        for (String option : options) {
            // Measured 1080 wide with unbounded height, so the list lays out every row and not
            // just those a screen would show; this is redone for each option because earlier
            // clicks or filtering can change the rows.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            View row = null;
            // The whole list is scanned, so if two rows share a text, the last one is clicked.
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView text = list.getChildAt(i).findViewById(Host.idOf("tvText"));
                if (option.contentEquals(text.getText())) {
                    row = list.getChildAt(i);
                }
            }
            if (row == null) {
                // An option missing from the dialog fails the test with the current screen
                // described.
                throw new IllegalArgumentException("no option " + option + " on " + host.describe());
            }
            row.performClick();
        }
    }

    /**
     * Taps the upload button (allowing the permissions it asks for) and answers the picker as the
     * camera does (writing to the file it was given, no data back) or as the gallery does (a
     * content Uri of a picture).
     */
    private void addImage(boolean camera) throws IOException {
        addImage(camera, null);
    }

    /** As addImage, with the result intent the camera answers with. */
    private void addImage(boolean camera, Intent cameraResult) throws IOException {
        // The first tap may only ask for permissions; if it started no chooser, they are granted
        // and the button is tapped again.
        host.tap("btnUploadFile");
        Intent picker = picker();
        if (picker == null) {
            host.answerPermissions(true);
            host.tap("btnUploadFile");
            picker = picker();
        }
        ShadowActivity screen = shadowOf(host.top());
        if (camera) {
            // The chooser's first initial intent is taken as the camera capture, and the picture
            // is written to its EXTRA_OUTPUT Uri as a camera would write it.
            Intent capture = ((Intent[]) picker.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS))[0];
            Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            // Through the provider's descriptor (closing the ParcelFileDescriptor itself needs
            // reflection the JVM refuses here).
            try (OutputStream o = new FileOutputStream(
                    Host.app().getContentResolver().openFileDescriptor(out, "w").getFileDescriptor())) {
                o.write(picture());
            }
            // The camera answer carries cameraResult, null unless the caller gave an Intent.
            screen.receiveResult(picker, Activity.RESULT_OK, cameraResult);
        } else {
            // nanoTime makes each gallery Uri distinct, so each picture gets its own registered
            // stream.
            Uri picked = Uri.parse("content://media/external/images/media/" + System.nanoTime());
            shadowOf(Host.app().getContentResolver()).registerInputStream(picked, new java.io.ByteArrayInputStream(picture()));
            screen.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        }
    }

    /** Takes the device off the network, or back on it. */
    private void online(boolean on) {
        // Going offline saves the active network first; going online restores that saved value.
        ConnectivityManager cm = (ConnectivityManager) Host.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!on) {
            network = cm.getActiveNetworkInfo();
        }
        shadowOf(cm).setActiveNetworkInfo(on ? network : null);
    }

    /** The upload service's start with a picture for each of the given document keys. */
    private static Intent documents(String... keys) throws IOException {
        // One temp PNG per key, mapped key to path under the "file" extra, with "activity" set to
        // "international".
        HashMap<String, String> files = new HashMap<>();
        for (String key : keys) {
            File f = File.createTempFile(key, ".png");
            Files.write(f.toPath(), picture());
            files.put(key, f.getPath());
        }
        return new Intent(Host.app(), UploadService.class).putExtra("file", files).putExtra("activity", "international");
    }

    /** The image chooser the screen opened, if it opened one. */
    private Intent picker() {
        // Started-for-result intents are taken in order until a chooser is found; other intents
        // taken on the way are discarded.
        for (ShadowActivity.IntentForResult i; (i = shadowOf(host.top()).getNextStartedActivityForResult()) != null; ) {
            if (Intent.ACTION_CHOOSER.equals(i.intent.getAction())) {
                return i.intent;
            }
        }
        return null;
    }

    /** A small real PNG picture. */
    private static byte[] picture() throws IOException {
        // 640x480 pixels coloured x*y, so pixel (10,20) gets 200, and the varied pixels give a PNG
        // that is not trivially small.
        BufferedImage img = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 640; x++) {
            for (int y = 0; y < 480; y++) {
                img.setRGB(x, y, x * y);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /**
     * Posts the category's stock search as its search screen does, with the given option values,
     * and returns the item of that name among the results.
     */
    private static JsonObject found(String kind, String options, String name) throws IOException {
        // singledata carries an empty user_id, and optiondata holds the caller's fragment wrapped
        // in braces, so options must be comma-joined "key":"value" pairs.
        JsonObject reply = post("search/" + kind + "_product_search",
                "{\"singledata\":[{\"user_id\":\"\"}],\"optiondata\":[{" + options + "}]}");
        // A false status, or no result with that exact product_name, fails with the whole reply in
        // the message.
        if (reply.get("status").getAsBoolean()) {
            for (JsonElement item : reply.getAsJsonArray("data")) {
                if (name.equals(item.getAsJsonObject().get("product_name").getAsString())) {
                    return item.getAsJsonObject();
                }
            }
        }
        throw new AssertionError(name + " not found: " + reply);
    }

    private static JsonObject post(String path, String json) throws IOException {
        // The base URL comes from the jewelezon.baseUrl system property, and the saved login token
        // is sent in the "token" header.
        Request request = new Request.Builder()
                .url(System.getProperty("jewelezon.baseUrl") + path)
                .header("token", Prefrences.INSTANCE.getToken("token"))
                .post(RequestBody.create(json, MediaType.get("application/json")))
                .build();
        try (Response r = new OkHttpClient().newCall(request).execute()) {
            // The reply body must be a JSON object, or parsing throws.
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    /** Whether the server serves a JPEG at that URL (the test's pictures are PNG: so it was compressed). */
    private static boolean isCompressedJpeg(String url) throws IOException {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            byte[] bytes = r.body().bytes();
            // A JPEG starts with bytes FF D8, so a body starting FF D8 FF E0 passes, while a PNG
            // starting 89 50 fails, as does any status other than 200.
            return r.code() == 200 && (bytes[0] & 0xFF) == 0xFF && (bytes[1] & 0xFF) == 0xD8;
        }
    }
}
