/*
 * Part of the stand-in for the app's backend (see StubServer): the dropdown options of each
 * category, stock uploads of the six categories with up to three images, the six stock searches,
 * the product search by category and location, product details and favourites.
 */
package backend;

import static backend.StubServer.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.*;

final class StockRoutes {
    /** Category kind, its name in the upload path, its name in the search path. */
    private static final String[][] KINDS = {{"gold", "gold", "gold"}, {"diamond", "diamond", "diamond"},
            {"polki", "polki", "polki"}, {"gemstones", "gemstone", "gemstones"},
            {"loose_diamond", "loosediamond", "loose_diamond"}, {"silver", "silver", "silver"}};
    private static final String[] IMAGE_PARTS = {"product_image", "product_image_two", "product_image_three"};
    /** Search fields that are not product values to match. */
    private static final Set<String> NOT_FILTERS = Set.of("user_id", "category_id");
    /** Product values the detail screen shows on its own rather than as options. */
    private static final Set<String> NOT_OPTIONS = Set.of("product_name", "product_code", "location_city",
            "location_country", "additional_info");

    private StockRoutes() {}

    static void install(StubServer s) {
        s.on("GET", "category/getDropdown/{id}", false, r -> {
            JsonObject c = s.category(r.param(0));
            if (c == null) return obj("status", false, "message", "Unknown category", "data", obj());
            Map<String, Object> data = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : c.getAsJsonObject("options").entrySet()) {
                List<Object> items = new ArrayList<>();
                for (JsonElement name : e.getValue().getAsJsonArray())
                    items.add(obj("id", String.valueOf(items.size() + 1), "selection_name", name.getAsString()));
                data.put(e.getKey(), items);
            }
            return obj("status", true, "message", "", "data", data);
        });

        for (String[] kind : KINDS) {
            s.on("POST", "stock/upload_" + kind[1] + "_stock", true, r -> upload(s, r, kind[0]));
            s.on("POST", "search/" + kind[2] + "_product_search", true, r -> {
                Map<String, String> wanted = new HashMap<>();
                for (String part : List.of("singledata", "optiondata")) {
                    JsonElement e = r.json.get(part);
                    if (e != null && e.isJsonArray() && e.getAsJsonArray().size() > 0)
                        e.getAsJsonArray().get(0).getAsJsonObject().keySet()
                                .forEach(k -> wanted.put(k, str(e.getAsJsonArray().get(0).getAsJsonObject(), k, "")));
                }
                wanted.keySet().removeAll(NOT_FILTERS);
                return found(s, r, p -> p.kind.equals(kind[0]) && wanted.entrySet().stream().allMatch(w -> matches(p, w.getKey(), w.getValue())));
            });
        }

        s.on("POST", "productsearch/listing", true, r -> found(s, r, p -> (r.s("category_id").isEmpty() || p.categoryId.equals(r.s("category_id")))
                && matches(p, "location_country", r.s("country_id")) && matches(p, "location_city", r.s("location_city"))));

        s.on("POST", "productdetail/view", true, r -> {
            Product p = s.products.get(r.s("product_id"));
            if (p == null) return fail("Product not found");
            User owner = s.users.get(p.userId);
            Map<String, Object> single = obj("product_image", url(r, "products", p.images[0]),
                    "product_image_two", url(r, "products", p.images[1]), "product_image_three", url(r, "products", p.images[2]),
                    "product_name", p.f.getOrDefault("product_name", ""), "product_code", p.f.getOrDefault("product_code", ""),
                    "companyName", owner.f("companyName"), "location_city", p.f.getOrDefault("location_city", ""),
                    "additional_info", p.f.getOrDefault("additional_info", ""));
            // Each option's key is "<Label>_<n>": the screen shows the text before the first "_".
            Map<String, Object> options = new LinkedHashMap<>();
            new TreeMap<>(p.f).forEach((k, v) -> {
                if (!NOT_OPTIONS.contains(k) && !v.isEmpty()) options.put(label(k) + "_" + (options.size() + 1), v);
            });
            return obj("status", true, "message", "", "data", obj("singledata", single, "optiondata", options));
        });

        s.on("POST", "favorite/add_favorite_unfavorite", true, r -> {
            Product p = s.products.get(r.s("post_id"));
            if (p == null) return fail("Product not found");
            boolean now = !r.user.favourites.remove(p.id);
            if (now) r.user.favourites.add(p.id);
            return obj("status", true, "message", now ? "Added to favourites" : "Removed from favourites",
                    "data", obj("is_favorite", now ? "1" : "0"));
        });
    }

    private static Object upload(StubServer s, Req r, String kind) {
        Product p = new Product();
        p.id = s.next("product");
        p.kind = kind;
        p.categoryId = str(s.categoryOfKind(kind), "id", "");
        p.userId = r.user.id;
        r.text.forEach((k, v) -> {
            if (!k.equals("user_id") && !k.equals("category_id")) p.f.put(k, v.trim());
        });
        for (int i = 0; i < IMAGE_PARTS.length; i++) {
            Upload up = r.files.get(IMAGE_PARTS[i]);
            if (up != null) p.images[i] = s.store("products", "p" + p.id, up);
        }
        s.products.put(p.id, p);
        return ok("Product uploaded successfully");
    }

    /**
     * Whether the product's value for key matches the wanted one. "" and "No" ask for nothing, nor
     * does a field the product does not have; otherwise the two comma lists must share a value.
     */
    private static boolean matches(Product p, String key, String wanted) {
        String have = p.f.get(key);
        if (wanted.isBlank() || wanted.trim().equalsIgnoreCase("No") || have == null) return true;
        Set<String> a = values(have);
        a.retainAll(values(wanted));
        return !a.isEmpty();
    }

    private static Set<String> values(String commaList) {
        Set<String> out = new HashSet<>();
        for (String v : commaList.split(",")) if (!v.isBlank()) out.add(v.trim().toLowerCase(Locale.ROOT));
        return out;
    }

    /** The search reply: the matching products, newest first, or status false when there are none. */
    private static Object found(StubServer s, Req r, java.util.function.Predicate<Product> filter) {
        List<Object> data = new ArrayList<>();
        for (Product p : s.products.values()) {
            if (!filter.test(p)) continue;
            User owner = s.users.get(p.userId);
            data.add(0, obj("id", p.id, "category_id", p.categoryId, "product_category", p.f.getOrDefault("product_category", ""),
                    "user_id", p.userId, "product_name", p.f.getOrDefault("product_name", ""),
                    "location_country", p.f.getOrDefault("location_country", ""), "location_city", p.f.getOrDefault("location_city", ""),
                    "total_price", p.f.getOrDefault("total_price", ""), "additional_info", p.f.getOrDefault("additional_info", ""),
                    "product_image", p.images[0], "userName", owner.f("userName"), "emailId", owner.f("emailId"),
                    "mobileNumber", owner.mobile, "companyName", owner.f("companyName"), "countryId", owner.countryId,
                    "image_path", r.base + "/files/products", "is_favorite", r.user.favourites.contains(p.id) ? "1" : "0"));
        }
        return obj("status", !data.isEmpty(), "message", data.isEmpty() ? "No products found" : "", "data", data);
    }

    /** "fancy_colour_option" gives "Fancy colour", "shape_additional" gives "Shape (other)". */
    private static String label(String key) {
        String t = key.replaceAll("_options?$", "").replace("_additional", " (other)").replace('_', ' ');
        return Character.toUpperCase(t.charAt(0)) + t.substring(1);
    }
}
