/*
 * Shows a progress dialog that cannot be dismissed by back or outside touch. Its text is the title
 * followed by a percentage, and its stop control forwards to a listener set by the caller.
 * setProgress stores the value even while no view exists, and onCreateView replays it, so updates
 * made before or between views are not lost.
 */
package com.example.intelligentlearning.ui.publish;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.example.intelligentlearning.R;

/**
 * The dialog shown while a video is generated or uploaded: its title with the progress in percent,
 * and a stop button.
 */
public class VideoWorkProgressFragment extends DialogFragment {

    private String title = "";
    private int progress;
    private View.OnClickListener stopListener;
    private TextView tvProgress;

    public static VideoWorkProgressFragment newInstance(String title) {
        VideoWorkProgressFragment fragment = new VideoWorkProgressFragment();
        fragment.title = title;
        return fragment;
    }

    public void setOnClickStopListener(View.OnClickListener listener) {
        stopListener = listener;
    }

    /**
     * With title "Uploading " and progress 40 the text becomes "Uploading 40%". The number is
     * joined as given, with no clamping to 0–100.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        if (tvProgress != null) {
            tvProgress.setText(title + progress + "%");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setCancelable(false);
        View view = inflater.inflate(R.layout.fragment_video_work_progress, container, false);
        tvProgress = view.findViewById(R.id.tv_progress);
        view.findViewById(R.id.iv_stop).setOnClickListener(v -> {
            if (stopListener != null) {
                stopListener.onClick(v);
            }
        });
        setProgress(progress);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so that later setProgress calls only record the value instead of writing to a
        // detached view.
        tvProgress = null;
    }
}
