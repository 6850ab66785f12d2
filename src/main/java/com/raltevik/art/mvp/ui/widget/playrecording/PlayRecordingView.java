/*
 * Plays a recording from a url inside an inflated layout with a play/pause button, a seek bar and
 * time labels. The first tap on the button checks the network, hands the url to a Player and locks
 * the button. Player's prepared callback posts the duration to a Handler, which shows the total
 * time, hides the loading overlay and clears isFirst, so later taps toggle pause and play. The
 * seek bar listener converts bar positions to milliseconds and seeks when a drag ends. setUrl must
 * be called before the first tap, because a tap without a url does nothing.
 */
package com.raltevik.art.mvp.ui.widget.playrecording;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raltevik.art.R;
import com.raltevik.art.util.network.NetworkType;
import com.raltevik.art.util.network.NetworkUtils;

public class PlayRecordingView extends RelativeLayout implements View.OnClickListener {
    public RelativeLayout rl_recordingView;

    /**
     * Message code for the prepared event; the handler acts only on messages whose what equals
     * this value.
     */
    private static final int PREPARED = 3;
    Context context;

    @BindView(R.id.video_loading)
    FrameLayout video_loading;
    @BindView(R.id.pb_loading)
    ProgressBar pb_loading;
    @BindView(R.id.ib_pause)
    ImageButton ib_pause;
    @BindView(R.id.sb_progress)
    SeekBar sb_progress;
    @BindView(R.id.tv_time_current)
    TextView tv_time_current;
    @BindView(R.id.tv_time)
    TextView tv_time;


    public Player player;

    String url;

    public PlayRecordingView(Context context) {
        this(context, null);
    }

    public PlayRecordingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        //加载布局文件
        View.inflate(context, R.layout.item_recording, this);
        // Binding must follow inflation so the annotated views exist, since the listeners and the
        // Player below dereference them.
        ButterKnife.bind(this);

        ib_pause.setOnClickListener(this);
        sb_progress.setOnSeekBarChangeListener(new SeekBarChangeEvent());

        // Player receives the seek bar, loading bar and current-time label; on completion the
        // button shows the pasue icon again, the same icon a pause tap sets.
        player = new Player(sb_progress, pb_loading, tv_time_current, new Player.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //播放完成后，按钮恢复为暂停状态的图标
                ib_pause.setBackgroundResource(R.mipmap.pasue);
            }
        });

    }

    /**
     * Null or empty values are ignored, so an earlier url stays in place.
     */
    public void setUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            this.url = url;
        }
    }

    /**
     * Stays true until the prepared message is handled, so every tap before then takes the loading
     * branch.
     */
    boolean isFirst = true;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ib_pause) {

            //检查网络的状态
            NetworkType networkType = NetworkUtils.getNetworkType(context.getApplicationContext());
            // Without a network, a dialog appears whose confirm button finishes the host, so
            // context must be an Activity for that cast to work.
            if (NetworkType.NETWORK_NO == (networkType)) {//没有网络
                new AlertDialog.Builder(context)
                        .setTitle("请连接网络")
                        .setPositiveButton("是", (dialog, which) -> ((Activity) context).finish())
                        .show();
            } else {
                // The first click with a url starts loading. The button stays unclickable until the
                // media is prepared, so repeated taps cannot start another load.
                if (isFirst) {
                    // With no url, the tap does nothing and isFirst stays true.
                    if (!TextUtils.isEmpty(url)) {
                        ib_pause.setClickable(false);
                        video_loading.setVisibility(View.VISIBLE);
                        player.playUrl(url);
                        // The prepared callback re-enables the button and forwards the duration in
                        // milliseconds to the handler rather than updating the labels itself.
                        player.setOnPreparedListener(new Player.OnPreparedListener() {
                            @Override
                            public void OnPrepared(MediaPlayer mp) {
                                ib_pause.setClickable(true);
                                Message message = Message.obtain();
                                message.what = PREPARED;
                                message.obj = mp.getDuration();
                                handler.sendMessage(message);
                            }
                        });
                    }
                } else {
                    // After preparation, each tap toggles on the MediaPlayer's current state and
                    // sets the icon for the new state.
                    if (player.mediaPlayer.isPlaying()) {
                        ib_pause.setBackgroundResource(R.mipmap.pasue);
                        player.pause();
                    } else {
                        ib_pause.setBackgroundResource(R.mipmap.play);
                        player.play();
                    }
                }
            }
        }
    }

    /**
     * A Handler built with no arguments uses the looper of the thread that constructs the view, so
     * messages are handled on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            //准备完成后显示总时长（mm:ss）
            if (msg.what == PREPARED) {
                int minute, seconds;

                // For example, 125000 ms gives minute 2 and seconds 5, shown as 02:05, and 754000
                // ms gives 12 and 34, shown as 12:34; minutes of ten or more get no padding.
                minute = (Integer) msg.obj / 1000 / 60;
                seconds = (Integer) msg.obj / 1000 % 60;


                if (minute < 10) {
                    tv_time.setText("0" + minute + ":" + seconds);
                    if (seconds < 10) {
                        tv_time.setText("0" + minute + ":0" + seconds);
                    } else {
                        tv_time.setText("0" + minute + ":" + seconds);
                    }
                } else {
                    tv_time.setText(minute + ":" + seconds);
                    if (seconds < 10) {
                        tv_time.setText(minute + ":0" + seconds);
                    } else {
                        tv_time.setText(minute + ":" + seconds);
                    }
                }

                // Only from this point do taps switch to pause and resume.
                isFirst = false;
                video_loading.setVisibility(View.GONE);
                ib_pause.setBackgroundResource(R.mipmap.play);
            }
        }
    };

    class SeekBarChangeEvent implements SeekBar.OnSeekBarChangeListener {
        int progress;

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            // Converts the bar position to milliseconds: with a max of 100 and a 200000 ms
            // duration, position 25 gives 50000. It also runs for changes not made by the user,
            // but only the end of a drag seeks.
            this.progress = progress * player.mediaPlayer.getDuration()
                    / seekBar.getMax();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        /**
         * Seeks once per drag, using the last converted value.
         */
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // seekTo()的参数是相对与影片时间的数字，而不是与seekBar.getMax()相对的数字
            player.mediaPlayer.seekTo(progress);
        }
    }


    /**
     * Pauses only when playing and sets the pasue icon like a pause tap, calling the MediaPlayer
     * directly rather than Player.pause.
     */
    public void onPause() {
        if (player.mediaPlayer.isPlaying()) {
            ib_pause.setBackgroundResource(R.mipmap.pasue);
            player.mediaPlayer.pause();
        }
    }
}
