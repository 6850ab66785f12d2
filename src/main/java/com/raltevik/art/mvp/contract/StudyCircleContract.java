package com.raltevik.art.mvp.contract;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.raltevik.art.mvp.model.entity.BaseJson;
import com.raltevik.art.mvp.model.entity.ShareBean;

import java.util.List;

import io.reactivex.Observable;

/**
 * Declared in Java so that the fragment overrides getMActivity() and Kotlin code reads it as
 * view.mActivity.
 */
public interface StudyCircleContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        @NonNull
        FragmentActivity getMActivity();

        void showDialogLoading();

        void dismissDialogLoading();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        @NonNull
        Observable<BaseJson<List<ShareBean>>> getShareList(@NonNull String sessionId, int isMy, int start, int size);

        @NonNull
        Observable<BaseJson<Object>> delShare(@NonNull String sessionId, @NonNull String shareId);

        /**
         * type 1-4 reports shareId with content; type 0 shields shareId, or all of userId's shares
         * when only userId is given.
         */
        @NonNull
        Observable<BaseJson<Object>> report(@NonNull String sessionId, @Nullable String shareId, @Nullable String userId,
                                            int type, @NonNull String content);
    }
}
