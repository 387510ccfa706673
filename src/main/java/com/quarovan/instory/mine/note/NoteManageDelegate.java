/*
 * Loads and changes the notes shown by a note list screen, holding the list, the current page and
 * the mode that the screen reads through getNotes. Refresh, load-more and mode switches all go
 * through loadPage, which asks the NoteViewModel for ten notes at a time and reports back through
 * the NoteListView methods the subclass implements. Star toggles, opening notes and creating notes
 * run from NoteActionListener calls. Opening and creating also mark the page for reload, and
 * reloadOnResume then starts again from page one. The view model is obtained in onInitCompleted
 * and has to exist before any request is made.
 */
package com.quarovan.instory.mine.note;

import com.huangxy.multistatepage.MultiStatePageManager;
import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.NoteModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.common.AnalyticsEvents;
import com.quarovan.instory.common.PagePermission;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.library.imui.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 笔记请求数据在这里
 */
public abstract class NoteManageDelegate<T extends androidx.viewbinding.ViewBinding> extends BaseActivity<T>
        implements NoteListView, NoteActionListener {

    /**
     * The subclass itself, seen only as NoteListView so that callbacks reach its UI methods.
     */
    private NoteListView view = this;
    private NoteModel model;

    private NoteViewModel presenter = null;
    private MultiStatePageManager pageManager;
    /**
     * Shared with the adapter through getNotes; it is cleared on page 1 and appended to, and never
     * replaced.
     */
    private List<NoteModel.DataEntity> notes = new ArrayList<>();

    private int selectedPosition = 0;
    private NoteModel.DataEntity starredNote;
    /**
     * Sent with each page request; 0 shows the count card and the custom empty view, while any
     * other value uses the empty hint instead.
     */
    private int mode = 0;
    /**
     * Last page that returned notes. It moves only on a non-empty reply, so if page 3 comes back
     * empty pageNo stays 2 and the next load-more asks for page 3 again.
     */
    private int pageNo = 1;

    public List getNotes() {
        return notes;
    }

    @Override
    protected final void onInitCompleted() {
        presenter = this.obtainViewModel(this, NoteViewModel.class);
    }

    @Override
    public void onRefresh() {
        loadPage(1);
    }

    @Override
    public void onLoadMore() {
        loadPage(pageNo + 1);
    }

    @Override
    protected void loadData() {
        pageManager = getContentManager();
        pageManager.setState(1);

        // The loading dialog is shown once here; inside loadPage's observer only onEmpty dismisses
        // it.
        LoadingDialog.showLoading(this);
        loadPage(1);
    }

    private void loadPage(int pageNo) {
        // Outside mode 0, load-more stays off while the request runs, and a non-empty page turns
        // it back on.
        view.setLoadMoreEnabled(mode == 0);
        presenter.getNotePage(pageNo, 10, mode).observeUnique(this, "getList", new ResultObserver<NoteModel>() {
            @Override
            public void onEmpty() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(NoteModel model, String msg) {
                NoteManageDelegate.this.model = model;
                int pno = model.pageNo;
                // Page 1 starts a fresh list, so the old notes are dropped before the new ones are
                // added.
                if (pno == 1) {
                    notes.clear();
                    requestRefresh();
                }
                List list = model.getListData();
                if (list != null && list.size() != 0) {
                    NoteManageDelegate.this.pageNo = pno;
                    pageManager.success();
                    if (mode > 0)
                        view.hideEmptyHint();
                    else {
                        view.showNoteCount(model.getCount());
                    }
                    notes.addAll(model.getListData());
                    view.setLoadMoreEnabled(true);
                } else {
                    // An empty later page only shows a no-more toast; an empty first page shows
                    // the custom empty view in mode 0 and the empty hint otherwise.
                    if (pno > 1)
                        ToastHelper.showError(R.string.tip_request_nomore);
                    else if (mode == 0)
                        pageManager.custom(view.getEmptyView());
                    else
                        view.showEmptyHint();
                }
                requestRefresh();
            }
        });
    }

    @Override
    public void toggleStar(int position) {
        this.selectedPosition = position;
        NoteModel.DataEntity entity = notes.get(position);
        starredNote = entity;
        // The reply acts on the note whose star was tapped last, wherever it sits when the reply
        // arrives.
        presenter.lightenNote(entity.id, entity.unStar()).observeUnique(this, "switchStar", new ResultObserver() {
            @Override
            public void onWarningNotice(String code, String msg) {
                if ("B00002".equals(code)) {
                    ToastHelper.showError(R.string.tip_note_text1);
                } else {
                    super.onWarningNotice(code, msg);
                }
            }

            @Override
            public void onSuccess(Object result, String msg) {
                NoteModel.DataEntity en = starredNote;
                if (en.isStar()) {
                    ToastHelper.showError(R.string.tip_note_text2);
                }
                // In mode 0 the note stays and its flag is flipped locally; in other modes it is
                // removed, and a list left empty shows the hint.
                if (mode == 0) {
                    en.productionFlag = en.unStar();
                } else {
                    notes.remove(en);
                    if (notes.size() == 0) view.showEmptyHint();
                }
                requestRefresh();
            }
        });
    }

    @Override
    public void openNote(int position) {
        this.selectedPosition = position;
        ActivityNavigator.openNotePreview(notes.get(position).getId());
        // Marks the page for reload on return, so the list reflects changes made in the preview.
        setNeedRefreshForResume(true);
    }

    @Override
    public void createNote() {
        AnalyticsEvents.reportClickRaw("suishoufaxingwei", "新建");
        if (!PagePermission.isPageAllowed("noteManage")) {
            ToastHelper.showError(R.string.app_authority_tip2);
        } else {
            ActivityNavigator.openNoteEditor();
            setNeedRefreshForResume(true);
            // mode returns to 0 without restyling the button. reloadOnResume then resets it
            // through resetCardButton.
            mode = 0;
        }
    }

    @Override
    protected void reloadOnResume() {
        if (mode == 0) {
            view.resetCardButton();
            view.hideEmptyHint();
        }
        // Resetting pageNo before onRefresh means a later load-more counts on from page 1.
        pageNo = 1;
        onRefresh();
    }

    @Override
    public void setEditable(boolean enable) {
        mode = enable ? 1 : 0;
        // Leaving edit mode hides any hint left over from mode 1, because mode 0 reports emptiness
        // through the custom empty view.
        if (!enable) view.hideEmptyHint();
        pageNo = 1;
        onRefresh();
    }
}
