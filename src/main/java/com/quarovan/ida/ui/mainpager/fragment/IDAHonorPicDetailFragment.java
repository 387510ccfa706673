/*
 * Renders a layered picture: a background bitmap sized to the screen width, with image, text and
 * QR-code layers positioned over it by layout rules that arrive with each layer entry. The
 * presenter fetches the entry list. On success, the first entry becomes the background, and its
 * width fixes the scale factor and canvas height that every later extent uses. measureView then
 * walks the remaining entries one at a time, and setConstraint turns each entry's anchor and
 * offset strings into translations inside a ConstraintLayout. Layers whose anchor was not yet
 * placed are retried in a bounded loop after the walk, and viewRes tracks which view ids are
 * placed.
 */
package com.quarovan.ida.ui.mainpager.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.quarovan.ida.Model.IdaHonorPicDetailModel;
import com.quarovan.ida.Model.RecommendCopywritingModel;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseBindingFragment;
import com.quarovan.ida.base.BaseViewModel;
import com.quarovan.ida.contract.main.HonorPicDetailContract;
import com.quarovan.ida.databinding.FragmentIdaHonorPicDetail2Binding;
import com.quarovan.ida.presenter.main.HonorPicDetailPresenter;
import com.quarovan.ida.util.CodeUtils;
import com.quarovan.ida.util.DisplayUtil;
import com.quarovan.ida.widget.IncludeFontPaddingTextView;
import com.quarovan.ida.widget.ZoomImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

/**
 * Receives the presenter's callbacks. The recommend-copywriting callbacks, hideLoading and
 * showErrorMsg have empty bodies, so those events change nothing here.
 */
public class IDAHonorPicDetailFragment extends BaseBindingFragment<BaseViewModel, FragmentIdaHonorPicDetail2Binding> implements HonorPicDetailContract.View {

    /**
     * Value 2 selects a zoomable background, a square canvas and a square placeholder. Any other
     * value keeps the background's aspect ratio.
     */
    private int moduleType = 0;

    /**
     * Text encoded into each qrcode layer.
     */
    private String codeStr;
    private int listEntityId;
    /**
     * Index 0 is the background, and the entry at index i is drawn by the view with id i + 1.
     * measureView and setConstraint write the computed x, y, width and height back into these
     * entries, so later layers can anchor to them.
     */
    private List<IdaHonorPicDetailModel> dataList;
    private HonorPicDetailPresenter presenter;
    /**
     * Maps the view id of each placed layer to its layer type. setConstraint only anchors to ids
     * found here, and the retry loop in measureView stops once every layer id is present.
     */
    private Map<Integer,String> viewRes = new HashMap<>();
    /**
     * Set when the background bitmap arrives, not when all layers are placed.
     */
    private boolean successfullyLoaded = false;
    /**
     * Screen width divided by the background bitmap width. getRelExtent multiplies extents by it,
     * and it stays 1 until the background loads.
     */
    private float scale = 1;
    /**
     * Canvas size in pixels: relWidth is the screen width and relHeight is the scaled background
     * height.
     */
    private int relHeight = 0;
    private int relWidth = 0;
    /**
     * Holds 200 after a non-empty success, the numeric code after a failure, and 0 before any
     * answer.
     */
    private int reqCode = 0;

    /**
     * Container for every layer view; initData empties it.
     */
    ConstraintLayout mRelLayout;
    /**
     * Hosts the background image view.
     */
    RelativeLayout mRelView;

    /**
     * The keys param1 to param3 must match those read in onAttach. The ints are autoboxed to
     * Integer, so the casts there succeed.
     */
    public static IDAHonorPicDetailFragment getInstance(int moduleType, int listEntityId, String codeStr) {
        IDAHonorPicDetailFragment instance = new IDAHonorPicDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("param1", codeStr);
        args.putSerializable("param2", moduleType);
        args.putSerializable("param3", listEntityId);
        instance.setArguments(args);
        return instance;
    }

