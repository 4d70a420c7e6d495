/*
 * Exercises company discovery. Three pickers choose category, country and state, and submit opens
 * SearchProductActivity with the matching gold stock. The detail screen shows one item, sends a
 * message and links to its seller. Sellers are made through Http by seller(), which names the
 * company after the seller's id and uploads two gold items in one country. pick opens a picker,
 * filters it, ticks a row and presses Done. list and row read rows from the screen's own
 * RecyclerView after forcing layout, and heart reads which drawable a like button was set from.
 */
package com.teldevio.jewelezon.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.teldevio.jewelezon.Host;
import com.teldevio.jewelezon.R;
import com.teldevio.jewelezon.activity.base.BaseActivity;
import com.teldevio.jewelezon.activity.discover.DiscoverCompaniesActivity;
import com.teldevio.jewelezon.activity.discover.DiscoverCompanyList;
import com.teldevio.jewelezon.activity.profile.OtherProfileActivity;
import com.teldevio.jewelezon.activity.searchproduct.SearchProductActivity;
import com.teldevio.jewelezon.activity.searchproduct.SearchProductDetailActivity;
import com.teldevio.jewelezon.utils.Prefrences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** Discover companies: the product search by category, country and state, its results and details. */
@RunWith(RobolectricTestRunner.class)
public class SearchProductTest {
    private final Host host = new Host();

    @Test
    public void searchValidatesEachPickerThenListsTheStockOfThatCategoryCountryAndState() {
        // Besides the two gold items, a diamond item is in the same state as the first one, so a
        // gold search there must still show one row.
        Http seller = seller("9870000891", "5", "Antwerp", "Temple necklace", "Brussels", "Plain chain");
        seller.multipart("stock/upload_diamond_stock", Map.of("product_name", "Solitaire", "location_country", "5",
                "location_city", "Antwerp"));
        host.login("9870000801");
        host.start(new Intent(Host.app(), DiscoverCompaniesActivity.class));
        host.settle();
        // Submit checks the pickers in order and names the first one still missing in a toast.
        host.tap("btnSubmit");
        assertEquals("Please select category", Host.toast());
        pick("spinnerCategory", null, 0);
        host.tap("btnSubmit");
        assertEquals("Please select country", Host.toast());
        // "belg" narrows the country list so that row 0 is Belgium.
        pick("spinnerCountry", "belg", 0);
        assertEquals("Belgium", text(host.view("spinnerCountry")));
        host.tap("btnSubmit");
        assertEquals("Please select state", Host.toast());
        pick("spinnerState", null, 0);
        assertEquals("Antwerp", text(host.view("spinnerState")));
        host.tap("btnSubmit");
        host.settle();
        assertTrue(host.top() instanceof SearchProductActivity);
        assertEquals(1, rows());
        assertEquals("Temple necklace", text(row(0, "tvProductName")));
        assertEquals("Antwerp", text(row(0, "tvLocation")));
        // The company name comes from the update made in seller().
        assertEquals(seller.id + " Jewels", text(row(0, "tvCompanyName")));
    }

    @Test
    public void doneWithNothingTickedOrANewCountryLeavesThePickerToBeChosen() {
        host.login("9870000804");
        host.start(new Intent(Host.app(), DiscoverCompaniesActivity.class));
        host.settle();
        host.tap("spinnerCategory");
        host.tap("txtDone");
        // Done with nothing ticked leaves the placeholder "Product" in the category picker.
        assertEquals("Product", text(host.view("spinnerCategory")));
        pick("spinnerCategory", null, 0);
        pick("spinnerCountry", "belg", 0);
        pick("spinnerState", null, 0);
        pick("spinnerCountry", "thai", 0);
        // Choosing another country resets the state picker to "state", so submit asks for a state
        // again.
        assertEquals("state", text(host.view("spinnerState")));
        host.tap("btnSubmit");
        assertEquals("Please select state", Host.toast());
    }

    @Test
    public void resultsFilterByNameAndFavouritesAreKeptByTheServer() {
        seller("9870000892", "8", "Bangkok", "Ruby ring", "Bangkok", "Gold bangle");
        host.login("9870000802");
        searchGold("thai");
        // Both items are in Bangkok, the first state, so the search shows two rows.
        assertEquals(2, rows());
        host.type("editSearch", "RI");
        // The filter matches case-insensitively inside the name: "RI" matches "Ruby ring" but not
        // "Gold bangle".
        assertEquals(1, rows());
        assertEquals("Ruby ring", text(row(0, "tvProductName")));
        host.type("editSearch", "");
        assertEquals(2, rows());

        assertTrue(row(1, "imgLike").performClick());
        host.type("editSearch", "RI");  // before the server answers: the flag still goes to the item tapped
        host.settle();
        host.type("editSearch", "");
        // With the filter cleared, row 1 still shows the filled heart.
        assertEquals(R.drawable.ic_favorite_24, heart(1));
        host.back();
        host.settle();
        host.tap("btnSubmit");
        host.settle();
        // Going back and searching again reloads the list, and row 1 is still a favourite while
        // row 0 is not, so the server kept the flag.
        assertEquals(R.drawable.ic_favorite_24, heart(1));
        assertEquals(R.drawable.ic_non_favourite, heart(0));
        assertTrue(row(1, "imgLike").performClick());
        host.settle();
        // A second tap removes the favourite.
        assertEquals(R.drawable.ic_non_favourite, heart(1));
    }

