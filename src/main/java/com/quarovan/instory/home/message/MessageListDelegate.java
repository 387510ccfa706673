/*
 * Base activity that keeps the paged message state: the shared list, the current page number and
 * the last response. requestMessages asks PrizeViewModel for 10 rows. A reply for page 1 replaces
 * the list, later pages append to it, and the row count decides whether load-more stays on. The
 * screen is updated through MessageView methods that the subclass implements, and clicks route
 * each message's skip target through EventRouter.
 */
package com.quarovan.instory.home.message;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.EventTouchModel;
import com.quarovan.instory.app.repository.model.MessageListModel;
import com.quarovan.instory.app.repository.model.MessageModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.common.EventRouter;
import com.quarovan.instory.home.viewmodel.PrizeViewModel;

import java.util.ArrayList;
import java.util.List;

public abstract class MessageListDelegate<T extends androidx.viewbinding.ViewBinding>
        extends BaseActivity<T>
        implements MessageView, MessageItemListener {

    private MessageView view = this;

    private List<MessageModel> messages = new ArrayList<>();
    /**
     * Taken from the server's reply, not from the page that was asked for; loadNextPage asks for
     * this value plus 1.
     */
    private int pageNo = 1;
    /**
     * Stays null until the first successful reply; loadDataOnce uses it to tell whether anything
     * has loaded yet.
     */
    private MessageListModel lastResult = null;

    private PrizeViewModel viewModel = null;

    public List<MessageModel> getMessages() {
        return messages;
    }

    @Override
    protected void onInitCompleted() {
        super.onInitCompleted();
        // requestMessages relies on this viewModel, so no page may be requested before this runs.
        viewModel = obtainViewModel(this, PrizeViewModel.class);
    }

    private void requestMessages(int pageNo) {
        viewModel.pageMessages(pageNo, 10).observeUnique(this, logTag, new ResultObserver<MessageListModel>() {
            @Override
            public void onSuccess(MessageListModel dataModel, String msg) {
                MessageListDelegate.this.lastResult = dataModel;
                MessageListDelegate.this.pageNo = lastResult.getPageNo();
                // On page 1 the old rows are cleared before new ones are added, so a refresh
                // replaces the list instead of appending to it.
                if (MessageListDelegate.this.pageNo == 1) {
                    messages.clear();
                    requestRefresh();
                }
                List<MessageModel> models = dataModel.getRows();
                if (models != null && models.size() > 0) {
                    messages.addAll(models);
                    requestRefresh();

                    // A full page means more may follow. For example, 10 rows turn load-more on; 7
                    // rows on page 3 turn it off and show a no-more toast; 7 rows on page 1 turn
                    // it off without a toast.
                    if (models.size() >= 10) {
                        view.setLoadMoreEnabled(true);
                    } else {
                        view.setLoadMoreEnabled(false);
                        if (MessageListDelegate.this.pageNo > 1) {
                            ToastHelper.showError(R.string.tip_request_nomore);
                        }
                    }
                } else {
                    // Any empty page, the first or a later one, leads to showEmptyState, which shows the
                    // empty layout.
                    view.showEmptyState();
                }
            }

            @Override
            public void onEmpty() {
                view.finishRefresh();
                view.onLoadMoreFinished();
            }
        });
    }

    @Override
    public void onMessageClick(int position) {
        // position must index an existing message. Messages with no skip target do nothing;
        // otherwise origin 4 is set before dispatch, and a toast shows when the router reports the
        // event unhandled.
        EventTouchModel model = messages.get(position).getSkipFormat();
        if (model != null) {
            model.setEventOrigin(4);
            boolean handled = EventRouter.dispatchEventModel(model);
            if (!handled) {
                ToastHelper.showSuccess(R.string.app_guide_text10);
            }
        }
    }

    @Override
    public void loadFirstPage() {
        requestMessages(1);
    }

    @Override
    public void loadNextPage() {
        requestMessages(pageNo + 1);
    }

    @Override
    protected void loadDataOnce() {
        super.loadDataOnce();
        // Loads only when no reply has arrived yet or the list is empty; reload starts the refresh
        // animation, and page 1 is requested directly.
        if (lastResult == null || messages.size() == 0) {
            view.reload();
            requestMessages(1);
        }
    }
}
