/*
 * Holds the picture list and the server round trips for the gallery screen. setupWindow reads the
 * list and the start index from the intent extras. onInitCompleted links the view model's two
 * result streams to the observers, and loadData moves the gallery to the start index. A replace or
 * delete first stores the index in selectedIndex. When the server reports success, the matching
 * observer changes the list at that index and then asks for a refresh or closes the screen.
 */
package com.quarovan.instory.mine.user;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.PictureModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.common.ImageUploader;
import com.quarovan.instory.common.PagePermission;
import com.quarovan.instory.helper.PhotoPickHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class ACDSeeDelegate<T extends androidx.viewbinding.ViewBinding> extends BaseActivity<T>
        implements PositionListener, PictureItemListener {

    /**
     * Routes the start-page jump to the concrete activity's onPositionChanged.
     */
    private PositionListener pageView = this;
    private int pictureIndex;
    private UserViewModel viewModel = null;
    private List<PictureModel.ListEntity> pictures = new ArrayList<>();
    /**
     * Local path of the last picked photo, later written into the list entry once the save
     * succeeds.
     */
    private String savedImagePath = null;
    /**
     * Both observers read this index, so it must be set before each request is made.
     */
    private int selectedIndex = 0;

    public List<PictureModel.ListEntity> getPictures() {
        return pictures;
    }

    @Override
    public void deletePicture(int position) {
        selectedIndex = position;
        final PictureModel.ListEntity picture = pictures.get(position);
        viewModel.deletePicture(picture.id);
    }

    @Override
    public void replacePicture(int position) {
        // Without the myPicture page permission, the user gets an error toast and no picker opens.
        if(!PagePermission.isPageAllowed("myPicture")) {
            ToastHelper.showError(R.string.app_authority_tip2);
            return;
        }

        selectedIndex = position;
        final PictureModel.ListEntity picture = pictures.get(position);
        PhotoPickHelper.pickSinglePhoto(this, new PhotoPickHelper.PickCallback() {
            @Override
            public void onPicked(String path) {
                savedImagePath = path;
                // The upload goes to the user/photo folder. The returned path is sent with the
                // same id and pictureSort, so only the image changes and the picture keeps its
                // place in the order.
                ImageUploader.upload(getActivityContext(), path, "user/photo", imagePath -> viewModel.updatePicture(picture.id, imagePath, picture.pictureSort));
            }
        }, false);
    }

    // 保存图片
    private androidx.lifecycle.Observer saveObserver = new ResultObserver() {
        @Override
        public void onSuccess(Object data, String info) {
            // Writes the picked local path into the entry, not the path returned by the upload.
            pictures.get(selectedIndex).img = savedImagePath;
            requestRefresh();
        }
    };

    // 删除图片
    private androidx.lifecycle.Observer deleteObserver = new ResultObserver() {
        @Override
        public void onSuccess(Object data, String info) {
            pictures.remove(selectedIndex);
            // Example: deleting the last remaining picture leaves size 0, so the screen closes
            // instead of showing an empty gallery.
            if (pictures.size() > 0) {
                requestRefresh();
            } else {
                finish();
            }
        }
    };

    @Override
    protected final void onInitCompleted() {
        viewModel = obtainViewModel(this, UserViewModel.class);
        viewModel.getDetailData().observe(this, saveObserver);
        viewModel.getChoiceData().observe(this, deleteObserver);
    }

    @Override
    protected void setupWindow() {
        super.setupWindow();
        // Callers must pass the list as the serializable extra param1. If it is missing,
        // getSerializableExtra returns null and pictures becomes null.
        pictures = (List<PictureModel.ListEntity>) getIntent().getSerializableExtra("param1");
        pictureIndex = getIntent().getIntExtra("param2", 0);
    }

    @Override
    protected void loadData() {
        // Index 0, which is also the default when param2 is missing, causes no jump.
        if (pictureIndex > 0) {
            pageView.onPositionChanged(pictureIndex);
        }
    }
}
