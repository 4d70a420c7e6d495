/*
 * Exercises the discover category groups and a category's post list against the server, through a
 * logged-in Host. Other users made with Http post the content that the tested user did not write.
 * open starts the post list for a category id. row, text and tapIn reach into list rows by id name
 * after forcing a layout, because a RecyclerView only creates its rows once it is measured and
 * laid out. Several tests reopen the category after an action to show that the change was kept by
 * the server, not just by the adapter.
 */
package com.teldevio.jewelezon.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldevio.jewelezon.Host;
import com.teldevio.jewelezon.activity.discover.DiscoverCommentsListActivity;
import com.teldevio.jewelezon.activity.discover.DiscoverGroupActivity;
import com.teldevio.jewelezon.activity.discover.DiscoverListActivity;
import com.teldevio.jewelezon.activity.profile.OtherProfileActivity;
import com.teldevio.jewelezon.activity.profile.ProfileActivity;
import com.teldevio.jewelezon.activity.searchstock.SearchStockGoldActivity;
import com.teldevio.jewelezon.activity.uploadstock.UploadStockGemstonesActivity;
import com.teldevio.jewelezon.fullimageshow.FullScreenImageViewActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;

import javax.imageio.ImageIO;

/** Category groups and a category's posts: paging, posting, likes, comments, deleting, opening. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverPostsTest {
    private final Host host = new Host();

    @Test
    public void groupsListTheSixCategoriesAndOpenTheScreenOfTheCallType() {
        // Each case is call type, tapped row, expected activity and expected categ_id; the id sent
        // is the row position plus one, e.g. row 5 gives "6".
        String[][] cases = {{"Discover Group", "5", DiscoverListActivity.class.getName(), "6"},
                {"Search", "0", SearchStockGoldActivity.class.getName(), "1"},
                {"Upload", "3", UploadStockGemstonesActivity.class.getName(), "4"}};
        for (String[] c : cases) {
            host.start(new Intent(Host.app(), DiscoverGroupActivity.class).putExtra("CallType", c[0]));
            host.settle(200);
            assertEquals(c[0], ((TextView) host.view("tvTitle")).getText().toString());
            RecyclerView list = host.view("recyclerViewDiscover");
            assertEquals(6, list.getAdapter().getItemCount());
            host.row("recyclerViewDiscover", Integer.parseInt(c[1]));
            // The started intent is read from the app's shadow, so it is checked as it was sent.
            Intent opened = shadowOf(Host.app()).getNextStartedActivity();
            assertEquals(c[2], opened.getComponent().getClassName());
            assertEquals(c[3], opened.getStringExtra("categ_id"));
        }
        // row reads the group list here, because list() picks recyclerViewDiscover while the group
        // screen is on top.
        assertEquals("Silver", ((TextView) row(5).findViewById(Host.idOf("tvItemName"))).getText().toString());
    }

    @Test
    public void postsLoadTheFirstPageThenTheNextAsTheListScrolls() {
        Http other = new Http("9870000791");
        // Twelve posts exceed one page: the first load shows ten, newest first, so row 0 is "loose
        // 12".
        for (int i = 1; i <= 12; i++) {
            other.multipart("Discover/post_discover", Map.of("user_id", other.id, "category_id", "5",
                    "post_description", "loose " + i));
        }
        host.login("9870000701");
        open("5");
        assertEquals(10, rows());
        assertEquals("loose 12", text(0, "txtPostDetails"));
        // Scrolling to row 9, the last one loaded, fetches the next page; after settling all
        // twelve are there and "loose 1" is last.
        row(9);
        host.settle();
        assertEquals(12, rows());
        assertEquals("loose 1", text(11, "txtPostDetails"));
    }

    @Test
    public void postsWithTextAndWithAnImageShowOnTopAndTheImageIsNotSentAgain() throws Exception {
        host.login("9870000702");
        open("1");
        host.tap("txtAddPost");
        host.tap("btnSubmit");
        assertEquals("Please add Description or photo", Host.toast());

        host.tap("linearLayout");
        host.settle(100);
        // The chooser is the last intent the Host saw sent outside the app. An OK result with no
        // data only makes txtSelectImage visible; a result carrying a file Uri then shows the
        // picture in imgSelect.
        Intent chooser = host.outside.get(host.outside.size() - 1);
        shadowOf(host.top()).receiveResult(chooser, Activity.RESULT_OK, new Intent());
        assertEquals(View.VISIBLE, host.view("txtSelectImage").getVisibility());
        File photo = new File(Host.app().getCacheDir(), "photo.png");
        // A real 60 by 40 PNG in the cache dir, so the screen has an actual image file behind the
        // Uri.
        ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(host.top()).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(View.VISIBLE, host.view("imgSelect").getVisibility());
        host.type("editDescription", "New bangles");
        host.tap("btnSubmit");
        host.settle();
        assertEquals("Post added successfully", Host.toast());
        assertEquals("New bangles", text(0, "txtPostDetails"));
        assertEquals(View.VISIBLE, row(0).findViewById(Host.idOf("imgProduct")).getVisibility());

        host.tap("txtAddPost");
        host.type("editDescription", "Text only");
        host.tap("btnSubmit");
        host.settle();
        assertEquals("Text only", text(0, "txtPostDetails"));
        // A text-only post made right after the photo post hides imgProduct in its own row, so the
        // earlier photo is not attached to it.
        assertEquals(View.GONE, row(0).findViewById(Host.idOf("imgProduct")).getVisibility());
        assertEquals("New bangles", text(1, "txtPostDetails"));
    }

    @Test
    public void likeAndUnlikeChangeTheCountAndPersist() {
        Http other = new Http("9870000792");
        other.multipart("Discover/post_discover", Map.of("user_id", other.id, "category_id", "4",
                "post_description", "ruby"));
        host.login("9870000703");
        open("4");
        tapIn(0, "txtLike");
        host.settle();
        assertEquals("You Have Liked The Post", Host.toast());
        assertEquals("1", text(0, "txtLike"));
        host.back();
        host.settle(200);
        open("4");
        // After leaving and reopening the category the count is still 1, so the server stored the
        // like.
        assertEquals("1", text(0, "txtLike"));
        tapIn(0, "txtLike");
        host.settle();
        assertEquals("You Have Unliked The Post", Host.toast());
        assertEquals("0", text(0, "txtLike"));
    }

    @Test
    public void commentsAreAddedFromTheListAndTheCommentsScreenAndOwnOnesDeleted() {
        Http other = new Http("9870000793");
        other.multipart("Discover/post_discover", Map.of("user_id", other.id, "category_id", "3",
                "post_description", "polki set"));
        host.login("9870000704");
        open("3");
        // With no comments yet this tap leads to the editDescription form; once the post has a
        // comment, openComments expects the same tap to open the comments screen.
        tapIn(0, "txtComment");
        host.type("editDescription", "Lovely");
        host.tap("btnSubmit");
        host.settle();
        assertEquals("Your Comment Has Been Added Successfully", Host.toast());
        assertEquals("1 Comments", text(0, "txtComment"));

        openComments(0);
        assertEquals(1, rows());
        assertEquals("Lovely", text(0, "txtComment"));
        host.tap("add_comment_fab");
        host.type("editDescription", "   ");
        host.tap("btnSubmit");
        host.settle();
        assertEquals("Please enter a comment", Host.toast());
        // Back closes the form, and the comments list still has only the one comment.
        host.back();
        assertEquals(1, rows());
        host.tap("add_comment_fab");
        host.type("editDescription", "Price?");
        host.tap("btnSubmit");
        host.settle();
        // The count is read from the post list, so submitting from the comments screen has gone
        // back to it.
        assertEquals("2 Comments", text(0, "txtComment"));

        openComments(0);
        assertEquals(2, rows());
        // Deletes the comment in row 1 and confirms the delete with txtDone.
        tapIn(1, "deleteImage");
        host.tap("txtDone");
        host.settle();
        assertEquals("Comment deleted successfully", Host.toast());
        assertEquals("1 Comments", text(0, "txtComment"));
        host.back();
        host.settle(200);
        open("3");
        // Reopening shows that the server holds the lower count.
        assertEquals("1 Comments", text(0, "txtComment"));
    }

    @Test
    public void onlyOwnPostsCanBeDeleted() {
        Http other = new Http("9870000794");
        other.multipart("Discover/post_discover", Map.of("user_id", other.id, "category_id", "6",
                "post_description", "silver of another"));
        host.login("9870000705");
        open("6");
        host.tap("txtAddPost");
        host.type("editDescription", "my silver");
        host.tap("btnSubmit");
        host.settle();
        // Row 1 is the other user's post, whose delete icon is hidden, while row 0, this user's
        // newest post, can be deleted after confirming.
        assertEquals(View.GONE, row(1).findViewById(Host.idOf("deleteImage")).getVisibility());
        tapIn(0, "deleteImage");
        assertEquals("Are you want to delete this post?", ((TextView) host.view("tvMessage")).getText().toString());
        host.tap("txtDone");
        host.settle();
        assertEquals("Post deleted successfully", Host.toast());
        assertEquals("silver of another", text(0, "txtPostDetails"));
        host.back();
        host.settle(200);
        open("6");
        assertEquals("silver of another", text(0, "txtPostDetails"));
    }

    @Test
    public void aPostOpensItsImageFullScreenAndThePosterProfile() {
        Http other = new Http("9870000795");
        // The image_upload part makes the other user's post carry a small PNG file.
        other.multipart("Discover/post_discover", Map.of("user_id", other.id, "category_id", "2",
                "post_description", "diamond ring"), "image_upload");
        host.login("9870000706");
        open("2");
        tapIn(0, "imgProduct");
        host.settle(200);
        assertTrue(host.top() instanceof FullScreenImageViewActivity2);
        // The viewer gets the image as a URI extra under the server's files/posts path on the
        // loopback address, with any port.
        assertTrue(host.top().getIntent().getStringExtra("URI").matches("http://127\\.0\\.0\\.1:\\d+/files/posts/.+"));
        host.back();
        host.settle(200);
        tapIn(0, "txtUserName");
        host.settle();
        assertTrue(host.top() instanceof OtherProfileActivity);
        assertEquals(other.id, host.top().getIntent().getStringExtra("otherUserID"));
        host.back();
        host.settle(200);
        host.tap("txtAddPost");
        host.type("editDescription", "mine");
        host.tap("btnSubmit");
        host.settle();
        // On this user's own post the avatar opens ProfileActivity, whereas the poster's name on
        // another user's post opened OtherProfileActivity.
        tapIn(0, "userImage");
        host.settle();
        assertTrue(host.top() instanceof ProfileActivity);
    }

    private DiscoverListActivity open(String categoryId) {
        // The category name is made from the id; the settle lets the first page load before the
        // screen is returned.
        host.start(new Intent(Host.app(), DiscoverListActivity.class).putExtra("categ_id", categoryId)
                .putExtra("categ_name", "Category " + categoryId));
        host.settle();
        return (DiscoverListActivity) host.top();
    }

    private Activity openComments(int n) {
        tapIn(n, "txtComment");
        host.settle();
        assertTrue(host.top() instanceof DiscoverCommentsListActivity);
        return host.top();
    }

    private int rows() {
        return ((RecyclerView) host.view(list())).getAdapter().getItemCount();
    }

    private String list() {
        // The group screen's list and the post or comments screen's list have different ids.
        return host.top() instanceof DiscoverGroupActivity ? "recyclerViewDiscover" : "recyclerView";
    }

    /** Row n of the screen's list, laid out and scrolled into view. */
    private View row(int n) {
        RecyclerView rv = host.view(list());
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        rv.scrollToPosition(n);
        // A second measure and layout after the scroll gives the scrolled-to row a holder; without
        // it findViewHolderForAdapterPosition would return null for a row off the first screen.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(n).itemView;
    }

    private String text(int n, String id) {
        return ((TextView) row(n).findViewById(Host.idOf(id))).getText().toString();
    }

    private void tapIn(int n, String id) {
        // performClick returns false when the view has no click listener, so a row view that does
        // not react fails here.
        assertTrue(row(n).findViewById(Host.idOf(id)).performClick());
    }
}
