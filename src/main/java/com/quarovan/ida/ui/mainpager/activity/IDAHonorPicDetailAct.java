/*
 * Shows a composite certificate picture built from layers that a presenter loads for the ids
 * passed in the intent, and lets the user open the QR code's content or share a captured image of
 * the picture. When the layer list arrives it is sorted by num, and the snapshot layer's image is
 * loaded as a screen-wide background; that load sets scale, relWidth and relHeight, which every
 * later size conversion through getRelExtent depends on. measureView then walks the list one index
 * at a time, creating a QR, text or image view for each layer, sizing it with initLayout and
 * positioning it with setConstraint against the background or an already placed layer recorded in
 * viewRes. Text and image layers continue the walk from callbacks, so placement is asynchronous
 * and strictly in list order, and a final pass retries layers whose anchor was not yet placed.
 */
package com.quarovan.ida.ui.mainpager.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.quarovan.ida.Model.ChallengeModule;
import com.quarovan.ida.Model.IdaHonorPicDetailModel;
import com.quarovan.ida.Model.RecommendCopywritingModel;
import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.Webview2Activity;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.contract.main.HonorPicDetailContract;
import com.quarovan.ida.presenter.main.HonorPicDetailPresenter;
import com.quarovan.ida.util.BitmapUtil;
import com.quarovan.ida.util.CodeUtils;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.DisplayUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.MultiStatePageManager;
import com.quarovan.ida.util.ShareActionPicUtil;
import com.quarovan.ida.util.SimpleUtils;
import com.quarovan.ida.util.StatusBarUtil;
import com.quarovan.ida.util.TimeUtil;
import com.quarovan.ida.widget.IncludeFontPaddingTextView;
import com.quarovan.ida.widget.ZoomImageView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * @Use: 荣誉图查看页
 */
public class IDAHonorPicDetailAct extends BaseActivity implements HonorPicDetailContract.View {

    /**
     * Made visible only when a qrcode layer with non-empty content is placed; its click opens that
     * content in a web view.
     */
    @BindView(R.id.toolbar_iv_web)
    ImageView toolbarIcon1;
    /**
     * Made visible by a non-empty qrcode layer or when the layer walk finishes.
     */
    @BindView(R.id.toolbar_iv_share)
    ImageView toolbarIcon2;
    /**
     * Holds every layer view; it is resized to the background's displayed size and receives the
     * ConstraintSet translations.
     */
    @BindView(R.id.rl_ida_layout)
    ConstraintLayout mRelLayout;
    /**
     * Receives the background image view as its first child.
     */
    @BindView(R.id.rl_ida_content)
    RelativeLayout mRelView;
    /**
     * The whole frame that is captured into a bitmap when sharing.
     */
    @BindView(R.id.frame_layout)
    FrameLayout mFrameLayout;

    /**
     * Created lazily in getIdaModuleDetail and detached in onDestroy.
     */
    private HonorPicDetailPresenter presenter;
    private ChallengeModule userInfoBean;
    /**
     * Share copywriting fetched on the first share and kept so later shares skip the request; it
     * stays null or empty if that request fails.
     */
    private List<RecommendCopywritingModel> list;
    private MultiStatePageManager pageManager;	//多状态页面
    /**
     * Value 2 picks the square placeholder and makes image layers use FIT_XY; it is also part of
     * the share file name.
     */
    private int moduleType = 0;	//模板类型
    private int listEntityId;
    /**
     * Share file name, built once from moduleType on the first successful capture.
     */
    private String fileName = null;
    /**
     * Layers sorted by num; the models are mutated in place as their x, y, width and height are
     * computed.
     */
    private List<IdaHonorPicDetailModel> dataList;
    /**
     * Layers already sized and positioned, keyed by layer id; setConstraint reads anchors from
     * here, and measureView skips any layer present here.
     */
    private Map<Integer, IdaHonorPicDetailModel> viewRes = new HashMap<>();
    /**
     * True once the background bitmap is ready; it gates sharing and decides what a retry redoes.
     */
    private boolean successfullyLoaded = false;
    /**
     * Screen width divided by the background's original width; it stays 1 until the background
     * loads, so getRelExtent only scales after that.
     */
    private float scale = 1f;
    /**
     * Content of the latest qrcode layer, used as the web button's URL.
     */
    private String codeStr;
    /**
     * Displayed background size in pixels; relWidth is the screen width.
     */
    private int relHeight = 0;
    private int relWidth = 0;
    /**
     * 200 once layer data has arrived, otherwise the last numeric failure code; checked by retry
     * and by both toolbar buttons.
     */
    private int reqCode = 0;
    /**
     * Lets onResume skip hiding the loading indicator on the first resume after creation.
     */
    private boolean isFirst = true;