    @Override
    protected int contentViewID() {
        return R.layout.fragment_ida_honor_pic_detail2;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getArguments is assumed non-null, so the fragment must be created through getInstance.
        codeStr = (String) getArguments().getSerializable("param1");
        moduleType = (Integer) getArguments().getSerializable("param2");
        listEntityId = (Integer) getArguments().getSerializable("param3");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRelLayout = bindingView.rlIdaLayout;
        mRelView = bindingView.rlIdaContent;
        // Loading stays visible until the presenter answers. The success callback switches to
        // content even for an empty list.
        showLoading();
        initData();
    }

    private void initData() {
        // Clearing viewRes and the layer views lets a refresh rebuild the canvas; otherwise stale
        // ids would count as already placed.
        viewRes.clear();
        mRelLayout.removeAllViews();
        // The presenter is created once and then reused on each refresh.
        if (presenter == null) {
            presenter = new HonorPicDetailPresenter();
            presenter.attachView(this);
        }
        presenter.getIdaModule(listEntityId, moduleType);
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        initData();
    }

    @Override
    public void getIdaModuleSuccess(List<IdaHonorPicDetailModel> data) {
        showContentView();
        // A null or empty list only shows a toast; the previous dataList and canvas are left
        // untouched.
        if (data != null && data.size() > 0) {
            reqCode = 200;
            dataList = data;

            // The canvas always spans the screen width, and every other extent is scaled relative
            // to it.
            relWidth = DisplayUtil.getScreenWidth(getContext());

            ImageView iv;
            if (moduleType == 2) {
                iv = new ZoomImageView(getContext());
            } else {
                iv = new ImageView(getContext());
            }
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setAdjustViewBounds(true);
            iv.setLayoutParams(lp);
            // Inserting at index 0 draws the background beneath the container's other children.
            mRelView.addView(iv, 0);

            final ImageView finalIv = iv;
            IdaHonorPicDetailModel model = data.get(0);
            // The placeholder matches the expected canvas shape: square for module type 2, a
            // fixed-ratio image otherwise.
            int layerId = moduleType == 2 ? R.drawable.icon_1_to_1 : R.drawable.bg_7_to_10;

            // The timestamp signature gives each request a time-dependent cache key, so a bitmap
            // cached earlier for the same URL is not reused. Immediate priority is used because
            // placing the layers waits for this load.
            Glide.with(this)
                    .asBitmap()
                    .load(model.imageUrl)
                    .priority(Priority.IMMEDIATE)
                    .placeholder(layerId)
                    .error(R.drawable.load_err)
                    .signature(new ObjectKey(getCurrentTime()))
                    .into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                            super.onLoadStarted(placeholder);
                            finalIv.setImageDrawable(placeholder);
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            successfullyLoaded = true;
                            int imgWidth = resource.getWidth();
                            if (imgWidth > 0) {
                                // Example: a 1080 px screen and a 720 px wide bitmap give scale
                                // 1.5, so a bitmap 400 px tall yields relHeight 600.
                                scale = relWidth / (float) imgWidth;
                                Timber.e("Layer scale = " + scale);
                            }

                            // relHeight is also computed for module type 2, because canvas anchors
                            // in setConstraint use it whatever the module type.
                            relHeight = getRelExtent(resource.getHeight());

                            Timber.e("Layer1:x=0.0,y=0.0,w=" + relWidth + ",h=" + relHeight);
                            // Module type 2 forces a square canvas of screen width, ignoring the
                            // bitmap's height.
                            if (moduleType == 2) {
                                mRelLayout.setLayoutParams(new RelativeLayout.LayoutParams(relWidth, relWidth));
                                finalIv.setLayoutParams(new RelativeLayout.LayoutParams(relWidth, relWidth));
                            } else {
                                mRelLayout.setLayoutParams(new RelativeLayout.LayoutParams(relWidth, relHeight));
                                finalIv.setLayoutParams(new RelativeLayout.LayoutParams(relWidth, relHeight));
                            }
                            finalIv.setImageBitmap(resource);
                            // Layer placement starts only here, at index 1, because offsets and
                            // sizes depend on scale and relHeight set above.
                            measureView(dataList, 1);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            finalIv.setImageDrawable(errorDrawable);
                            super.onLoadFailed(errorDrawable);
                        }
                    });
        } else {
            ToastUtils.showShort(getString(R.string.no_data));
        }
    }

    @Override
    public void getIdaModuleFailed(String code, String msg) {
        showError();
        try {
            // A non-numeric code leaves reqCode unchanged; the exception is only printed.
            reqCode = Integer.parseInt(code);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Code 201 shows a fixed membership prompt instead of the message that came with the
        // failure.
        if (StringUtils.equals(code, "201")) {
            ToastUtils.showLong(getString(R.string.prompt_non_members));
        } else {
            ToastUtils.showLong(msg);
        }
    }

    /**
     * Places the layer at position, then calls itself for position + 1, so layers are placed
     * strictly one after another. img layers continue from the Glide callback, font layers from a
     * runnable posted after layout, and qrcode layers immediately. Valid positions run from 1 to
     * size - 1, since index 0 is the background.
     */
    private void measureView(final List<IdaHonorPicDetailModel> dataList, final int position) {
        // Running past the last entry ends the forward walk and starts the retry pass for layers
        // that setConstraint left unplaced because their anchor had no placed view yet.
        if (position <= 0 || position >= dataList.size()) {
            // Retry placing layers whose reference layers were not placed yet
            int size = dataList.size() - 1;
            // Iterations are bounded by entry count times unplaced count. Example: 5 entries give
            // 4 layers; with 2 placed, the loop runs at most 10 times over newPos 1,2,3,4,1,2,… A
            // layer anchored to one placed later in a cycle then succeeds on the next cycle.
            int total = dataList.size() * (size - viewRes.size());
            for (int count = 0; viewRes.size() < size && count < total; count++) {
                // newPos cycles over 1..size, so every layer index, including the last, is
                // visited.
                int newPos = count % size + 1;
                int viewId = newPos + 1;
                // setConstraint reuses the width and height stored during the walk, and returns
                // early again if the anchor is still missing.
                if (!viewRes.containsKey(viewId)) {
                    setConstraint(viewId, dataList.get(newPos));
                }
            }
            return;
        }

        int viewId = position + 1;
        // An id that is already placed is skipped. Passing viewId, which equals position + 1,
        // moves on to the next entry.
        if (viewRes.containsKey(viewId)) {
            measureView(this.dataList, viewId);
            return;
        }
        IdaHonorPicDetailModel model = dataList.get(position);

        // Zeroing the geometry makes 0 mean "not given" for width and height. The branches below
        // then fill these from offsets or from measured sizes.
        this.dataList.get(position).height = 0;
        this.dataList.get(position).width = 0;
        this.dataList.get(position).x = 0f;
        this.dataList.get(position).y = 0f;

        switch (model.type) {
            case "img":
                final ImageView iv = new ImageView(getContext());
                iv.setId(viewId);
                iv.setScaleType(ImageView.ScaleType.FIT_XY);
                iv.setAdjustViewBounds(true);
                mRelLayout.addView(iv);
                // Layer images skip both Glide caches and carry a timestamp signature, so each
                // load fetches the URL again.
                Glide.with(this)
                        .asBitmap()
                        .error(R.drawable.load_err)
                        .load(model.imageUrl)
                        .priority(Priority.NORMAL)
                        .signature(new ObjectKey(getCurrentTime()))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap imgBmp, @Nullable Transition<? super Bitmap> transition) {
                                int imgWidth = imgBmp.getWidth();
                                int imgHeight = imgBmp.getHeight();
                                String conditionTxt = String.valueOf(model.condition);
                                String relativeConditionTxt = String.valueOf(model.relativeCondition);
                                // Treated as a full-width image when no anchor layer ids are
                                // given, offsets are zero, and both condition strings are short
                                // and name left and right. Such a layer is stretched to the canvas
                                // width at the origin without going through setConstraint.
                                if (String.valueOf(model.formworkLayerId).startsWith("0,0,0") && String.valueOf(model.offset).startsWith("0,0,0")
                                        && relativeConditionTxt.length() < 15 && relativeConditionTxt.indexOf("left") > -1 && relativeConditionTxt.indexOf("right") > -1
                                        && conditionTxt.length() < 15 && conditionTxt.indexOf("left") > -1 && conditionTxt.indexOf("right") > -1) {
                                    if (imgWidth > 0) {
                                        // Example: relWidth 1080 and a 540 x 300 bitmap give
                                        // factor 2, so the layer becomes 1080 x 600.
                                        float factor = relWidth / (float) imgWidth;
                                        imgHeight = Math.round(imgHeight * factor);
                                        imgWidth = relWidth;
                                    }
                                    IDAHonorPicDetailFragment.this.dataList.get(position).width = imgWidth;
                                    IDAHonorPicDetailFragment.this.dataList.get(position).height = imgHeight;
                                    Timber.e("Layer" + viewId + ":x=" + 0 + ",y=" + 0 + ",w=" + imgWidth + ",h=" + imgHeight);

                                    // Height is fixed explicitly here, whereas setConstraint
                                    // leaves height as WRAP_CONTENT.
                                    ConstraintSet constraintSet = new ConstraintSet();
                                    constraintSet.clone(mRelLayout);
                                    constraintSet.setTranslationX(viewId, 0);
                                    constraintSet.setTranslationY(viewId, 0);
                                    constraintSet.constrainHeight(viewId, imgHeight);
                                    constraintSet.constrainWidth(viewId, imgWidth);
                                    constraintSet.applyTo(mRelLayout);
                                    addViewRes(viewId, model.type);
                                } else {
                                    // An offset paired with a width or height condition sets that
                                    // size after scaling, keeping only its absolute value. Offsets
                                    // that do not parse are printed and skipped.
                                    String[] offsets = String.valueOf(model.offset).split(",");
                                    String[] conditions = String.valueOf(model.condition).split(",");
                                    for (int i = 0; i < conditions.length && i < offsets.length; i++) {
                                        String cond = conditions[i];
                                        try {
                                            int or = Integer.parseInt(offsets[i]);
                                            if (or != 0) {
                                                or = getRelExtent(or);
                                                if (cond.equals("width")) {
                                                    IDAHonorPicDetailFragment.this.dataList.get(position).width = Math.abs(or);
                                                } else if (cond.equals("height")) {
                                                    IDAHonorPicDetailFragment.this.dataList.get(position).height = Math.abs(or);
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // Any size not given by an offset falls back to the bitmap
                                    // size, scaled into canvas pixels.
                                    if (IDAHonorPicDetailFragment.this.dataList.get(position).width == 0) {
                                        IDAHonorPicDetailFragment.this.dataList.get(position).width = getRelExtent(imgWidth);
                                    }
                                    if (IDAHonorPicDetailFragment.this.dataList.get(position).height == 0) {
                                        IDAHonorPicDetailFragment.this.dataList.get(position).height = getRelExtent(imgHeight);
                                    }
                                    setConstraint(viewId, IDAHonorPicDetailFragment.this.dataList.get(position));
                                }
                                iv.setImageBitmap(imgBmp);
                                // The walk advances only after this bitmap arrives, so later
                                // layers can read this layer's geometry.
                                measureView(IDAHonorPicDetailFragment.this.dataList, position + 1);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                // A failed image does not stop the walk. The layer keeps zero size
                                // and stays out of viewRes, so the retry pass will call
                                // setConstraint for it.
                                measureView(IDAHonorPicDetailFragment.this.dataList, position + 1);
                                showError();
                            }
                        });
                break;
            case "font":
                IncludeFontPaddingTextView tv = new IncludeFontPaddingTextView(getContext());
                tv.setShadowLayer(model.shadowBlurRadius, model.shadowOffsetX, model.shadowOffsetY, model.getShadowColor());
                tv.setTypeface(Typeface.defaultFromStyle(model.isBold() ? Typeface.BOLD : Typeface.NORMAL));
                // Font size is scaled into pixels with the same factor as the background.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getRelExtent(model.getFontSize()));
                tv.setPadding(0, 0, 0, 0);
                tv.setLineSpacing(0.0F, 1.0F);
                tv.setTextColor(model.getFontColor());
                tv.setText(model.getContentText());
                // The text stays hidden until addViewRes reveals it, so it is never shown before
                // it is positioned.
                tv.setVisibility(View.INVISIBLE);
                tv.setId(viewId);
                mRelLayout.addView(tv);
                // Posting waits for layout, so getWidth and getHeight return measured values.
                // Because the entry was zeroed above, the text's measured size becomes the layer
                // size.
                tv.post(new Runnable() {
                    @Override
                    public void run() {
                        if (IDAHonorPicDetailFragment.this.dataList.get(position).width == 0) {
                            IDAHonorPicDetailFragment.this.dataList.get(position).width = tv.getWidth();
                        }
                        if (IDAHonorPicDetailFragment.this.dataList.get(position).height == 0) {
                            IDAHonorPicDetailFragment.this.dataList.get(position).height = tv.getHeight();
                        }
                        setConstraint(viewId, IDAHonorPicDetailFragment.this.dataList.get(position));
                        measureView(IDAHonorPicDetailFragment.this.dataList, position + 1);
                    }
                });
                break;
            case "qrcode":
                ImageView iv2 = new ImageView(getContext());
                iv2.setId(viewId);
                iv2.setVisibility(View.INVISIBLE);
                iv2.setScaleType(ImageView.ScaleType.FIT_XY);
                iv2.setAdjustViewBounds(true);
                mRelLayout.addView(iv2);

                int or;
                String[] offsets = String.valueOf(model.offset).split(",");
                String[] conditions = String.valueOf(model.condition).split(",");
                for (int i = 0; i < conditions.length && i < offsets.length; i++) {
                    String cond = conditions[i];
                    try {
                        or = Integer.parseInt(offsets[i]);
                        if (or != 0) {
                            or = getRelExtent(or);
                            if (cond.equals("width")) {
                                IDAHonorPicDetailFragment.this.dataList.get(position).width = Math.abs(or);
                            } else if (cond.equals("height")) {
                                IDAHonorPicDetailFragment.this.dataList.get(position).height = Math.abs(or);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Without a width or height offset, the code gets an extent of 468 scaled by
                // scale; for example, 234 px at scale 0.5.
                if (IDAHonorPicDetailFragment.this.dataList.get(position).width == 0) {
                    IDAHonorPicDetailFragment.this.dataList.get(position).width = getRelExtent(468);
                }
                if (IDAHonorPicDetailFragment.this.dataList.get(position).height == 0) {
                    IDAHonorPicDetailFragment.this.dataList.get(position).height = getRelExtent(468);
                }

                setConstraint(viewId, IDAHonorPicDetailFragment.this.dataList.get(position));
                int foregroundColor = IDAHonorPicDetailFragment.this.dataList.get(position).getQrColor();
                int backgroundColor = IDAHonorPicDetailFragment.this.dataList.get(position).getQrBackgroundColor();
                // The QR bitmap is square. Its side is the width, or the height when the width is
                // 0.
                int codeSize = IDAHonorPicDetailFragment.this.dataList.get(position).width > 0 ? IDAHonorPicDetailFragment.this.dataList.get(position).width : IDAHonorPicDetailFragment.this.dataList.get(position).height;
                Bitmap qrImage = CodeUtils.createImage(codeStr, codeSize, codeSize, null, foregroundColor, backgroundColor);
                // A null result leaves the view empty, but the walk still continues.
                if (qrImage != null) {
                    iv2.setImageBitmap(qrImage);
                }
                measureView(this.dataList, position + 1);
                break;
            default:
                // Unknown layer types create no view and pass straight to the next entry.
                measureView(this.dataList, viewId);
                return;
        }
    }

    /**
     * Turns a layer's rules into a translation. formworkLayerId gives an anchor view id for each
     * rule, relativeCondition the anchor's edge and condition the layer's own edge, all paired by
     * index. offset gives per-edge offsets in background-bitmap pixels. The layer is anchored
     * first, then offset, then translated and sized to its width. Finally it is recorded in
     * viewRes.
     */
    private void setConstraint(int viewId, IdaHonorPicDetailModel model) {
        // View ids are list index + 1, so subtracting 1 recovers the entry index.
        int position = viewId - 1;
        String[] offsets = String.valueOf(model.offset).split(",");
        String[] conditions = String.valueOf(model.condition).split(",");
        String[] formworkLayerIds = String.valueOf(model.formworkLayerId).split(",");
        String[] relativeConditions = String.valueOf(model.relativeCondition).split(",");

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mRelLayout);
        // Height stays WRAP_CONTENT; only the width is overridden later.
        constraintSet.constrainWidth(viewId, ConstraintSet.WRAP_CONTENT);
        constraintSet.constrainHeight(viewId, ConstraintSet.WRAP_CONTENT);

        for (int i = 0; i < relativeConditions.length && i < formworkLayerIds.length; i++) {
            String relCond = relativeConditions[i];
            if (TextUtils.isEmpty(relCond)) {
                continue;
            }
            // Width and height rules are sizes, not anchors, and measureView handles them. If
            // conditions is shorter than relativeConditions, conditions[i] throws inside the try
            // and that rule is skipped.
            if (!relCond.equals("width") && !relCond.equals("height")) {
                try {
                    String key = conditions[i] + "-" + relCond;
                    int anchorId = Integer.parseInt(formworkLayerIds[i]);
                    // Anchor ids below 2 position the layer against the canvas using relWidth and
                    // relHeight. Example: centerX-centerX on a 1080 px canvas for a 300 px layer
                    // gives x = 390.
                    if (anchorId < 2) {
                        if (key.equals("top-top")) {
                            dataList.get(position).y = 0f;
                        } else if (key.equals("left-left")) {
                            dataList.get(position).x = 0f;
                        } else if (key.equals("right-right")) {
                            dataList.get(position).x = relWidth - model.width;
                        } else if (key.equals("bottom-bottom")) {
                            dataList.get(position).y = relHeight - model.height;
                        } else if (key.equals("top-centerY")) {
                            dataList.get(position).y = Math.round(relHeight / 2);
                        } else if (key.equals("left-centerX")) {
                            dataList.get(position).x = Math.round(relWidth / 2);
                        } else if (key.equals("right-centerX")) {
                            dataList.get(position).x = Math.round(relWidth / 2) - model.width;
                        } else if (key.equals("bottom-centerY")) {
                            dataList.get(position).y = Math.round(relHeight / 2) - model.height;
                        } else if (key.equals("centerX-centerX")) {
                            dataList.get(position).x = Math.round((relWidth - model.width) / 2);
                        } else if (key.equals("centerY-centerY")) {
                            dataList.get(position).y = Math.round((relHeight - model.height) / 2);
                        }
                    } else {
                        // An anchor that is not yet placed aborts the whole method. Nothing is
                        // applied, the view stays hidden and unrecorded, and the retry pass in
                        // measureView calls this method again.
                        if (!viewRes.containsKey(anchorId)) {
                            return;
                        }
                        // The anchor's geometry is the set of values this method stored when it
                        // placed the anchor.
                        IdaHonorPicDetailModel data = dataList.get(anchorId - 1);
                        if (key.equals("top-top")) {
                            dataList.get(position).y = data.y;
                        } else if (key.equals("left-left")) {
                            dataList.get(position).x = data.x;
                        } else if (key.equals("right-right")) {
                            // Example: an anchor at x 100 and width 400, with a 150 px wide layer,
                            // gives x = 350, so the right edges line up.
                            dataList.get(position).x = data.x + data.width - model.width;
                        } else if (key.equals("bottom-bottom")) {
                            dataList.get(position).y = data.y + data.height - model.height;
                        } else if (key.equals("top-bottom")) {
                            dataList.get(position).y = data.y + data.height;
                        } else if (key.equals("bottom-top")) {
                            dataList.get(position).y = data.y - model.height;
                        } else if (key.equals("left-right")) {
                            dataList.get(position).x = data.x + data.width;
                        } else if (key.equals("right-left")) {
                            dataList.get(position).x = data.x - model.width;
                        } else if (key.equals("top-centerY")) {
                            dataList.get(position).y = data.y + Math.round(data.height / 2);
                        } else if (key.equals("left-centerX")) {
                            dataList.get(position).x = data.x + Math.round(data.width / 2);
                        } else if (key.equals("right-centerX")) {
                            dataList.get(position).x = data.x + Math.round(data.width / 2) - model.width;
                        } else if (key.equals("bottom-centerY")) {
                            dataList.get(position).y = data.y + Math.round(data.height / 2) - model.height;
                        } else if (key.equals("centerY-top")) {
                            // Keys that start with centerX or centerY put this layer's center on
                            // the anchor's edge, shifting by half of the layer's own size.
                            dataList.get(position).y = data.y - Math.round(model.height / 2);
                        } else if (key.equals("centerX-left")) {
                            dataList.get(position).x = data.x - Math.round(model.width / 2);
                        } else if (key.equals("centerX-right")) {
                            dataList.get(position).x = data.x + data.width - Math.round(model.width / 2);
                        } else if (key.equals("centerY-bottom")) {
                            dataList.get(position).y = data.y + data.height - Math.round(model.height / 2);
                        } else if (key.equals("centerX-centerX")) {
                            dataList.get(position).x = data.x + Math.round((data.width - model.width) / 2);
                        } else if (key.equals("centerY-centerY")) {
                            dataList.get(position).y = data.y + Math.round((data.height - model.height) / 2);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        int or;
        // x and y are captured after anchoring, so each offset adds to the anchored position
        // rather than to an earlier offset.
        float x = dataList.get(position).x;
        float y = dataList.get(position).y;

        for (int i = 0; i < conditions.length && i < offsets.length; i++) {
            String cond = conditions[i];
            // Only edge conditions carry position offsets here; size and center rules are skipped.
            if (TextUtils.isEmpty(cond) || cond.equals("width") || cond.equals("height")
                    || cond.equals("centerX") || cond.equals("centerY")) {
                continue;
            }
            try {
                or = Integer.parseInt(offsets[i]);
                if (or != 0) {
                    // Example: at scale 0.5, an anchored y of 100 and a top offset of 40 give y =
                    // 120. Right and bottom offsets also add, so the sign comes from the data.
                    or = getRelExtent(or);
                    if (cond.equals("top")) {
                        dataList.get(position).y = or + y;
                    } else if (cond.equals("left")) {
                        dataList.get(position).x = or + x;
                    } else if (cond.equals("right")) {
                        dataList.get(position).x = or + x;
                    } else if (cond.equals("bottom")) {
                        dataList.get(position).y = or + y;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Timber.e("Layer" + viewId + ":" + "x=" + model.x + ",y=" + model.y + ",w=" + model.width + ",h=" + model.height);
        constraintSet.constrainWidth(viewId, model.width);
        int fontOffsetY = 0;
        if (model.isType("font")) {
            // Text layers are drawn 2 px above their computed y.
            fontOffsetY = 2;
        }
        constraintSet.setTranslationY(viewId, model.y - fontOffsetY);
        constraintSet.setTranslationX(viewId, model.x);
        constraintSet.applyTo(mRelLayout);
        // Recording the id reveals the view and lets later layers anchor to it.
        addViewRes(viewId, model.type);
    }

    private void addViewRes(int viewId, String _viewRes) {
        // getView(int) comes from the base class. Here it resolves the view with this id so the
        // hidden layer becomes visible.
        getView(viewId).setVisibility(View.VISIBLE);
        viewRes.put(viewId, _viewRes);
    }

    private String getCurrentTime() {
        // Used as a Glide signature, so each cache key depends on the millisecond time of its
        // request.
        return String.valueOf(System.currentTimeMillis());
    }

    private int getRelExtent(int extent) {
        // Rounds to the nearest pixel; for example, 468 at scale 1.5 gives 702.
        return Math.round(extent * scale);
    }

    /**
     * True once the background bitmap has loaded; layers may still be in the middle of placement.
     */
    public boolean isSuccessfullyLoaded() {
        return successfullyLoaded;
    }

    public int getReqCode() {
        // Reports the last result code as set by the two presenter callbacks.
        return reqCode;
    }

    @Override
    public void getRecommendCopywritingSuccess(List<RecommendCopywritingModel> dataList) {

    }

    @Override
    public void getRecommendCopywritingFailed(String code, String msg) {

    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing the presenter here means a later initData would create a new one.
        if (presenter != null) {
            presenter.detavh();
            presenter = null;
        }
    }

}
