/*
 * Part of the stand-in for the app's backend (see StubServer): login by OTP, registration and
 * onboarding, profiles, logout, subscription and payments, reviews, notifications, the company
 * list, and the reference lists (categories, countries, states, plans, banners).
 */
package backend;

import static backend.StubServer.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.*;

/**
 * Registers account, profile, payment, review, notification, company and reference-list handlers
 * on the StubServer, each reading form fields from the request and answering with a status,
 * message and data map. The handlers share the server's state: users, pending codes, tokens,
 * reviews, notes, products and the reference data. Login needs a send_otp call before verify_otp
 * for the same country code and number; a correct code is used up on success. On the first
 * verify_otp for a number, a user is created and its country is looked up in the reference
 * countries. Every verify_otp stores the device token and issues a token. The registration,
 * onboarding and logout handlers find the user by the user_id form field. applyProfile stores form
 * values on the user under the names mapped by PROFILE_KEYS and keeps uploaded files as logo,
 * cover or documents. profile answers with the user's data, products and review average in either
 * a national or an international block.
 */
final class AccountRoutes {
    /** Form names of profile values, as the registration, onboarding and update forms send them. */
    private static final Map<String, String> PROFILE_KEYS = Map.of(
            "userName", "userName", "contact_person", "userName", "companyName", "companyName",
            "business_name", "companyName", "emailId", "emailId", "company_email_id", "emailId",
            "address", "address", "additional_info", "additionalInfo", "business_type", "businessType",
            "category_of_jewellery", "categoryOfJewellery");

    private AccountRoutes() {}

