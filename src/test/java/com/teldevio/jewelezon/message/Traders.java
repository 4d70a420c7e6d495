package com.teldevio.jewelezon.message;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teldevio.jewelezon.Host;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Traders for the profile and message tests: others act over HTTP on the stand-in, the user through the app. */
public final class Traders {
    private static final OkHttpClient HTTP = new OkHttpClient();

    private Traders() {}

    /**
     * A trader signed up from another device: OTP login, then registered under the company name when
     * given; paid, the payment provider's part played here. Returns {user id, token}.
     */
    public static String[] make(String code, String mobile, String company) {
        post("login/send_otp", json("countryCode", code, "mobileNumber", mobile), null);
        JsonObject data = post("login/verify_otp", json("countryCode", code, "mobileNumber", mobile,
                "sms_otp", Host.server().lastCode(mobile)), null).getAsJsonObject("data");
        String id = data.get("id").getAsString();
        if (company != null) {
            post("register/registration", form(null, null, "user_id", id, "companyName", company,
                    "userName", company.split(" ")[0], "address", "1 Market Road",
                    "business_type", "Retailer", "category_of_jewellery", "Gold"), null);
        }
        post("payment/savepaymentinfo", json("user_id", id, "payment_id", "pay_" + mobile), null);
        return new String[] {id, data.get("token").getAsString()};
    }

    /** Calls the stand-in as another device would: a POST of the body, or a GET without one. */
    public static JsonObject post(String path, RequestBody body, String token) {
        Request.Builder b = new Request.Builder().url("http://127.0.0.1:" + Host.server().port() + "/" + path).method(
                body == null ? "GET" : "POST", body);
        if (token != null) {
            b.header("token", token);
        }
        try (Response r = HTTP.newCall(b.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static RequestBody json(String... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        return RequestBody.create(o.toString(), MediaType.get("application/json"));
    }

    /** A multipart form of text parts, and the file as part fileKey when it is given. */
    public static RequestBody form(String fileKey, File file, String... keysAndValues) {
        MultipartBody.Builder b = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            b.addFormDataPart(keysAndValues[i], keysAndValues[i + 1]);
        }
        if (file != null) {
            b.addFormDataPart(fileKey, file.getName(), RequestBody.create(file, MediaType.get("image/png")));
        }
        return b.build();
    }

    /** The text of a view in row n of a list, as it shows. */
    public static String text(Host host, String list, int n, String id) {
        return ((TextView) inRow(host, list, n, id)).getText().toString();
    }

    /** A view in row n of a list, laid out as on screen. */
    public static View inRow(Host host, String list, int n, String id) {
        return host.rowView(list, n).findViewById(Host.idOf(id));
    }

    /** A small real PNG image file in one colour. */
    public static File image(String name, int rgb) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 30; y++) {
                img.setRGB(x, y, rgb);
            }
        }
        try {
            File f = File.createTempFile(name, ".png");
            javax.imageio.ImageIO.write(img, "png", f);
            return f;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String text(Host host, String id) {
        return ((TextView) host.view(id)).getText().toString();
    }

    public static int rows(Host host, String list) {
        return ((RecyclerView) host.view(list)).getAdapter().getItemCount();
    }
}
