/*
 * Builds a layered picture on screen from a template list and lets the user open a page or share a
 * screenshot of it. loadFormworkDetail fetches the layers, and applyLayerList sorts them by num.
 * loadSnapshotImage then loads the background with Glide, which fixes the canvas size and the
 * scale every template number is multiplied by. renderLayer then creates the layers one by one,
 * each step starting only after the previous layer's asynchronous work finishes, sizing them with
 * sizeLayer and placing them with positionLayer. Placed layers go into layerModelMap so later
 * layers can align to them. The share button saves a capture of the frame to a PNG off the main
 * thread and opens a share popup with recommended copywriting rows, which are fetched on the first
 * share.
 */
package com.quarovan.instory.mine.honorpic;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.huangxy.multistatepage.MultiStatePageManager;
import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.HonorPicDetailModel;
import com.quarovan.instory.app.repository.model.RecommendModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.instory.databinding.ActivityHonorPicDetailBinding;
import com.quarovan.library.imui.dialog.LoadingDialog;
import com.quarovan.library.util.BitmapUtils;
import com.quarovan.library.util.DateUtils;
import com.quarovan.library.util.DensityUtils;
import com.quarovan.library.util.FileUtils2;
import com.quarovan.library.util.ViewUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import log.util.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen activity that is also the click listener for the two action buttons wired in
 * onAfterCreate.
 */
public class HonorPicDetailActivity<T extends androidx.viewbinding.ViewBinding> extends BaseActivity<ActivityHonorPicDetailBinding> implements View.OnClickListener {
    /**
     * Whole picture area; shareScreenshot captures this view group.
     */
    @BindView(R.id.content)
    FrameLayout mFrameLayout;
    /**
     * Container every layer view is added to; positionLayer moves children here by their view ids,
     * and its size is set to the canvas once the background loads.
     */
    @BindView(R.id.reaLayout)
    ConstraintLayout mRelLayout;
    /**
     * Holds the background image view, inserted at child index 0 so it sits beneath the other
     * children.
     */
    @BindView(R.id.realContent)
    RelativeLayout mRelView;
    @BindView(R.id.actionLayout)
    LinearLayout actionLayout;

    /**
     * Built in loadData; actionBtn1 opens it once the layer list has loaded.
     */
    private String certificatePicUrl = "";
    /**
     * Built in loadData; encoded into qrcode layers, and when empty those layers get no view.
     */
    private String certificateQrUrl = "";
    /**
     * Set only when a non-empty layer list arrives; it gates both buttons and picks the retry
     * path.
     */
    private boolean hasLoaded = false;
    /**
     * True after the background bitmap arrives; retry then resumes at renderLayer(0) instead of
     * reloading the background.
     */
    private boolean imageReady = false;
    private HonorPicLoader viewModel = null;
    /**
     * Template layers sorted by ascending num; sizeLayer and positionLayer write x, y, width and
     * height back into these objects.
     */
    private List<HonorPicDetailModel> layerModels = new ArrayList<>();
    private List<RecommendModel.RowsEntity> recommendRows = new ArrayList<>();
    /**
     * Layers already placed, keyed by formwork layer id, which is also the view id; renderLayer
     * skips these keys and positionLayer reads dependencies from here.
     */
    private Map<Integer, HonorPicDetailModel> layerModelMap = new HashMap<>();
    /**
     * canvasWidth divided by the background bitmap width; for example a 1080 px screen and a 750
     * px bitmap give 1.44, so a template offset of 100 becomes 144.
     */
    private float scale = 1.0f;
    /**
     * Background height after scaling; it bounds layer heights and bottom/centerY alignment.
     */
    private int canvasHeight = 0;
    private int canvasWidth = 0;
    private MultiStatePageManager statePageManager;
    /**
     * Intent extra "param1", -1 when absent; it is sent to the detail query and the share popup.
     */
    private int certificateId = 0;
    /**
     * Intent extra "param2"; the value 2 picks the 1:1 placeholder and FIT_XY scaling for image
     * layers.
     */
    private int layoutType = 0;
    private CompositeDisposable disposables;

    /**
     * Marks a layer as placed: it shows the view with that id (font and qrcode views start
     * INVISIBLE) and makes its box available to layers that depend on it.
     */
    private void registerLayer(HonorPicDetailModel en) {
        if (en != null) {
            int order = en.getFormworkLayerId();
            View layer = this.findViewById(order);
            if (layer != null) {
                layer.setVisibility(View.VISIBLE);
            }
            Logger.debug("Layer" + order + ":x=" + en.x + ",y=" + en.y + ",w=" + en.width + ",h=" + en.height);
            layerModelMap.put(order, en);
        }
    }

