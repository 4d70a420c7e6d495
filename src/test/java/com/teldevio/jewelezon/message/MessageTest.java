/*
 * Tests messaging between two traders. Both are created with Traders.make, and only the first logs
 * in through the app. The other trader's messages go straight to the server under its token, so
 * the app finds an inbound conversation to show. The tests reach the screens from Home's grid or
 * start them directly, and read rows through the Traders helpers, which lay the rows out as on
 * screen.
 */
package com.teldevio.jewelezon.message;

import static com.teldevio.jewelezon.message.Traders.json;
import static com.teldevio.jewelezon.message.Traders.post;
import static com.teldevio.jewelezon.message.Traders.rows;
import static com.teldevio.jewelezon.message.Traders.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.teldevio.jewelezon.Host;
import com.teldevio.jewelezon.activity.message.CompanyListActivity;
import com.teldevio.jewelezon.activity.message.MessageListActivity;
import com.teldevio.jewelezon.activity.message.MessageUserListActivity;
import com.teldevio.jewelezon.activity.profile.OtherProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Conversations, the chat thread and the company list, between a user of the app and another trader. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own Host.
     */
    private final Host host = new Host();

    @Test
    public void conversationsShowEachPartnerOnceAndOpenTheThreadOrTheCompanyList() {
        // make returns {id, token}: me[0] is the receiver, and other[1] signs the other trader's
        // requests as the sender.
        String[] me = Traders.make("+91", "9811200001", "Amber Gems");
        String[] other = Traders.make("+91", "9811200002", "Beryl Traders");
        // Two messages to the same receiver become one conversation row with the latest text and a
        // count of 2.
        post("chat/send_message", json("receiver_id", me[0], "message_text", "Hello Amber"), other[1]);
        post("chat/send_message", json("receiver_id", me[0], "message_text", "Still there?"), other[1]);
        host.login("9811200001");
        host.row("recyclerView", 4);  // Home: Message
        host.settle();
        assertTrue(host.top() instanceof MessageUserListActivity);
        assertEquals(1, rows(host, "mRecyclerView"));
        // make registers userName as the first word of the company, so "Beryl Traders" shows as
        // "Beryl".
        assertEquals("Beryl", text(host, "mRecyclerView", 0, "txtUserName"));
        assertEquals("Still there?", text(host, "mRecyclerView", 0, "txtMessage"));
        assertEquals("2", text(host, "mRecyclerView", 0, "txtMessCount"));

        // The search filter ignores case: "zz" matches nothing, and "bery" matches "Beryl" and
        // brings the row back.
        host.type("editSearch", "zz");
        assertEquals(0, rows(host, "mRecyclerView"));
        host.type("editSearch", "bery");
        assertEquals(1, rows(host, "mRecyclerView"));

        host.row("mRecyclerView", 0);
        host.settle();
        assertTrue(host.top() instanceof MessageListActivity);
        assertEquals("Beryl", text(host, "tvTitle"));
        // The thread lists the oldest message first, so row 0 is the first one sent.
        assertEquals("Hello Amber", text(host, "mRecyclerView", 0, "textViewMessage"));
        // Returning from the thread shows a count of "0" once the thread has been opened.
        host.back();
        host.settle();
        assertEquals("0", text(host, "mRecyclerView", 0, "txtMessCount"));

        host.tap("imgEdit");
        host.settle();
        assertTrue(host.top() instanceof CompanyListActivity);
    }

    @Test
    public void companyListFindsCompaniesByNameAndARowLeadsToMessagingThem() {
        // This trader's userName becomes "Citrine", the sender name checked at the end.
        Traders.make("+91", "9811200011", "Citrine Works");
        String[] other = Traders.make("+91", "9811200012", "Dravite Jewels");
        host.login("9811200011");
        host.start(new android.content.Intent(Host.app(), CompanyListActivity.class));
        // Company search matches the full company name, not only userName. "travite" finds
        // nothing, and "DRAV" in capitals still matches, so row 0 exists to tap.
        host.type("editSearch", "dravite");
        host.settle();
        assertEquals(1, rows(host, "mRecyclerView"));
        assertEquals("Dravite Jewels", text(host, "mRecyclerView", 0, "txtUserName"));
        host.type("editSearch", "travite");
        host.settle();
        assertEquals(0, rows(host, "mRecyclerView"));
        host.type("editSearch", "DRAV");
        host.settle();

        host.row("mRecyclerView", 0);
        host.settle();
        assertTrue(host.top() instanceof OtherProfileActivity);
        assertEquals("Dravite Jewels", text(host, "TvBusinessName"));
        // edtMessage opens a form where the message is typed into editDescription and sent with
        // btnSubmit.
        host.tap("edtMessage");
        host.type("editDescription", "Do you stock rubies?");
        host.tap("btnSubmit");
        host.settle();
        assertEquals("Message sent successfully", Host.toast());

        // Reading the history as the other trader, the first data row is the message just sent,
        // with the sender's name.
        JsonObject row = post("chat/chat_history_all", json("receiver_id", other[0]), other[1])
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Do you stock rubies?", row.get("message_text").getAsString());
        assertEquals("Citrine", row.get("sender_userName").getAsString());
    }

    @Test
    public void threadShowsBothSidesInOrderAndSendsWhatIsTyped() {
        String[] me = Traders.make("+91", "9811200021", "Emerald Court");
        String[] other = Traders.make("+91", "9811200022", "Fluorite Co");
        // One message goes each way: "First" from this user and then "Second" from the other
        // trader.
        post("chat/send_message", json("receiver_id", other[0], "message_text", "First"), me[1]);
        post("chat/send_message", json("receiver_id", me[0], "message_text", "Second"), other[1]);
        host.login("9811200021");
        host.start(new android.content.Intent(Host.app(), MessageListActivity.class)
                .putExtra("receiverId", other[0]).putExtra("receiverName", "Fluorite"));
        host.settle();
        RecyclerView list = host.view("mRecyclerView");
        assertEquals(2, rows(host, "mRecyclerView"));
        assertEquals("First", text(host, "mRecyclerView", 0, "textViewMessage"));
        assertEquals("Second", text(host, "mRecyclerView", 1, "textViewMessage"));
        assertEquals(1, list.getAdapter().getItemViewType(0));  // own: chat_item_list
        assertEquals(2, list.getAdapter().getItemViewType(1));  // other: chat_item_list_other

        // Sending with an empty box adds nothing: the thread stays at 2 rows.
        host.tap("imageViewMainSendMessage");
        host.settle();
        assertEquals(2, rows(host, "mRecyclerView"));
        host.type("editTextMainMessageBox", "Third");
        host.tap("imageViewMainSendMessage");
        host.settle();
        // A typed message becomes row 2, and the box is cleared after sending.
        assertEquals(3, rows(host, "mRecyclerView"));
        assertEquals("Third", text(host, "mRecyclerView", 2, "textViewMessage"));
        assertEquals("", text(host, "editTextMainMessageBox"));

        JsonObject row = post("chat/chat_history_all", json("receiver_id", other[0]), other[1])
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Third", row.get("message_text").getAsString());
        // count_message reads "2", the same as the two messages this user sent the other trader
        // ("First" and "Third").
        assertEquals("2", row.get("count_message").getAsString());
    }
}