    @Override
    public int getContentViewID() {
        return R.layout.activity_ida_honor_pic_detail;
    }

    @Override
    protected void afterContentViewSet() {
        showLoading();	//进行获取数据时显示loading
        isFirst = true;
        // The three extras are a ChallengeModule for the toolbar title, then the entity id and
        // template type passed to the layer request.
        userInfoBean = (ChallengeModule) getIntent().getSerializableExtra("param1");
        listEntityId = (Integer) getIntent().getSerializableExtra("param2");
        moduleType = (Integer) getIntent().getSerializableExtra("param3");
        StatusBarUtil.setStatusToolbar(IDAHonorPicDetailAct.this, userInfoBean != null && userInfoBean.getChineseName() != null ? userInfoBean.getChineseName() : "", toolbar);	//沉浸式状态栏方法和顶部工具类创建

        pageManager = findViewById(R.id.common_multistatepage);	//绑定多状态页面
        // Retry clears the error page, then redoes only the stage that failed: the layer walk, the
        // background load, or the whole request, depending on how far loading got.
        pageManager.setListener(new MultiStatePageManager.OnErrorStateListener() {
            @Override
            public void onRetryEvent() {
                pageManager.success();
                if (reqCode == 200) {	//在荣誉图后台预览异常时刷新
                    if (successfullyLoaded) {	//在调用预览方法抛出异常时刷新
                        // Restarting at 0 is harmless because measureView skips layers already in
                        // viewRes.
                        measureView(0);
                    } else {	//预览初始化背景图异常时刷新
                        measureChild();	//重新调取测量子控件方法
                    }
                } else {
                    getIdaModuleDetail();	//重新请求接口
                }
            }
        });
        getIdaModuleDetail();
    }

    private void getIdaModuleDetail() {
        showLoading();
        if (presenter==null){	//避免重复创建presenter
            presenter = new HonorPicDetailPresenter();
            presenter.attachView(this);
        }
        // The result arrives in getIdaModuleSuccess or getIdaModuleFailed.
        presenter.getIdaModule(listEntityId, moduleType);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The loading shown in afterContentViewSet must stay up on the first resume; later
        // resumes, such as returning from the web view or share screen, hide any leftover
        // indicator.
        if (!isFirst) {
            hideLoading();
        } else {
            isFirst = false;
        }
    }

    @Override
    public void getIdaModuleSuccess(List<IdaHonorPicDetailModel> data) {
        // A null or empty list shows the empty page and leaves reqCode unchanged, so a retry
        // requests the data again.
        if (data != null && data.size() > 0) {
            reqCode = 200;
            //数据排序
            Collections.sort(data, (model1, model2) -> model1.num - model2.num);
            dataList = data;
            measureChild();
        } else {
            hideLoading();
            pageManager.empty(getString(R.string.no_data));
        }
    }

    @Override
    public void getIdaModuleFailed(String code, String msg) {
        // A non-numeric code leaves reqCode at its previous value.
        try {
            reqCode = Integer.parseInt(code);
        } catch (Exception e) {
            e.printStackTrace();
        }
        hideLoading();
        // Codes 901 and 902 are handed to DataUtil instead of showing the error page.
        if (reqCode == 901 || reqCode == 902) {
            DataUtil.appIdaMethodWithoutStandardThenFinish(this);
        } else {
            showError(msg);
        }
    }

    private void showError(String desc) {
        hideLoading();
        pageManager.error(desc);
    }

