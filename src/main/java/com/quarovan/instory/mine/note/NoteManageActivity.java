/*
 * Shows the user's notes in a pull-to-refresh list and turns its gestures and taps into
 * NoteActionListener calls that NoteManageDelegate carries out. The delegate fills the notes list
 * that the adapter wraps. It then calls back through the NoteListView methods here to finish the
 * refresh indicators, show the count card, toggle the empty hint and enable or disable load-more.
 * The card button switches between browsing and edit mode through setEditable, and resetCardButton
 * restores its look when the delegate goes back to mode 0.
 */
package com.quarovan.instory.mine.note;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.quarovan.ida.R;
import com.quarovan.instory.databinding.ActivityNoteManagementBinding;
import com.quarovan.library.imui.component.button.IMUIShareButton;
import com.quarovan.library.imui.helper.DensityUtils;
import com.quarovan.library.imui.helper.SpacingItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class NoteManageActivity extends NoteManageDelegate<ActivityNoteManagementBinding>
        implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Wraps the list returned by getNotes, the same instance the delegate clears and appends to,
     * so notifyDataSetChanged alone is enough to redraw new pages.
     */
    private NoteAdapter adapter;
    /**
     * actionListener is this activity itself. Its NoteActionListener methods come from
     * NoteManageDelegate, so every call here runs the delegate's request logic.
     */
    private NoteActionListener actionListener = this;
    /**
     * Tracks the card button's toggle; true means setEditable(true) was sent last, which puts the
     * delegate in mode 1.
     */
    private boolean cardSelected = false;
    /**
     * Cached by getEmptyView once inflated, so repeated empty results reuse one view and one click
     * listener.
     */
    private View emptyView = null;

    @Override
    protected void onAfterCreate() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Load-more starts enabled; the delegate sets it again for the current mode before each
        // request and after each non-empty page.
        binding.refreshLayout.setEnableLoadMore(true);
        binding.toolBar.setPositiveOnClickListener(v -> actionListener.createNote());

        adapter = new NoteAdapter(getNotes());
        adapter.addChildClickViewIds(R.id.cardText2Layout, R.id.imgLayout);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The image area toggles the star through toggleStar. The second text area opens
                // the preview through openNote. Both take the adapter position as an index into
                // the shared notes list.
                switch (view.getId()) {
                    case R.id.imgLayout:
                        actionListener.toggleStar(position);
                        break;
                    case R.id.cardText2Layout:
                        actionListener.openNote(position);
                        break;
                }
            }
        });
        // Spacing of 10dp and 15dp, converted to pixels, is placed between the cards.
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(
                DensityUtils.dpToPx(10.0F), DensityUtils.dpToPx(15.0F)));//设置分割线
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        actionListener.onRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        actionListener.onLoadMore();
    }

    /**
     * Load-more is turned off together with the hint, since an empty list has no next page to
     * fetch.
     */
    @Override
    public void showEmptyHint() {
        binding.emptyInclude.getRoot().setVisibility(View.VISIBLE);
        setLoadMoreEnabled(false);
    }

    @Override
    public void setLoadMoreEnabled(boolean enable) {
        binding.refreshLayout.setEnableLoadMore(enable);
    }

    @Override
    public void onRefreshRequested() {
        // Both indicators are finished because either a pull or a load-more gesture may have
        // started the request.
        binding.refreshLayout.finishRefresh(true);
        binding.refreshLayout.finishLoadMore(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNoteCount(int count) {
        // Formats the count into the app_note_text5 string and reveals the card that holds it; the
        // delegate calls this only outside edit mode, with a non-empty page.
        binding.cardTitle1.setText(getString(R.string.app_note_text5, count));
        binding.cardView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyHint() {
        binding.emptyInclude.getRoot().setVisibility(View.GONE);
    }

    @Override
    public View getEmptyView() {
        // Inflated without a parent on the first request and then cached; its action button, when
        // present, starts note creation just like the toolbar's positive button.
        if (emptyView == null) {
            emptyView = getLayoutInflater().inflate(R.layout.layout_article_empty, null);
            IMUIShareButton button = emptyView.findViewById(R.id.actionBtn);
            if (button != null) {
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionListener.createNote();
                    }
                });
            }
        }
        return emptyView;
    }

    @OnClick(R.id.cardBtn)
    public void cardBtnClicked(Button button) {
        // The flag is flipped and the button restyled before the delegate is told, and the
        // delegate then resets pageNo to 1 and reloads the list for the new mode.
        cardSelected = !cardSelected;
        button.setBackgroundResource(cardSelected ? R.drawable.bg_small_btn2 : R.drawable.bg_small_btn1);
        button.setTextColor(getResources().getColor(cardSelected ? R.color.colorText4 : R.color.colorText1));
        actionListener.setEditable(cardSelected);
    }

    @Override
    public void resetCardButton() {
        cardSelected = false;
        binding.cardBtn.setBackgroundResource(R.drawable.bg_small_btn1);
        binding.cardBtn.setTextColor(getResources().getColor(R.color.colorText1));
    }
}
