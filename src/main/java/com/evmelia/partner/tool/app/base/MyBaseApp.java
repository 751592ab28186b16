/*
 * Application entry point that builds the app-wide AppComponent once: a single Gson, AppManager,
 * ImageLoader, error handler and repository manager, handed out by an anonymous implementation.
 * The Retrofit behind the repository manager is created lazily on first use, and at that point
 * every named domain is pointed at the stored app domain and a header interceptor is added. The
 * static myApp is set in onCreate and backs getContext for code outside an activity.
 */
package com.evmelia.partner.tool.app.base;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import dagger.internal.DoubleCheck;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Application: builds the AppComponent that every screen's setupActivityComponent receives.
 * Requests go to the domain stored by UserEntity.setAppDomain, read when the first service is
 * made; the logged-in partner's token rides along in the "token" header.
 */
public class MyBaseApp extends Application implements App {
    public static MyBaseApp myApp;

    /** The hosts named by the services' Domain-Name headers, all served by the app domain. */
    private static final String[] DOMAIN_NAMES = {"MIND-POS", "HK-POS", "HF-POS", "IMAGE"};

    private AppComponent appComponent;

    public static Context getContext() {
        return myApp;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getContext returns null until this line has run.
        myApp = this;
        Utils.init(this);
        final Gson gson = new Gson();
        final AppManager appManager = new AppManager(this);
        final ImageLoader imageLoader = new ImageLoader();
        final RxErrorHandler rxErrorHandler = new RxErrorHandler(
                t -> Toast.makeText(this, String.valueOf(t.getMessage()), Toast.LENGTH_SHORT).show());
        final IRepositoryManager repositoryManager =
                new RepositoryManager(DoubleCheck.lazy(() -> createRetrofit(gson)));
        appComponent = new AppComponent() {
            @Override
            public Application application() {
                return MyBaseApp.this;
            }

            @Override
            public AppManager appManager() {
                return appManager;
            }

            @Override
            public IRepositoryManager repositoryManager() {
                return repositoryManager;
            }

            @Override
            public RxErrorHandler rxErrorHandler() {
                return rxErrorHandler;
            }

            @Override
            public ImageLoader imageLoader() {
                return imageLoader;
            }

            @Override
            public Gson gson() {
                return gson;
            }
        };
    }

    private Retrofit createRetrofit(Gson gson) {
        String domain = UserEntity.getAppDomain();
        for (String name : DOMAIN_NAMES) {
            // Requests whose Domain-Name header carries one of these names are redirected by
            // RetrofitUrlManager to this domain.
            RetrofitUrlManager.getInstance().putDomain(name, domain);
        }
        OkHttpClient client = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder())
                .addInterceptor(chain -> {
                    // The token is read on every request, so a login or logout after the client is
                    // built still changes the header that is sent.
                    Request request = chain.request().newBuilder()
                            .header("token", UserEntity.getToken())
                            .build();
                    return chain.proceed(request);
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(domain)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @Override
    public AppComponent getAppComponent() {
        return appComponent;
    }
}