    /**
     * 测量背景图
     */
    private void measureChild() {
        //取背景图数据
        int childIndex = 0;
        // The first layer flagged as snapshot becomes the background; if none is flagged, index 0
        // is used.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isSnapShot()) {
                childIndex = i;
                break;
            }
        }
        //是否首个背景图
        boolean isZero = childIndex == 0;
        IdaHonorPicDetailModel childData = dataList.get(childIndex);
        //屏幕宽度即背景图宽
        relWidth = DisplayUtil.getScreenWidth(this);
        //背景图
        ImageView iv = childData.canControl() ? new ZoomImageView(this) : new ImageView(this);	//判断是否有缩放功能
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; these params are replaced with exact sizes
        // once the bitmap is ready.
        RelativeLayout.LayoutParams relLp = new RelativeLayout.LayoutParams(-1, -2);
        relLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        relLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        iv.setAdjustViewBounds(true);
        iv.setLayoutParams(relLp);
        int placeholder = moduleType == 2 ? R.drawable.icon_1_to_1 : R.drawable.bg_7_to_10;	//背景图占位符设置
        // Loading as a bitmap gives the original pixel width that scale is computed from.
        Glide.with(this).asBitmap().load(childData.imageUrl)    //转换为静态图片
                .priority(Priority.IMMEDIATE).placeholder(placeholder).error(R.drawable.load_err).signature(new ObjectKey(getSignatureKey())).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Inserted at index 0 so the background comes before the other children of
                // mRelView in drawing order.
                mRelView.addView(iv, 0);
                successfullyLoaded = true;
                int w = resource.getWidth();	//背景图原始宽
                // Example: a 750 x 1072 background on a 1080 px wide screen gives scale 1.44, so
                // relHeight becomes round(1072 x 1.44) = 1544. A zero width keeps the previous
                // scale.
                if (w > 0) scale = (float) relWidth / w;	//计算背景图缩放比例
                //对背景图进行适应屏宽处理
                relHeight = getRelExtent(resource.getHeight());
                Bitmap theBitmap = BitmapUtil.createScaledBitmap(resource, relWidth, 0, false);
                // mRelLayout is sized to the displayed background, so layer translations are
                // measured from its top-left corner.
                mRelLayout.setLayoutParams(new RelativeLayout.LayoutParams(relWidth, relHeight));
                iv.setLayoutParams(new RelativeLayout.LayoutParams(relWidth, relHeight));
                // When the snapshot is not at index 0, its bitmap only supplies the sizes, and the
                // added view gets no image here.
                if (isZero) {
                    if (iv instanceof ZoomImageView) {
                        ((ZoomImageView) iv).setImageBitmap(theBitmap, relWidth, relHeight);
                    } else {
                        iv.setImageBitmap(theBitmap);
                    }
                    childData.height = relHeight;
                    childData.width = relWidth;
                    // Registering the background with its size makes it visible and lets other
                    // layers anchor to it.
                    addViewRes(childData);
                }
                // Starts the layer walk; index 0 is skipped if it was just registered.
                measureView(0);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // A failed background keeps successfullyLoaded false, so retry reloads it.
                successfullyLoaded = false;
                showError(getString(R.string.server_error));
            }
        });
    }

    /**
     * 依次测量每一个Item的宽高绝对值
     *
     * @param childIndex
     */
    private void measureView(int childIndex) {
        //序号超出范围时即处理完成,显示预览图
        if (childIndex > -1 && childIndex < dataList.size()) {
            // Handles one layer and then, either directly or from a callback, calls itself with
            // the next index; an index past the end runs the final pass. Every error path stops
            // the chain without advancing.
            IdaHonorPicDetailModel childData = dataList.get(childIndex);
            int id = childData.getFormworkLayerId();
            // Already placed layers are skipped, such as a background registered by measureChild
            // or layers placed by an earlier run before a retry.
            if (viewRes.containsKey(id)) {
                measureView(childIndex + 1);
                return;
            }
            switch (childData.type) {
                case "qrcode":
                    codeStr = dataList.get(childIndex).getQRcode();
                    Timber.e("QRcode:" + codeStr);
                    // With content, the layer gets a QR image view; without it, the layer is still
                    // sized and placed so others can anchor to it, but no view is added.
                    if (!TextUtils.isEmpty(codeStr)) {
                        toolbarIcon1.setVisibility(View.VISIBLE);
                        toolbarIcon2.setVisibility(View.VISIBLE);
                        // 468 is passed as the source width and height for size derivation.
                        initLayout(childIndex, 468, 468);
                        ImageView codeView = new ImageView(this);
                        codeView.setScaleType(ImageView.ScaleType.FIT_XY);
                        codeView.setAdjustViewBounds(true);
                        codeView.setId(childData.getFormworkLayerId());
                        // Stays hidden until addViewRes, called from setConstraint, makes it
                        // visible.
                        codeView.setVisibility(View.INVISIBLE);
                        mRelLayout.addView(codeView);
                        setConstraint(childIndex);
                        //绑定二维码
                        int codeColor = dataList.get(childIndex).getQrColor();
                        int codeBackColor = dataList.get(childIndex).getQrBackgroundColor();
                        // The QR is square: its width is used when set, otherwise its height.
                        int codeSize = dataList.get(childIndex).width > 0 ? dataList.get(childIndex).width : dataList.get(childIndex).height;
                        Bitmap codeBitmap = CodeUtils.createImage(codeStr, codeSize, codeSize, null, codeColor, codeBackColor);	//生成二维码
                        if (codeBitmap != null) {
                            codeView.setImageBitmap(codeBitmap);
                        }
                    } else {
                        initLayout(childIndex, 468, 468);	//初始化控件宽高
                        setConstraint(childIndex);	//开始进行预览
                    }
                    // The QR path is synchronous, so the walk continues at once.
                    measureView(childIndex + 1);	//递归调用测量方法
                    break;
                case "font":
                    // A 0 x 0 source size leaves width set only from a width offset or a
                    // full-width left/right anchor; the real size is measured after layout below.
                    initLayout(childIndex, 0, 0);
                    int maxWidth = dataList.get(childIndex).width;
                    //转换为正确的宽度
                    maxWidth = getRelExtent(maxWidth);
                    //自动缩小
                    float textSize = getRelExtent(childData.getFontSize());
                    // Example: a 48 px size, a 600 px max width and a longest line of 20 chars
                    // give 600 / 20 = 30, which is kept because it is above half of 48.
                    textSize = autoSize(childData.getContentText(), maxWidth, textSize);
                    IncludeFontPaddingTextView textView = new IncludeFontPaddingTextView(IDAHonorPicDetailAct.this);
                    textView.setShadowLayer(childData.shadowBlurRadius, childData.shadowOffsetX, childData.shadowOffsetY, childData.getShadowColor());
                    int style = childData.isBold() ? Typeface.BOLD : Typeface.NORMAL;
                    textView.setTypeface(Typeface.defaultFromStyle(style));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    textView.setPadding(0, 0, 0, 0);
                    textView.setLineSpacing(0, 1);
                    textView.setTextColor(childData.getFontColor());
                    textView.setId(childData.getFormworkLayerId());
                    textView.setText(childData.getContentText());
                    textView.setVisibility(View.INVISIBLE);
                    mRelLayout.addView(textView);
                    // Posting waits until the view is laid out, so its measured width and height
                    // replace the computed ones before positioning; the walk resumes from this
                    // callback.
                    textView.post(new Runnable() {
                        @Override
                        public void run() {
                            dataList.get(childIndex).width = textView.getWidth();
                            dataList.get(childIndex).height = textView.getHeight();
                            setConstraint(childIndex);
                            measureView(childIndex + 1);
                        }
                    });
                    break;
                case "img":
                    ImageView image = childData.canControl() ? new ZoomImageView(this) : new ImageView(this);
                    // Image layers skip Glide's disk and memory caches, and the view is only
                    // created and added once the bitmap arrives.
                    Glide.with(IDAHonorPicDetailAct.this).asBitmap().error(R.drawable.load_err).load(childData.imageUrl).priority(Priority.NORMAL).signature(new ObjectKey(getSignatureKey())).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // Zoomable images and type 2 templates are stretched to their box;
                            // others fill it by center cropping.
                            if (image instanceof ZoomImageView || moduleType == 2) {
                                image.setScaleType(ImageView.ScaleType.FIT_XY);
                                image.setAdjustViewBounds(true);
                            } else {
                                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            }
                            image.setId(childData.getFormworkLayerId());
                            mRelLayout.addView(image);
                            int theWidth = resource.getWidth();
                            int theHeight = resource.getHeight();
                            // The bitmap's pixel size is the source size that initLayout scales or
                            // derives from.
                            initLayout(childIndex, theWidth, theHeight);
                            setConstraint(childIndex);
                            Bitmap theBitmap = BitmapUtil.createScaledBitmap(resource, relWidth, 0, false);	//按照背景图宽缩放
                            // The ZoomImageView gets the layer's computed box as its size.
                            if (image instanceof ZoomImageView) {
                                int rw = dataList.get(childIndex).width;
                                int rh = dataList.get(childIndex).height;
                                ((ZoomImageView) image).setImageBitmap(theBitmap, rw, rh);
                            } else {
                                image.setImageBitmap(theBitmap);
                            }
                            measureView(childIndex + 1);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // The walk stops here; a retry restarts it from index 0.
                            showError(getString(R.string.server_error));
                        }
                    });
                    break;
                default:
                    // An unknown layer type shows the error page and ends the walk.
                    showError(getString(R.string.module_init_failed));	//加载出现异常
                    break;
            }
            return;
        } else {
            // Final pass: cycles over indexes 1 to the end, retrying setConstraint for layers
            // whose anchor was not placed when they were first visited, until all are registered
            // or dataSize x unplaced iterations have run. Example: 5 layers with 3 placed allow 10
            // iterations, two rounds; each round can place layers anchored to ones placed in the
            // round before.
            int dataSize = dataList.size();
            int algebra = dataList.size() * (dataSize - viewRes.size());
            for (int i = 0; viewRes.size() < dataSize && i < algebra; i++) {
                int index = i % dataSize;
                int id = dataList.get(index).getFormworkLayerId();
                if (index > 0 && !viewRes.containsKey(id)) {
                    setConstraint(index);
                }
            }
            // Sharing is enabled once the walk ends, whether or not every layer was placed.
            toolbarIcon2.setVisibility(View.VISIBLE);
            hideLoading();
        }
    }

    private float autoSize(String content, int maxWidth, float textSize) {
        if (maxWidth > 0 && !TextUtils.isEmpty(content)) {	//字号自动缩小
            // Shrinks text so the longest line, counted in chars, fits maxWidth at one char per
            // font size, but never below half the given size.
            String[] lines = content.split("\n");
            int count = 1;
            for (int i = 0; i < lines.length; i++) {
                int charNumber = lines[i].length();
                if (charNumber > count) count = charNumber;
            }
            // maxWidth / count is integer division. Example: size 60, width 300 and 10 chars give
            // min(60, 30) = 30, then max(30, 30) = 30.
            textSize = Math.max(Math.min(textSize, maxWidth/count), textSize/2);
        }
        return textSize;
    }

    /**
     * 初始化各图层的参数
     *
     * @param childIndex
     * @param width
     * @param height
     */
    private void initLayout(int childIndex, int width, int height) {
        // The box is reset first, so a run after a retry recomputes it from the model's raw
        // fields.
        dataList.get(childIndex).x = 0;
        dataList.get(childIndex).y = 0;
        dataList.get(childIndex).width = 0;
        dataList.get(childIndex).height = 0;
        IdaHonorPicDetailModel childData = dataList.get(childIndex);
        // The four raw fields are comma lists read in parallel: entry i pairs condition i with
        // offset i, anchor edge i and target layer i.
        String[] offsets = String.valueOf(childData.offset).split(",");
        String[] conditions = String.valueOf(childData.condition).split(",");
        String[] layers = String.valueOf(childData.formworkLayerId).split(",");
        String[] relConditions = String.valueOf(childData.relativeCondition).split(",");
        //从后台取宽高缩放值
        for (int i = 0; i < conditions.length && i < offsets.length; i++) {
            // A width or height condition with a nonzero offset gives an absolute size, scaled
            // from design units with the sign dropped.
            String condition = conditions[i];
            try {
                int number = Integer.parseInt(offsets[i]);
                if (number != 0) {
                    number = getRelExtent(number);
                    if (condition.equals("width")) {
                        dataList.get(childIndex).width = Math.abs(number);
                    } else if (condition.equals("height")) {
                        dataList.get(childIndex).height = Math.abs(number);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //如果绝对值没拿到,进行方位比较
        if (dataList.get(childIndex).width == 0 && dataList.get(childIndex).height == 0) {
            // Entries are joined as condition-edge:layer, e.g. left-left:0; anchoring both left
            // and right to layer 0 means full width.
            List<String> newString = new ArrayList<>();
            for (int i = 0; i < conditions.length && i < relConditions.length && i < layers.length; i++) {
                newString.add(conditions[i] + "-" + relConditions[i] + ":" + layers[i]);
            }
            String s = TextUtils.join(",", newString);	//TextUtils.join()方法用","进行字符串连接,并添加到s中
            if (s.indexOf("left-left:0") > -1 && s.indexOf("right-right:0") > -1) {
                dataList.get(childIndex).width = relWidth;
            }
        }
        //强制拉伸
        if (dataList.get(childIndex).width == 0 || dataList.get(childIndex).height == 0) {	//控件宽或高必定为0
            if (dataList.get(childIndex).width > 0) {	//宽度不为0
                if (width > 0) {	//保证原图尺寸大于0(除法原因)
                    //计算整体缩放
                    float scale = (float) Math.min(dataList.get(childIndex).width, relWidth) / width;	//Math.min保留小值项
                    dataList.get(childIndex).height = Math.min(Math.round(height * scale), relHeight);	//四舍五入
                }
            } else if (dataList.get(childIndex).height > 0) {	//高度不为0
                if (height > 0) {	//保证原图尺寸大于0(除法原因)
                    //计算整体缩放
                    float scale = (float) Math.min(dataList.get(childIndex).height, relHeight) / height;
                    dataList.get(childIndex).width = Math.min(Math.round(width * scale), relWidth);
                }
            } else {	//宽高均为0
                // With neither dimension known, the source size is scaled and capped to the
                // background; a font layer's 0 x 0 stays 0.
                dataList.get(childIndex).width = Math.min(getRelExtent(width), relWidth);
                dataList.get(childIndex).height = Math.min(getRelExtent(height), relHeight);
            }
        }
    }

    /**
     * 对各图层进行设置
     *
     * @param childIndex
     */
    private void setConstraint(int childIndex) {
        // Computes x and y from anchors and then offsets, writes size and translation into
        // mRelLayout, and registers the layer. It returns early, leaving the layer unregistered,
        // if an anchor layer has not been placed yet.
        IdaHonorPicDetailModel childData = dataList.get(childIndex);
        int childId = childData.getFormworkLayerId();
        //方位
        String[] offsets = String.valueOf(childData.offset).split(",");
        String[] conditions = String.valueOf(childData.condition).split(",");
        String[] layers = String.valueOf(childData.formworkLayerId).split(",");
        String[] relConditions = String.valueOf(childData.relativeCondition).split(",");
        // Cloning keeps every other view's constraints when applyTo runs.
        ConstraintSet set = new ConstraintSet();
        set.clone(mRelLayout);
        //构造缩放约束
        set.constrainWidth(childId, ConstraintSet.WRAP_CONTENT);
        set.constrainHeight(childId, ConstraintSet.WRAP_CONTENT);
        //方位约束
        for (int i = 0; i < relConditions.length && i < layers.length; i++) {
            String relTo = relConditions[i];
            // Entries whose anchor edge is empty, width or height only carry a size and are
            // ignored here.
            if (TextUtils.isEmpty(relTo) || relTo.equals("width") || relTo.equals("height")) {
                continue;
            }
            try {
                String direction = conditions[i] + "-" + relTo;
                int layerId = Integer.parseInt(layers[i]);
                //相对于背景图进行方位约束
                if (layerId == 0 || layerId == dataList.get(0).getFormworkLayerId()) {
                    if (direction.equals("top-top")) {
                        dataList.get(childIndex).y = 0;
                    } else if (direction.equals("left-left")) {
                        dataList.get(childIndex).x = 0;
                    } else if (direction.equals("right-right")) {
                        // Example: relWidth 1080 and width 300 give x = 780.
                        dataList.get(childIndex).x = relWidth - childData.width;
                    } else if (direction.equals("bottom-bottom")) {
                        dataList.get(childIndex).y = relHeight - childData.height;
                    } else if (direction.equals("top-centerY")) {
                        // Halves of int sizes use integer division before rounding, so 1545 / 2
                        // gives 772.
                        dataList.get(childIndex).y = Math.round(relHeight / 2);
                    } else if (direction.equals("left-centerX")) {
                        dataList.get(childIndex).x = Math.round(relWidth / 2);
                    } else if (direction.equals("right-centerX")) {
                        dataList.get(childIndex).x = Math.round(relWidth / 2) - childData.width;
                    } else if (direction.equals("bottom-centerY")) {
                        dataList.get(childIndex).y = Math.round(relHeight / 2) - childData.height;
                    } else if (direction.equals("centerX-centerX")) {
                        dataList.get(childIndex).x = Math.round((relWidth - childData.width) / 2);
                    } else if (direction.equals("centerY-centerY")) {
                        dataList.get(childIndex).y = Math.round((relHeight - childData.height) / 2);
                    }
                } else {	//相对于其他图层进行方位约束
                    if (!viewRes.containsKey(layerId)) {	//该图层尚未预览
                        // The layer stays out of viewRes and hidden; the final pass in measureView
                        // retries it.
                        return;
                    }
                    IdaHonorPicDetailModel toData = viewRes.get(layerId);
                    if (direction.equals("top-top")) {
                        dataList.get(childIndex).y = toData.y;
                    } else if (direction.equals("left-left")) {
                        dataList.get(childIndex).x = toData.x;
                    } else if (direction.equals("right-right")) {
                        dataList.get(childIndex).x = toData.x + toData.width - childData.width;
                    } else if (direction.equals("bottom-bottom")) {
                        dataList.get(childIndex).y = toData.y + toData.height - childData.height;
                    } else if (direction.equals("top-bottom")) {
                        dataList.get(childIndex).y = toData.y + toData.height;
                    } else if (direction.equals("bottom-top")) {
                        dataList.get(childIndex).y = toData.y - childData.height;
                    } else if (direction.equals("left-right")) {
                        dataList.get(childIndex).x = toData.x + toData.width;
                    } else if (direction.equals("right-left")) {
                        dataList.get(childIndex).x = toData.x - childData.width;
                    } else if (direction.equals("top-centerY")) {
                        dataList.get(childIndex).y = toData.y + Math.round(toData.height / 2);
                    } else if (direction.equals("left-centerX")) {
                        dataList.get(childIndex).x = toData.x + Math.round(toData.width / 2);
                    } else if (direction.equals("right-centerX")) {
                        dataList.get(childIndex).x = toData.x + Math.round(toData.width / 2) - childData.width;
                    } else if (direction.equals("bottom-centerY")) {
                        dataList.get(childIndex).y = toData.y + Math.round(toData.height / 2) - childData.height;
                    } else if (direction.equals("centerY-top")) {
                        dataList.get(childIndex).y = toData.y - Math.round(childData.height / 2);
                    } else if (direction.equals("centerX-left")) {
                        dataList.get(childIndex).x = toData.x - Math.round(childData.width / 2);
                    } else if (direction.equals("centerX-right")) {
                        dataList.get(childIndex).x = toData.x + toData.width - Math.round(childData.width / 2);
                    } else if (direction.equals("centerY-bottom")) {
                        dataList.get(childIndex).y = toData.y + toData.height - Math.round(childData.height / 2);
                    } else if (direction.equals("centerX-centerX")) {
                        dataList.get(childIndex).x = toData.x + Math.round((toData.width - childData.width) / 2);
                    } else if (direction.equals("centerY-centerY")) {
                        dataList.get(childIndex).y = toData.y + Math.round((toData.height - childData.height) / 2);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Offsets are added to the anchored position rather than accumulated, so on each axis the
        // last matching offset wins.
        float defXY_x = dataList.get(childIndex).x;
        float defXY_y = dataList.get(childIndex).y;
        //偏移量
        for (int i = 0; i < conditions.length && i < offsets.length; i++) {
            String condition = conditions[i];
            if (TextUtils.isEmpty(condition) || condition.equals("width") || condition.equals("height") ||
                    condition.equals("centerX") || condition.equals("centerY")) {	//排除宽度,高度,X轴中点和Y轴中点
                continue;
            }
            try {
                int offset = Integer.parseInt(offsets[i]);
                if (offset != 0) {
                    // Example: offset 20 at scale 1.44 becomes round(28.8) = 29 px, added to the
                    // anchored x or y.
                    offset = getRelExtent(offset);
                    if (condition.equals("top")) {
                        dataList.get(childIndex).y = defXY_y + offset;
                    } else if (condition.equals("left")) {
                        dataList.get(childIndex).x = defXY_x + offset;
                    } else if (condition.equals("right")) {
                        dataList.get(childIndex).x = defXY_x + offset;
                    } else if (condition.equals("bottom")) {
                        dataList.get(childIndex).y = defXY_y + offset;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A zero size keeps the WRAP_CONTENT set above.
        if (childData.width > 0) {
            set.constrainWidth(childId, childData.width);
        }
        if (childData.height > 0) {
            set.constrainHeight(childId, childData.height);
        }
        int offet = childData.isType("font") ? 2*1 : 0;	//字体特殊格式差
        // Layers are placed by translation from the layout's origin.
        set.setTranslationY(childId, childData.y - offet);
        set.setTranslationX(childId, childData.x);
        set.applyTo(mRelLayout);
        // Registration makes the view visible and lets later layers anchor to this one.
        addViewRes(dataList.get(childIndex));
    }

    /**
     * 添加某个Item的视图
     *
     * @param data
     */
    private void addViewRes(IdaHonorPicDetailModel data) {
        // Null is ignored; a layer without a view, such as an empty qrcode, is still recorded.
        if (data != null) {
            int id = data.getFormworkLayerId();
            View view = findViewById(id);
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            Timber.e("Layer" + id + ":x=" + data.x + ",y=" + data.y + ",w=" + data.width + ",h=" + data.height);
            // Putting an id again replaces its earlier model.
            viewRes.put(id, data);
        }
    }

    /**
     * 用于签名
     *
     * @return
     */
    private String getSignatureKey() {
        // The key changes whenever the formatted current time changes, so cache entries stored
        // under an older key are not reused.
        return TimeUtil.getStringByFormat(System.currentTimeMillis(), TimeUtil.dateFormatYM);
    }

    /**
     * 缩放实际尺寸
     *
     * @param size
     * @return
     */
    private int getRelExtent(int size) {
        // Converts a design size to screen pixels, e.g. 750 becomes 1080 at scale 1.44; before the
        // background loads it returns the size unchanged.
        return Math.round(size * scale);
    }

    @OnClick({R.id.toolbar_iv_web, R.id.toolbar_iv_share})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_iv_web:
                // Opens the QR content as a URL in Webview2Activity with sharing turned off.
                if (reqCode == 200 && !TextUtils.isEmpty(codeStr)) {
                    ShareModel model = new ShareModel();
                    model.setShare(false);
                    model.setUrl(codeStr);
                    model.setTitle(getString(R.string.ida_member_certificate));
                    IntentUtil.startActivity(Webview2Activity.class, model);
                } else {
                    ToastUtils.showLong(getString(R.string.prompt_cannot_watch));
                }
                break;
            case R.id.toolbar_iv_share:
                if (reqCode == 200) {
                    // Without the background loaded, sharing is refused with a toast.
                    if (!successfullyLoaded) {
                        ToastUtils.showLong(getString(R.string.prompt_load_fail));
                        return;
                    }
                    showLoading();	//显示loading()
                    // Copywriting is fetched once; later shares, or a null presenter, go straight
                    // to the capture.
                    if ((list == null || list.size() == 0)&&presenter!=null) {
                        presenter.getRecommendCopywriting();
                    } else {
                        sharePic();
                    }
                } else {
                    ToastUtils.showLong(getString(R.string.prompt_cannot_share));
                }
                break;
        }
    }

    @Override
    public void getRecommendCopywritingSuccess(List<RecommendCopywritingModel> list) {
        this.list = list;
        sharePic();
    }

    @Override
    public void getRecommendCopywritingFailed(String code, String msg) {
        // Sharing still goes ahead with whatever list was kept, which may be null.
        ToastUtils.showLong(msg);
        sharePic();
    }

    /**
     * 分享照片
     */
    private void sharePic() {
        // The capture is wrapped in an Observable added to the composite, so onDestroy disposes a
        // pending share.
        addSubscription(Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> e) throws Exception {
                // Captures the frame on the main thread, since it draws live views. When no bitmap
                // is produced, nothing is emitted, so sharing does not start.
                Bitmap mBitmap;
                try {
                    mBitmap = SimpleUtils.shotViewGroup(mFrameLayout, 4724.4097f);
                } catch (OutOfMemoryError error) {
                    // Out of memory during capture goes to the error consumer, which hides loading
                    // and shows a toast.
                    e.onError(error);
                    return;
                }
                if (mBitmap != null && !mBitmap.isRecycled()) {
                    hideLoading();
                    e.onNext(mBitmap);
                } else {
                    try {
                        // Waits one second on the subscribing thread before hiding loading and
                        // showing the cannot-share toast.
                        Thread.sleep(1000L);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                    hideLoading();
                    ToastUtils.showLong(R.string.prompt_cannot_share);
                }
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) throws Exception {
                // The name is built once, e.g. moduleType 2 gives imm_ida_honor_pic2.png.
                if (TextUtils.isEmpty(fileName)) {
                    fileName = "imm_ida_honor_pic" + moduleType + ".png";
                }
                ShareActionPicUtil.initShareActionWithCopywriting(IDAHonorPicDetailAct.this, bitmap, fileName, list);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Timber.e(throwable);
                hideLoading();
                ToastUtils.showLong(R.string.prompt_cannot_share);
            }
        }));
    }

    private CompositeDisposable mCompositeDisposable;

    public void addSubscription(Disposable disposable) {
        // Created lazily; clearSubscription nulls it, so the next add starts a new composite.
        if (this.mCompositeDisposable == null) {
            this.mCompositeDisposable = new CompositeDisposable();
        }
        this.mCompositeDisposable.add(disposable);
    }

    private void clearSubscription() {
        if (this.mCompositeDisposable != null && !this.mCompositeDisposable.isDisposed()) {
            this.mCompositeDisposable.clear();
            this.mCompositeDisposable = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only logs; the result is not used here.
        Timber.e("WXEntryActivity:onActivityResult");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches through detavh and clears the reference; pending share work is disposed next.
        if (presenter!=null) {
            presenter.detavh();
            presenter = null;
        }
        clearSubscription();
    }

}
