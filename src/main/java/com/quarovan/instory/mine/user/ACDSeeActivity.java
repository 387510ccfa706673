/*
 * Shows the user's pictures full screen in a swipeable gallery, with actions to replace or delete
 * the picture on screen. A toolbar button or a long press opens an action sheet. Its first action
 * starts a replacement, and its second asks for confirmation before deleting. Both act on
 * currentIndex, which the gallery's page callback keeps up to date. Uploads, server calls and list
 * changes are left to ACDSeeDelegate, which calls back here to jump to a page or redraw the
 * gallery.
 */
package com.quarovan.instory.mine.user;

import android.view.View;
import android.widget.ImageView;

import com.quarovan.ida.R;
import com.quarovan.instory.app.view.InquiryDialog;
import com.quarovan.instory.databinding.ActivityAcdseePhotoViewBinding;
import com.quarovan.library.imui.dialog.MessageDialogFragment;
import com.quarovan.library.imui.widget.gallery.IMUIPhotoViewGallery;
import com.quarovan.library.webp.ImageLoader;

/**
 * 图片详情页面（页面间可滑动）
 * 支持图片替换和删除
 */
public class ACDSeeActivity extends ACDSeeDelegate<ActivityAcdseePhotoViewBinding> {

    /**
     * Calls go through the interface to the delegate's replacePicture and deletePicture.
     */
    private PictureItemListener pictureItemListener = this;

    private PictureActionSheet actionSheet = null;
    private MessageDialogFragment tipDialog = null;
    /**
     * Stays 0 until the gallery first reports a page selection.
     */
    private int currentIndex = 0;

    /**
     * 弹出操作菜单
     */
    private void showMenuDialog() {
        // The sheet is built once and reused. Its listeners read currentIndex only when tapped, so
        // they always act on the page showing at that moment, not the one showing when the sheet
        // was built.
        if (actionSheet == null) {
            actionSheet = new PictureActionSheet();
            actionSheet.setFirstActionListener(v -> pictureItemListener.replacePicture(currentIndex));
            actionSheet.setSecondActionListener(v -> showTipDialog());
        }
        actionSheet.showDialog(getSupportFragmentManager());
    }

    private void showTipDialog() {
        // Built once and reused. The positive button reads currentIndex only when pressed, and the
        // negative button only closes the dialog.
        if (tipDialog == null) {
            tipDialog = new InquiryDialog();
            tipDialog.setContentRes(R.string.tip_user_text1);
            tipDialog.setPositiveButton(getString(R.string.tip_user_text2), v -> pictureItemListener.deletePicture(currentIndex));
            tipDialog.setNegativeButton(getString(R.string.tip_user_text3), null);
        }
        tipDialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public void onPositionChanged(int position) {
        // Called by the delegate's loadData when the screen was opened at an index above 0.
        binding.photoViewGallery.setCurrentItem(position);
    }

    @Override
    protected void onAfterCreate() {
        binding.toolBar.setPositiveOnClickListener(v -> showMenuDialog());
        binding.photoViewGallery.setup(getPictures(), new IMUIPhotoViewGallery.PageCallback<String>() {

            // 长按图片弹出菜单
            @Override
            protected boolean onLongClick(View view, int position) {
                showMenuDialog();
                return true;
            }

            // 记录当前索引
            @Override
            protected void onPageSelected(int position) {
                currentIndex = position;
            }

            // 绑定图片数据
            @Override
            protected void onBindImage(ImageView view, int position) {
                // The list is read again on every bind, so a replaced img value shows once update
                // has been called.
                ImageLoader.loadImage(getActivityContext(), getPictures().get(position).img, view);
            }
        });
    }

    @Override
    public void onRefreshRequested() {
        // Hands the same list back to the gallery after a picture is replaced or removed, so the
        // pages match the list again.
        binding.photoViewGallery.update(getPictures());
    }
}
