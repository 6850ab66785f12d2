/* Stand-in for the MVPArms framework (com.jess.arms): the presenter's lifecycle. */
package com.jess.arms.mvp;

public interface IPresenter {
    void onStart();

    /** Called by the view (BaseActivity / BaseFragment) when it is destroyed. */
    void onDestroy();
}
