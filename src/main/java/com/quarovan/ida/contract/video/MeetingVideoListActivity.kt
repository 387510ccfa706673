/*
 * Hosts a meeting video list: it reads a GetMeetingConfig from the launching intent's "param1"
 * extra, titles the toolbar with its meetingName and logs it as JSON. It then adds a meeting-type
 * HomeVideoDetailFrament into the fl container. The config must be read before initViews, which
 * uses it, and the search button opens SearchVideoActivity.
 */
package com.quarovan.ida.contract.video

import android.os.Bundle
import com.quarovan.ida.R
import com.quarovan.ida.activity.SearchVideoActivity
import com.quarovan.ida.base.BaseBindingActivity
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig
import com.quarovan.ida.databinding.ActivityMeetingVideoListBinding
import com.quarovan.ida.ui.video.HomeVideoDetailFrament
import com.quarovan.ida.util.IntentUtil
import com.quarovan.ida.util.JsonHelper
import com.quarovan.ida.viewmodel.NoViewModel
import timber.log.Timber

class MeetingVideoListActivity :
    BaseBindingActivity<NoViewModel, ActivityMeetingVideoListBinding>() {
    private lateinit var getMeetingConfig: GetMeetingConfig
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_meeting_video_list)
        // The non-null cast throws if the extra is absent or holds another type.
        getMeetingConfig = intent.getSerializableExtra("param1") as GetMeetingConfig
        initViews()
        Timber.e( JsonHelper.getGson().toJson(getMeetingConfig))
        val transaction = supportFragmentManager.beginTransaction()
        val fragment = HomeVideoDetailFrament.getInstance(HomeVideoDetailFrament.TYPE_MEETING, getMeetingConfig)
        transaction.add(R.id.fl, fragment, "meeting")
        transaction.show(fragment)
        // Commits even if instance state has already been saved, so no IllegalStateException is
        // raised in that case.
        transaction.commitAllowingStateLoss()
    }

    private fun initViews() {
        toolbar.setNavigationOnClickListener { finish() }
        toolbar.setTitle(getMeetingConfig.meetingName)
        bindingView.ibSearch.setOnClickListener { IntentUtil.startActivity(SearchVideoActivity::class.java) }
    }
}
