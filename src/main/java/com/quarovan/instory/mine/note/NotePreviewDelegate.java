/*
 * Runs a note preview screen as an abstract activity whose subclasses supply the view binding and
 * render through the ShareView methods. The note id comes from the launching intent. Loading first
 * fetches the note detail, and its observer stores the contents and then requests the user's share
 * card, so the page is marked loaded only after both succeed. A multi-state page manager shows
 * loading, error, warning and empty states, and retries by running the same load again. The share,
 * manage and delete actions reuse the stored id, contents and share card.
 */
package com.quarovan.instory.mine.note;

import android.text.TextUtils;
import android.widget.CompoundButton;

import com.huangxy.multistatepage.MultiStatePageManager;
import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.core.UniqueLiveData;
import com.quarovan.instory.app.repository.model.CardInfoModel;
import com.quarovan.instory.app.repository.model.NotePreviewModel;
import com.quarovan.instory.app.view.ShareDialog;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.demo.model.ShareItemModel;
import com.quarovan.instory.common.AnalyticsEvents;
import com.quarovan.instory.common.HtmlUtils;
import com.quarovan.instory.common.ImageUploader;
import com.quarovan.instory.common.PagePermission;
import com.quarovan.instory.common.SharePicProvider;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.instory.mine.user.UserViewModel;
import com.quarovan.instory.poster.PosterSharePopup;

import androidx.viewbinding.ViewBinding;

public abstract class NotePreviewDelegate<T extends ViewBinding> extends BaseActivity<T> implements ShareView, NoteActions {
    /**
     * Both view models stay null until onInitCompleted runs. The loading path needs them, and it
     * also needs the page manager set in loadData.
     */
    private UserViewModel userViewModel = null;
    private NoteViewModel noteViewModel = null;
    /**
     * Points at this object, so card and content rendering go to the subclass's implementation of
     * ShareView.
     */
    private ShareView shareView = this;

    /**
     * Set by the poster popup's check box and reset to true on each opening. A share-item click
     * uploads and syncs the poster only while it is true.
     */
    private boolean posterChecked = true;
    /**
     * Null until share info loads, so onShareLink checks for null before reading the head image.
     */
    private CardInfoModel shareInfo;
    private MultiStatePageManager statePageManager;

    /**
     * Null until the detail arrives. Once it holds text, loadNote skips the detail request, so a
     * retry after a failed share-info call repeats only that call.
     */
    private String contents = null;
    /**
     * Zero when the intent carries no "param1" extra.
     */
    private long noteId = 0;

    /**
     * The retry listener set in loadData also runs this, so each retry shows loading again before
     * it makes either request.
     */
    private void loadNote() {
        statePageManager.loading();
        if (TextUtils.isEmpty(contents)) {
            noteViewModel.getNoteDetail(noteId);
        } else {
            loadShareInfo();
        }
    }

    private void loadShareInfo() {
        UniqueLiveData shareInfoData = userViewModel.getShareInfo();
        clearInputFocus();
        shareInfoData.observeUnique(this, "getShareInfo", new ResultObserver<CardInfoModel>() {
            @Override
            public void showMessage(String msg) {
                statePageManager.error(msg);
            }

            @Override
            public void onWarning(String msg) {
                statePageManager.warning(msg);
            }

            @Override
            public void onSuccess(CardInfoModel data, String msg) {
                shareInfo = data;
                shareView.showShareCard(shareInfo.getHeadImg(), shareInfo.getName(), shareInfo.getContent(), shareInfo.isRealName());
                shareView.showContent(contents);
                // Success is shown only after the card and the contents have both been handed to
                // the view.
                statePageManager.success();
            }
        });
    }

    @Override
    protected final void onInitCompleted() {
        userViewModel = obtainViewModel(this, UserViewModel.class);
        noteViewModel = obtainViewModel(this, NoteViewModel.class);
        // Observes the same live data that getNoteDetail feeds, so every detail result reaches
        // noteObserver.
        noteViewModel.getNoteLiveData().observe(this, noteObserver);
    }

    private androidx.lifecycle.Observer noteObserver = new ResultObserver<NotePreviewModel>() {
        @Override
        public void showMessage(String msg) {
            statePageManager.error(msg);
        }

        @Override
        public void onWarning(String msg) {
            statePageManager.warning(msg);
        }

        // Empty contents and a missing entity end in different page states, empty() and error(), and
        // neither requests share info.
        @Override
        public void onSuccess(NotePreviewModel data, String msg) {
            NotePreviewModel.ContentEntity contentEntity = data.getData();
            if (contentEntity != null) {
                // Stored before the emptiness test, so empty contents still replace an earlier
                // value.
                contents = contentEntity.getContents();
                if (!TextUtils.isEmpty(contents)) {
                    loadShareInfo();
                } else {
                    statePageManager.empty();
                }
            } else {
                statePageManager.error();
            }
        }
    };

    @Override
    protected void setupWindow() {
        super.setupWindow();
        noteId = getIntent().getLongExtra("param1", 0);
    }

    public String getShareUrl() {
        // The note URL and its signature are both built from noteId and joined with no separator.
        return SessionHelper.buildUrl("note/", noteId) + SessionHelper.buildSignature(noteId);
    }

