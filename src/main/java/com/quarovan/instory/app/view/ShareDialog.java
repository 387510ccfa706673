/*
 * Bottom popup that a caller configures with chained setters and then opens with showPopup.
 * showPopup rebuilds the target list from the current settings, binds the views and shows the
 * sheet at the bottom of the decor view. A tap goes through onItemClick, which calls the listener,
 * reports analytics, then either saves the picture, copies the link, or hands the share to the
 * share SDK (ShareAction). The sheet always closes after a tap. A completed share of a known
 * source is then recorded on the server.
 */
package com.quarovan.instory.app.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;
import com.quarovan.instory.app.network.api.ApiRepository;
import com.quarovan.instory.common.AnalyticsEvents;
import com.quarovan.instory.common.RegionUtil;
import com.quarovan.instory.demo.model.ShareItemModel;
import com.quarovan.library.util.ClipboardUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The bottom share sheet: a grid of targets (WeChat and Moments in greater China, Facebook, and
 * "save picture" / "copy link" when there is a picture or a link). A link is shared as a web card
 * (title, description, thumbnail); a preview picture (a poster) is shared as the picture itself.
 */
public class ShareDialog extends PopupWindow {

    /**
     * Called for every tapped item, including save-picture and copy-link, before the dialog acts
     * on it.
     */
    public interface OnShareItemClickListener {
        void onShareItemClick(ShareItemModel item);
    }

    /**
     * Item keys compared in onItemClick; they never reach toPlatform's platform mapping.
     */
    public static final String ITEM_SAVE_PIC = "savePic";
    public static final String ITEM_COPY_LINK = "copyLink";

    protected final Activity activity;
    protected View contentView;
    /**
     * Replaced with a new list each time initShareItems runs; ItemAdapter reads it on every bind.
     */
    protected List<ShareItemModel> shareItems = new ArrayList<>();

    private OnShareItemClickListener shareItemListener;
    private String title;
    private String description;
    private String imageUrl;
    private String imagePath;
    private String shareUrl;
    private boolean linkCard;
    private String copyLink;
    private String previewPath;
    private boolean agreementChecked;
    private String eventName;
    private String eventLabel;
    private int shareType;
    private int shareSource;
    private long sourceId;
    /**
     * -1 by default, so a preview picture wins over the link; only 0 changes this (see shareTo).
     */
    private int mode = -1;

    public ShareDialog(Context context) {
        super(context);
        // The context must be an Activity; any other Context throws ClassCastException here.
        activity = (Activity) context;
        contentView = LayoutInflater.from(context).inflate(getLayoutId(), null, false);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, outside-touchable and a non-null background together let a tap outside or the
        // back key dismiss the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    protected int getLayoutId() {
        return R.layout.share_pop;
    }

    /** Fills {@link #shareItems}; called each time the sheet is shown. */
    protected void initShareItems() {
        // A new list each time, so calling showPopup again does not add the same targets twice.
        shareItems = new ArrayList<>();
        if (RegionUtil.isGreaterChinaRegion()) {
            shareItems.add(new ShareItemModel("Wechat", R.drawable.share_wechat,
                    activity.getString(R.string.app_poster_text7)));
            shareItems.add(new ShareItemModel("WechatMoments", R.drawable.share_wechat_moments,
                    activity.getString(R.string.app_poster_text6)));
        }
        shareItems.add(new ShareItemModel("Facebook", R.drawable.share_facebook,
                activity.getString(R.string.app_poster_text8)));
        // Save-picture only appears when a preview path is set.
        if (!TextUtils.isEmpty(previewPath)) {
            shareItems.add(new ShareItemModel(ITEM_SAVE_PIC, R.drawable.k_share_save_pic,
                    activity.getString(R.string.k_share_save_pic)));
        }
        // Copy-link only appears when copy text is set; shareUrl alone does not add it.
        if (!TextUtils.isEmpty(copyLink)) {
            shareItems.add(new ShareItemModel(ITEM_COPY_LINK, R.drawable.k_share_copy_link,
                    activity.getString(R.string.k_share_copy_link)));
        }
    }

    // ---- listener

    public ShareDialog setOnShareItemClickListener(OnShareItemClickListener listener) {
        shareItemListener = listener;
        return this;
    }

    // ---- title

    public ShareDialog applyText(String title) {
        this.title = title;
        return this;
    }

    // ---- description

    public ShareDialog setShareDescription(String description) {
        this.description = description;
        return this;
    }

    // ---- thumbnail: an image url, or else a local image path

