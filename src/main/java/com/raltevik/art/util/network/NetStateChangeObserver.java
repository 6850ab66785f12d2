package com.raltevik.art.util.network;

//网络状态变化监听接口
public interface NetStateChangeObserver {

    //网络连接或切换时调用
    void onNetConnected(NetworkType networkType);

    //网络未连接或者断开时调用
    void onNetDisconnected();

}