    @Override
    public void onShareLink() {
        AnalyticsEvents.reportClick("suishoufayulandianji", "链接分享");
        String url = getShareUrl();
        // Icon fallback order is the first image in the contents, then the share card's head
        // image, then the agent image.
        String iconUrl = HtmlUtils.getFirstImage(contents);
        if (TextUtils.isEmpty(iconUrl)) {
            iconUrl = shareInfo != null ? shareInfo.getHeadImg() : "";
        }
        if (TextUtils.isEmpty(iconUrl)) {
            iconUrl = SessionHelper.getAgentImage();
        }
        // imgUrl stays empty. The dialog therefore gets either the icon URL with an empty local
        // path, or an empty URL with the default local share image when no icon was found.
        String imgUrl = "";
        String localImgUrl = SharePicProvider.getDefaultShareImage(this, 5);
        // Title of up to 30 characters and summary of up to 80, both taken from the HTML contents.
        String shareTitle = HtmlUtils.getTitle(contents, 30);
        String shareSummary = HtmlUtils.getPlainText(contents, 80);
        if (TextUtils.isEmpty(shareTitle)) {
            // Name fallback is the real name, then the account name, then a fixed literal.
            String name = SessionHelper.getAgentRealName();
            if (TextUtils.isEmpty(name)) {
                name = SessionHelper.getAgentName();
            }
            if (TextUtils.isEmpty(name)) {
                name = "我";
            }
            shareTitle = getString(R.string.app_note_text18, name);
        } else if (!TextUtils.isEmpty(shareSummary) && shareSummary.startsWith(shareTitle) && shareSummary.length() >= shareTitle.length()) {
            shareSummary = shareSummary.substring(shareTitle.length());
        }
        if (TextUtils.isEmpty(shareSummary)) {
            shareSummary = getString(R.string.app_note_text19);
        }

        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.applyText(shareTitle);
        shareDialog.setShareDescription(shareSummary);
        shareDialog.setShareImageUrl(!TextUtils.isEmpty(iconUrl)?iconUrl:imgUrl);
        shareDialog.setShareImagePath(TextUtils.isEmpty(iconUrl)?localImgUrl:imgUrl);
        AnalyticsEvents.pickFirst("高研院链接", "大学链接");
        shareDialog.setAnalyticsEvent("suishoufafenxiangqudao", "高研院链接");
        shareDialog.setShareSource(5,noteId);
        shareDialog.setShareUrl(url, true);
        shareDialog.setCopyLink(url);
        shareDialog.setShareMode(0);
        shareDialog.showPopup();
    }

    @Override
    protected void loadData() {
        statePageManager = getContentManager();
        statePageManager.setListener(() -> loadNote());
        loadNote();
    }

    @Override
    public void onSharePoster(final String imageUri) {
        AnalyticsEvents.reportClick("suishoufayulandianji", "二维码海报");
        // Reset so that an unchecked box from an earlier popup does not carry over.
        posterChecked = true;
        PosterSharePopup sharePopup = new PosterSharePopup(this);
        sharePopup.setImageUri(imageUri);
        sharePopup.setCheckListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton v, boolean checked) {
                posterChecked = checked;
            }
        });
        sharePopup.setOnShareItemClickListener(new ShareDialog.OnShareItemClickListener() {
            @Override
            public void onShareItemClick(ShareItemModel item) {
                // With the box unchecked, the click starts no upload or sync here.
                if (posterChecked) {
                    NotePreviewDelegate.this.showLoading();
                    ImageUploader.upload(NotePreviewDelegate.this, imageUri, "user/poster",
                            new ImageUploader.UploadResultListener() {
                                @Override
                                public void onUploadFinished(String newUri) {
                                    NotePreviewDelegate.this.hideLoading();
                                    // Sync starts only in the upload callback, using the uploaded
                                    // URI in place of the local one.
                                    syncNote(noteId, newUri);
                                }
                            });
                }
            }
        });
        AnalyticsEvents.pickFirst("高研院二维码", "大学二维码");
        sharePopup.setAnalyticsEvent("suishoufafenxiangqudao", "高研院二维码");
        sharePopup.setShareSource(6,noteId);
        sharePopup.setShareMode(2);
        sharePopup.showPopup();
    }

    @Override
    public void onNoteManage() {
        // Without the page permission, an error toast shows and the preview stays open.
        if (!PagePermission.isPageAllowed("noteManage")) {
            ToastHelper.showError(R.string.app_authority_tip2);
            return;
        }
        // Passes the loaded contents, which are still null if the detail never arrived, then
        // closes the preview.
        ActivityNavigator.openNoteEditorWithId(noteId, contents);
        ActivityNavigator.finishActivity(this);
    }

    @Override
    public void onDeleteNote() {
        noteViewModel.deleteAgentNote(noteId).observeUnique(this, "deleteAgentNote", new ResultObserver() {
            @Override
            public void onSuccess(Object data, String msg) {
                // On success, shows a string resource through ToastHelper.showError and closes the
                // screen.
                ToastHelper.showError(R.string.tip_note_text9);
                finish();
            }
        });
    }

    /**
     * The noteId parameter hides the field of the same name, and the only caller passes that
     * field. A failure shows a toast through showMessage, and success needs no further step.
     */
    private void syncNote(long noteId, String imgPath) {
        noteViewModel.syncAgentNote(noteId, imgPath).observeUnique(this, "syncAgentNote", new ResultObserver() {
            @Override
            public void showMessage(String msg) {
                ToastHelper.showError(R.string.app_poster_text5_fail);
            }

            @Override
            public void onSuccess(Object data, String msg) {
            }
        });
    }


}