    public ShareDialog setShareImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public ShareDialog setShareImagePath(String imagePath) {
        this.imagePath = imagePath;
        return this;
    }

    // ---- link: shared as a web card when cardLink is true

    public ShareDialog setShareUrl(String url, boolean cardLink) {
        this.shareUrl = url;
        // With cardLink false, the link is sent as plain text after the title (see shareTo).
        this.linkCard = cardLink;
        return this;
    }

    // ---- text the "copy link" item copies

    public ShareDialog setCopyLink(String text) {
        this.copyLink = text;
        return this;
    }

    // ---- preview picture (a poster, shared as the picture) and the agreement box's first state

    public ShareDialog applyTextWithFlag(String imagePath, boolean checked) {
        this.previewPath = imagePath;
        // Applied to the agreement checkbox in bindViews at show time.
        this.agreementChecked = checked;
        return this;
    }

    // ---- analytics event reported on a tap (event name, click label)

    public ShareDialog setAnalyticsEvent(String eventName, String label) {
        this.eventName = eventName;
        this.eventLabel = label;
        return this;
    }

    // ---- what is shared: type, and source with its id (kept with the dialog, see getters)

    public ShareDialog setShareType(int shareType) {
        this.shareType = shareType;
        return this;
    }

    public ShareDialog setShareSource(int source, long id) {
        this.shareSource = source;
        // A source of 0 or less (the default) is never recorded after a share.
        this.sourceId = id;
        return this;
    }

    public int getShareType() {
        return shareType;
    }

    public int getShareSource() {
        return shareSource;
    }

    public long getSourceId() {
        return sourceId;
    }

    // ---- mode: 0 shares the link card even when a preview picture is set

    public ShareDialog setShareMode(int mode) {
        this.mode = mode;
        return this;
    }

    // ---- showing (subclasses override showPopup or showContent)

