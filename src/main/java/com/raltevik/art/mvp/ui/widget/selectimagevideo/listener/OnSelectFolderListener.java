/*
 * Callback that receives the path of a selected image folder.
 */
package com.raltevik.art.mvp.ui.widget.selectimagevideo.listener;

/**
 * 选择图片包文件夹监听
 */
public interface OnSelectFolderListener {
    void onSelectFolder(String folderPath);
}
