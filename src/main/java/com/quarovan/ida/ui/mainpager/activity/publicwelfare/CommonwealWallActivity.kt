/*
 * Shows a paged list of donation records for the CommonWealBarBean passed as the "param1" extra,
 * under a header with a background image, project title, total amount and pearl amount. loadData
 * asks CommonwealWallVM for page pageNum of pageSize records and observes the result. loadType,
 * set by onRefresh and onLoadMore, decides whether that page replaces or extends mList. mList is
 * the same list the adapter renders, so it is changed in place and the adapter is then notified.
 * initDatas runs after initViews because the observer uses the adapter built there.
 */
package com.quarovan.ida.ui.mainpager.activity.publicwelfare

import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarovan.ida.R
import com.quarovan.ida.adapter.LoadMoreAdapter
import com.quarovan.ida.base.BaseRecyclerviewBindingActivity
import com.quarovan.ida.core.bean.main.home.publicWelfare.CommonWealBarBean
import com.quarovan.ida.core.bean.main.home.publicWelfare.CommonwealWallEntity
import com.quarovan.ida.core.bean.main.home.publicWelfare.CommonwealWalllModel
import com.quarovan.ida.core.bean.main.home.publicWelfare.RefreshOrMoreBean
import com.quarovan.ida.databinding.ActivityCommonwealDonatePearlBinding
import com.quarovan.ida.util.CommonUtils
import com.quarovan.ida.util.GlideUtil
import com.quarovan.ida.viewmodel.mainPager.CommonwealWallVM

class CommonwealWallActivity :
    BaseRecyclerviewBindingActivity<CommonwealWallVM, ActivityCommonwealDonatePearlBinding, LoadMoreAdapter<CommonwealWallEntity, BaseViewHolder>>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_commonweal_donate_pearl)
        initViews()
        initDatas()
    }

    /**
     * Handed to the adapter in initRecyclerView, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private var mList = ArrayList<CommonwealWallEntity>()
    /**
     * INIT shows the full-screen loading view, INIT and REFRESH replace the list, and LOADMORE
     * appends to it.
     */
    private var loadType = RefreshOrMoreBean.LOAD_TYPE_INIT

    private lateinit var mRecyclerView: RecyclerView
    /**
     * One-based; onRefresh resets it to 1 and onLoadMore raises it before fetching.
     */
    private var pageNum = 1
    private val pageSize = 15
    private lateinit var commonWealBarBean: CommonWealBarBean

    private fun initDatas() {
        // Must be set before loadData, which reads its id; the cast throws if the extra is missing
        // or of another type.
        commonWealBarBean = intent.getSerializableExtra("param1") as CommonWealBarBean
        loadData()
    }

    private fun loadData() {
        // Refresh and load-more have their own indicators, so only the first load shows the
        // loading view.
        if (loadType == RefreshOrMoreBean.LOAD_TYPE_INIT) {
            showLoading()
        }
        // Each call registers a new observer on the returned LiveData, tied to this activity's
        // lifecycle.
        viewModel.commonwealWall(commonWealBarBean.id, pageNum, pageSize)
            .observe(this, Observer { model ->
                if (loadType == RefreshOrMoreBean.LOAD_TYPE_INIT) {
                    hideLoading()
                }
                mSwipeRefreshLayout.isRefreshing = false
                // Turns load-more back on after onRefresh disabled it, so the two requests do not
                // overlap.
                mAdapter.loadMoreModule.isEnableLoadMore = true
                mAdapter.loadMoreModule.loadMoreComplete()
                // With a null model or null records, the indicators are already stopped but the
                // list and header stay as they were.
                if (model != null && model.commonwealWall.records != null) {
                    val records = model.commonwealWall.records
                    initTopLayout(model)
                    if (loadType == RefreshOrMoreBean.LOAD_TYPE_INIT) {
                        mList.clear()
                        mList.addAll(records)
                    } else if (loadType == RefreshOrMoreBean.LOAD_TYPE_REFRESH) {
                        mList.clear()
                        mList.addAll(records)
                    } else {
                        mList.addAll(records)
                    }
                    // a short page means there is nothing more to load
                    if (records.size < pageSize) {
                        // With pageSize 15, a page of 9 records ends load-more. A full page of 15
                        // keeps it open, and an empty next page then ends it.
                        mAdapter.loadMoreModule.loadMoreEnd()
                    }
                    mAdapter.notifyDataSetChanged()
                }
            })
    }

    private fun initTopLayout(model: CommonwealWalllModel) {
        // Without a config the header keeps its current content.
        val commonwealConfig = model.commonwealConfig ?: return
        GlideUtil.glide(
            bindingView.ivBg,
            commonwealConfig.backgroundUrl,
            R.drawable.bg_donate_pearl
        )
        bindingView.layout1.tvTitle.text = commonwealConfig.project
        // Appends the localized unit string to the server's amount text.
        bindingView.layout1.tvTotalAmount.text =
            commonwealConfig.totalAmountDesc + getString(R.string.yuan)
        bindingView.layout1.tvPearlAmount.text =
            commonwealConfig.pearlAmount.toString() + getString(R.string.ke)
    }

    private fun initViews() {
        bindingView.commonToolbar.setNavigationOnClickListener { finish() }
        mRecyclerView = bindingView.recyclerView
        initRecyclerView()
    }

    private fun initRecyclerView() {
        mAdapter = object : LoadMoreAdapter<CommonwealWallEntity, BaseViewHolder>(
            R.layout.item_donate_pearl_type2_child, mList
        ) {
            override fun convert(helper: BaseViewHolder?, item: CommonwealWallEntity?) {
                // A null item leaves the recycled row's previous content untouched.
                item?.let {
                    helper?.setText(R.id.tv_name, it.content)
                    helper?.setText(R.id.tv_pearl_amount, it.numDesc + CommonUtils.getString(R.string.ke))
                    GlideUtil.glide(helper?.getView<ImageView>(R.id.iv_pic), it.logoUrl,R.drawable.icon_1_to_1)
                }
            }
        }
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.itemAnimator = DefaultItemAnimator()
        mRecyclerView.setHasFixedSize(false)
        mRecyclerView.adapter = mAdapter
        initRefreshLayout()
        initLoadMoreLayout()
    }

    override fun onRefresh() {
        // Blocks load-more while the refresh request is in flight; the observer re-enables it.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        loadType = RefreshOrMoreBean.LOAD_TYPE_REFRESH
        pageNum = 1
        loadData()
    }

    override fun onLoadMore() {
        loadType = RefreshOrMoreBean.LOAD_TYPE_LOADMORE
        // The next page number is used by the loadData call that follows.
        pageNum++
        loadData()
    }
}