    static void install(StubServer s) {
        s.on("POST", "login/send_otp", false, r -> {
            String code = r.s("countryCode").trim(), mobile = r.s("mobileNumber").trim();
            if (!code.matches("\\+\\d{1,4}")) return fail("Please select a valid country code");
            if (!mobile.matches("\\d{6,15}")) return fail("Please enter a valid mobile number");
            s.sendCode(code, mobile);
            return obj("status", true, "message", "OTP sent to " + code + " " + mobile, "data", obj("mobileNumber", mobile));
        });

        s.on("POST", "login/verify_otp", false, r -> {
            String code = r.s("countryCode").trim(), mobile = r.s("mobileNumber").trim();
            String expected = s.pendingCodes.get(code + mobile);
            if (expected == null || !expected.equals(r.s("sms_otp").trim())) return fail("Invalid OTP");
            s.pendingCodes.remove(code + mobile);
            User u = s.users.values().stream().filter(x -> x.code.equals(code) && x.mobile.equals(mobile)).findFirst().orElse(null);
            if (u == null) {
                u = new User();
                u.id = s.next("user");
                u.code = code;
                u.mobile = mobile;
                u.national = code.equals("+91");
                for (JsonElement c : s.ref.getAsJsonArray("countries")) {
                    if (str(c.getAsJsonObject(), "code", "").equals(code)) {
                        u.countryId = str(c.getAsJsonObject(), "id", "");
                        u.countryName = str(c.getAsJsonObject(), "name", "");
                        break;
                    }
                }
                s.users.put(u.id, u);
            }
            u.deviceToken = r.s("device_token");
            s.newToken(u);
            return obj("status", true, "message", "Login successful", "data", account(u));
        });

        s.on("POST", "register/registration", false, r -> {
            User u = s.users.get(r.s("user_id"));
            if (u == null) return fail("User not found");
            applyProfile(s, u, r);
            u.registered = true;
            return obj("status", true, "message", "Registration successful", "data", account(u));
        });

        s.on("POST", "user/onboardinginternational1", false, r -> {
            User u = s.users.get(r.s("user_id"));
            if (u == null) return fail("User not found");
            applyProfile(s, u, r);
            return ok("Company details saved");
        });

        Route completeOnboarding = r -> {
            User u = s.users.get(r.s("user_id"));
            if (u == null) return fail("User not found");
            applyProfile(s, u, r);
            u.registered = true;
            return obj("status", true, "message", "Onboarding completed", "data", obj("token", s.newToken(u),
                    "user_id", u.id, "no_of_year", u.f("no_of_year"), "additional_info", u.f("additionalInfo"),
                    "trade_reference", u.f("trade_reference"), "trade_reference_two", u.f("trade_reference_two"),
                    "business_type", u.f("businessType"), "category_of_jewellery", u.f("categoryOfJewellery"),
                    "selection_plan", u.f("selection_plan"), "level_completed", "2"));
        };
        s.on("POST", "user/onboardinginternational2", false, completeOnboarding);
        s.on("POST", "user/onboardinglevel2", false, completeOnboarding);

        s.on("POST", "fileuploads/nationalform", false, r -> {
            User u = s.users.get(r.s("user_id"));
            if (u == null) return fail("User not found");
            Upload up = r.files.get(r.s("file_key"));
            if (up == null) return fail("No file uploaded");
            u.documents.put(r.s("file_key"), s.store("documents", "u" + u.id, up));
            return ok("File uploaded");
        });

        s.on("POST", "profile/view", true, r -> {
            User u = s.users.get(r.s("user_id"));
            return u == null ? fail("User not found") : profile(s, r, u, "");
        });

        s.on("POST", "profile//update_user", true, r -> {
            applyProfile(s, r.user, r);
            return profile(s, r, r.user, "Profile updated");
        });

        s.on("POST", "user/logout", false, r -> {
            User u = s.users.get(r.s("user_id"));
            if (u == null) return fail("User not found");
            s.tokens.values().removeIf(u.id::equals);
            u.deviceToken = u.token = "";
            return ok("Logged out successfully");
        });

        // A purchase check: only a payment recorded through payment/savepaymentinfo passes it.
        s.on("POST", "user/user_trial", false, r -> {
            User u = s.users.get(r.s("user_id"));
            return u != null && !u.payments.isEmpty() ? ok("Subscription active")
                    : fail("Your subscription is not active. Please subscribe to continue.");
        });

        s.on("POST", "payment/savepaymentinfo", false, r -> {
            User u = s.users.get(r.s("user_id"));
            if (u == null) return fail("User not found");
            if (r.s("payment_id").isBlank()) return fail("Payment id is missing");
            u.payments.add(r.s("payment_id") + " " + now());
            return ok("Payment saved successfully");
        });

        s.on("POST", "review/add_review", true, r -> {
            User company = s.users.get(r.s("company_id"));
            if (company == null) return fail("Company not found");
            double rating;
            try {
                rating = Double.parseDouble(r.s("review_rating"));
            } catch (NumberFormatException e) {
                rating = 0;
            }
            if (rating <= 0 || rating > 5) return fail("Please add rating");
            s.reviews.add(new Review(r.user.id, company.id, r.s("review_text"), r.s("review_rating"), now()));
            s.note(company.id, r.user, "review", "rated your company " + r.s("review_rating") + ": " + r.s("review_text"), "");
            return ok("Review added successfully");
        });

        s.on("POST", "review/review_list", true, r -> {
            List<Object> data = new ArrayList<>();
            for (int i = s.reviews.size() - 1; i >= 0; i--) {
                Review v = s.reviews.get(i);
                User by = s.users.get(v.reviewerId());
                if (v.userId().equals(r.s("user_id")))
                    data.add(obj("companyName", by.f("companyName").isEmpty() ? by.name() : by.f("companyName"),
                            "user_logo_profile", logoUrl(r, by), "review_text", v.text(), "review_rating", v.rating()));
            }
            return obj("status", true, "message", "", "data", data);
        });

        s.on("POST", "notification/all_list", true, r -> {
            List<Object> data = new ArrayList<>();
            for (int i = s.notes.size() - 1; i >= 0; i--) {
                Note n = s.notes.get(i);
                User actor = s.users.get(n.actorId());
                JsonObject cat = s.category(n.catId());
                if (n.userId().equals(r.user.id))
                    data.add(obj("userName", actor.name(), "createdAt", n.created(), "message", n.message(),
                            "logo_profile", logoUrl(r, actor), "notification_type", n.type(), "catID", n.catId(),
                            "categoryName", cat == null ? "" : str(cat, "name", "")));
            }
            return obj("status", true, "message", "", "data", data);
        });

        s.on("POST", "company/view_list", true, r -> {
            String q = r.s("company_name").trim().toLowerCase(Locale.ROOT);
            List<Object> data = new ArrayList<>();
            for (User u : s.users.values())
                if (u.registered && u.f("companyName").toLowerCase(Locale.ROOT).contains(q))
                    data.add(obj("user_id", u.id, "companyName", u.f("companyName"), "address", u.f("address"),
                            "full_logo_img", logoUrl(r, u)));
            return obj("status", true, "message", "", "data", data);
        });

        // Reference lists
        s.on("GET", "category/getCategoryList", false, r -> {
            List<Object> data = new ArrayList<>();
            for (JsonElement e : s.ref.getAsJsonArray("categories")) {
                JsonObject c = e.getAsJsonObject();
                data.add(obj("id", str(c, "id", ""), "categoryName", str(c, "name", ""),
                        "imageurl", url(r, "category", str(c, "id", "") + ".png")));
            }
            return obj("status", true, "message", "", "data", data);
        });

        s.on("GET", "location/getCountryList", false, r -> {
            List<Object> data = new ArrayList<>();
            for (JsonElement e : s.ref.getAsJsonArray("countries"))
                data.add(obj("id", str(e.getAsJsonObject(), "id", ""), "name", str(e.getAsJsonObject(), "name", "")));
            return obj("status", true, "message", "", "data", data);
        });

        s.on("GET", "location/getStateList/{id}", false, r -> {
            for (JsonElement e : s.ref.getAsJsonArray("countries")) {
                JsonObject c = e.getAsJsonObject();
                if (!str(c, "id", "").equals(r.param(0))) continue;
                List<Object> data = new ArrayList<>();
                var states = c.getAsJsonArray("states");
                for (int i = 0; i < states.size(); i++)
                    data.add(obj("id", r.param(0) + "-" + (i + 1), "name", states.get(i).getAsString()));
                return obj("status", true, "message", "", "data", data);
            }
            return obj("status", false, "message", "Unknown country", "data", List.of());
        });

        s.on("GET", "plan/getList", false, r -> obj("status", true, "message", "", "data", s.ref.getAsJsonArray("plans")));

        s.on("GET", "banner/getlist", false, r -> {
            List<Object> data = new ArrayList<>();
            for (JsonElement e : s.ref.getAsJsonArray("banners"))
                data.add(obj("banner_image", url(r, "banner", str(e.getAsJsonObject(), "id", "") + ".png")));
            return obj("status", true, "message", "", "data", data);
        });
    }

