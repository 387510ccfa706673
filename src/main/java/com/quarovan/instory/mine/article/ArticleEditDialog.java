/*
 * Dialog fragment that fills a text field from a resource id or a plain text, can lock that field
 * against editing, and closes from its action button. The setters return the dialog so they can be
 * chained; the stored values reach the views only when setContentView binds them, and this code
 * does not apply a value set after that. Each close request first passes through an optional
 * DismissGuard, which can veto it.
 */
package com.quarovan.instory.mine.article;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.button.IMUIShareButton;
import com.quarovan.library.imui.dialog.BaseDialogFragment;

public class ArticleEditDialog extends BaseDialogFragment {

    /**
     * Asked on every action-button click; returning false keeps the dialog open.
     */
    public interface DismissGuard {
        boolean canDismiss();
    }

    private DismissGuard dismissGuard = null;

    private EditText editText;
    private IMUIShareButton shareButton;


    /**
     * -1 means no resource; any other value takes precedence over hintText in setContentView.
     */
    private int hintResId = -1;
    private CharSequence hintText = null;
    private boolean editable = true;


    @Override
    protected void setContentView(View contentView) {
        applyDefaultWidth();

        if(contentView != null){
            editText = contentView.findViewById(R.id.editText);
            if(editText != null){
                // The chosen value is written with setText, so it becomes the field's editable
                // content rather than a placeholder.
                if (hintResId != -1){
                    editText.setText(hintResId);
                }else{
                    editText.setText(hintText);
                }
                // All three flags follow editable, so a locked field can neither take input nor
                // gain focus by touch or keyboard.
                editText.setEnabled(editable);
                editText.setFocusable(editable);
                editText.setFocusableInTouchMode(editable);
            }
            TextView actionTip = contentView.findViewById(R.id.actionTip);

            shareButton = contentView.findViewById(R.id.actionBtn);
            if(shareButton != null){
                shareButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With no guard set, every click dismisses.
                        if(dismissGuard == null || dismissGuard.canDismiss()){
                            dismiss();
                        }
                    }
                });
            }
        }
    }

    public ArticleEditDialog setEditable(boolean editable) {
        this.editable = editable;
        return this;
    }

    public ArticleEditDialog setDismissGuard(DismissGuard dismissGuard){
        this.dismissGuard = dismissGuard;
        return this;
    }

    public ArticleEditDialog setHintText(CharSequence hint){
        hintText = hint;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_article_reprint;
    }
}
