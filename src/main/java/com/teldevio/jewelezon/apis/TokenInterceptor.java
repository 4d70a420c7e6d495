package com.teldevio.jewelezon.apis;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.teldevio.jewelezon.activity.logreg.LoginActivity;
import com.teldevio.jewelezon.utils.NetworkUtil;
import com.teldevio.jewelezon.utils.NoConnectivityException;
import com.teldevio.jewelezon.utils.Prefrences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp interceptor. It stops requests when the device is offline and adds the "token" header
 * when a non-empty token was given.
 */
public class TokenInterceptor implements Interceptor {
    private final Context context;
    private String token;

    public TokenInterceptor(Context context, String token) {
        this.context = context;
        this.token = token;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Local, so requests running at the same time each get their own response.
        Response response;
        // Thrown before proceed, so no request leaves the device while offline.
        if (!NetworkUtil.isOnline(context)) {
            throw new NoConnectivityException();
        }
        // A null or empty token sends the request unchanged, and the 401 handling below is
        // skipped.
        if (token != null && !token.isEmpty()) {
            Request request = chain.request().newBuilder()
                    .header("token", token)
                    .build();
            response= chain.proceed(request);
            // 401 means the session expired or the account was blocked: log out
            if (response.code() == 401) {
                Prefrences.INSTANCE.saveBoolean(false,"is_login");
                // The login flag is cleared first so the next start goes to login. The context
                // must be an Activity, or the cast to Activity throws ClassCastException. The 401
                // response is still returned to the caller.
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
                ((Activity) context).finishAffinity();

                // This runs on an OkHttp or RxJava thread, which has no Looper to show a Toast on.
                new Handler(Looper.getMainLooper()).post(() ->
                        Toast.makeText(context, "Your session is expired/Your account has been blocked. Please contact support team.", Toast.LENGTH_SHORT).show());

            }
        } else {
            response = chain.proceed(chain.request());
        }

        return response;
    }
}
