/*
 * Base activity for a user's photo grid. pictures holds the real photos in order, followed by one
 * add placeholder while there is room. listObserver rebuilds the list from each queryPictures
 * result, pickPictures collects files that uploadNext sends one at a time, and uploadObserver
 * inserts each saved photo before the placeholder. pictureCount must equal the number of real
 * photos, which is also the placeholder's index.
 */
package com.quarovan.instory.mine.user;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.huangxy.multistatepage.MultiStatePageManager;
import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.PictureModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.common.ImageUploader;
import com.quarovan.instory.common.PagePermission;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.helper.PhotoPickHelper;
import com.quarovan.library.easyphotos.PhotoPicker.PhotoPickCallback;
import com.quarovan.library.imui.dialog.LoadingDialog;
import com.quarovan.library.util.FilterableList;

import java.util.ArrayList;
import java.util.List;

import androidx.viewbinding.ViewBinding;

public abstract class MyPictureDelegate<T extends ViewBinding> extends BaseActivity<T> implements PictureClickListener {

    private UserViewModel userViewModel = null;

    private List<PictureModel.ListEntity> pictures = new ArrayList<PictureModel.ListEntity>();

    private List<String> selectedPaths = new ArrayList<>();
    private String currentPath = null;

    /**
     * maxCount is 0 until a list result arrives. lastSort is the sort of the last real photo, so
     * each upload continues the sequence.
     */
    private int maxCount, pictureCount = 0, lastSort = 0;
    private int uploadIndex = 0;

    private Observer listObserver = new ResultObserver<PictureModel>() {
        @Override
        public void onSuccess(PictureModel result, String msg) {
            pictures.clear();
            if (result != null) {
                maxCount = result.maxNumber;
                List<PictureModel.ListEntity> list = result.list;
                if (list != null && list.size() > 0) {
                    pictures.addAll(list);
                }
            }
            // A negative limit falls back to 8; a null result keeps the previous maxCount.
            if (maxCount < 0) {
                maxCount = 8;
            }
            pictureCount = pictures.size();
            if (pictureCount == 0) {
                lastSort = 0;
            } else {
                lastSort = pictures.get(pictureCount - 1).pictureSort;
            }
            // Example: maxCount 8 with 5 photos gives 6 entries, with the placeholder at index 5;
            // 8 photos get none.
            if (pictureCount < maxCount) {
                PictureModel.ListEntity entity = new PictureModel.ListEntity();
                pictures.add(entity.setAdd());
            }
            requestRefresh();
        }

        @Override
        public void showMessage(String msg) {
        }
    };

    private Observer uploadObserver = new ResultObserver<Integer>() {

        @Override
        public void onEmpty() {
            advanceUpload();
        }

        @Override
        public void onSuccess(Integer result, String msg) {
            // Filling the last free slot drops the placeholder at index pictureCount. Example:
            // maxCount 8 with 7 photos removes index 7, inserts the new photo there and leaves 8
            // photos and no placeholder.
            if (pictureCount == (maxCount - 1)) {
                pictures.remove(pictureCount);
            }
            // uploadPhoto was sent lastSort + 1, so incrementing first gives the local entry the
            // same sort.
            lastSort++;
            PictureModel.ListEntity entity = new PictureModel.ListEntity();
            entity.id = result;
            entity.img = currentPath;
            entity.pictureSort = lastSort;
            pictures.add(pictureCount, entity);
            requestRefresh();
            pictureCount++;
        }
    };

    private void advanceUpload() {
        uploadIndex++;
        uploadNext();
    }

    /**
     * currentPath is kept in a field because uploadObserver reads it for the new entry's image. An
     * empty uploader result skips that file, and once the index passes the last selection the
     * loading dialog closes.
     */
    private void uploadNext() {
        if (uploadIndex < selectedPaths.size()) {
            currentPath = selectedPaths.get(uploadIndex);
            ImageUploader.upload(this, currentPath, "user/photo", path -> {
                if (!TextUtils.isEmpty(path)) {
                    userViewModel.uploadPhoto(path, lastSort + 1);
                } else {
                    advanceUpload();
                }
            }, true);
        } else {
            LoadingDialog.dismiss();
        }
    }

    public void pickPictures() {
        if (!PagePermission.isPageAllowed("myPicture")) {
            ToastHelper.showError(R.string.app_authority_tip2);
            return;
        }
        // The limit counts pictures.size() - 1 as the photos already held, because of the
        // placeholder, with a floor of 1. Example: maxCount 8 with 5 photos plus the placeholder
        // allows 3.
        PhotoPickHelper.pickPhotos(this, Math.max(maxCount - (pictures.size() - 1), 1), new PhotoPickCallback() {
            @Override
            public void onPicked(List<String> photos) {
                uploadIndex = 0;
                selectedPaths.clear();
                if (photos != null && photos.size() > 0) {
                    BaseActivity activity = MyPictureDelegate.this;
                    activity.getActivityContext();
                    LoadingDialog.showLoading(activity);
                    selectedPaths.addAll(photos);
                    uploadNext();
                }
            }
        });
    }

    public List<PictureModel.ListEntity> getPictures() {
        return pictures;
    }

    /**
     * userViewModel is null until this runs, and loadData, reloadOnResume and uploadNext all use
     * it. stateData receives upload results and tagData receives list results.
     */
    @Override
    protected final void onInitCompleted() {
        userViewModel = obtainViewModel(this, UserViewModel.class);
        userViewModel.getStateData().observe(this, uploadObserver);
        userViewModel.getTagData().observe(this, listObserver);
    }

    @Override
    public void onItemClick(int position) {
        if (position >= 0 && position < pictures.size()) {
            if (pictures.get(position).isAdd()) {
                pickPictures();
            } else {
                // The viewer gets real photos only. The placeholder is always last, so the tapped
                // position is the same index in the filtered list.
                FilterableList<PictureModel.ListEntity> sequence = new FilterableList<>(pictures);
                sequence.setPredicate(item -> !item.isAdd());
                ActivityNavigator.openAcdSee(sequence.filter(), position);
                setNeedRefreshForResume(true);
            }
        }
    }

    @Override
    protected void loadData() {
        MultiStatePageManager contentManager = getContentManager();
        contentManager.setListener(() -> userViewModel.queryPictures());
        observeState(contentManager, userViewModel.queryPictures());
    }

    @Override
    protected void reloadOnResume() {
        userViewModel.queryPictures();
    }
}
