/*
 * Builds a POST of a JSON string or a multipart form and sends it asynchronously on one shared,
 * lazily created OkHttpClient. The text result or an ANError, and the running count of bytes
 * uploaded, are all posted to the main thread through a single Handler.
 */
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interceptors.HttpLoggingInterceptor;
import com.androidnetworking.interfaces.StringRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Stand-in for the networking library's request: a POST of a JSON body or a multipart form, sent
 * with OkHttp; results and upload progress are delivered on the main thread.
 */
public class ANRequest {

    public static HttpLoggingInterceptor.Level logLevel = HttpLoggingInterceptor.Level.NONE;

    private static OkHttpClient client;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final Request.Builder request;
    private final RequestBody body;
    private UploadProgressListener uploadProgressListener;

    public static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    private ANRequest(String url, Object tag, RequestBody body) {
        this.body = body;
        this.request = new Request.Builder().url(url).tag(tag).header("Cache-Control", "no-cache");
    }

    public ANRequest setUploadProgressListener(UploadProgressListener listener) {
        this.uploadProgressListener = listener;
        return this;
    }

    public void getAsString(final StringRequestListener listener) {
        Request built = request.post(new CountingBody()).build();
        if (logLevel != HttpLoggingInterceptor.Level.NONE) {
            Log.d("ANRequest", "POST " + built.url() + " " + built.headers());
        }
        client().newCall(built).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(listener, null, new ANError(0, "connectionError", null, e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body() != null ? response.body().string() : "";
                if (response.isSuccessful()) {
                    deliver(listener, text, null);
                } else {
                    deliver(listener, null, new ANError(response.code(), "responseFromServerError", text, null));
                }
            }
        });
    }

    private void deliver(final StringRequestListener listener, final String text, final ANError error) {
        mainHandler.post(() -> {
            if (error != null) {
                listener.onError(error);
            } else {
                listener.onResponse(text);
            }
        });
    }

    /** Passes the body through and reports the bytes written so far. */
    private class CountingBody extends RequestBody {
        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    final long done = written;
                    final UploadProgressListener progress = uploadProgressListener;
                    if (progress != null) {
                        mainHandler.post(() -> progress.onProgress(done, total));
                    }
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }

    public static class PostRequestBuilder {
        private final String url;
        private Object tag;
        private String json = "{}";

        public PostRequestBuilder(String url) {
            this.url = url;
        }

        /**
         * This has no effect in this stub, unlike the library, where it sets the request's cache
         * control; every request here already carries Cache-Control no-cache.
         */
        public PostRequestBuilder doNotCacheResponse() {
            return this;
        }

        public PostRequestBuilder addApplicationJsonBody(Object body) {
            this.json = body.toString();
            return this;
        }

        public PostRequestBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        /**
         * The priority is ignored in this stub, unlike the library, whose executor orders queued
         * requests by it.
         */
        public PostRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            return new ANRequest(url, tag, RequestBody.create(JSON, json));
        }
    }

    public static class MultiPartBuilder {
        private final String url;
        private Object tag;
        private final MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);

        public MultiPartBuilder(String url) {
            this.url = url;
        }

        public MultiPartBuilder doNotCacheResponse() {
            return this;
        }

        public MultiPartBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public MultiPartBuilder setPriority(Priority priority) {
            return this;
        }

        public MultiPartBuilder addMultipartFile(String key, File file) {
            form.addFormDataPart(key, file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
            return this;
        }

        /** Each member of a JsonObject becomes one form field. */
        public MultiPartBuilder addMultipartParameter(Object params) {
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) params).entrySet()) {
                JsonElement value = entry.getValue();
                form.addFormDataPart(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
            return this;
        }

        public ANRequest build() {
            return new ANRequest(url, tag, form.build());
        }
    }
}
