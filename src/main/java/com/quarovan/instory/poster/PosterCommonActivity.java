/*
 * Shows one poster passed in the intent, lets the user cycle its picture and its text, switch the
 * card between phone and code, and share the composed panels. The model read in onAfterCreate is
 * kept in a field and handed to every delegate call, so those calls and the overrides below all
 * work on the same poster. showPosterPic, showPosterText and showAgentCard override hooks declared
 * by PosterCommonDelegate and only write into the binding's views.
 */
package com.quarovan.instory.poster;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.PosterListModel;
import com.quarovan.instory.databinding.ActivityPosterShareBinding;
import com.quarovan.library.webp.ImageLoader;

/**
 * Edits one poster (param1: PosterListModel): swap its picture or its text, choose the card
 * (phone or QR code) and share or save the composed picture.
 */
public class PosterCommonActivity extends PosterCommonDelegate<ActivityPosterShareBinding> {

    private PosterListModel model;

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        model = (PosterListModel) getIntent().getSerializableExtra("param1");
        // Without a model nothing can be drawn, so the screen closes before any listener is set;
        // every listener below relies on model being non-null.
        if (model == null) {
            finish();
            return;
        }
        showPosterText(model);
        showPosterPic(model);
        // Card 1 is the one the radio listener picks for any choice other than rb_poster_mobile,
        // so the screen opens on the code card.
        setCurrentPoster(1, model);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivPosterChange.setOnClickListener(v -> showNextPic(model));
        binding.ivPosterChange2.setOnClickListener(v -> showNextContent(model));
        binding.bottom.rgChoose.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> {
            boolean mobile = checkedId == R.id.rb_poster_mobile;
            setCurrentPoster(mobile ? 2 : 1, model);
            // The phone block and the code block are toggled as a pair, so exactly one of them
            // shows.
            binding.rlPosterMobile.setVisibility(mobile ? View.VISIBLE : View.GONE);
            binding.llCode.setVisibility(mobile ? View.GONE : View.VISIBLE);
        });
        binding.bottom.btnPosterShare.setOnClickListener(v ->
                sharePanels(binding.rlPosterContent, binding.rlPosterInfo2, binding.rlPosterContent2));
    }

    /** The picture of the poster. */
    @Override
    public void showPosterPic(PosterListModel item) {
        // An empty image url leaves the previous picture in place rather than clearing it.
        if (!TextUtils.isEmpty(item.getImg())) {
            ImageLoader.loadImage(getActivityContext(), item.getImg(), binding.ivPosterPic);
        }
    }

    /** The text of the poster. */
    @Override
    public void showPosterText(PosterListModel item) {
        binding.tvPosterDescribe.setText(item.getContent());
        binding.tvPosterAuthor.setText(item.getContentSource());
        // Once model is set, the theme title always comes from it, so cycling to other content
        // keeps this poster's theme.
        binding.tvPosterThemeTitle.setText(model == null ? item.getThemeName() : model.getThemeName());
    }

    /** The agent card under the poster. */
    @Override
    public void showAgentCard(String name, String mobile, String img) {
        binding.tvShareName.setText(name);
        binding.tvShareMobile.setText(mobile);
        // With no image the avatar keeps what it showed before; R.drawable.icon_head is the
        // placeholder handed to the loader.
        if (!TextUtils.isEmpty(img)) {
            ImageLoader.loadCircleImage(getActivityContext(), img, R.drawable.icon_head, binding.ivSharePic);
        }
    }
}
