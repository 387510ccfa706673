/*
 * Loads an album's audio items page by page from AudioListViewModel into one shared list, and
 * drives the concrete list view through the AudioViewContract methods it implements itself.
 * onPreCreate reads the album id and source from the arguments and initData obtains the view
 * model, and both must happen before loadDataOnce. When nothing is held yet, loadDataOnce loads
 * page 1; otherwise it marks the globally stored audio as checked. Each successful page is
 * appended, its last-learned item is checked, and load-more and footer state follow whether all
 * pages are loaded.
 */
package com.quarovan.instory.home.audio;

import com.quarovan.ida.MyApplication;
import com.quarovan.instory.app.core.BaseFragment;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.AVListModel;
import com.quarovan.instory.app.repository.model.AVModel;
import com.quarovan.instory.common.AnalyticsEvents;
import com.quarovan.instory.factory.ActivityNavigator;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class AudioListBaseFragment<T extends ViewBinding> extends BaseFragment<T> implements AudioViewContract, AudioActionListener {

    private AudioListViewModel repository = null;
    /**
     * Points at this instance; subclasses supply the actual view behaviour behind the contract.
     */
    private AudioViewContract viewCallback = this;
    private List<AVModel> audioList = new ArrayList<>();
    private AVListModel albumModel = null;

    private String source = null;
    private String albumId = null;
    /**
     * Holds the page number from the last successful response, not the one requested; loadNextPage
     * asks for this value plus one.
     */
    private int pageNo = 1;

    private void loadAudioList(int pageIndex) {
        // Asks for 10 items per page and observes under a key made from logTag plus the album id.
        repository.pageAudioAlbum(albumId, pageIndex, 10).observeUnique(this,logTag+albumId,new ResultObserver<AVListModel>() {
            @Override
            public void onEmpty() {
                viewCallback.finishRefresh();
                viewCallback.finishLoadMore();
            }

            @Override
            public void onSuccess(AVListModel data, String message) {
                albumModel = data;
                pageNo = data.getPageNo();
                if (pageNo == 1) {
                    audioList.clear();
                    requestRefresh();
                }
                //找出当前最后一个播放的实体，更新它
                long lastLearningId = data.getLastLearningId();
                List<AVModel> newsList = data.getRows();
                if (newsList != null && newsList.size() > 0) {
                    // Only the first row whose id equals lastLearningId is checked; rows already
                    // in the list keep their check state.
                    for (int i = 0; i < newsList.size(); i++) {
                        if (lastLearningId == newsList.get(i).getId()) {
                            newsList.get(i).setCheck(true);
                            break;
                        }
                    }
                    audioList.addAll(newsList);
                    requestRefresh();
                    // The footer is shown only once every page is loaded, and load-more is turned
                    // off at the same time; the two are always set as opposites.
                    if (data.isAllLoaded()) {
                        viewCallback.setLoadMoreEnabled(false);
                        viewCallback.setFooterVisible(true);
                    } else {
                        viewCallback.setLoadMoreEnabled(true);
                        viewCallback.setFooterVisible(false);
                    }
                } else {
                    viewCallback.showEmptyState();
                }
            }
        });
    }

    /**
     * 选中指定的实体
     * 如果是没有数据，该方法不会执行
     */
    private void selectAudioById(long audioId) {
        if (audioList != null && audioList.size() > 0) {
            //先将所有的实体状态为未选中
            for (AVModel model : audioList) {
                model.setCheck(false);
            }
            //找出相应audioId的实体，将其状态设置为选中
            for (AVModel avModel : audioList) {
                if (audioId == avModel.getId()) {
                    avModel.setCheck(true);
                    break;
                }
            }
            requestRefresh();
        }
    }

    @Override
    protected void loadDataOnce() {
        super.loadDataOnce();
        // viewCallback.reload is called before page 1 is requested; a held response with an empty
        // list also counts as nothing loaded.
        if (albumModel == null || audioList.size() == 0) {
            viewCallback.reload();
            loadAudioList(1);
        } else {
            //如果全局的audioId有值，就用这个值
            long audioId = MyApplication.getAlbumId();
            // Zero or a negative value means no audio is stored globally, so the current checks
            // are left alone.
            if (audioId > 0) {
                selectAudioById(audioId);
            }
        }
    }

    public List<AVModel> getAudioList() {
        return audioList;
    }

    @Override
    public void onAlbumClick(int pos) {
        // pos must lie inside the list, because get throws for any other index; the null check
        // only covers null entries.
        AVModel temp = audioList.get(pos);
        if (temp != null) {
            AnalyticsEvents.reportAudioClick("yinpinxiangqing","音频列表",source,temp.getTitle(),temp.getId()+"",null,temp.getLecturerName());
            ActivityNavigator.openAlbumDetail(temp.getId());
        }
    }

    @Override
    public void loadFirstPage() {
        loadAudioList(1);
    }

    @Override
    public void loadNextPage() {
        loadAudioList(pageNo + 1);
    }

    @Override
    protected final void initData() {
        // Final, so every subclass gets its view model from the same obtainViewModel lookup.
        repository = obtainViewModel(this, AudioListViewModel.class);
    }

    @Override
    protected void onPreCreate() {
        super.onPreCreate();
        // Both values fall back to null when a key is missing, but getArguments itself must not be
        // null.
        albumId = getArguments().getString("param1",null);
        source = getArguments().getString("param2",null);
    }
}
