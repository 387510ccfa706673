/*
 * Lets the user type an address and returns it to the calling activity as a result. The toolbar's
 * right-hand text acts as the confirm button. A non-empty entry is sent back under the "adress"
 * extra with RESULT_OK. An empty entry opens a warning dialog whose button closes the screen.
 * Views and click routing are wired by LocationActivity_ViewBinding, and the layout comes from
 * getContentViewID.
 */
package com.quarovan.ida.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.ui.meeting.fragment.ErrorDialogFragment;
import com.quarovan.ida.util.StringUtils;

public class LocationActivity extends BaseActivity {


    /**
     * Package-private so the generated binding class can assign it. Clicks on this layout and on
     * the confirm text both go to onViewClicked.
     */
    @BindView(R.id.rl_location)
    RelativeLayout mRlLocation;
    @BindView(R.id.et_adress)
    EditText mEtAdress;
    @BindView(R.id.toolbar_tv_right)
    TextView mToolbarTvRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_location;
    }

    @Override
    protected void afterContentViewSet() {
        toolbar.setTitle(getText(R.string.sendaddress));
        // The right-hand toolbar text is revealed and labelled as the confirm action. The
        // navigation icon only finishes, so no result is set on that path.
        mToolbarTvRight.setVisibility(View.VISIBLE);
        mToolbarTvRight.setText(getText(R.string.confirm));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.rl_location, R.id.toolbar_tv_right})
    public void onViewClicked(View view) {
        // rl_location shares this handler but is ignored here, so only the confirm text goes on.
        if (view.getId() != R.id.toolbar_tv_right) {
            return;
        }
        String url = mEtAdress.getText().toString();
        if (StringUtils.isNotEmpty(url)) {
            Intent data = new Intent();
            // The caller must read the result with this exact key, spelling included.
            data.putExtra("adress", url);
            setResult(RESULT_OK, data);
            finish();
        } else {
            // The dialog's button also finishes the activity, so on this path it closes without
            // this method setting RESULT_OK.
            showWarningDialog(getString(R.string.confirm), getString(R.string.adress_hint2), true, true, new ErrorDialogFragment.OnErrorClickListener() {
                @Override
                public void onClick(ErrorDialogFragment fragment) {
                    finish();
                }

            });
        }
    }
}
