/*
 * Fills four fields of an UploadVideoPreviewPresenter (error handler, application, image loader
 * and app manager) with values taken from Dagger providers. The providers are fixed when the
 * injector is built through create or the constructor. Each injectMembers call asks every provider
 * for one value, in a fixed order, and passes it to the matching static setter. Those setters can
 * also be called alone to set a single field.
 */
package com.raltevik.art.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UploadVideoPreviewPresenter_MembersInjector implements MembersInjector<UploadVideoPreviewPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public UploadVideoPreviewPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * A static shorthand for the constructor. Neither checks providers for null, so a null
     * provider only fails later, when injectMembers calls get on it.
     */
    public static MembersInjector<UploadVideoPreviewPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new UploadVideoPreviewPresenter_MembersInjector(
                mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(UploadVideoPreviewPresenter instance) {
        // Providers are queried at injection time, not at construction, so each field gets
        // whatever its provider supplies at the moment the presenter is injected.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Each setter assigns the field directly, so the presenter's fields must stay visible from
     * this package; making them private would stop these setters compiling.
     */
    public static void injectMErrorHandler(UploadVideoPreviewPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(UploadVideoPreviewPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(UploadVideoPreviewPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(UploadVideoPreviewPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
