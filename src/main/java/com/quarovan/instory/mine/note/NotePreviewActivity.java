/*
 * Shows a single note read-only with a share card, and routes its tabs and buttons to the
 * NoteActions methods this activity inherits. showShareCard and showContent receive the card data
 * and the note HTML. The poster tab captures two screen areas on a background thread, saves them
 * as one PNG and passes its path to onSharePoster on the main thread. Sharing a link and sharing a
 * poster both require the shareUserPrivileges page permission.
 */
package com.quarovan.instory.mine.note;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.instory.app.view.InquiryDialog;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.databinding.ActivityNotePreviewBinding;
import com.quarovan.instory.common.HtmlUtils;
import com.quarovan.instory.common.PagePermission;
import com.quarovan.instory.common.RegionUtil;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.library.editor.RichEditor;
import com.quarovan.library.imui.dialog.MessageDialogFragment;
import com.quarovan.library.util.BitmapUtils;
import com.quarovan.library.util.FileUtils2;
import com.quarovan.library.util.QrCodeUtils;
import com.quarovan.library.webp.ImageLoader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;

public class NotePreviewActivity extends NotePreviewDelegate<ActivityNotePreviewBinding> {
    /**
     * This activity itself, typed as NoteActions; the actions it calls are inherited.
     */
    private NoteActions presenter = this;

    @Override
    protected void onAfterCreate() {
        // The poster tab and a 128 by 128 QR code of the share URL appear only in the greater
        // China region, and a null bitmap leaves the image empty.
        if (RegionUtil.isGreaterChinaRegion()) {
            binding.tabAction3.setVisibility(View.VISIBLE);
            Bitmap qrCode = QrCodeUtils.createQrCode(getShareUrl(), 128, 128, null);
            if (qrCode != null) {
                binding.qrCodeIv.setImageBitmap(qrCode);
            }
        }
    }

    @OnClick(R.id.shareBtn)
    public void onShareBtnClicked(View view) {
        if (!PagePermission.isPageAllowed("shareUserPrivileges")) {
            ToastHelper.showError(R.string.app_authority_tip2);
        } else {
            presenter.onShareLink();
        }
    }

    @OnClick({R.id.tabAction1, R.id.tabAction2, R.id.tabAction3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tabAction1:
                presenter.onNoteManage();
                break;
            case R.id.tabAction2:
                // The positive button has no listener and only closes the dialog; deletion runs
                // from the negative button.
                MessageDialogFragment dialog = new InquiryDialog();
                dialog.setContentRes(R.string.tip_note_text6);
                dialog.setPositiveButton(getString(R.string.tip_note_text7), null);
                dialog.setNegativeButton(getString(R.string.tip_note_text8), v -> presenter.onDeleteNote());
                dialog.showDialog(getSupportFragmentManager());
                break;
            case R.id.tabAction3:
                if (!PagePermission.isPageAllowed("shareUserPrivileges")) {
                    ToastHelper.showError(R.string.app_authority_tip2);
                } else {
                    // The editor is prepared and the shade area made visible before capture, so
                    // both appear in the poster.
                    binding.editor.prepareSnapshot();
                    binding.shadeArea.setVisibility(View.VISIBLE);
                    Observable.<File>create(emitter -> {
                        // shotArea is drawn first and shadeArea is laid over it at offset 0,0,
                        // giving one bitmap that is saved as a PNG under /pic/.
                        Bitmap back = BitmapUtils.captureViewGroup(binding.shotArea);
                        Bitmap front = BitmapUtils.captureViewGroup(binding.shadeArea);
                        Bitmap result = BitmapUtils.overlayBitmap(back, front, 0.0F, 0.0F);
                        NotePreviewActivity.this.getActivity();
                        File file = FileUtils2.createPngFile(NotePreviewActivity.this, "/pic/");
                        if (FileUtils2.saveBitmapAsPng(result, file)) {
                            emitter.onNext(file);
                        } else {
                            // A failed save goes to the error consumer, which shows a generic
                            // error toast.
                            emitter.onError(null);
                        }
                        emitter.onComplete();
                    }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<File>() {
                        @Override
                        public void accept(File file) throws Exception {
                            // Runs on the main thread after the save, with the PNG's absolute
                            // path.
                            presenter.onSharePoster(file.getAbsolutePath());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ToastHelper.showError(R.string.tip_result_error);
                        }
                    }, new Action() {
                        @Override
                        public void run() throws Exception {
                            // Runs on completion and hides the shade area again.
                            binding.shadeArea.setVisibility(View.GONE);
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showShareCard(String headUrl, String longName, String position, boolean realAuthority) {
        binding.cardText1.setText(longName);

        ImageLoader.loadCircleImage(this, headUrl, R.drawable.icon_head, binding.cardImg1);

        boolean hasRole21 = SessionHelper.hasRole21();
        boolean hasRole201 = SessionHelper.hasRole201();
        // Either role selects the second card background; otherwise the first one is used.
        binding.cardLayout.setBackgroundResource((hasRole21 || hasRole201) ? R.drawable.user_card_bg2 : R.drawable.user_card_bg1);
        binding.cardImg2.setVisibility(realAuthority ? View.VISIBLE : View.GONE);
        binding.cardImg2.setImageResource(SessionHelper.isChineseLocale(this)
                ? R.drawable.icon_real_name : R.drawable.icon_real_name_tw);
        // An empty position hides the second text line instead of leaving a blank gap.
        binding.cardText2.setVisibility(TextUtils.isEmpty(position) ? View.GONE : View.VISIBLE);
        binding.cardText2.setText(position);
    }

    @Override
    public void showContent(String html) {
        RichEditor editor = binding.editor;
        HtmlUtils.renderHtml(editor, null, html);
        // Input is turned off after rendering, so the preview cannot be edited.
        editor.setInputEnabled(Boolean.FALSE);
    }
}