    public void showPopup() {
        // Order matters: the items must be built before bindViews creates the adapter that reads
        // them. All setters must be called before this, since both steps read the fields at this
        // point.
        initShareItems();
        bindViews();
        // Skipped while the activity is finishing, so no popup is attached to a window that is
        // going away.
        if (!activity.isFinishing()) {
            showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    public void showContent() {
        showPopup();
    }

    public void closePopup() {
        dismiss();
    }

    private void bindViews() {
        ImageView preview = contentView.findViewById(R.id.iv_share);
        // Each view is looked up and null-checked, so a subclass layout from getLayoutId may leave
        // any of them out.
        if (preview != null && !TextUtils.isEmpty(previewPath)) {
            preview.setImageURI(Uri.parse(previewPath));
        }
        CheckBox agreement = contentView.findViewById(R.id.check_share_agreement);
        if (agreement != null) {
            agreement.setChecked(agreementChecked);
        }
        View cancel = contentView.findViewById(R.id.tv_pop_cancel);
        if (cancel != null) {
            cancel.setOnClickListener(v -> dismiss());
        }
        RecyclerView list = contentView.findViewById(R.id.share_items);
        if (list != null) {
            // Four targets per row; with the save and copy items a Chinese-region sheet has five
            // items and wraps to a second row.
            list.setLayoutManager(new GridLayoutManager(activity, 4));
            list.setAdapter(new ItemAdapter());
        }
    }

    /** Runs a tap on a target: tells the listener, reports the event, then shares. */
    protected void onItemClick(ShareItemModel item) {
        if (shareItemListener != null) {
            shareItemListener.onShareItemClick(item);
        }
        if (!TextUtils.isEmpty(eventName)) {
            // Reported only when an event name was set; the label may be null.
            AnalyticsEvents.reportShareClick(eventName, eventLabel, item.getTitle());
        }
        // Name key of the item; the save and copy keys are handled here, and anything else is
        // mapped to a platform.
        String name = item.getPlamFromName();
        if (ITEM_SAVE_PIC.equals(name)) {
            savePicture();
        } else if (ITEM_COPY_LINK.equals(name)) {
            ClipboardUtils.copyToClipboard(activity, copyLink);
            Toast.makeText(activity, R.string.k_share_copied, Toast.LENGTH_SHORT).show();
        } else {
            shareTo(toPlatform(name));
        }
        // Runs for every tap, after the action has started.
        dismiss();
    }

    private void savePicture() {
        try {
            // Copies the preview file into the system image gallery, using the file name as the
            // gallery title and the share title as its description. Any failure shows the
            // exception message as an error toast.
            MediaStore.Images.Media.insertImage(activity.getContentResolver(), previewPath,
                    new File(previewPath).getName(), title);
        } catch (Exception e) {
            ToastHelper.showErrorText(e.getMessage());
        }
    }

    private void shareTo(SHARE_MEDIA media) {
        // Null for names toPlatform does not know; nothing is shared then.
        if (media == null) {
            return;
        }
        // When the target app is not installed, a toast is shown and nothing is shared or
        // recorded.
        if (!UMShareAPI.get(activity).isInstall(activity, media)) {
            Toast.makeText(activity, R.string.k_share_not_installed, Toast.LENGTH_SHORT).show();
            return;
        }
        ShareAction action = new ShareAction(activity).setPlatform(media);
        // Examples: mode -1 with a preview gives the picture; mode 0 with a preview, a link and
        // cardLink gives the web card; mode 0 with a preview and no link still gives the picture;
        // no preview, a link and cardLink false gives title, a newline and the link as text.
        boolean picture = !TextUtils.isEmpty(previewPath) && mode != 0;
        if (picture || (TextUtils.isEmpty(shareUrl) && !TextUtils.isEmpty(previewPath))) {
            action.withMedia(new UMImage(activity, new File(previewPath)));
        } else if (!TextUtils.isEmpty(shareUrl) && linkCard) {
            UMWeb web = new UMWeb(shareUrl);
            // Empty title and description are replaced with "-", so the card never has empty
            // fields.
            web.setTitle(TextUtils.isEmpty(title) ? "-" : title);
            web.setDescription(TextUtils.isEmpty(description) ? "-" : description);
            // An image URL wins over a local path; with neither, the card has no thumbnail.
            if (!TextUtils.isEmpty(imageUrl)) {
                web.setThumb(new UMImage(activity, imageUrl));
            } else if (!TextUtils.isEmpty(imagePath)) {
                web.setThumb(new UMImage(activity, new File(imagePath)));
            }
            action.withMedia(web);
        } else {
            action.withText(TextUtils.isEmpty(shareUrl) ? title : title + "\n" + shareUrl);
        }
        action.setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                // Only a completed share is recorded; errors and cancels are ignored.
                recordShare(platform);
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
            }
        });
        action.share();
    }

    /**
     * A finished share of a known source is counted on the server (share/onRecord) with its
     * platform, source type and id. Platform numbers follow the order of the targets (1 WeChat,
     * 2 Moments, 3 Facebook, 4 Line): the real numbering is not in the code.
     */
    private void recordShare(SHARE_MEDIA platform) {
        // A source of 0 (unset) skips the server call.
        if (shareSource <= 0) {
            return;
        }
        // Any platform other than the three checked first, including LINE, becomes 4.
        int platformType = platform == SHARE_MEDIA.WEIXIN ? 1 : platform == SHARE_MEDIA.WEIXIN_CIRCLE ? 2
                : platform == SHARE_MEDIA.FACEBOOK ? 3 : 4;
        Observable<?> request = new ApiRepository().recordSourceShare(platformType, shareSource, sourceId);
        // Sent on an io thread and not tied to the dialog's lifetime; failures are only logged.
        request.subscribeOn(Schedulers.io()).subscribe(ok -> { }, error -> Timber.e(error, "share record"));
    }

    private static SHARE_MEDIA toPlatform(String name) {
        if ("Wechat".equals(name)) {
            return SHARE_MEDIA.WEIXIN;
        } else if ("WechatMoments".equals(name)) {
            return SHARE_MEDIA.WEIXIN_CIRCLE;
        } else if ("Facebook".equals(name)) {
            return SHARE_MEDIA.FACEBOOK;
        } else if ("Line".equals(name)) {
            return SHARE_MEDIA.LINE;
        }
        return null;
    }

    private class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_share, parent, false);
            // The subclass is anonymous only because RecyclerView.ViewHolder is abstract; views
            // are looked up again on each bind.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ShareItemModel item = shareItems.get(position);
            ImageView icon = holder.itemView.findViewById(R.id.iv);
            TextView name = holder.itemView.findViewById(R.id.tv_platfrom_name);
            if (icon != null) {
                icon.setImageResource(item.getIcon());
            }
            if (name != null) {
                name.setText(item.getTitle());
            }
            // The lambda keeps this position's item, so a tap acts on the item that was bound, not
            // on the current list contents.
            holder.itemView.setOnClickListener(v -> onItemClick(item));
        }

        @Override
        public int getItemCount() {
            // Returns 0 if a subclass sets shareItems to null.
            return shareItems == null ? 0 : shareItems.size();
        }
    }
}
