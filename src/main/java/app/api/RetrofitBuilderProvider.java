package app.api;

import com.squareup.moshi.Moshi;

import io.reactivex.Scheduler;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The Retrofit setup every API interface shares: requests go to the placeholder host that
 * HostOverrideInterceptor points at the session's domain, bodies are read and written with the
 * app's Moshi, and calls are subscribed on the API scheduler. Each caller adds its own client.
 */
public final class RetrofitBuilderProvider {
    public static final String BASE_URL = "https://dev.messenger.example/";

    private RetrofitBuilderProvider() {
    }

    public static Retrofit.Builder provideBaseRetrofitBuilder(Moshi moshi, Scheduler apiScheduler) {
        // The API returns RxJava 3 types; their work runs on the (RxJava 2) API scheduler.
        io.reactivex.rxjava3.core.Scheduler scheduler =
                io.reactivex.rxjava3.schedulers.Schedulers.from(apiScheduler::scheduleDirect);
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(scheduler));
    }
}
