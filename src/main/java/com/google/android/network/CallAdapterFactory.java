/*
 * Wraps each Retrofit Call so that answers to enqueued requests reach their callback on the main
 * looper. Retrofit asks get for each service method; a Call return type gets an adapter whose
 * adapt puts a MainThreadCall around each new call. The MainThreadCall only changes enqueue: its
 * execute, cancel, clone and the other methods pass straight to the inner call. Any other return
 * type is declined, so Retrofit looks for another factory.
 */
package com.google.android.network;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Adapts the ApiService calls so that an enqueued call reports to its callback on the main
 * thread, where the screens read the results; execute() stays on the calling thread.
 */
public final class CallAdapterFactory extends CallAdapter.Factory {
    private CallAdapterFactory() {
    }

    public static CallAdapterFactory create() {
        return new CallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit that this factory does not handle the type, and it moves
        // on to the next registered factory.
        if (getRawType(returnType) != Call.class) return null;
        // For a return type Call<StoryContent> this yields StoryContent, the type the converter
        // parses the body into.
        final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Object, Call<?>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public Call<?> adapt(Call<Object> call) {
                return new MainThreadCall<>(call);
            }
        };
    }

    private static final class MainThreadCall<T> implements Call<T> {
        private final Call<T> delegate;

        MainThreadCall(Call<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public void enqueue(Callback<T> callback) {
            // The Handler is bound to the main looper whichever thread calls enqueue, so delivery
            // does not depend on the caller's thread.
            Handler main = new Handler(Looper.getMainLooper());
            delegate.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, Response<T> response) {
                    // The wrapper, not the inner call, is handed to the callback, so the callback
                    // sees the same object the caller holds.
                    main.post(() -> callback.onResponse(MainThreadCall.this, response));
                }

                @Override
                public void onFailure(Call<T> call, Throwable t) {
                    main.post(() -> callback.onFailure(MainThreadCall.this, t));
                }
            });
        }

        @Override
        public Response<T> execute() throws IOException {
            return delegate.execute();
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public Call<T> clone() {
            // The copy is wrapped again so that it also delivers on the main thread.
            return new MainThreadCall<>(delegate.clone());
        }

        @Override
        public Request request() {
            return delegate.request();
        }

        @Override
        public Timeout timeout() {
            return delegate.timeout();
        }
    }
}
