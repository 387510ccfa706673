/*
 * Shows one full-screen introduction picture for a splash pager page, chosen by a drawable
 * resource name passed in the arguments Bundle. Tapping the picture on the page flagged as last
 * opens MenuActivity and finishes the host activity. The static factories write the position,
 * picture name and last-page flag into the Bundle. onCreate reads the name and flag back, and
 * onViewCreated loads the picture once the bound view exists.
 */
package com.quarovan.ida.frament;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.ida.activity.MenuActivity;
import com.quarovan.ida.base.BaseFragment;
import com.quarovan.ida.util.IntentUtil;

import timber.log.Timber;

public class SplashCommonFragment extends BaseFragment {

    private static final String PARAMS_CURRENT = "params_current";
    private static final String PARAMS_PIC_NAME = "params_pic_name";
    private static final String PARAMS_IS_LAST_PAGER = "params_is_last_pager";

    @BindView(R.id.iv_introduce)
    ImageView ivIntroduce;

    String picName;
    boolean isLastPager;

    /**
     * Pages built through this overload are never the last page, so tapping their picture does
     * nothing.
     */
    public static SplashCommonFragment newInstance(int position, String picName) {
        return newInstance(position, picName, false);
    }

    public static SplashCommonFragment newInstance(int position, String picName, boolean isLastPager) {
        SplashCommonFragment f = new SplashCommonFragment();
        Bundle args = new Bundle();
        args.putInt(PARAMS_CURRENT, position);
        args.putString(PARAMS_PIC_NAME, picName);
        args.putBoolean(PARAMS_IS_LAST_PAGER, isLastPager);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the name and flag are read back; the position stays in the Bundle. Without
        // arguments, picName stays null and isLastPager stays false.
        if (getArguments() != null) {
            isLastPager = getArguments().getBoolean(PARAMS_IS_LAST_PAGER);
            picName = getArguments().getString(PARAMS_PIC_NAME);
        }
    }

    @Override
    protected int contentViewID() {
        return R.layout.fragment_splash_common;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    private void initViews() {
        Timber.e("图片名：" + picName);
        // The picture is looked up by its drawable resource name
        int pictureId = getResources().getIdentifier(picName, "drawable", getContext().getPackageName());
        // getIdentifier returns 0 when no drawable has that name, and setImageResource with 0
        // leaves the view without an image.
        ivIntroduce.setImageResource(pictureId);
        // Both branches end with the picture visible; they differ only in the log line written.
        if(ivIntroduce.getVisibility()==View.VISIBLE){
            Timber.e("可见");
        }else{
            ivIntroduce.setVisibility(View.VISIBLE);
            Timber.e("不可见");
        }

    }

    @OnClick(R.id.iv_introduce)
    public void onClick() {
        // On earlier pages a tap is ignored. Finishing the activity after starting the menu keeps
        // the splash screen off the back stack.
        if (isLastPager) {
            startActivity(IntentUtil.getIntent(MenuActivity.class));
            getActivity().finish();
        }
    }
}
