/*
 * Binds the two action buttons of the original-article screen to onBtn1Clicked and onBtn2Clicked
 * through debouncing listeners, failing when either id is missing from the root. unbind clears
 * both listeners and references and nulls target. Because target is the only state checked, a
 * second unbind throws IllegalStateException.
 */
package com.quarovan.instory.mine.article;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class ArticleOriginalActivity_ViewBinding implements Unbinder {

    private ArticleOriginalActivity target;
    private View btn1View;
    private View btn2View;

    public ArticleOriginalActivity_ViewBinding(ArticleOriginalActivity articleOriginalActivity, View view) {
        this.target = articleOriginalActivity;
        // Passing the handler name means a missing view's failure message points to the method
        // that needed it.
        View viewA = Utils.findRequiredView(view, R.id.actionBtn1, "method 'onBtn1Clicked'");
        this.btn1View = viewA;
        viewA.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                articleOriginalActivity.onBtn1Clicked(view);
            }
        });
        View viewB = Utils.findRequiredView(view, R.id.actionBtn2, "method 'onBtn2Clicked'");
        this.btn2View = viewB;
        viewB.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                articleOriginalActivity.onBtn2Clicked(view);
            }
        });
    }


    @Override
    public void unbind() {
        // The early return after clearing leaves the throw only for a repeated unbind.
        if (this.target != null) {
            this.target = null;
            this.btn1View.setOnClickListener(null);
            this.btn1View = null;
            this.btn2View.setOnClickListener(null);
            this.btn2View = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