    /**
     * 缩放文字以适应宽度
     */
    private float computeFontSize(String content, int width, float textSize) {
        // Shrinks the size so the longest line fits at one pixel per character per width unit, but
        // never below half the original. Example: "ab\ncdef", width 200, size 60 gives longest row
        // 4, 200/4 = 50, so 50. With width 40 it gives 10, which is raised to the floor of 30. A
        // width of 0 or empty text returns the size unchanged.
        if (width > 0) {
            if (!TextUtils.isEmpty(content)) {
                String[] rows = content.split("\n");
                // Starting at 1 keeps the integer division below from dividing by zero when every
                // row is empty.
                int length = 1;
                for (int index = 0; index < rows.length; index++) {
                    if (rows[index].length() > length) {
                        length = rows[index].length();
                    }
                }
                return Math.max(Math.min(textSize, (float) (width / length)), textSize / 2);
            }
        }
        return textSize;
    }

    /**
     * Shows the loading page and queries the layer list; a non-empty result moves to
     * applyLayerList on the UI thread, while an empty or null list or a failure leaves the state
     * page in error or warning.
     */
    private void loadFormworkDetail() {
        statePageManager.loading();
        viewModel.queryHonorPicDetails(certificateId).observeUnique(this, "getFormworkDetail", new ResultObserver<List<HonorPicDetailModel>>() {
            @Override
            public void showMessage(String error) {
                statePageManager.error(error);
            }

            @Override
            public void onWarning(String error) {
                statePageManager.warning(error);
            }

            @Override
            public void onSuccess(List<HonorPicDetailModel> data, String error) {
                if (data != null && data.size() > 0) {
                    hasLoaded = true;
                    statePageManager.success();
                    runOnUiThread(() -> applyLayerList(data));
                } else {
                    statePageManager.error();
                }
            }
        });
    }

    /**
     * Fetches copywriting rows for the share popup; sharing itself starts from onEmpty once the
     * reply is done.
     */
    private void loadRecommendCopywriting() {
        viewModel.getRecommended().observeUnique(this, "getRecommendCopywriting", new ResultObserver<RecommendModel>() {
            @Override
            public void onEmpty() {
                // Runs at the end of every reply, after onSuccess has stored any rows, so sharing
                // goes ahead with or without copywriting.
                shareScreenshot();
            }

            @Override
            public void onSuccess(RecommendModel data, String error) {
                List<RecommendModel.RowsEntity> rows = data.getRows();
                if (rows != null && rows.size() > 0) {
                    // Rows are appended, so once any row is stored onClick shares directly without
                    // fetching again.
                    recommendRows.addAll(rows);
                }
            }
        });
    }

    /**
     * Converts a template value to canvas pixels, rounding to the nearest pixel; with scale 1.44,
     * 468 becomes 674.
     */
    private int scaleToCanvas(int value) {
        return Math.round((float) value * scale);
    }

    /**
     * Used as the Glide signature, so cached images are reused only while this formatted date
     * string stays the same.
     */
    private String currentTimestamp() {
        return DateUtils.formatDate(System.currentTimeMillis(), DateUtils.YEAR_MONTH_PATTERN);
    }

