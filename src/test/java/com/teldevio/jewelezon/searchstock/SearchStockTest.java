/*
 * Tests the six stock search screens against the server at the jewelezon.baseUrl system property.
 * Each test first uploads products through its own OkHttp calls as one shared uploader, whose
 * token comes from a single OTP login and is cached in a static field. A different user then logs
 * in and opens a category's search screen from the grid. Search is tapped before each required
 * field is filled, so the refusal toasts are checked in turn. The last search must list the first
 * named product and none of the others, and each other upload differs from the matching one in
 * exactly one field.
 */
package com.teldevio.jewelezon.searchstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teldevio.jewelezon.Host;
import com.teldevio.jewelezon.activity.discover.DiscoverGroupActivity;
import com.teldevio.jewelezon.activity.searchproduct.SearchProductActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The six stock searches, each opened from the search category grid: the pickers fill from the
 * dropdown and state answers, the required fields are asked for in turn, and the search finds the
 * stock another user uploaded, or says none matches.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchStockTest {
    /**
     * The number of the user who uploads all the stock. Searches log in with other numbers, so the
     * results come from another user's stock.
     */
    private static final String UPLOADER = "9890000001";
    /**
     * Static so it outlives the per-test instances. upload logs in only while this is still null.
     */
    private static String uploaderToken;
    private final Host host = new Host();

    @Test
    public void goldSearchAsksForEachRequiredFieldThenFindsMatchingStock() throws IOException {
        // The two bangles differ only in gold type, so only the rose one should be found.
        upload("gold", "Rose bangle", "product_category", "Bangle", "gold_options", "Rose Gold", "purity_option", "22K",
                "location_city", "Kerala", "measurement_length", "6.1", "measurement_width", "2.1");
        upload("gold", "White bangle", "product_category", "Bangle", "gold_options", "White Gold", "purity_option", "22K",
                "location_city", "Kerala", "measurement_length", "6.1", "measurement_width", "2.1");
        open(0, "9890000101");
        assertEquals("Search Gold Stock", text("tvTitle"));
        refused("Please select category");
        pick("spinnerLocation", "Gujarat");
        // Reset clears the location picked just before it, leaving the picker's text empty.
        host.tap("btnReset");
        assertEquals("", text("spinnerLocation"));
        pick("spinnerCategory", "Bangle", "Ring");
        // Bangle was ticked before Ring yet the text reads "Ring,Bangle", so the joined text does
        // not follow the order ticked.
        assertEquals("Ring,Bangle", text("spinnerCategory"));
        refused("Please select type of gold");
        pick("spinnerTypeOfGold", "Rose Gold");
        refused("Please select purity");
        pick("spinnerPurity", "22K");
        refused("Please select location");
        // "~ker" types "ker" into the picker's search box so that Kerala can be found and ticked.
        pick("spinnerLocation", "~ker", "Kerala");
        assertEquals("Kerala", text("spinnerLocation"));
        host.type("editLength", "6.1");
        // Width 6.1 matches neither upload's 2.1, so the first search finds nothing. After the
        // width is changed to 2.1, the rose bangle is found.
        host.type("editWidth", "6.1");
        search();
        assertEquals("No Products Found", Host.toast());
        host.type("editWidth", "2.1");
        assertFound("Rose bangle", "White bangle");
    }

    @Test
    public void goldSearchSendsTheOtherCategoryTypedAndTheGenderChosen() throws IOException {
        // All three uploads share these fields and differ in the typed category or the gender.
        String[] common = {"product_category", "Other", "gold_options", "Yellow Gold", "purity_option", "18K",
                "location_city", "Karnataka"};
        upload("gold", "Kada for her", join(common, "category_additional", "Kada", "gender", "Women"));
        upload("gold", "Kada for him", join(common, "category_additional", "Kada", "gender", "Men"));
        upload("gold", "Nath for her", join(common, "category_additional", "Nath", "gender", "Women"));
        open(0, "9890000201");
        pick("spinnerCategory", "Other");
        host.type("editAddCategory", "Kada");
        pick("spinnerTypeOfGold", "Yellow Gold");
        pick("spinnerPurity", "18K");
        pick("spinnerLocation", "Karnataka");
        // Only "Kada for her" may be found, so this choice must be sent as the Women gender.
        host.tap("radioGenderNo");
        assertFound("Kada for her", "Kada for him", "Nath for her");
    }

    @Test
    public void diamondSearchFiltersByClarityShapeDiamondWeightAndSize() throws IOException {
        // Each upload below changes one of clarity, shape or width from the matching VVS pendant.
        String[] common = {"product_category", "Pendant", "platinum_options", "PT950 Platinum",
                "diamond_weight_option", "1.00-2.00 ct", "location_city", "Punjab", "measurement_length", "4"};
        upload("diamond", "VVS pendant", join(common, "clarity_option", "VVS1", "shape_option", "Heart", "measurement_width", "2"));
        upload("diamond", "IF pendant", join(common, "clarity_option", "IF", "shape_option", "Heart", "measurement_width", "2"));
        upload("diamond", "Oval pendant", join(common, "clarity_option", "VVS1", "shape_option", "Oval", "measurement_width", "2"));
        upload("diamond", "Broad pendant", join(common, "clarity_option", "VVS1", "shape_option", "Heart", "measurement_width", "3"));
        open(1, "9890000102");
        refused("Please select category");
        pick("spinnerCategory", "Pendant");
        refused("Please select metal option");
        pick("spinnerPlatinum", "PT950 Platinum");
        refused("Please select clarity");
        pick("spinnerClarity", "VVS1");
        refused("Please select shape");
        pick("spinnerShape", "Heart");
        refused("Please select diamond weight");
        // No upload is above 2.00 ct, since all are 1.00-2.00 ct, so the search with this choice
        // returns nothing.
        pick("spinnerDiamond", "Above 2.00 ct");
        refused("Please select location");
        pick("spinnerLocation", "Punjab");
        search();
        assertEquals("No Products Found", Host.toast());
        pick("spinnerDiamond", "Above 2.00 ct", "1.00-2.00 ct");  // unticks the first, ticks the second
        host.type("editLength", "4");
        host.type("editWidth", "2");
        assertFound("VVS pendant", "IF pendant", "Oval pendant", "Broad pendant");
    }

    @Test
    public void polkiSearchFiltersByTypeOfPolkiItsOtherTextHallmarkAndWidth() throws IOException {
        // Besides the matching tikka, the other uploads differ in hallmark, typed polki text,
        // width or polki option.
        String[] common = {"product_category", "Maang Tikka", "purity_option", "22K", "location_city", "Rajasthan",
                "measurement_length", "3.0"};
        upload("polki", "Hallmarked jadau tikka", join(common, "polki_options", "Other", "polki_additional", "Jadau",
                "hallmarked", "Yes", "measurement_width", "2.0"));
        upload("polki", "Plain jadau tikka", join(common, "polki_options", "Other", "polki_additional", "Jadau",
                "hallmarked", "No", "measurement_width", "2.0"));
        upload("polki", "Hallmarked meena tikka", join(common, "polki_options", "Other", "polki_additional", "Meena",
                "hallmarked", "Yes", "measurement_width", "2.0"));
        upload("polki", "Broad jadau tikka", join(common, "polki_options", "Other", "polki_additional", "Jadau",
                "hallmarked", "Yes", "measurement_width", "2.5"));
        upload("polki", "Bridal tikka", join(common, "polki_options", "Bridal", "hallmarked", "Yes", "measurement_width", "2.0"));
        open(2, "9890000103");
        refused("Please select category");
        pick("spinnerCategory", "Maang Tikka");
        refused("Please select type of polki jewellery");
        pick("spinnerTypeOfPolki", "Other");
        // With Other chosen, the typed "Jadau" is sent too, which rules out the meena tikka.
        host.type("editTypeOfPolki", "Jadau");
        refused("Please select purity");
        pick("spinnerPurity", "22K");
        refused("Please select location");
        pick("spinnerLocation", "Rajasthan");
        // Hallmarked yes rules out the plain tikka.
        host.tap("radioHallmarkedYes");
        host.type("editLength", "3.0");
        host.type("editWidth", "2.0");
        assertFound("Hallmarked jadau tikka", "Plain jadau tikka", "Hallmarked meena tikka", "Broad jadau tikka", "Bridal tikka");
    }

    @Test
    public void gemstonesSearchFindsStockByThePreciousStoneChosen() throws IOException {
        String[] common = {"product_category", "Precious", "shape_option", "Octagon", "location_city", "Tamil Nadu"};
        // The two uploads differ only in the precious stone.
        upload("gemstone", "Octagon sapphire", join(common, "precious_option", "Blue Sapphire", "precious_additional", ""));
        upload("gemstone", "Octagon ruby", join(common, "precious_option", "Ruby", "precious_additional", ""));
        open(3, "9890000104");
        refused("Please select category");
        pick("spinnerCategory", "Precious");
        refused("Please select shape");
        pick("spinnerShape", "Octagon");
        refused("Please select location");
        pick("spinnerLocation", "Tamil Nadu");
        // The precious picker is filled after location because it is not among the fields the
        // refusals ask for.
        pick("spinnerPrecious", "~sapph", "Blue Sapphire");
        assertFound("Octagon sapphire", "Octagon ruby");
    }

    @Test
    public void gemstonesSearchSendsEachOtherTextTypedAndTheWidth() throws IOException {
        // Every choice here is Other with typed text, together with size, shape, location and
        // measurements, and the matching upload carries them all.
        String[] typed = {"product_category", "Other", "category_additional", "Opal", "precious_option", "Other",
                "precious_additional", "Alexandrite", "semi_precious_option", "Other", "semi_precious_additional", "Moonstone",
                "size_option", "Other", "size_additional", "7 ct", "shape_option", "Pear", "location_city", "Maharashtra",
                "measurement_length", "5", "measurement_width", "3"};
        upload("gemstone", "Pear opal", typed);
        // A later field of the same name replaces the earlier one: each of these differs in one.
        upload("gemstone", "Pear jade", join(typed, "category_additional", "Jade"));
        upload("gemstone", "Pear spinel", join(typed, "precious_additional", "Spinel"));
        upload("gemstone", "Pear agate", join(typed, "semi_precious_additional", "Agate"));
        upload("gemstone", "Large pear", join(typed, "size_additional", "9 ct"));
        upload("gemstone", "Wide pear", join(typed, "measurement_width", "4"));
        open(3, "9890000204");
        pick("spinnerCategory", "Other");
        // Choosing Other for category makes the typed text required before the search can go on.
        refused("Please enter other category");
        host.type("editAddCategory", "Opal");
        pick("spinnerPrecious", "Other");
        host.type("editPrecious", "Alexandrite");
        pick("spinnerSemiPrecious", "Other");
        host.type("editSemiPrecious", "Moonstone");
        pick("spinnerShape", "Pear");
        pick("spinnerSize", "Other");
        // The other size is refused only after every field checked before it has been filled.
        refused("Please enter other size");
        host.type("editSize", "7 ct");
        pick("spinnerLocation", "Maharashtra");
        host.type("editLength", "5");
        host.type("editWidth", "3");
        assertFound("Pear opal", "Pear jade", "Pear spinel", "Pear agate", "Large pear", "Wide pear");
    }

    @Test
    public void looseDiamondSearchFiltersByFluorescenceAndWidth() throws IOException {
        // The four uploads differ in fluorescence or width, and only the very strong one at width
        // 4.0 matches.
        String[] common = {"cut_of_diamond_options", "Rose Cut", "shape_option", "Marquise", "size_option", "0.30-0.50 ct",
                "clarity_option", "VS2", "location_city", "Telangana", "measurement_length", "6.0"};
        upload("loosediamond", "Glowing marquise", join(common, "fluorescence_option", "VERY STRONG", "measurement_width", "4.0"));
        upload("loosediamond", "Strong marquise", join(common, "fluorescence_option", "STRONG", "measurement_width", "4.0"));
        upload("loosediamond", "Medium marquise", join(common, "fluorescence_option", "MEDIUM", "measurement_width", "4.0"));
        upload("loosediamond", "Broad marquise", join(common, "fluorescence_option", "VERY STRONG", "measurement_width", "5.0"));
        open(4, "9890000105");
        refused("Please select cut of diamond");
        pick("spinnerCutDiamond", "Rose Cut");
        refused("Please select shape");
        pick("spinnerShape", "Marquise");
        refused("Please select size");
        pick("spinnerSize", "0.30-0.50 ct");
        refused("Please enter clarity");
        pick("spinnerClarity", "VS2");
        refused("Please select location");
        pick("spinnerLocation", "Telangana");
        host.view("cb_flu_very_strong").performClick();  // a check box has no click listener of its own
        host.type("editLength", "6.0");
        host.type("editWidth", "4.0");
        assertFound("Glowing marquise", "Strong marquise", "Medium marquise", "Broad marquise");
    }

    @Test
    public void silverSearchAsksForTheOtherCategoryThenFindsIt() throws IOException {
        // The toe ring and payal differ in typed category, and the broad toe ring differs in
        // width.
        String[] common = {"product_category", "Other", "gemstones_option", "None", "location_city", "Delhi",
                "measurement_length", "8.0"};
        upload("silver", "Silver toe ring", join(common, "category_additional", "Toe ring", "measurement_width", "1.0"));
        upload("silver", "Silver payal", join(common, "category_additional", "Payal", "measurement_width", "1.0"));
        upload("silver", "Broad silver toe ring", join(common, "category_additional", "Toe ring", "measurement_width", "1.5"));
        open(5, "9890000106");
        refused("Please select category");
        pick("spinnerCategory", "Other");
        refused("Please enter other category");
        host.type("editAddCategory", "Toe ring");
        refused("Please select location");
        pick("spinnerLocation", "Delhi");
        host.type("editLength", "8.0");
        host.type("editWidth", "1.0");
        assertFound("Silver toe ring", "Silver payal", "Broad silver toe ring");
    }

    /** Logs in and opens the search screen of the category at the given place in the grid. */
    private void open(int row, String mobile) {
        host.login(mobile);
        // Waits for the dialog itself rather than a fixed time, because it appears only once login
        // has finished.
        host.settleUntil(() -> Host.dialog() != null);
        host.tap("btnCancel");  // unpaid, the user closes the app at the membership dialog; the try begins behind it
        // The grid is opened with CallType "Search". As used here, rows 0 to 5 are gold, diamond,
        // polki, gemstones, loose diamond and silver.
        host.start(new Intent(Host.app(), DiscoverGroupActivity.class).putExtra("CallType", "Search"));
        host.row("recyclerViewDiscover", row);
        // The search screen shows the progress overlay while its picker data loads, so the test
        // waits until it is gone.
        settleWhileBusy();
    }

    /** Settles until the progress overlay has left the screen. */
    private void settleWhileBusy() {
        // A short settle first gives the overlay time to be added, so the check below cannot pass
        // before loading starts.
        host.settle(200);
        host.settleUntil(() -> {
            // The overlay is taken to be the last child of the content view when it is a ViewGroup
            // whose first child is a ProgressBar. An empty content view yields null here, which
            // counts as not busy.
            ViewGroup content = host.top().findViewById(android.R.id.content);
            View last = content.getChildAt(content.getChildCount() - 1);
            return !(last instanceof ViewGroup && ((ViewGroup) last).getChildAt(0) instanceof ProgressBar);
        });
    }

    /** Opens a picker, types "~text" into its search box, ticks each named option, taps Done. */
    private void pick(String picker, String... options) {
        host.tap(picker);
        for (String option : options) {
            // A leading "~" marks search text, which is typed into editSearch instead of being
            // ticked.
            if (option.startsWith("~")) {
                host.type("editSearch", option.substring(1));
                continue;
            }
            RecyclerView list = host.view("rvOptionList");
            // The list is measured and laid out by hand at 1080 wide and up to 4000 pixels high so
            // that its rows are bound. The option can then be found, and its row parent is
            // clicked.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            ((View) host.view(option).getParent()).performClick();
        }
        // Done closes the picker and applies what is ticked, including an unticked option.
        host.tap("txtDone");
    }

    private String text(String id) {
        return ((TextView) host.view(id)).getText().toString();
    }

    private void search() {
        host.tap("btnSearch");
        // Waits out the overlay so that the results screen or the no-results toast is in place
        // before any check.
        settleWhileBusy();
    }

    private void refused(String message) {
        // No settle follows, because the refusal toast is already there right after the tap.
        host.tap("btnSearch");
        assertEquals(message, Host.toast());
    }

    /** Searches, and the results screen lists the first product and none of the others. */
    private void assertFound(String product, String... others) {
        search();
        // describe serves as the failure message, showing which screen was on top.
        assertTrue(host.describe(), host.top() instanceof SearchProductActivity);
        String shown = host.describe();
        // contains is case-sensitive, so "Silver toe ring" is not found inside "Broad silver toe
        // ring".
        assertTrue(shown, shown.contains(product));
        for (String other : others) {
            assertTrue(shown, !shown.contains(other));
        }
    }

    private static String[] join(String[] a, String... b) {
        // Builds a new array with b after a. a is left unchanged, so one common array can serve
        // every upload.
        String[] all = java.util.Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }

    /** Stores a product as another logged-in +91 user does, through the upload path of its kind. */
    private static void upload(String kind, String name, String... fields) throws IOException {
        if (uploaderToken == null) {
            // The first upload logs the uploader in: send_otp, then verify_otp with the code the
            // test server last recorded for that number.
            post("login/send_otp", null, json("{countryCode:'+91',mobileNumber:'" + UPLOADER + "'}"));
            uploaderToken = post("login/verify_otp", null, json("{countryCode:'+91',mobileNumber:'" + UPLOADER
                    + "',sms_otp:'" + Host.server().lastCode(UPLOADER) + "'}")).getAsJsonObject("data").get("token").getAsString();
        }
        // Every upload starts with its name and location_country "1", then the given pairs in
        // order. An odd number of fields throws on the last index.
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("product_name", name).addFormDataPart("location_country", "1");
        for (int i = 0; i < fields.length; i += 2) {
            form.addFormDataPart(fields[i], fields[i + 1]);
        }
        // The path is built from the kind, as in stock/upload_gold_stock, and the reply's status
        // must be true.
        assertTrue(post("stock/upload_" + kind + "_stock", uploaderToken, form.build()).get("status").getAsBoolean());
    }

    private static RequestBody json(String body) {
        // Parsing and reserializing turns the single-quoted literal into strict JSON before it is
        // sent.
        return RequestBody.create(JsonParser.parseString(body).toString(), MediaType.get("application/json"));
    }

    private static JsonObject post(String path, String token, RequestBody body) throws IOException {
        // Paths are appended directly to the jewelezon.baseUrl property.
        Request.Builder request = new Request.Builder().url(System.getProperty("jewelezon.baseUrl") + path).post(body);
        // The login calls pass no token, so no token header is sent for them.
        if (token != null) {
            request.header("token", token);
        }
        // try-with-resources closes the response. The body must parse to a JSON object, or
        // getAsJsonObject throws.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
