/*
 * Connects the editor activity's four toolbar views to its onViewClicked handler. The constructor
 * looks up each required view in the given root, keeps it in a field and sets a debouncing
 * listener that forwards the click. unbind reverses this once, clearing listeners and references,
 * and a second call throws.
 */
package com.quarovan.instory.mine.article;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class ArticleEditorActivity_ViewBinding implements Unbinder {

    private ArticleEditorActivity target;
    private View choosePictureView;
    private View takePhotoView;
    private View insertVideoView;
    private View fontView;

    public ArticleEditorActivity_ViewBinding(ArticleEditorActivity articleEditor, View view) {
        this.target = articleEditor;
        // findRequiredView fails when the id is absent, and the string names the bound method in
        // that failure's message.
        View view1 = Utils.findRequiredView(view, R.id.actionChoosePicture, "method 'onViewClicked'");
        this.choosePictureView = view1;
        // The debouncing listener ignores a click that arrives before the previous one has
        // finished, so a quick double tap does not call onViewClicked twice.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                articleEditor.onViewClicked(view);
            }
        });


        View view2 = Utils.findRequiredView(view, R.id.actionTakePhoto, "method 'onViewClicked'");
        this.takePhotoView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                articleEditor.onViewClicked(view);
            }
        });


        View view3 = Utils.findRequiredView(view, R.id.actionInsertVideo, "method 'onViewClicked'");
        this.insertVideoView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                articleEditor.onViewClicked(view);
            }
        });


        View view4 = Utils.findRequiredView(view, R.id.actionFont, "method 'onViewClicked'");
        this.fontView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                articleEditor.onViewClicked(view);
            }
        });
    }


    @Override
    public void unbind() {

        // target doubles as the bound flag: non-null means the listeners are still attached.
        ArticleEditorActivity articleEditorActivity = this.target;
        if (articleEditorActivity != null) {
            this.target = null;
            this.choosePictureView.setOnClickListener(null);
            this.choosePictureView = null;
            this.takePhotoView.setOnClickListener(null);
            this.takePhotoView = null;
            this.insertVideoView.setOnClickListener(null);
            this.insertVideoView = null;
            this.fontView.setOnClickListener(null);
            this.fontView = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
