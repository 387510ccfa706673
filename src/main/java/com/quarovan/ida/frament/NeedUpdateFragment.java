/*
 * Fragment with a single update prompt whose button calls IntentUtil.toApplicationMarket, while
 * getInstant creates a fresh instance with no arguments.
 */
package com.quarovan.ida.frament;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quarovan.ida.R;
import com.quarovan.ida.util.IntentUtil;

/**
 * Home tab of a bar type this version does not know: asks for a newer app.
 */
public class NeedUpdateFragment extends Fragment {

    public static NeedUpdateFragment getInstant() {
        return new NeedUpdateFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached here, because the Fragment adds the view to the container itself.
        View view = inflater.inflate(R.layout.fragment_need_update, container, false);
        view.findViewById(R.id.tv_update).setOnClickListener(v -> IntentUtil.toApplicationMarket());
        return view;
    }
}
