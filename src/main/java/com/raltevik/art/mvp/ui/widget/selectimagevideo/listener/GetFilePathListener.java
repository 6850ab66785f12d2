/*
 * Callbacks that return one chosen photo path or a list of paths, plus a request to open the
 * camera.
 */
package com.raltevik.art.mvp.ui.widget.selectimagevideo.listener;

import java.util.ArrayList;

public interface GetFilePathListener {
    //单选获取的照片,如果不需要也不实现该回调就行
    void getFilePath(String photo);

    //多选获取的照片的集合,如果不需要也不实现该回调就行
    void getFilelistPath(ArrayList<String> photoList);

    void openCamera();
}
