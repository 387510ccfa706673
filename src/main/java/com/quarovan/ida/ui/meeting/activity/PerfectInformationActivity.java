/*
 * Collects a name, area code, mobile number and optional email, attaches them to the ticket passed
 * in the launching intent, and then opens a follow-up screen. afterContentViewSet reads the
 * TicketDetail from the "param1" extra. The area-code row opens a region list for a result, and
 * the chosen code fills the area-code field. The bind button snapshots all fields through getInfo
 * and checks that name, code and mobile are non-empty before calling summitData. On success the
 * ticket's type decides the next screen and this activity finishes; on failure the server message
 * is shown and the form stays filled so the user can retry.
 */
package com.quarovan.ida.ui.meeting.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.Model.AreaCode;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.meeting.selectCourse.TicketDetail;
import com.quarovan.ida.ui.idaApply.activity.RegionCodeListActivity;
import com.quarovan.ida.ui.meeting.activity.selectCourse.CourseSelectionInstructionNewActivity;
import com.quarovan.ida.ui.ticket.activity.TicketDetailActivity;
import com.quarovan.ida.ui.ticket.model.MyTicketModel;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.StatusBarUtil;
import com.quarovan.ida.util.StringUtils;
import com.quarovan.ida.widget.AutoRightEditText;

import retrofit2.Response;

public class PerfectInformationActivity extends BaseActivity {

    /**
     * Request code sent with the region list launch and matched in onActivityResult to recognise
     * that screen's reply.
     */
    private final static int TELEPHONE_CODE = 0x01;
    @BindView(R.id.et_user_name)
    AutoRightEditText etUserName;
    @BindView(R.id.et_area_code)
    TextView etAreaCode;
    @BindView(R.id.et_mobile)
    AutoRightEditText etMobile;
    @BindView(R.id.et_email)
    AutoRightEditText etEmail;
    /**
     * Snapshot of the form taken by getInfo on each bind click; these fields are read only after
     * that refresh.
     */
    private String mName;
    private String mCode;
    private String mMobile;
    private String mEmaile;
    /**
     * Ticket from the launching intent: its member number, password and ticket code go into the
     * bind request, and its type and meeting id decide where success leads.
     */
    private TicketDetail mTicketDetail;

    @Override
    protected void afterContentViewSet() {
        StatusBarUtil.setStatusToolbar(this, getString(R.string.perfect_information), toolbar);
        // The key "param1" must match the key the launching screen used, and the extra must be a
        // TicketDetail or the cast throws.
        mTicketDetail = (TicketDetail) getIntent().getSerializableExtra("param1");
    }


    @OnClick({R.id.rl_area_code, R.id.btn_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_area_code:
                Intent intent = new Intent(PerfectInformationActivity.this,
                        RegionCodeListActivity.class);
                startActivityForResult(intent, TELEPHONE_CODE);
                break;
            case R.id.btn_bind:
                // getInfo must run first so the checks below see the current text and not values
                // left over from an earlier click.
                getInfo();
                // Email is not part of this check, so an empty email still submits.
                if (StringUtils.isNotEmpty(mName) && StringUtils.isNotEmpty(mCode)
                        && StringUtils.isNotEmpty(mMobile)) {
                    summitData();
                } else {
                    ToastUtils.showShort(getString(R.string.celebrity_record_hint));
                }
                break;
        }
    }

    private void summitData() {
        showLoading();
        ServiceGenerager.createService().bindWithUserInfo(IdaParams.bindOrGetUserInfo(mName, mCode, mMobile, mEmaile
                , mTicketDetail.getMemberNum(), mTicketDetail.getPassword(), mTicketDetail.getTicketCode()
        )).enqueue(new CommonCallBack<ApiResponse<Object>>() {

            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<Object>> response) {
                hideLoading();
                // Type 0 opens the ticket detail for this ticket's meeting; any other type goes to
                // the course-selection instructions.
                if (mTicketDetail.getType() == 0) {
                    MyTicketModel myTicketModel = new MyTicketModel();
                    myTicketModel.setMeetingId(mTicketDetail.getMettingId());
                    IntentUtil.startActivitySerialable(TicketDetailActivity.class, myTicketModel);
                } else {
                    IntentUtil.startActivity(CourseSelectionInstructionNewActivity.class);
                }
                // Finishing after the next screen starts means Back does not return to the
                // completed form.
                finish();
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<Object>> response) {
                hideLoading();
                ToastUtils.showShort(msg);
            }
        });
    }

    private void getInfo() {
        // Trimming makes whitespace-only input count as empty, e.g. "  " becomes "" and fails the
        // isNotEmpty check.
        mName = etUserName.getText().toString().trim();
        mCode = etAreaCode.getText().toString().trim();
        mMobile = etMobile.getText().toString().trim();
        mEmaile = etEmail.getText().toString().trim();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or one without data leaves the area-code field unchanged.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                if (requestCode == TELEPHONE_CODE) {
                    AreaCode areaCode = (AreaCode) data.getSerializableExtra("param1");
                    // Shows the chosen entry's k value; getInfo later reads it back as mCode.
                    etAreaCode.setText(areaCode.k);
                }
            }
        }
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_bind_userinfo;
    }
}
