/*
 * Part of the stand-in for the app's backend (see StubServer): discover posts per category with
 * paging, likes, comments, deleting one's own posts and comments, and chats between two users.
 */
package backend;

import static backend.StubServer.*;

import com.google.gson.JsonObject;

import java.util.*;

final class SocialRoutes {
    private static final int PAGE_SIZE = 10;

    private SocialRoutes() {}

    static void install(StubServer s) {
        s.on("GET", "discover/getpostList/{id}/{page}", true, r -> {
            if (s.category(r.param(0)) == null) return fail("Unknown category");
            int page = Integer.parseInt(r.param(1));
            List<Post> all = new ArrayList<>();
            for (Post p : s.posts.values()) if (p.categoryId.equals(r.param(0))) all.add(0, p);
            List<Object> data = new ArrayList<>();
            for (int i = page * PAGE_SIZE; i >= 0 && i < Math.min(all.size(), (page + 1) * PAGE_SIZE); i++)
                data.add(post(s, r, all.get(i)));
            // The app reads the total page count from message.
            return obj("status", true, "message", String.valueOf((all.size() + PAGE_SIZE - 1) / PAGE_SIZE), "data", data);
        });

        s.on("POST", "Discover/post_discover", true, r -> {
            if (s.category(r.s("category_id")) == null) return fail("Unknown category");
            Upload image = r.files.get("image_upload");
            if (r.s("post_description").isBlank() && image == null) return fail("Please add Description or photo");
            Post p = new Post();
            p.id = s.next("post");
            p.categoryId = r.s("category_id");
            p.userId = r.user.id;
            p.text = r.s("post_description").trim();
            p.created = now();
            if (image != null) p.image = s.store("posts", "d" + p.id, image);
            s.posts.put(p.id, p);
            return ok("Post added successfully");
        });

        s.on("POST", "discover/delete_post", true, r -> {
            Post p = s.posts.get(r.s("post_id"));
            if (p == null) return fail("Post not found");
            if (!p.userId.equals(r.user.id)) return fail("You can delete only your own posts");
            s.posts.remove(p.id);
            return ok("Post deleted successfully");
        });

        s.on("POST", "comment/add_like_unlike", true, r -> {
            Post p = s.posts.get(r.s("post_id"));
            if (p == null) return fail("Post not found");
            boolean liked = !p.likes.remove(r.user.id);
            if (liked) {
                p.likes.add(r.user.id);
                s.note(p.userId, r.user, "post", "liked your post in " + categoryName(s, p), p.categoryId);
            }
            return obj("status", true, "message", liked ? "Post liked" : "Post unliked",
                    "data", obj("is_like", liked ? "1" : "0", "like_count", String.valueOf(p.likes.size())));
        });

        s.on("POST", "comment/add_comment", true, r -> {
            Post p = s.posts.get(r.s("post_id"));
            if (p == null) return fail("Post not found");
            if (r.s("comment_text").isBlank()) return fail("Please enter a comment");
            p.comments.add(new Comment(s.next("comment"), r.user.id, r.s("comment_text").trim(), now()));
            s.note(p.userId, r.user, "post", "commented on your post in " + categoryName(s, p) + ": " + r.s("comment_text").trim(), p.categoryId);
            return obj("status", true, "message", "Comment added successfully", "data", comments(s, r, p));
        });

        s.on("POST", "comment/delete_comment", true, r -> {
            for (Post p : s.posts.values()) {
                for (Comment c : p.comments) {
                    if (!c.id().equals(r.s("comment_id"))) continue;
                    if (!c.userId().equals(r.user.id)) return fail("You can delete only your own comments");
                    p.comments.remove(c);
                    return ok("Comment deleted successfully");
                }
            }
            return fail("Comment not found");
        });

        s.on("POST", "chat/send_message", true, r -> {
            User to = s.users.get(r.s("receiver_id"));
            if (to == null) return fail("User not found");
            if (r.s("message_text").isBlank()) return fail("Please enter a message");
            Message m = new Message();
            m.id = s.next("message");
            m.from = r.user.id;
            m.to = to.id;
            m.text = r.s("message_text").trim();
            m.created = now();
            s.messages.add(m);
            s.note(to.id, r.user, "message", "sent you a message: " + m.text, "");
            return ok("Message sent successfully");
        });

        // The conversation of the token's user with receiver_id, oldest first; it is now read.
        s.on("POST", "chat/chat_history", true, r -> {
            String me = r.user.id, other = r.s("receiver_id");
            List<Object> data = new ArrayList<>();
            for (Message m : s.messages) {
                if (!(m.from.equals(me) && m.to.equals(other)) && !(m.from.equals(other) && m.to.equals(me))) continue;
                if (m.to.equals(me)) m.read = true;
                User from = s.users.get(m.from);
                data.add(obj("id", m.id, "sender_id", m.from, "receiver_id", m.to, "message_text", m.text,
                        "created_date", m.created, "sender_image", logoUrl(r, from), "userName", from.name(),
                        "companyName", from.f("companyName")));
            }
            return obj("status", true, "message", "", "data", data);
        });

        // One row per chat partner of the token's user: the latest message and the unread count.
        s.on("POST", "chat/chat_history_all", true, r -> {
            String me = r.user.id;
            Map<String, Message> latest = new LinkedHashMap<>();
            Map<String, Integer> unread = new HashMap<>();
            for (int i = s.messages.size() - 1; i >= 0; i--) {
                Message m = s.messages.get(i);
                if (!m.from.equals(me) && !m.to.equals(me)) continue;
                String other = m.from.equals(me) ? m.to : m.from;
                latest.putIfAbsent(other, m);
                if (m.to.equals(me) && !m.read) unread.merge(other, 1, Integer::sum);
            }
            List<Object> data = new ArrayList<>();
            latest.forEach((other, m) -> {
                User from = s.users.get(m.from), to = s.users.get(m.to);
                data.add(obj("sender_id", m.from, "receiver_id", m.to, "sender_userName", from.name(),
                        "receiver_userName", to.name(), "sender_image", logoUrl(r, from), "receiver_image", logoUrl(r, to),
                        "message_text", m.text, "created_date", m.created,
                        "count_message", String.valueOf(unread.getOrDefault(other, 0))));
            });
            return obj("status", true, "message", "", "data", data);
        });
    }

    private static String categoryName(StubServer s, Post p) {
        JsonObject c = s.category(p.categoryId);
        return c == null ? "" : str(c, "name", "");
    }

    private static List<Object> comments(StubServer s, Req r, Post p) {
        List<Object> out = new ArrayList<>();
        for (Comment c : p.comments) {
            User u = s.users.get(c.userId());
            out.add(obj("id", c.id(), "user_id", c.userId(), "userName", u.name(), "user_logo_profile", logoUrl(r, u),
                    "comment_text", c.text(), "created_date", c.created()));
        }
        return out;
    }

    private static Map<String, Object> post(StubServer s, Req r, Post p) {
        User u = s.users.get(p.userId);
        List<Object> comments = comments(s, r, p);
        return obj("id", p.id, "user_id", p.userId, "userName", u.name(), "logo_profile", logoUrl(r, u),
                "created_date", p.created, "post_description", p.text, "image_upload", url(r, "posts", p.image),
                "like_count", String.valueOf(p.likes.size()), "comments_count", String.valueOf(comments.size()),
                "comments_list", comments);
    }
}