    @Test
    public void detailShowsTheItemAndMessagesOrOpensItsOwner() {
        Http seller = seller("9870000893", "10", "Colombo", "Emerald pendant", "Colombo", "Emerald studs");
        host.login("9870000803");
        searchGold("sri");
        // Row 1 is "Emerald pendant", the item with a code, details and two images.
        row(1, "btnShow").performClick();
        host.settle();
        SearchProductDetailActivity detail = (SearchProductDetailActivity) host.top();
        assertEquals("Emerald pendant", text(host.view("tname")));
        assertEquals("Code : C-1", text(host.view("textView12")));
        assertEquals(seller.id + " Jewels", text(host.view("txtCompanyName")));
        assertEquals("Colombo", text(host.view("txtRegion")));
        assertEquals("Hand made", text(host.view("txtDescription")));
        // The two image parts uploaded in seller() give the image adapter two pages.
        assertEquals(2, detail.getAdapter().getCount());
        Map<String, String> options = new HashMap<>();
        RecyclerView list = list();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Maps each option row's name to its value so the checks below do not depend on row
            // order.
            options.put(text(row(i, "txtOptionName")), text(row(i, "txtOptions")));
        }
        assertEquals("22K", options.get("Purity"));
        assertEquals("Necklace", options.get("Product category"));

        host.tap("edtMessage");
        host.type("editDescription", "Is it available?");
        host.tap("btnSubmit");
        host.settle();
        assertEquals("Message sent successfully", Host.toast());
        // Reads the seller's chat history with this user, as the seller, and expects the sent text
        // as the first message.
        JsonObject chat = Http.call("chat/chat_history", seller.token,
                Http.json("receiver_id", Prefrences.INSTANCE.getSavedString("user_id")));
        assertEquals("Is it available?", chat.getAsJsonArray("data").get(0).getAsJsonObject().get("message_text").getAsString());

        host.tap("txtCompanyName");
        host.settle();
        assertTrue(host.top() instanceof OtherProfileActivity);
        assertEquals(seller.id, host.top().getIntent().getStringExtra("otherUserID"));
        // On the seller's profile, tapping a row and then tvViewDetails opens the detail again
        // with the seller's id as user_id.
        row(0, "layoutClick").performClick();
        host.tap("tvViewDetails");
        host.settle();
        assertTrue(host.top() instanceof SearchProductDetailActivity);
        assertEquals(seller.id, host.top().getIntent().getStringExtra("user_id"));
        host.tap("edtMessage");
        assertEquals(View.VISIBLE, host.view("editDescription").getVisibility());
    }

    @Test
    public void theUnjoinedCompanyListOpens() {
        Activity a = host.start(new Intent(Host.app(), DiscoverCompanyList.class));
        host.settle(200);
        // This screen is started without logging in and lists three rows; its button shows a
        // "click" toast.
        assertEquals(3, ((RecyclerView) a.findViewById(R.id.mrecyclerView)).getAdapter().getItemCount());
        host.tap("imgbtn");
        assertEquals("click", Host.toast());
    }

    /** A seller with two gold items in the country (the first with two images) in the given states. */
    private static Http seller(String mobile, String country, String state1, String name1, String state2, String name2) {
        Http seller = new Http(mobile);
        seller.multipart("profile//update_user", Map.of("companyName", seller.id + " Jewels"));
        // The first item carries a code, category, purity, price, extra info and two image parts;
        // the second only a name and a place.
        seller.multipart("stock/upload_gold_stock", Map.of("product_name", name1, "product_code", "C-1",
                "product_category", "Necklace", "purity_option", "22K", "location_country", country,
                "location_city", state1, "total_price", "1500", "additional_info", "Hand made"),
                "product_image", "product_image_two");
        seller.multipart("stock/upload_gold_stock", Map.of("product_name", name2, "location_country", country,
                "location_city", state2));
        return seller;
    }

    /** Searches gold in the country found by the filter, in its first state. */
    private void searchGold(String country) {
        host.start(new Intent(Host.app(), DiscoverCompaniesActivity.class));
        host.settle();
        pick("spinnerCategory", null, 0);
        pick("spinnerCountry", country, 0);
        pick("spinnerState", null, 0);
        host.tap("btnSubmit");
        host.settle();
    }

    /** Opens a picker, types the filter if any, ticks row n and presses Done. */
    private void pick(String spinner, String filter, int n) {
        host.tap(spinner);
        if (filter != null) {
            host.type("editSearch", filter);
        }
        host.row("rvOptionList", n);
        host.tap("txtDone");
        host.settle();
    }

    private int heart(int n) {
        // getCreatedFromResId gives the drawable resource the heart was set from, which is
        // compared with the two favourite drawables.
        return shadowOf(((ImageView) row(n, "imgLike")).getDrawable()).getCreatedFromResId();
    }

    private int rows() {
        return list().getAdapter().getItemCount();
    }

    /** The screen's own list (the drawer has another "recyclerView"). */
    private RecyclerView list() {
        return ((BaseActivity) host.top()).getFrameLayout().findViewById(R.id.recyclerView);
    }

    /** A view of row n of the screen's list, laid out. */
    private View row(int n, String id) {
        RecyclerView rv = list();
        // Two passes of layout and scrolling, so row n has a view holder even when it starts off
        // screen.
        for (int i = 0; i < 2; i++) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 1080, rv.getMeasuredHeight());
            rv.scrollToPosition(n);
        }
        return rv.findViewHolderForAdapterPosition(n).itemView.findViewById(Host.idOf(id));
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }
}
