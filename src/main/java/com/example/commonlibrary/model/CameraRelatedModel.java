/*
 * Sends two GET requests to a remote server through Retrofit and hands each typed result to a
 * caller's callback on the Android main thread. One shared instance, reached through getInstance,
 * holds the service proxy that initModel builds from a server address and a set of header values.
 * initModel has to run before either request method. getDistanceDemand and getWorkerList then run
 * their call on an IO thread and report either the server's result or a code -1 failure result to
 * the listener.
 */
package com.example.commonlibrary.model;

import android.text.TextUtils;
import android.util.Log;

import com.example.commonlibrary.bean.JsBean;
import com.example.commonlibrary.bean.SelectObjectBean;
import com.example.commonlibrary.bean.SelectUserBean;
import com.example.mvvmlibrary.lib_mvvm.net.RetrofitBuilder;
import com.example.mvvmlibrary.lib_mvvm.net.model.HttpResult;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class CameraRelatedModel {

    /**
     * Shared by every caller of the single instance; a later initModel call replaces it for all of
     * them.
     */
    private CameraRelatedServer apiServer;

    public void initModel(String serverIp, JsBean.Params.HeaderInfo headerInfo) {
        // Retrofit base URLs must end with a slash
        if (!TextUtils.isEmpty(serverIp) && serverIp.lastIndexOf("/") != serverIp.length() - 1) {
            serverIp += "/";
        }
        // The interceptor calls the headerInfo getters on each request, so their current values
        // are sent every time. header replaces any existing Content-Type, while addHeader appends
        // the other four.
        Retrofit retrofit = RetrofitBuilder.getRetrofitBuilder().get(serverIp, new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                return chain.proceed(chain.request().newBuilder()
                        .header("Content-Type", "application/json;charset=utf-8")
                        .addHeader("x-gw-accesskey", headerInfo.getAccesskey())
                        .addHeader("Accept", "application/json, text/plain")
                        .addHeader("ennUnifiedAuthorization", headerInfo.getEnnUnifiedAuthorization())
                        .addHeader("ennUnifiedCsrfToken", headerInfo.getEnnUnifiedCsrfToken())
                        .build());
            }
        }).build();
        apiServer = retrofit.create(CameraRelatedServer.class);
    }

    /**
     * Each Query parameter is appended to the URL as a query string; the worker list path keeps
     * its trailing slash.
     */
    public interface CameraRelatedServer {
        @GET("api/dgb-labour/labour/order/sign/demand/distance")
        Observable<HttpResult<List<SelectObjectBean>>> distanceDemand(@Query("latitude") String latitude,
                                                                      @Query("longitude") String longitude);

        @GET("api/dgb-entry/team/workerList/")
        Observable<HttpResult<List<SelectUserBean>>> getWorkerList(@Query("id") String id);

    }

    public void getDistanceDemand(String latitude, String longitude, OnGetDistanceDemandListener listener) {
        // apiServer is not checked here, so this needs a prior initModel call.
        apiServer.distanceDemand(latitude, longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<List<SelectObjectBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult<List<SelectObjectBean>> listHttpResult) {
                        // The listener gets the server result as is, whatever code it carries; a
                        // null listener only skips the callback.
                        if (listener != null) {
                            listener.getDistanceDemand(listHttpResult);
                        }
                        Log.e("TAG", "onNext: " + listHttpResult.getMsg());
                    }

                    // A failed request reaches the listener as a result with code -1 and the error's message.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("TAG", "onError: ", e);
                        if (listener != null) {
                            listener.getDistanceDemand(new HttpResult<>(-1, "请求失败：" + e.getMessage()));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void getWorkerList(String id, OnGetWorkerListListener listener) {
        // Before initModel has run, nothing is sent and the listener is never called.
        if (apiServer == null)
            return;
        apiServer.getWorkerList(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<List<SelectUserBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult<List<SelectUserBean>> listHttpResult) {
                        if (listener != null) {
                            listener.getWorkerList(listHttpResult);
                        }
                        Log.e("TAG", "onNext: " + listHttpResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("TAG", "onError: ", e);
                        if (listener != null) {
                            // As with the distance request, a failure reaches the listener as a
                            // result with code -1 and the error's message.
                            listener.getWorkerList(new HttpResult<>(-1, "请求失败：" + e.getMessage()));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The instance is created once, when this first loads Holder, and class initialization makes
     * every caller see the same object.
     */
    public static CameraRelatedModel getInstance() {
        return CameraRelatedModel.Holder.INSTANCE;
    }

    private static class Holder {
        private static final CameraRelatedModel INSTANCE = new CameraRelatedModel();
    }

    /**
     * Called on the main thread with either the server's result or a code -1 failure result.
     */
    public interface OnGetWorkerListListener {
        void getWorkerList(HttpResult<List<SelectUserBean>> object);
    }

    /**
     * Receives the distance request's outcome the same way, on the main thread.
     */
    public interface OnGetDistanceDemandListener {
        void getDistanceDemand(HttpResult<List<SelectObjectBean>> object);
    }

}
