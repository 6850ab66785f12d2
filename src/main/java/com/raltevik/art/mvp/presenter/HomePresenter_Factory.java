/*
 * Creates HomePresenter objects from ten providers. The model and view go to the constructor, and
 * eight fields are set afterwards through HomePresenter_MembersInjector's static setters. Those
 * eight are the error handler, application, image loader, app manager, two adapters and two lists.
 * get passes the stored providers to provideInstance, which builds the presenter and performs
 * every assignment in a fixed order. create builds the factory, while newHomePresenter skips all
 * field injection.
 */
package com.raltevik.art.mvp.presenter;

import android.app.Application;

import com.raltevik.art.mvp.contract.HomeContract;
import com.raltevik.art.mvp.model.entity.GradeBean;
import com.raltevik.art.mvp.model.entity.NewsBean;
import com.raltevik.art.mvp.ui.adapter.HomeAdapter;
import com.raltevik.art.mvp.ui.adapter.HomeGradeAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<HomeContract.Model> modelProvider;

  private final Provider<HomeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Supplies the HomeGradeAdapter that ends up in the presenter's mHomeGradAdapter field.
   */
  private final Provider<HomeGradeAdapter> mHomeGradAdapterProvider;

  /**
   * Supplies the List<GradeBean> stored as mGrades, the list kept beside the grade adapter.
   */
  private final Provider<List<GradeBean>> mGradesProvider;

  /**
   * Supplies the HomeAdapter stored as mAdapter, separate from the grade adapter above.
   */
  private final Provider<HomeAdapter> mAdapterProvider;

  /**
   * Supplies the List<NewsBean> stored as mDatas, the list kept beside mAdapter.
   */
  private final Provider<List<NewsBean>> mDatasProvider;

  public HomePresenter_Factory(Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<HomeGradeAdapter> mHomeGradAdapterProvider,
      Provider<List<GradeBean>> mGradesProvider, Provider<HomeAdapter> mAdapterProvider,
      Provider<List<NewsBean>> mDatasProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mHomeGradAdapterProvider = mHomeGradAdapterProvider;
    this.mGradesProvider = mGradesProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDatasProvider = mDatasProvider;
  }

  @Override
  public HomePresenter get() {
    // Each call builds a new presenter. Whether the adapters and lists are shared with other
    // presenters depends only on what these providers return.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mHomeGradAdapterProvider, mGradesProvider, mAdapterProvider, mDatasProvider);
  }

  public static HomePresenter provideInstance(Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<HomeGradeAdapter> mHomeGradAdapterProvider,
      Provider<List<GradeBean>> mGradesProvider, Provider<HomeAdapter> mAdapterProvider,
      Provider<List<NewsBean>> mDatasProvider) {
    // Providers are queried in a fixed order: model, view, error handler, application, image
    // loader, app manager, grade adapter, grades, adapter, data. If one throws, no later provider
    // is called and no presenter is returned.
    HomePresenter instance = new HomePresenter(modelProvider.get(), rootViewProvider.get());
    HomePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HomePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HomePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HomePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The grade adapter and grade list are set as two separate values. Nothing here connects the
    // adapter to the list, so any link between them has to come from the providers or from the
    // presenter.
    HomePresenter_MembersInjector.injectMHomeGradAdapter(instance, mHomeGradAdapterProvider.get());
    HomePresenter_MembersInjector.injectMGrades(instance, mGradesProvider.get());
    // The second adapter and the list stored after it follow the same pattern as the grade pair.
    HomePresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    HomePresenter_MembersInjector.injectMDatas(instance, mDatasProvider.get());
    // Returned only after all eight injected fields have been written.
    return instance;
  }

  public static HomePresenter_Factory create(Provider<HomeContract.Model> modelProvider,
      Provider<HomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<HomeGradeAdapter> mHomeGradAdapterProvider,
      Provider<List<GradeBean>> mGradesProvider, Provider<HomeAdapter> mAdapterProvider,
      Provider<List<NewsBean>> mDatasProvider) {
    // Keeps the ten providers without calling any of them; dependencies are first requested when
    // get runs.
    return new HomePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mHomeGradAdapterProvider, mGradesProvider, mAdapterProvider, mDatasProvider);
  }

  /**
   * Runs only the constructor. The eight injected fields, including both adapters and both lists,
   * stay as the constructor leaves them unless the caller fills them afterwards.
   */
  public static HomePresenter newHomePresenter(HomeContract.Model model, HomeContract.View rootView) {
    return new HomePresenter(model, rootView);
  }
}
