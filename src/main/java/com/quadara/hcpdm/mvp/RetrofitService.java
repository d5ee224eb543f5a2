package com.quadara.hcpdm.mvp;

import android.content.Context;
import android.text.TextUtils;

import com.quadara.hcpdm.HcpdmApplication;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Invocation;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the shared OkHttp client and the Retrofit instance. The interceptor picks the host of each
 * Retrofit call from its "url_name" header and the addresses stored at login (SharedPreferences
 * file hcpdm_date), and adds the stored Authorization and tenant headers:
 * tenantAvailable → tenant check: HcpdmApplication.baseUrl (IsFirst), login: LoginUrl;
 * file → FileUrl; pdf → HcpdmApplication.pdfUrl; none → BaseUrl.
 * Requests built by hand (downloads, chunk upload, PDF) keep their own URL.
 */
public class RetrofitService {

    public static OkHttpClient mClient = new OkHttpClient.Builder()
            .addInterceptor(new HostInterceptor())
            .build();

    private static RetrofitService sInstance;
    private final Retrofit mRetrofit;

    private RetrofitService() {
        mRetrofit = new Retrofit.Builder()
                .baseUrl(HttpUrl.get(HcpdmApplication.baseUrl).resolve("/"))
                .client(mClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public static synchronized RetrofitService getInstance(Context context) {
        if (sInstance == null) sInstance = new RetrofitService();
        return sInstance;
    }

    public Retrofit getRetrofit() {
        return mRetrofit;
    }

    private static class HostInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Map<String, ?> sp = HcpdmApplication.app.getSharedPreferences("hcpdm_date", Context.MODE_PRIVATE).getAll();
            String urlName = request.header("url_name");
            boolean isFirst = Boolean.TRUE.equals(sp.get("IsFirst"));
            Request.Builder builder = request.newBuilder().removeHeader("url_name");

            if (request.tag(Invocation.class) != null) {
                String host;
                if ("tenantAvailable".equals(urlName)) {
                    host = isFirst ? HcpdmApplication.baseUrl : value(sp, "LoginUrl", HcpdmApplication.baseUrl);
                } else if ("file".equals(urlName)) {
                    host = value(sp, "FileUrl", HcpdmApplication.baseUrl);
                } else if ("pdf".equals(urlName)) {
                    host = HcpdmApplication.pdfUrl;
                } else {
                    host = value(sp, "BaseUrl", HcpdmApplication.baseUrl);
                }
                builder.url(onHost(request.url(), host));
            }

            if (request.header("Authorization") == null && !"tenantAvailable".equals(urlName)) {
                String authorization;
                if (HcpdmApplication.isBimApi && "file".equals(urlName)) {
                    authorization = value(sp, "BimToken", "");
                } else if (Boolean.TRUE.equals(sp.get("IsPdfApi")) && "pdf".equals(urlName)) {
                    authorization = value(sp, "PdfPath", "");
                } else {
                    authorization = value(sp, "Authorization", "");
                }
                if (!TextUtils.isEmpty(authorization)) builder.header("Authorization", authorization);
            }
            // The tenant found by the tenant check (stored as TenantId); not sent during that check.
            String tenantId = value(sp, "TenantId", "");
            if (!isFirst && !TextUtils.isEmpty(tenantId)) builder.header("Abp.TenantId", tenantId);
            return chain.proceed(builder.build());
        }

        private static String value(Map<String, ?> sp, String key, String defaultValue) {
            Object value = sp.get(key);
            return value == null || TextUtils.isEmpty(value.toString()) ? defaultValue : value.toString();
        }

        /**
         * Moves the call's path and query onto the given address; a path in the address
         * (e.g. http://host/sub) is kept in front of the call's path.
         */
        private static HttpUrl onHost(HttpUrl url, String address) {
            HttpUrl target = HttpUrl.get(address);
            String prefix = target.encodedPath().endsWith("/")
                    ? target.encodedPath().substring(0, target.encodedPath().length() - 1)
                    : target.encodedPath();
            return url.newBuilder()
                    .scheme(target.scheme())
                    .host(target.host())
                    .port(target.port())
                    .encodedPath(prefix + url.encodedPath())
                    .build();
        }
    }
}
