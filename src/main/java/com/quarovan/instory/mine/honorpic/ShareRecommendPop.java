/*
 * Share dialog that shows one recommended text from a supplied list and lets the user step through
 * the list. When a share target is picked while the agreement box is checked, it copies the shown
 * text to the clipboard. Call setRecommendList before the dialog is shown, because showContent
 * reads the list to pick a random starting entry and to decide whether the change button is
 * visible. The view fields stay null until showContent looks them up.
 */
package com.quarovan.instory.mine.honorpic;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.RecommendModel;
import com.quarovan.instory.app.view.ShareDialog;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.demo.model.ShareItemModel;
import com.quarovan.library.util.ClipboardUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ShareRecommendPop extends ShareDialog implements View.OnClickListener {

    private List<RecommendModel.RowsEntity> recommendList = new ArrayList<>();
    private ImageView changeButton = null;
    private TextView recommendTextView = null;
    private CheckBox agreeCheckBox = null;
    /**
     * Position of the next entry to show; it may exceed the list size and is reduced modulo the
     * size before each use.
     */
    private int recommendIndex = 0;

    public ShareRecommendPop(Activity context) {
        super(context);
        setOnShareItemClickListener(new OnShareItemClickListener() {
            @Override
            public void onShareItemClick(ShareItemModel model) {
                // Copies only when the agreement box exists and is checked; otherwise the
                // clipboard is left untouched.
                if (agreeCheckBox != null && agreeCheckBox.isChecked()) {
                    copyRecommendText();
                }
            }
        });
    }

    private void bindChangeButton() {
        if (changeButton != null) {
            changeButton.setOnClickListener(this);
        }
    }

    private void showNextRecommend() {
        if (recommendList != null && recommendList.size() > 0) {
            // Wraps the index before reading it. For example, with 3 entries and a random start of
            // 31, the first text shown is entry 1, and later presses show entry 2 and then entry
            // 0.
            recommendIndex = recommendIndex % recommendList.size();
            recommendTextView.setText(currentText());
        }
        // Advances after showing, so the next call moves on to the following entry.
        recommendIndex++;

    }

    private void copyRecommendText() {
        if (recommendTextView != null) {
            String text = recommendTextView.getText().toString();
            if (!TextUtils.isEmpty(text)) {
                ClipboardUtils.copyToClipboard(getContentView().getContext(), text);
                ToastHelper.showError(R.string.app_honor_pic_text12);
            }
        }
    }

    private String currentText() {
        // Expects recommendIndex to be in range already; it is called only right after the modulo
        // in showNextRecommend.
        RecommendModel.RowsEntity entity = recommendList.get(recommendIndex);
        return entity.getContentText();
    }

    public ShareRecommendPop setRecommendList(List<RecommendModel.RowsEntity> recommendList) {
        this.recommendList = recommendList;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.share_recommend_pop;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.change_recommend:
                if (recommendTextView != null) {
                    showNextRecommend();
                }
                break;
            case R.id.check_share_text:
                if (agreeCheckBox != null) {
                    agreeCheckBox.setChecked(!agreeCheckBox.isChecked());
                }
                break;
        }
    }


    @Override
    public void showContent() {

        if (contentView != null) {

            ImageView quitBtn = contentView.findViewById(R.id.ll_share_close_iv);
            if (quitBtn != null) {
                quitBtn.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        ShareRecommendPop.super.dismiss();
                    }
                });
            }
            changeButton = contentView.findViewById(R.id.change_recommend);
            if (changeButton != null) {
                // The change button is shown only when there are at least two entries to cycle
                // through.
                changeButton.setVisibility(recommendList != null && recommendList.size() > 1 ? View.VISIBLE : View.GONE);
            }
            TextView agreeText = contentView.findViewById(R.id.check_share_text);
            recommendTextView = contentView.findViewById(R.id.ll_share_recommend_tv);
            if (recommendTextView != null) {
                // Random start from 0 to 31; showNextRecommend then wraps it to the list size.
                recommendIndex = new Random(System.currentTimeMillis()).nextInt(32);
                showNextRecommend();
            }
            agreeCheckBox = contentView.findViewById(R.id.check_share_agreement);
            bindChangeButton();

        }
        super.showContent();
    }
}