    /**
     * 计算布局的尺寸
     *
     * @param i   图层下标
     * @param w,h 原始宽，高
     */
    private void sizeLayer(int i, int w, int h) {
        // The box is zeroed first, so a repeated call on retry recomputes from the template alone
        // instead of keeping earlier values.
        layerModels.get(i).x = 0f;
        layerModels.get(i).y = 0f;
        layerModels.get(i).width = 0;
        layerModels.get(i).height = 0;
        HonorPicDetailModel layer = layerModels.get(i);
        // String.valueOf turns a null field into "null", a single entry that fails parseInt or
        // matches no relation, so such a layer falls through to the fallback sizes.
        String[] offsets = String.valueOf(layer.offset).split(",");
        String[] layerRelation = String.valueOf(layer.layerRelation).split(",");
        String[] layerDependency = String.valueOf(layer.layerDependency).split(",");
        String[] relativeCondition = String.valueOf(layer.relativeCondition).split(",");
        // offset and layerRelation are parallel comma lists: an entry whose relation is "width" or
        // "height" gives that dimension, scaled to the canvas.
        for (int index = 0; index < layerRelation.length && index < offsets.length; index++) {
            String relation = layerRelation[index];
            try {
                int val = Integer.parseInt(offsets[index]);
                // A zero offset means the dimension is not set, which leaves it to the fallbacks
                // below.
                if (val == 0) {
                    continue;
                }
                val = scaleToCanvas(val);
                if ("width".equals(relation)) {
                    layerModels.get(i).width = Math.abs(val);
                } else if ("height".equals(relation)) {
                    layerModels.get(i).height = Math.abs(val);
                }
            } catch (Exception e1) {
                // Non-numeric offsets, such as "null", are skipped so the other entries still
                // apply.
                e1.printStackTrace();
            }
        }
        // 若配置数据为空
        if (layerModels.get(i).width == 0 && layerModels.get(i).height == 0) {
            // Each entry becomes relation-condition:dependency, for example "left-left:0";
            // dependency 0 means the background, as in positionLayer.
            List<String> conditions = new ArrayList<>();
            for (int index = 0; index < layerRelation.length
                    && index < relativeCondition.length
                    && index < layerDependency.length; index++) {
                conditions.add(layerRelation[index] + "-" + relativeCondition[index] + ":"
                        + layerDependency[index]);
            }
            String joinedConditions = TextUtils.join(",", conditions);
            // A layer pinned to both left and right edges of the background, for example
            // "left-left:0,right-right:0", spans the full canvas width.
            if (joinedConditions.indexOf("left-left:0") > -1 && joinedConditions.indexOf("right-right:0") > -1) {
                layerModels.get(i).width = canvasWidth;
            }
        }

        // When only one dimension is known, the other follows the source w×h aspect ratio; when
        // neither is, the source size is scaled. Every result is clamped to the canvas.
        if (layerModels.get(i).width == 0 || layerModels.get(i).height == 0) {
            if (layerModels.get(i).width > 0) {
                // 缩放高度
                if (w > 0) {
                    // Example: width 540 with a 750×300 source gives a ratio of 0.72, so height
                    // becomes 216, or canvasHeight if that is smaller.
                    float scaleY = (float) Math.min(layerModels.get(i).width, canvasWidth) / w;
                    layerModels.get(i).height = Math.min(Math.round(h * scaleY), canvasHeight);
                }
            } else if (layerModels.get(i).height > 0) {
                // 缩放宽度
                if (h > 0) {
                    float scaleY = (float) Math.min(layerModels.get(i).height, canvasHeight) / h;
                    layerModels.get(i).width = Math.min(Math.round(w * scaleY), canvasWidth);
                }
            } else {
                // 按原始尺寸缩放
                layerModels.get(i).width = Math.min(scaleToCanvas(w), canvasWidth);
                layerModels.get(i).height = Math.min(scaleToCanvas(h), canvasHeight);
            }
        }
    }

