/*
 * Shared base for album detail screens. It reads the album id and starting tab from the launching
 * Intent, fetches the detail through a view model, and copies the album's cover and lecturer name
 * onto every audio. On success it asks the subclass to refresh and then to show the starting page.
 * On failure it switches the page manager to its empty or error state. loadData needs the view
 * model created in onInitCompleted. shareAlbum builds a share dialog from the loaded model.
 */
package com.quarovan.instory.home.audio;

import com.huangxy.multistatepage.MultiStatePageManager;
import com.quarovan.ida.MyApplication;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.AVDetailModel;
import com.quarovan.instory.app.repository.model.AgentAudioModel;
import com.quarovan.instory.app.repository.model.LecturerModel;
import com.quarovan.instory.app.view.ShareDialog;
import com.quarovan.instory.common.AnalyticsEvents;
import com.quarovan.instory.app.network.api.LanguageHelper;
import com.quarovan.instory.common.data.store.AudioDetailStore;
import com.quarovan.instory.helper.SessionHelper;

import java.util.List;

import androidx.viewbinding.ViewBinding;

public abstract class AlbumDetailDelegate<T extends ViewBinding> extends BaseAudioActivity<T> implements ProgressCallback, AudioCallback {
    /**
     * The call goes through the ProgressCallback interface, so the subclass's showPage override
     * receives the starting tab.
     */
    private ProgressCallback tabSwitcher = this;
    private MultiStatePageManager pageManager;
    private AudioListViewModel viewModel = null;
    private AVDetailModel detailModel = null;
    private int pageIndex = 0;
    /**
     * -1 when the Intent has no "param1" extra.
     */
    private long albumId = 0;

    @Override
    protected final void onInitCompleted() {
        super.onInitCompleted();
        // The method is final so subclasses cannot skip creating the view model, which loadData
        // and loadAlbumDetail use.
        viewModel = obtainViewModel(this,AudioListViewModel.class);
    }

    @Override
    protected void setupWindow() {
        super.setupWindow();
        // If the extras are missing, albumId becomes -1 and pageIndex 0.
        albumId =getIntent().getLongExtra("param1",-1);
        pageIndex =getIntent().getIntExtra("param2",0);
    }

    public AVDetailModel getDetailModel() {
        return detailModel;
    }

    /**
     * True only for a positive id equal to the one saveAlbumDetail stored. An albumId of -1 always
     * gives false.
     */
    public boolean isOwnAlbum() {
        return albumId > 0 && albumId == MyApplication.getAlbumId();
    }

    /**
     * Does nothing until a detail has loaded.
     */
    public void saveAlbumDetail(){
        if(detailModel !=null) {
            MyApplication.setAlbumId(detailModel.getId());
            AudioDetailStore.save(detailModel);
        }
    }

    @Override
    protected void loadData() {
        pageManager = getContentManager();
        // A retry from the state page reruns the same fetch.
        pageManager.setListener(this::loadAlbumDetail);
        observeState(pageManager, viewModel.getDetailCache());
        loadAlbumDetail();
    }

    private void loadAlbumDetail() {
        viewModel.getAlbumDetail(albumId).observeUnique(this, logTag, new ResultObserver<AVDetailModel>() {
            @Override
            public void showMessage(String msg) {
                // Any message from the request shows the empty state, which the subclass
                // configures with its own layout.
                pageManager.empty();
            }

            @Override
            public void onSuccess(AVDetailModel data, String msg) {
                if(data !=null) {
                    detailModel = data;
                    List<AgentAudioModel> audios = data.getAudios();
                    // Every audio in the list gets the album cover and the lecturer's name. A
                    // missing lecturer gives an empty name.
                    if(audios != null && audios.size() > 0) {
                        String coverImg = data.getCoverImg();
                        LecturerModel lm = data.getLecturer();
                        String lecturerName = lm != null ? lm.getName() : "";
                        for(int i=0; i < audios.size(); i++) {
                            data.getAudios().get(i).setCoverImg(coverImg);
                            data.getAudios().get(i).setLecturer(lecturerName);
                        }
                    }
                    // requestRefresh runs before showPage. The activity's showPage honours
                    // pageIndex only when enough fragments exist, and falls back to tab 0
                    // otherwise.
                    requestRefresh();
                    tabSwitcher.showPage(pageIndex);
                }else {
                    // A success callback carrying null data shows the error state instead of the
                    // empty one.
                    pageManager.error();
                }
            }
        });
    }

    /**
     * Reads detailModel without a null check, so it must be called only after a load has
     * succeeded. The URL joins the album id and the language path, then appends a signature built
     * from the same id and the language query.
     */
    @Override
    public void shareAlbum() {

        AnalyticsEvents.reportSimpleClick("yinpinfenxiangdianji", "无");
        String shareUrl = SessionHelper.buildUrlWithParams("share/audio/", "audioSharing/", albumId + "/" + LanguageHelper.getLanguagePath()) + SessionHelper.buildSignature(albumId, LanguageHelper.getLanguageQuery());

        ShareDialog sd = new ShareDialog(this);
        sd.applyText(detailModel.getTitle());
        sd.setShareImageUrl(detailModel.getCoverImg());
        sd.setShareDescription(detailModel.getDetailIntroduce());
        AnalyticsEvents.pickFirst("高研院", "大学");
        sd.setAnalyticsEvent("yinpinfengxiangdianjiqudao", "高研院");
        sd.setShareSource(18, albumId);
        sd.setShareUrl(shareUrl, true);
        sd.setCopyLink(shareUrl);
        sd.setShareMode(0);
        sd.showPopup();
    }
}
