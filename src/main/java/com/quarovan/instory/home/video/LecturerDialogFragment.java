/*
 * Dialog that shows three strings, which callers set through the setters before showIn.
 * onCreateView copies them into the binding's text views and wires the close icon to dismiss.
 * onStart makes the window background transparent, so only the layout's own background shows.
 */
package com.quarovan.instory.home.video;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.quarovan.instory.databinding.LecturerInfoDialogBinding;

/**
 * The lecturer's name, introduction and detailed introduction, closed with its close icon.
 */
public class LecturerDialogFragment extends DialogFragment {

    /**
     * These are plain fields, not fragment arguments, so they must be set before showIn; a
     * TextView shows a null value as empty text.
     */
    private String lecturerName;
    private String introduce;
    private String detailIntroduce;

    public void setLecturerName(String lecturerName) {
        this.lecturerName = lecturerName;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setDetailIntroduce(String detailIntroduce) {
        this.detailIntroduce = detailIntroduce;
    }

    public void showIn(FragmentManager fm) {
        show(fm, "LecturerDialogFragment");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LecturerInfoDialogBinding binding = LecturerInfoDialogBinding.inflate(inflater, container, false);
        binding.tvLecturerName.setText(lecturerName);
        binding.tvLecturerIntroduce.setText(introduce);
        binding.tvLecturerDetailIntroduce.setText(detailIntroduce);
        binding.imuiDialogCloseIv.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog, and the window may be null
        // too; either way the background is left unchanged.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