    /**
     * 加载背景快照图片
     */
    private void loadSnapshotImage() {
        // Uses the first layer flagged as snapshot; with none flagged, layer 0 serves as the
        // background.
        int snapIndex = 0;
        for (int i = 0; i < layerModels.size(); i++) {
            if (layerModels.get(i).isSnapShot()) {
                snapIndex = i;
                break;
            }
        }
        // Only when the snapshot is layer 0 is the bitmap shown and the layer registered;
        // otherwise renderLayer meets the snapshot layer later and handles it by its type.
        boolean isFirstLayer = snapIndex == 0;
        HonorPicDetailModel layer = layerModels.get(snapIndex);
        // The canvas is always the screen width, and every scaled value derives from it.
        canvasWidth = DensityUtils.getScreenWidth(this);
        ImageView target = layer.canControl() ? new ZoomImageView(this) : new ImageView(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        target.setScaleType(ImageView.ScaleType.FIT_XY);
        target.setAdjustViewBounds(true);
        target.setLayoutParams(params);
        int defResource = layoutType == 2 ? R.drawable.icon_1_to_1 : R.drawable.bg_7_to_10;
        Glide.with(this).asBitmap()
                .load(layer.imageUrl)
                .priority(Priority.IMMEDIATE)
                .placeholder(defResource)
                .error(R.drawable.icon_load_error)
                .signature(new ObjectKey(currentTimestamp()))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(Drawable error) {
                        // Keeping this false makes retry reload the background instead of resuming
                        // layer rendering.
                        imageReady = false;
                        showError(getString(R.string.app_server_error1));
                    }

                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        mRelView.addView(target, 0);
                        imageReady = true;
                        int w = bitmap.getWidth();
                        if (w > 0) {
                            // scale must be set before renderLayer runs, because every sizeLayer
                            // and positionLayer call multiplies by it.
                            scale = (float) canvasWidth / w;
                            Logger.debug("scale:%s", scale);
                        }
                        // Example: a 750×1000 bitmap on a 1080 px screen gives scale 1.44 and
                        // canvasHeight 1440.
                        canvasHeight = scaleToCanvas(bitmap.getHeight());
                        // The same factor on both axes keeps the aspect ratio while matching the
                        // canvas width.
                        bitmap = BitmapUtils.scaleBitmap(bitmap, (float) canvasWidth / bitmap.getWidth(), (float) canvasWidth / bitmap.getWidth());
                        // Giving the layer container the canvas size makes every translation
                        // computed in positionLayer fall inside the same box as the background.
                        mRelLayout.setLayoutParams(new RelativeLayout.LayoutParams(canvasWidth, canvasHeight));
                        target.setLayoutParams(new RelativeLayout.LayoutParams(canvasWidth, canvasHeight));
                        if (isFirstLayer) {
                            if (target instanceof ZoomImageView) {
                                ((ZoomImageView) target).setFittedBitmap(bitmap, canvasWidth, canvasHeight);
                            } else {
                                target.setImageBitmap(bitmap);
                            }
                            // The background's box becomes the full canvas, so layers that name it
                            // as a dependency align to the canvas edges.
                            layer.height = canvasHeight;
                            layer.width = canvasWidth;
                            registerLayer(layer);
                        }
                        // Starts the ordered layer chain; each step calls the next index only when
                        // it is done.
                        renderLayer(0);
                    }
                });
    }

    /**
     * 加载所有图层
     *
     * @param index 图层下标
     */
    @SuppressLint("ResourceType")
    private void renderLayer(int index) {
        // Renders the layer at index and then, usually asynchronously, the next one; an index past
        // the end runs the final placement sweep. A failure or an unknown type calls showError and
        // does not continue, and retry restarts at 0.
        if (index > -1 && index < layerModels.size()) {
            HonorPicDetailModel layer = layerModels.get(index);
            int currentOrder = layer.getFormworkLayerId();
            // Layers that are already placed, such as the background or those placed before a
            // retry, are passed over.
            if (layerModelMap.containsKey(currentOrder)) {
                renderLayer(index + 1);
                return;
            }
            switch (layer.type) {
                case "img": {
                    // Image layer: loaded uncached with the date signature, then sized from the
                    // bitmap's own dimensions.
                    ImageView target = layer.canControl() ? new ZoomImageView(this) : new ImageView(this);
                    Glide.with(this).asBitmap()
                            .error(R.drawable.icon_load_error)
                            .load(layer.imageUrl)
                            .priority(Priority.NORMAL)
                            .signature(new ObjectKey(currentTimestamp()))
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onLoadFailed(Drawable error) {
                                    // The chain stops here without calling the next index; retry
                                    // restarts at 0 and skips the layers already placed.
                                    super.onLoadFailed(error);
                                    showError(getString(R.string.app_server_error1));
                                }

                                @Override
                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    if (target instanceof ZoomImageView || layoutType == 2) {
                                        target.setScaleType(ImageView.ScaleType.FIT_XY);
                                        target.setAdjustViewBounds(true);
                                    } else {
                                        target.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    }
                                    // The id must be set before positionLayer, because
                                    // ConstraintSet addresses views by id.
                                    target.setId(layer.getFormworkLayerId());
                                    mRelLayout.addView(target);
                                    int w = bitmap.getWidth(), h = bitmap.getHeight();
                                    // Sizing comes before positioning because right, bottom and
                                    // center alignments subtract the layer's width or height.
                                    sizeLayer(index, w, h);
                                    positionLayer(index);
                                    // The bitmap is scaled to the canvas width whatever the
                                    // layer's box; the zoom view is then fitted to the box below.
                                    bitmap = BitmapUtils.scaleBitmap(bitmap, (float) canvasWidth / bitmap.getWidth(), (float) canvasWidth / bitmap.getWidth());
                                    if (target instanceof ZoomImageView) {
                                        w = layerModels.get(index).width;
                                        h = layerModels.get(index).height;
                                        ((ZoomImageView) target).setFittedBitmap(bitmap, w, h);
                                    } else {
                                        target.setImageBitmap(bitmap);
                                    }
                                    renderLayer(index + 1);
                                }
                            });
                    break;
                }
                case "font": {
                    // Passing 0×0 leaves width set only by an explicit width offset or the
                    // full-width rule; otherwise width stays 0 and computeFontSize keeps the
                    // scaled size.
                    sizeLayer(index, 0, 0);
                    int availableWidth = layerModels.get(index).width;
                    float fontSize = computeFontSize(layer.getContentText(), availableWidth, scaleToCanvas(layer.getFontSize()));
                    final IncludeFontPaddingTextView target = new IncludeFontPaddingTextView(this);
                    //设置阴影效果
                    target.setShadowLayer(layer.shadowBlurRadius, layer.shadowOffsetX, layer.shadowOffsetY, layer.getShadowColor());
                    target.setTypeface(Typeface.defaultFromStyle(layer.isBold() ? Typeface.BOLD : Typeface.NORMAL));
                    target.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
                    target.setPadding(0, 0, 0, 0);
                    target.setLineSpacing(0.0f, 1.0f);
                    target.setTextColor(layer.getFontColor());
                    target.setId(layer.getFormworkLayerId());
                    target.setText(layer.getContentText());
                    // Hidden until positionLayer registers it, so the text never shows at its
                    // unpositioned spot.
                    target.setVisibility(View.INVISIBLE);
                    mRelLayout.addView(target);
                    // Posting waits for a layout pass so the measured size is known; that size
                    // replaces the sizeLayer result before positioning, and the chain continues
                    // from here.
                    target.post(new Runnable() {
                        @Override
                        public void run() {
                            layerModels.get(index).width = target.getWidth();
                            layerModels.get(index).height = target.getHeight();
                            positionLayer(index);
                            renderLayer(index + 1);
                        }
                    });
                    break;
                }
                case "qrcode": {
                    Logger.debug("QRcode:%s", certificateQrUrl);
                    if (!TextUtils.isEmpty(certificateQrUrl)) {
                        // The 468×468 base goes through sizeLayer like any source size, so it ends
                        // up as 468 × scale unless the template gives a dimension.
                        sizeLayer(index, 468, 468);
                        final ImageView target = new ImageView(this);
                        target.setScaleType(ImageView.ScaleType.FIT_XY);
                        target.setAdjustViewBounds(true);
                        target.setId(layer.getFormworkLayerId());
                        target.setVisibility(View.INVISIBLE);
                        mRelLayout.addView(target);
                        positionLayer(index);
                        int fg = layerModels.get(index).getQrColor();
                        int bg = layerModels.get(index).getQrBackgroundColor();
                        // The code is square: it uses the width, or the height when the width is
                        // 0.
                        int px = layerModels.get(index).width > 0 ? layerModels.get(index).width : layerModels.get(index).height;
                        Bitmap bmp = com.quarovan.library.util.QrCodeUtils.createQrCode(certificateQrUrl, px, px, null, fg, bg);
                        // When no bitmap is produced, the view stays empty but is still registered
                        // and shown.
                        if (bmp != null) {
                            target.setImageBitmap(bmp);
                        }
                    } else {
                        // With no QR URL, no view is added, yet the layer is still sized and
                        // registered so layers depending on it can be placed.
                        sizeLayer(index, 468, 468);
                        positionLayer(index);
                    }
                    renderLayer(index + 1);
                    break;
                }
                // An unknown layer type stops the chain with the server error message.
                default:
                    showError(getString(R.string.app_server_error1));
                    break;
            }
        } else {
            // 初始化布局
            int count = layerModels.size();
            // At most count × unplaced passes; for example 5 layers with 3 placed allow 10 passes,
            // two full sweeps, enough for chained dependencies to resolve one by one.
            int total = count * (count - layerModelMap.size());
            for (int times = 0; layerModelMap.size() < count && times < total; times++) {
                int idx = times % count;
                int order = layerModels.get(idx).getFormworkLayerId();
                if (idx > 0 && !layerModelMap.containsKey(order)) {
                    positionLayer(idx);
                }
            }
            // The loading dialog shown in applyLayerList or retry ends here, and the action
            // buttons appear.
            LoadingDialog.dismiss();
            actionLayout.setVisibility(View.VISIBLE);
        }
    }

    private void applyLayerList(List<HonorPicDetailModel> layers) {
        // Not cancellable; it is dismissed at the end of renderLayer or by showError.
        LoadingDialog.showLoadingWithCancel(this, false);
        //按图层顺序从上到下重新排序
        Collections.sort(layers, (source, target) -> source.num - target.num);
        layerModels.clear();
        layerModels.addAll(layers);
        loadSnapshotImage();
    }

    /**
     * 配置布局的定位
     *
     * @param i 图层下标
     */
    private void positionLayer(int i) {
        // Computes the layer's x and y from relation-condition pairs, against the canvas or a
        // placed layer, adds the scaled offsets, then applies size and translation through a
        // ConstraintSet cloned from the container so other views keep their settings. If a
        // dependency is unplaced, it returns without applying or registering.
        HonorPicDetailModel entity = layerModels.get(i);
        int order = entity.getFormworkLayerId();
        String[] offsets = String.valueOf(entity.offset).split(",");
        String[] layerRelation = String.valueOf(entity.layerRelation).split(",");
        String[] layerDependency = String.valueOf(entity.layerDependency).split(",");
        String[] relativeCondition = String.valueOf(entity.relativeCondition).split(",");
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mRelLayout);
        constraintSet.constrainWidth(order, ConstraintSet.WRAP_CONTENT);
        constraintSet.constrainHeight(order, ConstraintSet.WRAP_CONTENT);
        for (int index = 0; index < relativeCondition.length && index < layerDependency.length; index++) {
            String condition = relativeCondition[index];
            // "width" and "height" entries are sizes, handled in sizeLayer, so they are not
            // anchors.
            if (TextUtils.isEmpty(condition) || "width".equals(condition) || "height".equals(condition)) {
                continue;
            }
            try {
                String s2s = layerRelation[index] + "-" + condition;//相对位置关系
                int dependency = Integer.parseInt(layerDependency[index]);
                // Dependency 0 or layer 0's id means aligning to the canvas edges and centre.
                if (dependency == 0 || dependency == layerModels.get(0).getFormworkLayerId()) {
                    // 相对背景定位
                    if (s2s.equals("top-top")) {
                        layerModels.get(i).y = 0f;
                    } else if (s2s.equals("left-left")) {
                        layerModels.get(i).x = 0f;
                    } else if (s2s.equals("right-right")) {
                        // Example: canvasWidth 1080 and width 200 give x = 880.
                        layerModels.get(i).x = canvasWidth - entity.width;
                    } else if (s2s.equals("bottom-bottom")) {
                        layerModels.get(i).y = canvasHeight - entity.height;
                    } else if (s2s.equals("top-centerY")) {
                        layerModels.get(i).y = Math.round(canvasHeight / 2);
                    } else if (s2s.equals("left-centerX")) {
                        layerModels.get(i).x = Math.round(canvasWidth / 2);
                    } else if (s2s.equals("right-centerX")) {
                        layerModels.get(i).x = Math.round(canvasWidth / 2) - entity.width;
                    } else if (s2s.equals("bottom-centerY")) {
                        layerModels.get(i).y = Math.round(canvasHeight / 2) - entity.height;
                    } else if (s2s.equals("centerX-centerX")) {
                        layerModels.get(i).x = Math.round((canvasWidth - entity.width) / 2);
                    } else if (s2s.equals("centerY-centerY")) {
                        layerModels.get(i).y = Math.round((canvasHeight - entity.height) / 2);
                    }
                } else {
                    // 相对其它图层定位，依赖图层尚未定位时稍后重试
                    if (!layerModelMap.containsKey(dependency)) {
                        // Returning here leaves the view unregistered, so it stays hidden if it
                        // started INVISIBLE, and renderLayer's final sweep retries it.
                        return;
                    }
                    HonorPicDetailModel layer = layerModelMap.get(dependency);
                    if (s2s.equals("top-top")) {
                        layerModels.get(i).y = layer.y;
                    } else if (s2s.equals("left-left")) {
                        layerModels.get(i).x = layer.x;
                    } else if (s2s.equals("right-right")) {
                        // Example: dependency at x 100 with width 300 and this layer 120 wide
                        // gives x = 280, aligning the right edges.
                        layerModels.get(i).x = layer.x + layer.width - entity.width;
                    } else if (s2s.equals("bottom-bottom")) {
                        layerModels.get(i).y = layer.y + layer.height - entity.height;
                    } else if (s2s.equals("top-bottom")) {
                        layerModels.get(i).y = layer.y + layer.height;
                    } else if (s2s.equals("bottom-top")) {
                        layerModels.get(i).y = layer.y - entity.height;
                    } else if (s2s.equals("left-right")) {
                        layerModels.get(i).x = layer.x + layer.width;
                    } else if (s2s.equals("right-left")) {
                        layerModels.get(i).x = layer.x - entity.width;
                    } else if (s2s.equals("top-centerY")) {
                        layerModels.get(i).y = layer.y + Math.round(layer.height / 2);
                    } else if (s2s.equals("left-centerX")) {
                        layerModels.get(i).x = layer.x + Math.round(layer.width / 2);
                    } else if (s2s.equals("right-centerX")) {
                        layerModels.get(i).x = layer.x + Math.round(layer.width / 2) - entity.width;
                    } else if (s2s.equals("bottom-centerY")) {
                        layerModels.get(i).y = layer.y + Math.round(layer.height / 2) - entity.height;
                    } else if (s2s.equals("centerY-top")) {
                        layerModels.get(i).y = layer.y - Math.round(entity.height / 2);
                    } else if (s2s.equals("centerX-left")) {
                        layerModels.get(i).x = layer.x - Math.round(entity.width / 2);
                    } else if (s2s.equals("centerX-right")) {
                        layerModels.get(i).x = layer.x + layer.width - Math.round(entity.width / 2);
                    } else if (s2s.equals("centerY-bottom")) {
                        layerModels.get(i).y = layer.y + layer.height - Math.round(entity.height / 2);
                    } else if (s2s.equals("centerX-centerX")) {
                        layerModels.get(i).x = layer.x + Math.round((layer.width - entity.width) / 2);
                    } else if (s2s.equals("centerY-centerY")) {
                        layerModels.get(i).y = layer.y + Math.round((layer.height - entity.height) / 2);
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        // 偏移量
        float x = layerModels.get(i).x;
        float y = layerModels.get(i).y;
        for (int index = 0; index < layerRelation.length && index < offsets.length; index++) {
            String condition = layerRelation[index];
            // Size and centre relations carry no offset here; sizes were used in sizeLayer.
            if (TextUtils.isEmpty(condition)
                    || "width".equals(condition) || "height".equals(condition)
                    || "centerX".equals(condition) || "centerY".equals(condition)) {
                continue;
            }
            try {
                int val = Integer.parseInt(offsets[index]);
                if (val == 0) {
                    continue;
                }
                val = scaleToCanvas(val);
                if (condition.equals("top")) {
                    layerModels.get(i).y = val + y;
                } else if (condition.equals("left")) {
                    layerModels.get(i).x = val + x;
                } else if (condition.equals("right")) {
                    layerModels.get(i).x = val + x;
                } else if (condition.equals("bottom")) {
                    layerModels.get(i).y = val + y;
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        // 设宽置高
        if (entity.width > 0) {
            constraintSet.constrainWidth(order, entity.width);
        }
        if (entity.height > 0) {
            constraintSet.constrainHeight(order, entity.height);
        }
        // Text views are lifted by 2 px; other layer types are not shifted.
        int textOffset = entity.isType("font") ? 2 : 0;
        // Position comes only from translation; x and y are measured from the view's laid-out spot
        // in the container.
        constraintSet.setTranslationY(order, entity.y - textOffset);
        constraintSet.setTranslationX(order, entity.x);
        constraintSet.applyTo(mRelLayout);
        // Registration comes after applyTo, so the view is shown at its final position and later
        // layers can depend on it.
        registerLayer(layerModels.get(i));
    }

    /**
     * Captures the frame on the main thread, then writes the PNG on an io thread and opens the
     * popup on the main thread. A failed save completes without a path, so only the completion
     * action runs and dismisses the loader.
     */
    private void shareScreenshot() {
        //截图
        Bitmap bitmap = ViewUtils.captureScaledViewGroup(mFrameLayout, 1080.0f);
        // Tracked so releaseDisposables in onDestroy drops the subscription.
        addDisposable(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                File file = FileUtils2.createPngFile(getActivity(), "/pic/");
                boolean result = FileUtils2.saveBitmapAsPng(bitmap, file);
                if (result) {
                    emitter.onNext(file.getPath());
                }
                // Completion always follows, so the dismiss action runs whether or not a file was
                // written.
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String filepath) throws Exception {
                        openShareDialog(filepath);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastHelper.showError(R.string.tip_result_error);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        LoadingDialog.dismiss();
                    }
                }));
    }

    /**
     * Hands the saved image path and any stored copywriting rows to the popup; the numeric source
     * and mode values are passed through unchanged.
     */
    private void openShareDialog(String imagePath) {
        LoadingDialog.dismiss();
        ShareRecommendPop dialogShare = new ShareRecommendPop(getActivity());
        dialogShare.setRecommendList(recommendRows);
        dialogShare.applyTextWithFlag(imagePath, true);
        dialogShare.setShareSource(9, certificateId);
        dialogShare.setShareMode(2);
        dialogShare.showContent();
    }

    /**
     * Ends any loading dialog before switching to the error page, whose retry listener is set in
     * loadData.
     */
    private void showError(String error) {
        LoadingDialog.dismiss();
        statePageManager.error(error);
    }

    @Override
    protected final void onInitCompleted() {
        // The loader that loadFormworkDetail and loadRecommendCopywriting query.
        viewModel = this.obtainViewModel(this, HonorPicLoader.class);
    }

    @Override
    protected void setupWindow() {
        super.setupWindow();
        // Read here, before loadData uses certificateId in the first query.
        certificateId = getIntent().getIntExtra("param1", -1);
        layoutType = getIntent().getIntExtra("param2", -1);
    }

    /**
     * Creates the container lazily, including after releaseDisposables has set it to null.
     */
    protected void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    /**
     * 清除订阅
     */
    protected void releaseDisposables() {
        // Clearing disposes every tracked subscription, and nulling lets a later addDisposable
        // start fresh.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.clear();
            disposables = null;
        }
    }

    @Override
    protected void loadData() {
        // Both URLs come from the same mid with signature types 0 and 1: the first is opened by
        // actionBtn1, the second is encoded into qrcode layers.
        final int mid = SessionHelper.getMid();
        certificatePicUrl = SessionHelper.getBaseUrl() + "certificate/" + SessionHelper.buildSignatureWithType(0, mid);
        certificateQrUrl = SessionHelper.getBaseUrl() + "certificate/" + SessionHelper.buildSignatureWithType(1, mid);
        statePageManager = getContentManager();
        // Retry has three paths: with no layer list, refetch it; with a list but no background,
        // reload the background; with both, resume rendering, which skips layers that are already
        // placed.
        statePageManager.setListener(new MultiStatePageManager.OnRetryListener() {
            @Override
            public void onRetry() {
                // The error page is hidden before the loading dialog is shown again.
                statePageManager.success();
                if (hasLoaded) {
                    LoadingDialog.showLoadingWithCancel(HonorPicDetailActivity.this, false);
                    if (imageReady) {
                        renderLayer(0);
                    } else {
                        loadSnapshotImage();
                    }
                } else {
                    loadFormworkDetail();
                }
            }
        });
        loadFormworkDetail();
    }

    @Override
    protected void onAfterCreate() {
        // Each button is wired only if the layout contains it.
        setTitle(SessionHelper.getAgentName());
        View actionBtn1 = findViewById(R.id.actionBtn1), actionBtn2 = findViewById(R.id.actionBtn2);
        if (actionBtn1 != null) {
            actionBtn1.setOnClickListener(this);
        }
        if (actionBtn2 != null) {
            actionBtn2.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.actionBtn1:
                // Does nothing until a layer list has loaded.
                if (hasLoaded) {
                    ActivityNavigator.openWebNoTitle(certificatePicUrl);
                }
                break;
            case R.id.actionBtn2:
                // Sharing needs the layer list and the background; before that a tap is ignored.
                if (!hasLoaded || !imageReady) {
                    return;
                }
                LoadingDialog.showLoadingWithCancel(this, false);
                // With no stored rows, the fetch's onEmpty starts the share; later taps share
                // directly.
                if (recommendRows == null || recommendRows.size() == 0) {
                    loadRecommendCopywriting();
                } else {
                    shareScreenshot();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing any pending save keeps its result from reaching the popup after the activity
        // is gone.
        releaseDisposables();
    }
}
