/*
 * Fragment showing one mall entry whose click calls MallUtil.mainlandMall with the fragment's
 * current context, while getInstance creates a fresh instance with no arguments. The opening logic
 * sits in the static goToMall, so any other screen holding a Context can reach the same mall path.
 */
package com.quarovan.ida.frament;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quarovan.ida.R;
import com.quarovan.ida.util.MallUtil;

/**
 * Home tab of bar type 6 (保销商城): an entry that opens the mall.
 */
public class MiniProgramFragment extends Fragment {

    public static MiniProgramFragment getInstance() {
        return new MiniProgramFragment();
    }

    /**
     * Opens the mall: the in-app web shop, or the WeChat mini program on old systems.
     */
    public static void goToMall(Context context) {
        MallUtil.mainlandMall(context, "");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching, because the Fragment adds the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.fragment_mini_program, container, false);
        // getContext() is read when the click happens, not when the view is built, so it gives the
        // context the fragment is attached to at that moment.
        view.findViewById(R.id.tv_go_mall).setOnClickListener(v -> goToMall(getContext()));
        return view;
    }
}
