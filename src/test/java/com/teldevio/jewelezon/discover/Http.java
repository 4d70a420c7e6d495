package com.teldevio.jewelezon.discover;

import com.google.gson.JsonObject;
import com.teldevio.jewelezon.Host;
import com.teldevio.jewelezon.message.Traders;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Another user of the stand-in server, acting through its HTTP paths as their app would. */
final class Http {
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
        return Traders.json(keysAndValues);
    }

    static JsonObject call(String path, String token, RequestBody body) {
        return Traders.post(path, body, token);
    }
}
