package com.teldevio.jewelezon.discover;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teldevio.jewelezon.Host;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Another user of the stand-in server, acting through its HTTP paths as their app would. */
final class Http {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    final String id;
    final String token;

    /** Logs the mobile number in (+91) through login/send_otp and login/verify_otp. */
    Http(String mobile) {
        call("login/send_otp", null, json("countryCode", "+91", "mobileNumber", mobile));
        JsonObject data = call("login/verify_otp", null, json("countryCode", "+91", "mobileNumber", mobile,
                "sms_otp", Host.server().lastCode(mobile), "device_token", "")).getAsJsonObject("data");
        id = data.get("id").getAsString();
        token = data.get("token").getAsString();
    }

    /** A multipart POST of text parts and, under fileParts[i], small image files. */
    JsonObject multipart(String path, Map<String, String> parts, String... fileParts) {
        MultipartBody.Builder b = new MultipartBody.Builder().setType(MultipartBody.FORM);
        parts.forEach(b::addFormDataPart);
        for (String f : fileParts) {
            b.addFormDataPart(f, f + ".png", RequestBody.create(new byte[] {(byte) 0x89, 'P', 'N', 'G'},
                    MediaType.get("image/png")));
        }
        return call(path, token, b.build());
    }

    static RequestBody json(String... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        return RequestBody.create(o.toString(), MediaType.get("application/json"));
    }

    static JsonObject call(String path, String token, RequestBody body) {
        Host.server();
        Request.Builder r = new Request.Builder().url(System.getProperty("jewelezon.baseUrl") + path);
        if (token != null) {
            r.header("token", token);
        }
        try (Response res = CLIENT.newCall(body == null ? r.build() : r.post(body).build()).execute()) {
            return JsonParser.parseString(res.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
