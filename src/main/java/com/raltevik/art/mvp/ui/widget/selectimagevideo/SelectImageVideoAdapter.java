/*
 * A RecyclerView adapter shows a grid of local image and video files, optionally led by a camera
 * tile. Call setShowCamera before setData, because setData checks the camera flag at that moment
 * to decide whether to insert the camera entry at index 0. Each bind does one of two things: it
 * reveals the camera stub and hides every media view, or it loads the file through Glide. A media
 * tile shows a duration label for MP4 items and shows the check button and overlay only when
 * mSelectNum is above 1. Each ViewStub is inflated the first time it is needed and is shown or
 * hidden afterwards.
 */
package com.raltevik.art.mvp.ui.widget.selectimagevideo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.raltevik.art.R;
import com.raltevik.art.mvp.ui.widget.selectimagevideo.util.FileFolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SelectImageVideoAdapter extends RecyclerView.Adapter<SelectImageVideoAdapter.SelectViewHolder> {
    private static final String  TAG = "SelectImageVideoAdapter";
    private Context context;
    /**
     * The list passed to setData is kept by reference, so getData hands back that same list and
     * changes made through it reach the adapter.
     */
    private List<FileFolder> mFolder = new ArrayList<>();
    private boolean showCamera;
    /**
     * A value of 1 or less means single selection, so bound media tiles show no check button.
     */
    private int mSelectNum;

    public SelectImageVideoAdapter(Context context) {
        this.context = context;
    }

    /**
     * 返回
     */
    public List<FileFolder> getData() {
        return mFolder;
    }

    /**
     * 设置数据
     */
    public void setData(List<FileFolder> mFolder) {
        // The camera entry goes into the caller's own list. For example, three files become four
        // items with the camera at position 0.
        if(showCamera){
            FileFolder folder = new FileFolder();
            folder.setShowCamera(showCamera);
            // Checking index 0 keeps a second setData call on the same list from adding a second
            // camera entry.
            if(mFolder.isEmpty() || !mFolder.get(0).isShowCamera()){
                mFolder.add(0,folder);
            }
        }
        this.mFolder = mFolder;
    }

    /**
     * 设置是否显示相机
     */
    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    /**
     * 设置选中的数量
     */
    public void setSelectNum(int mSelectNum) {
        this.mSelectNum = mSelectNum;
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public SelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_select_image_video, parent, false));
    }

    /**
     * 能够拿到每个item的position,然后进行相应的处理
     * ps:复用时并不会创建新的ViewHolder,而是使用onBindViewHolder()来重置ViewHolder的内部的信息
     * ps:这是为了使第一屏之外的item能够复用前几屏的item的资源
     */
    @Override
    public void onBindViewHolder(final SelectViewHolder holder, int position) {
        //获取指定位置的FileFolder对象
        final FileFolder  folder = mFolder.get(position);
        if (folder.isShowCamera()){
            // A ViewStub has a parent only until it is inflated. After that it is detached, and
            // setVisibility on the stub passes through to the inflated layout.
            if(holder.vs_camera.getParent() != null && holder.vs_camera.getParent() instanceof ViewGroup) {
                holder.vs_camera.inflate();//ViewStub还未inflate时先inflate，否则直接显示
            } else {
                holder.vs_camera .setVisibility(View.VISIBLE);
            }
            // A recycled holder drops what it showed for a media item.
            holder.tv_select_image.setVisibility(View.GONE);
            holder.btn_select_image_video.setVisibility(View.GONE);
            holder.vs_select_image.setVisibility(View.GONE);
            holder.vs_no_image.setVisibility(View.GONE);
            // Clearing the Glide request stops an earlier item's load from finishing into this
            // recycled image view.
            Glide.with(context).clear(holder.iv_select_image);
        }else {
            holder.vs_camera.setVisibility(View.GONE);
            //如果文件类型是视频则显示视频的时长，是照片则不显示
            if(folder.getFileType().equals("video/mp4")){
                holder.tv_select_image.setVisibility(View.VISIBLE);
                holder.tv_select_image.setText(folder.getFileLength());
            }else if(folder.getFileType().equals("image/jpeg")){
                holder.tv_select_image.setVisibility(View.GONE);
            }
            //加载数据
            Glide.with(context).load(new File(folder.getFilePath())).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // The no-image stub is inflated on the first failure and only made visible on
                    // later failures.
                    if(holder.vs_no_image.getParent() != null && holder.vs_no_image.getParent() instanceof ViewGroup) {
                        holder.vs_no_image.inflate();
                    } else {
                        holder.vs_no_image.setVisibility(View.VISIBLE);
                    }
                    // Returning true marks the failure as handled, so Glide does not apply its own
                    // error handling to the target.
                    return true;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Hiding the stub removes a failure overlay that a recycled holder may still
                    // show.
                    holder.vs_no_image.setVisibility(View.GONE);
                    // Returning false lets Glide set the drawable into iv_select_image as usual.
                    return false;
                }
            }).into(holder.iv_select_image);
            //如果多选数量不大于1
            if(mSelectNum <= 1){
                holder.btn_select_image_video.setVisibility(View.GONE);
                holder.vs_select_image.setVisibility(View.GONE);
            }else{//多选数量>1
                //显示按钮容器
                holder.btn_select_image_video.setVisibility(View.VISIBLE);
                if(folder.isCheck()){//被选择
                    holder.btn_select_image_video.setImageResource(R.mipmap.ic_select_true);
                    if(holder.vs_select_image.getParent() != null && holder.vs_select_image.getParent() instanceof ViewGroup) {
                        holder.vs_select_image.inflate();
                    } else {
                        holder.vs_select_image.setVisibility(View.VISIBLE);
                    }
                }else{//没被选择
                    holder.btn_select_image_video.setImageResource(R.mipmap.ic_select_false);
                    // Hiding the overlay keeps a recycled holder from still showing another item's
                    // checked state.
                    holder.vs_select_image.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * @return 返回该适配器的条目数量
     */
    @Override
    public int getItemCount(){
        // Returns 0 when the list field is null.
        return mFolder == null ? 0 : mFolder.size();
    }

    /**
     * 定义每一个item对应数据的类
     */
    public class SelectViewHolder extends RecyclerView.ViewHolder {
        //定义控件
        ImageView iv_select_image;
        TextView tv_select_image;
        ImageButton btn_select_image_video;
        /**
         * All three stubs are inflated lazily by onBindViewHolder, and each is inflated at most
         * once per holder.
         */
        ViewStub vs_select_image;
        ViewStub vs_camera;
        ViewStub vs_no_image;

        public SelectViewHolder(View view) {
            super(view);
            //获取控件
            this.iv_select_image = view.findViewById(R.id.iv_select_image);
            this.tv_select_image = view.findViewById(R.id.tv_select_image);
            this.btn_select_image_video = view.findViewById(R.id.btn_select_image_video);
            this.vs_select_image = view.findViewById(R.id.vs_select_image);
            this.vs_camera = view.findViewById(R.id.vs_camera);
            this.vs_no_image = view.findViewById(R.id.vs_no_image);
        }
    }
}