    /** The account data that login and registration answer with (LoginResponse.Data). */
    private static Map<String, Object> account(User u) {
        return obj("token", u.token, "isregistered", u.registered ? "1" : "0", "id", u.id, "mobileNumber", u.mobile,
                "countryId", u.countryId, "countryName", u.countryName, "userName", u.f("userName"),
                "emailId", u.f("emailId"), "isNational", u.national);
    }

    /** Stores the form's profile values, documents and images on the user. */
    private static void applyProfile(StubServer s, User u, Req r) {
        r.text.forEach((k, v) -> {
            if (!k.equals("user_id") && !k.equals("device_token")) u.f.put(PROFILE_KEYS.getOrDefault(k, k), v.trim());
        });
        if (!r.s("device_token").isEmpty()) u.deviceToken = r.s("device_token");
        r.files.forEach((k, up) -> {
            if (k.equals("logo_profile")) u.logo = s.store("logo", "u" + u.id, up);
            else if (k.equals("cover_photo")) u.cover = s.store("cover", "u" + u.id, up);
            else u.documents.put(k, s.store("documents", "u" + u.id, up));
        });
    }

    /** ProfileViewData: the user's data in the national or the international block. */
    private static Map<String, Object> profile(StubServer s, Req r, User u, String message) {
        List<Object> products = new ArrayList<>();
        for (Product p : s.products.values())
            if (p.userId.equals(u.id))
                products.add(0, obj("id", p.id, "category_id", p.categoryId, "product_name", p.f.getOrDefault("product_name", ""),
                        "product_image", p.images[0]));
        List<Review> about = s.reviews.stream().filter(v -> v.userId().equals(u.id)).toList();
        double avg = about.stream().mapToDouble(v -> Double.parseDouble(v.rating())).average().orElse(0);
        String count = String.valueOf(about.size()), rating = String.format(Locale.ROOT, "%.1f", avg);
        Map<String, Object> b = obj("userId", u.id, "isregistered", u.registered ? "1" : "0", "is_national", u.national,
                "userName", u.f("userName"), "companyName", u.f("companyName"));
        if (!u.national) b.put("businessName", u.f("companyName"));
        b.putAll(obj("emailId", u.f("emailId"), "mobileNumber", u.mobile, "address", u.f("address"),
                "additionalInfo", u.f("additionalInfo"), "businessType", u.f("businessType"),
                "categoryOfJewellery", u.f("categoryOfJewellery"), "imgUrl", r.base + "/files/logo", "logoProfile", u.logo));
        if (u.national) {
            b.putAll(obj("review_count", count, "avg_sum_rating", rating, "full_cover_photo", url(r, "cover", u.cover),
                    "product_img_url", r.base + "/files/products", "product_list", products));
        } else {
            b.putAll(obj("reviewCount", count, "avgSumRating", rating, "fullCoverPhoto", url(r, "cover", u.cover),
                    "productImgUrl", r.base + "/files/products", "productList", products));
        }
        return obj("status", true, "message", message, u.national ? "national" : "international", b);
    }
}
