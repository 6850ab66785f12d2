/*
 * Queries the external media store for JPEG images or MP4 videos, newest first, and groups the
 * results into lists keyed by each file's parent folder path. Both methods share one cached
 * ContentResolver, taken from the first Context passed in. Both build the same map shape: one list
 * per folder, plus a "TotalFolder" entry holding every kept row in query order. A null cursor
 * yields null, while a query with no rows yields an empty map.
 */
package com.raltevik.art.mvp.ui.widget.selectimagevideo.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 查找文件
 */
public class FindFileUtil {

    private static final String TAG = "FindFileUtil";
    /**
     * Set on the first call to either finder and reused afterwards, so Context arguments passed in
     * later calls are not used to get the resolver.
     */
    private static ContentResolver mContentResolver;

    /**
     *  jpg 格式图片
     */

    public static Map<String,List<FileFolder>> findImageData(Context context) {
        if (mContentResolver == null){
            mContentResolver = context.getContentResolver();
        }
        /**
         * 查询存储卡中的文件
         * uri: 存储卡中的位置
         * projection : 要查询的列名
         * selection : sql语句where之后的语句
         * SelectionArgs : ?占位符的值
         * sortOrder : 排序
         */
//        查询条件
        String[] projection =  new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media
                .MIME_TYPE};
        String selection = MediaStore.Images.Media.MIME_TYPE + "=?";
        String sortOrder = MediaStore.Images.Media.DATE_ADDED + " DESC";

        // Only rows whose MIME type equals image/jpeg match the ? placeholder, so other image
        // formats such as PNG are not returned.
        String [] SelectionArgs = new String[]{"image/jpeg"};

        // Rows come back newest first by DATE_ADDED, and every list below is filled in that same
        // order.
        Cursor cursor = mContentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,projection,selection,SelectionArgs, sortOrder);
        if (cursor == null){
            return null;
        }else {
            // For images saved as /sdcard/DCIM/a.jpg and /sdcard/DCIM/b.jpg, the map ends with key
            // /sdcard/DCIM holding both files, and TotalFolder also holding both.
            Map<String, List<FileFolder>> mapUrl = new HashMap<>();
            List<FileFolder> filterEmptyDirUrl = new ArrayList<>();
            while (cursor.moveToNext()){
                FileFolder fileInfo = new FileFolder();
                // Column indexes are looked up by projection name, so the order of the projection
                // entries does not have to match the order of these reads.
                String fileName = cursor.getString(cursor.getColumnIndex(projection[1]));
                String filePath = cursor.getString(cursor.getColumnIndex(projection[0]));
                String fileType = cursor.getString(cursor.getColumnIndex(projection[2]));
                fileInfo.setFileName(fileName);
                fileInfo.setFilePath(filePath);
                fileInfo.setFileType(fileType);
                File parentFile = new File(fileInfo.getFilePath()).getParentFile();
                // Rows whose path has no parent directory are skipped entirely, so they appear in
                // no folder list and not in TotalFolder.
                if(parentFile != null) {
                    fileInfo.setFileParentPath(parentFile.getAbsolutePath());
                    filterEmptyDirUrl.add(fileInfo);
                    if(mapUrl.containsKey(fileInfo.getFileParentPath())) {
                        mapUrl.get(fileInfo.getFileParentPath()).add(fileInfo);
                    }
                    else {
                        List<FileFolder> fileInfos = new ArrayList<>();
                        fileInfos.add(fileInfo);
                        mapUrl.put(fileInfo.getFileParentPath(),  fileInfos);
                    }
                    // The same list instance is put again on each row, so the key exists only once
                    // at least one row has been kept. Parent paths are absolute, so no folder key
                    // can equal TotalFolder.
                    mapUrl.put("TotalFolder", filterEmptyDirUrl);
                }
            }
            cursor.close();

            return mapUrl;
        }
    }

    /**
     *  mp4 格式视频
     */

    public static Map<String,List<FileFolder>> findVideoData(Context context) {
        if (mContentResolver == null){
            mContentResolver = context.getContentResolver();
        }
        /**
         * 查询存储卡中的文件
         * uri: 存储卡中的位置
         * projection : 要查询的列名
         * selection : sql语句where之后的语句
         * SelectionArgs : ?占位符的值
         * sortOrder : 排序
         */
        String[] projection =  new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media
                .MIME_TYPE};
        String selection = MediaStore.Video.Media.MIME_TYPE + "=?";
        String sortOrder = MediaStore.Video.Media.DATE_ADDED + " DESC";
        // Matches only video/mp4 rows, so videos in other containers are left out.
        String [] SelectionArgs = new String[]{"video/mp4"};
        Cursor cursor = mContentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,projection,selection,SelectionArgs, sortOrder);
        if (cursor == null){
            return null;
        }else {
            Map<String, List<FileFolder>> mapUrl = new HashMap<>();
            List<FileFolder> filterEmptyDirUrl = new ArrayList<>();
            while (cursor.moveToNext()){
                FileFolder fileInfo = new FileFolder();
                String fileName = cursor.getString(cursor.getColumnIndex(projection[1]));
                String filePath = cursor.getString(cursor.getColumnIndex(projection[0]));
                String fileType = cursor.getString(cursor.getColumnIndex(projection[2]));
                fileInfo.setFileName(fileName);
                fileInfo.setFilePath(filePath);
                fileInfo.setFileType(fileType);
                File parentFile = new File(fileInfo.getFilePath()).getParentFile();
                // Unlike the image finder, every row is kept here, and its parent path becomes the
                // grouping key.
                fileInfo.setFileParentPath(parentFile.getAbsolutePath());
                filterEmptyDirUrl.add(fileInfo);
                if(mapUrl.containsKey(fileInfo.getFileParentPath())) {
                    mapUrl.get(fileInfo.getFileParentPath()).add(fileInfo);
                }
                else {
                    List<FileFolder> fileInfos = new ArrayList<>();
                    fileInfos.add(fileInfo);
                    mapUrl.put(fileInfo.getFileParentPath(),  fileInfos);
                }
                mapUrl.put("TotalFolder", filterEmptyDirUrl);
            }
            cursor.close();
            return mapUrl;
        }
    }
}
