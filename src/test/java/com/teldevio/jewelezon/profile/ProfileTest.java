/*
 * Drives the app's profile, review, notification and image viewer screens under Robolectric while
 * a server answers the app's calls. Each test seeds users and data with Traders calls, logs one
 * user in through the shared Host, then taps and types on the screens. It checks what each screen
 * shows and also reads the stored result back through profile/view or review/review_list. A test
 * passes only when the screen and the server agree. Host is the single piece of state, holding the
 * top activity, the last toast and the intents collected in its outside list.
 */
package com.teldevio.jewelezon.profile;

import static com.teldevio.jewelezon.message.Traders.form;
import static com.teldevio.jewelezon.message.Traders.inRow;
import static com.teldevio.jewelezon.message.Traders.json;
import static com.teldevio.jewelezon.message.Traders.post;
import static com.teldevio.jewelezon.message.Traders.rows;
import static com.teldevio.jewelezon.message.Traders.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.google.gson.JsonObject;
import com.teldevio.jewelezon.Host;
import com.teldevio.jewelezon.activity.fcm.NotificationActivity;
import com.teldevio.jewelezon.activity.discover.DiscoverListActivity;
import com.teldevio.jewelezon.activity.home.HomeActivity;
import com.teldevio.jewelezon.activity.onboarding.RegisterActivity;
import com.teldevio.jewelezon.activity.profile.OtherProfileActivity;
import com.teldevio.jewelezon.activity.profile.ProfileActivity;
import com.teldevio.jewelezon.activity.profile.ReviewsListActivity;
import com.teldevio.jewelezon.activity.searchproduct.SearchProductDetailActivity;
import com.teldevio.jewelezon.fullimageshow.FullScreenImageViewActivity;
import com.teldevio.jewelezon.fullimageshow.FullScreenImageViewActivity2;
import com.teldevio.jewelezon.message.Traders;
import com.teldevio.jewelezon.utils.OpengalleryIntent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** The own profile, other traders' profiles, reviews, notifications and the full-screen image viewers. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * JUnit builds a new ProfileTest for each test method, so each test gets a fresh Host and no
     * screen state carries over.
     */
    private final Host host = new Host();

    @Test
    public void profileShowsTheUsersDataAndProductsAndAProductOpensItsImageOrDetail() {
        // The returned array is used with the user id at index 0 and the token at index 1, which
        // later post calls pass as the caller.
        String[] me = Traders.make("+91", "9811200101", "Garnet House");
        // Seeds one gold product before login so that the profile list has a first row to check.
        post("stock/upload_gold_stock", form("product_image", Traders.image("ring", 0xC09030),
                "product_name", "Garnet ring", "location_country", "1", "location_city", "West Bengal"), me[1]);
        host.login("9811200101");
        host.row("recyclerView", 3);  // Home: My Profile
        host.settle();
        assertTrue(host.top() instanceof ProfileActivity);
        assertEquals("Garnet House", text(host, "TvBusinessName"));
        assertEquals("Garnet", text(host, "tvContactPrsn"));
        assertEquals("9811200101", text(host, "edtPhone"));
        // A newly made trader has no reviews, so the count reads zero.
        assertEquals("0 reviews", text(host, "reviewCounts"));
        assertEquals("Garnet ring", text(host, "recyclerView", 0, "tvProductName"));

        // Clicking the row brings up the tvViewImage and tvViewDetails actions tapped next. The
        // row is clicked again after returning from the viewer before the second action is used.
        inRow(host, "recyclerView", 0, "layoutClick").performClick();
        host.tap("tvViewImage");
        // The longer settle gives the viewer time to load the picture before its drawable is
        // checked.
        host.settle(3000);
        assertTrue(host.top() instanceof FullScreenImageViewActivity2);
        assertNotNull(((ImageView) host.view("iv_content")).getDrawable());
        host.tap("ic_back");
        host.settle();
        inRow(host, "recyclerView", 0, "layoutClick").performClick();
        host.tap("tvViewDetails");
        host.settle();
        assertTrue(host.top() instanceof SearchProductDetailActivity);
        // Reads the id of the first product in the national section, the one the first row showed,
        // to match the productId extra the detail screen was opened with.
        String product = post("profile/view", json("user_id", me[0]), me[1]).getAsJsonObject("national")
                .getAsJsonArray("product_list").get(0).getAsJsonObject().get("id").getAsString();
        assertEquals(product, host.top().getIntent().getStringExtra("productId"));
    }

    @Test
    public void profileChecksTheFormThenSavesItWithANewLogoAndCover() throws IOException {
        String[] me = Traders.make("+91", "9811200111", "Hessonite Ltd");
        host.login("9811200111");
        // Starts the profile screen directly rather than through the home menu.
        host.start(new Intent(Host.app(), ProfileActivity.class));
        host.settle();
        host.type("TvBusinessName", "");
        host.tap("btnUpdate");
        assertEquals("Please enter business name", Host.toast());
        host.type("TvBusinessName", "Hessonite Gems");
        host.type("tvAddress", "2 Gem Lane");

        // The logo goes through the gallery path and the cover through the camera path, so both
        // result branches of the picker run.
        pick("imageView3", Traders.image("logo", 0x2060C0), false);
        pick("imgEdit", Traders.image("cover", 0x20A040), true);
        host.tap("btnUpdate");
        host.settle();
        assertEquals("Profile Updated Successfully", Host.toast());

        // Only the presence of the image fields is checked, since their stored values are not
        // known to the test.
        JsonObject saved = post("profile/view", json("user_id", me[0]), me[1]).getAsJsonObject("national");
        assertEquals("Hessonite Gems", saved.get("companyName").getAsString());
        assertEquals("2 Gem Lane", saved.get("address").getAsString());
        assertNotEquals("", saved.get("logoProfile").getAsString());
        assertNotEquals("", saved.get("full_cover_photo").getAsString());
    }

    /**
     * Taps the image view, which opens the picker, and picks the file there: from the gallery, or
     * taken by a camera app that answers with an Intent without a URI.
     */
    private void pick(String view, File file, boolean camera) throws IOException {
        // The cover is tapped through imgEdit but shown in background_pic, so the drawable to
        // watch is looked up under that id.
        ImageView shown = host.view(view.equals("imgEdit") ? "background_pic" : view);
        // Keeping the old drawable lets the end check prove that a new one was set, not merely
        // that one exists.
        Object before = shown.getDrawable();
        host.tap(view);
        host.settle(200);
        // The tap sent an intent out of the app. It is taken off the end of host.outside so the
        // result can be routed back to it.
        Intent chooser = host.outside.remove(host.outside.size() - 1);
        if (camera) {
            // In the camera case the picture must already sit at photoFile, because the result
            // intent carries no URI. Files.copy without options fails if that file already exists.
            Files.copy(file.toPath(), OpengalleryIntent.photoFile.toPath());
        }
        // The top activity receives RESULT_OK as if the chooser had returned. Only the gallery
        // case puts the file's URI in the data.
        shadowOf(host.top()).receiveResult(chooser, Activity.RESULT_OK, camera ? new Intent() : new Intent().setData(Uri.fromFile(file)));
        assertNotSame(before, shown.getDrawable());
    }

    @Test
    public void otherProfileShowsTheTraderAndTakesAReview() {
        Traders.make("+91", "9811200121", "Iolite Traders");
        String[] other = Traders.make("+44", "9811200122", "Jade Exports");
        host.login("9811200121");
        // The otherUserID extra picks whose profile is shown.
        host.start(new Intent(Host.app(), OtherProfileActivity.class).putExtra("otherUserID", other[0]));
        host.settle();
        assertEquals("Jade Exports", text(host, "TvBusinessName"));
        assertEquals("Jade", text(host, "tvContactPrsn"));
        assertEquals("0 reviews", text(host, "reviewCounts"));

        host.tap("addReview");
        host.type("editDescription", "Fair dealer");
        host.tap("btnSubmit");
        // Text alone is refused, so a rating has to be set before submitting succeeds.
        assertEquals("Please add rating", Host.toast());
        ((RatingBar) host.view("simpleRatingBarPop")).setRating(4);
        host.tap("btnSubmit");
        host.settle();
        assertEquals("Review added successfully", Host.toast());
        // The other trader registered with +44 and is read from the international section, while
        // +91 traders are read from national.
        JsonObject saved = post("profile/view", json("user_id", other[0]), other[1]).getAsJsonObject("international");
        assertEquals("1", saved.get("reviewCount").getAsString());
        // One review rated 4 gives an average of 4.0, returned as the string "4.0".
        assertEquals("4.0", saved.get("avgSumRating").getAsString());
    }

    @Test
    public void reviewsListShowsTheReviewsAndAddsOneOnlyWithTextAndRating() {
        String[] me = Traders.make("+91", "9811200131", "Kunzite Co");
        String[] other = Traders.make("+91", "9811200132", "Larimar Gems");
        // Posted with the other trader's token, so the review is written by that trader about this
        // user.
        post("review/add_review", json("company_id", me[0], "review_text", "Quick delivery", "review_rating", "5.0"), other[1]);
        host.login("9811200131");
        host.start(new Intent(Host.app(), ProfileActivity.class));
        host.settle();
        host.tap("layoutReviews");
        host.settle();
        assertTrue(host.top() instanceof ReviewsListActivity);
        assertEquals("Larimar Gems", text(host, "recyclerView", 0, "txtUserName"));
        assertEquals("Quick delivery", text(host, "recyclerView", 0, "txtMessage"));
        // On one's own reviews the add button stays hidden.
        assertFalse(host.view("add_review_fab").isShown());

        // Opening the list for another trader with show set to "true" brings up the add button.
        host.start(new Intent(Host.app(), ReviewsListActivity.class).putExtra("otherUserID", other[0]).putExtra("show", "true"));
        host.settle();
        host.tap("add_review_fab");
        ((RatingBar) host.view("simpleRatingBarPop")).setRating(3.5f);
        host.tap("btnSubmit");
        // This time the rating is set but the description is empty, and the same rating toast
        // appears, so that toast also covers a missing description.
        assertEquals("Please add rating", Host.toast());
        host.type("editDescription", "Good stock");
        host.tap("btnSubmit");
        host.settle();
        assertEquals("Review added successfully", Host.toast());
        JsonObject review = post("review/review_list", json("user_id", other[0]), other[1]).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Kunzite Co", review.get("companyName").getAsString());
        // The half-star rating is stored and returned as "3.5", and the reviewer's company name is
        // attached to the review.
        assertEquals("3.5", review.get("review_rating").getAsString());
    }

    @Test
    public void notificationsListWhatOthersDidAndAPostOneOpensItsCategory() {
        String[] me = Traders.make("+91", "9811200141", "Moonstone Mart");
        String[] other = Traders.make("+91", "9811200142", "Nephrite Ltd");
        // The post goes into category 2. form gets null for its first two arguments, where other
        // tests pass a field name and an image file.
        post("Discover/post_discover", form(null, null, "category_id", "2", "post_description", "New diamonds"), me[1]);
        // The category segment 2 matches the post's category_id, and the first entry is taken as
        // the post just made.
        String postId = post("discover/getpostList/2/0", null, me[1]).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        post("comment/add_like_unlike", json("post_id", postId), other[1]);
        post("review/add_review", json("company_id", me[0], "review_text", "Fine", "review_rating", "4"), other[1]);
        host.login("9811200141");
        host.tap("imageNoti");
        host.settle();
        assertTrue(host.top() instanceof NotificationActivity);
        // The like and the review give two rows. The like is in row 1, so row 0 is the review.
        assertEquals(2, rows(host, "rvNotification"));
        assertEquals("Nephrite", text(host, "rvNotification", 1, "tv_name"));
        assertEquals("liked your post in Diamond", text(host, "rvNotification", 1, "tv_message"));

        host.row("rvNotification", 0);  // a review: stays
        host.settle();
        assertTrue(host.top() instanceof NotificationActivity);
        // Tapping the like opens the discover list for the post's category, with "2" passed as
        // categ_id.
        host.row("rvNotification", 1);
        host.settle();
        assertTrue(host.top() instanceof DiscoverListActivity);
        assertEquals("2", host.top().getIntent().getStringExtra("categ_id"));
        host.back();
        host.settle();
        // After going back to the notifications, the back menu button leads to the home screen.
        host.tap("btn_back_menu");
        host.settle();
        assertTrue(host.top() instanceof HomeActivity);
    }

    @Test
    public void aNotificationRowOpensRegistrationForAnUnregisteredUser() {
        // Made with a null business name, this user is sent to registration when a notification is
        // tapped.
        String[] me = Traders.make("+91", "9811200151", null);
        String[] other = Traders.make("+91", "9811200152", "Onyx Co");
        // A chat message from the other trader creates the notification in row 0.
        post("chat/send_message", json("receiver_id", me[0], "message_text", "Hi"), other[1]);
        host.login("9811200151");
        host.start(new Intent(Host.app(), NotificationActivity.class));
        host.settle();
        host.row("rvNotification", 0);
        host.settle();
        assertTrue(host.top() instanceof RegisterActivity);
    }

    @Test
    public void imageViewerShowsTheFileItIsGiven() {
        File file = Traders.image("stock", 0x808080);
        // Started without a login, using TYPE "path" and the file's absolute path in PATH. The
        // drawable is checked with no settle in between.
        host.start(new Intent(Host.app(), FullScreenImageViewActivity.class).putExtra("TYPE", "path")
                .putExtra("PATH", file.getAbsolutePath()));
        assertNotNull(((ImageView) host.view("iv_content")).getDrawable());
        host.tap("ic_back");
        // isFinishing is checked because the activity can still be on screen right after finish is
        // called.
        assertTrue(host.top().isFinishing());
    }
}
