/*
 * Displays a meeting ticket: a QR code built from the ticket code, the holder's name, the team or
 * member number, the table number, a tip and a check-in mark. The meeting id and team flag come
 * from the intent. For a logged-in user the ticket is requested from the server while any copy
 * cached in Hawk under "ticketinfo" plus the meeting id is shown at once. A successful reply
 * overwrites the cache and redraws the screen. A "903" failure hands over to identity verification
 * and closes this screen, and any other failure falls back to the cached ticket. Screen brightness
 * is forced to full when the screen is created.
 */
package com.quarovan.ida.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.quarovan.ida.Model.TicketInfoMoudle;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.meeting.activity.VerifyIdentifyActivity;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.ShapeUtil;
import com.quarovan.ida.util.StatusBarUtil;
import com.quarovan.ida.util.StringUtils;
import com.orhanobut.hawk.Hawk;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import retrofit2.Response;

import timber.log.Timber;

public class UserRegistrationActivity extends BaseActivity {

    @BindView(R.id.iv_registration_back)
    ImageView mIvRegistrationBack;
    @BindView(R.id.iv_registration_icon)
    ImageView mIvRegistrationIcon;
    @BindView(R.id.tv_registration_name)
    TextView mTvRegistrationName;
    @BindView(R.id.tv_registration_number)
    TextView mTvRegistrationNumber;
    @BindView(R.id.tv_registration_team)
    TextView mTvRegistrationTeam;
    @BindView(R.id.tv_registration_tableNumber)
    TextView mTvRegistrationTableNumber;
    @BindView(R.id.tv_registration_checkpoint)
    TextView mTvRegistrationCheckpoint;
    @BindView(R.id.tv_registration_checkflag)
    TextView mTvRegistrationCheckflag;
    /**
     * Team flag from "param2". It is only forwarded to VerifyIdentifyActivity when the request
     * fails with "903".
     */
    private boolean isTeam;

    /**
     * The ticket currently drawn; it is replaced by the cached copy at startup and by each usable
     * server reply.
     */
    private TicketInfoMoudle mTicketInfoMoudle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLight(this, 255);
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_user_registration;
    }

    /**
     * Hawk key for this meeting's cached ticket; for example, meeting id 12 gives "ticketinfo12".
     * It stays null for a logged-out user.
     */
    private String TICKET_INFO_MEETINGID;
    /**
     * Defaults to 0 when the intent has no "param1".
     */
    private int mMeettingId;


    /**
     * 调节屏幕亮度
     */
    private void setLight(Activity activity, int level) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Maps a 0–255 level onto the window's 0–1 brightness range. The call in onCreate passes
        // 255, giving 255 × (1/255) = 1.0, which is full brightness.
        lp.screenBrightness = Float.valueOf(level) * (1f / 255f);
        activity.getWindow().setAttributes(lp);
    }

    @Override
    protected void setStatusBarColor() {
        StatusBarUtil.StatusBarColor(this, true, false, Color.parseColor("#FF02BEE5"));
    }

    /**
     * 布局获取后调用
     */
    @Override
    protected void afterContentViewSet() {
        mMeettingId = getIntent().getIntExtra("param1", 0);
        Timber.e("mMeettingId:" + mMeettingId);
        isTeam = getIntent().getBooleanExtra("param2", false);
        // For a logged-out user nothing is requested or drawn, so the views keep their layout
        // defaults.
        if (PreferenceConfig.isLogin()) {
            //获取本场会议二维码
            getTicketInfo();
            //读取TiketInfo并展示
            TICKET_INFO_MEETINGID = "ticketinfo" + mMeettingId;
            // The key is assigned just after the request is queued, and the callbacks read it when
            // the reply arrives. The cache is read only when Hawk holds both the ticket entry and
            // the stored login response.
            if (Hawk.contains(TICKET_INFO_MEETINGID) && Hawk.contains(
                    Constants.LOGIN_RESPONSE)) {
                TicketInfoMoudle newTiketInfo = Hawk.get(TICKET_INFO_MEETINGID);
                if (mTicketInfoMoudle != null) {
                    mTicketInfoMoudle = null;
                }
                mTicketInfoMoudle = newTiketInfo;
                setTicketInfo(newTiketInfo);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        checkAuth();
    }

    private void getTicketInfo() {
        // Matched by hideLoading as the first step in both callbacks.
        showLoading();
        ServiceGenerager.createService().getTiketInfo(IdaParams.inputMeetingIdParams(mMeettingId))
                .enqueue(new CommonCallBack<ApiResponse<TicketInfoMoudle>>() {
                    @Override
                    public void onSuc(String code, String msg,
                                      Response<ApiResponse<TicketInfoMoudle>> response) {
                        hideLoading();
                        // A reply without data shows an error and leaves on screen whatever was
                        // already drawn, whether the cached ticket or nothing.
                        if (response.body().data == null) {
                            showErrorMsg("服务器获取数据异常，请稍后重试");
                        } else {
                            //本地化保存
                            TicketInfoMoudle newTiketInfo = response.body().data;
                            // Overwrites this meeting's cached ticket, so the next launch, or a
                            // later failed request, shows this version.
                            Hawk.put(TICKET_INFO_MEETINGID, newTiketInfo);
                            //显示
                            if (mTicketInfoMoudle != null) {
                                mTicketInfoMoudle = null;
                            }
                            mTicketInfoMoudle = newTiketInfo;
                            setTicketInfo(mTicketInfoMoudle);
                        }
                    }

                    @Override
                    public void onFail(String code, String msg,
                                       Response<ApiResponse<TicketInfoMoudle>> response) {
                        hideLoading();
                        // On "903" the screen opens VerifyIdentifyActivity with the meeting id and
                        // team flag, then finishes without trying the cache.
                        if (code.equals("903")) {
                            IntentUtil.startActivity(VerifyIdentifyActivity.class, mMeettingId,
                                    isTeam);
                            finish();
                            return;
                        }
                        if (Hawk.contains(TICKET_INFO_MEETINGID) && Hawk.contains(
                                Constants.LOGIN_RESPONSE)) {
                            TicketInfoMoudle newTiketInfo = Hawk.get(TICKET_INFO_MEETINGID);
                            // Unlike the startup path, this fallback also needs a non-null ticket
                            // code before it redraws.
                            if (newTiketInfo != null && newTiketInfo.getTicketCode() != null) {
                                if (mTicketInfoMoudle != null) {
                                    mTicketInfoMoudle = null;
                                }
                                mTicketInfoMoudle = newTiketInfo;
                                setTicketInfo(mTicketInfoMoudle);
                            }
                        }
                    }
                });
    }

    private void setTicketInfo(TicketInfoMoudle data) {
        // The app icon, passed through ShapeUtil.toRoundCorner with 80, becomes the logo drawn
        // into the QR image.
        Bitmap logo = ImageUtils.getBitmap(R.mipmap.ida_appicon);
        //将二维码填充到控件显示
        if (StringUtils.isNotEmpty(data.getTicketCode())) {
            // A 400 dp square converted to pixels. When the ticket code is empty, the image view
            // keeps its earlier content.
            Bitmap bitmap = CodeUtils.createImage(data.getTicketCode(),
                    SizeUtils.dp2px(400), SizeUtils.dp2px(400), ShapeUtil.toRoundCorner(logo, 80));
            if (bitmap != null) {
                mIvRegistrationIcon.setImageBitmap(bitmap);
            }
        }
        // The name falls back from the username to the English name, then to an empty string.
        String userName = "";
        if (StringUtils.isNotEmpty(data.getUsername())) {
            userName = data.getUsername();
        } else if (StringUtils.isNotEmpty(data.getEnglishName())) {
            userName = data.getEnglishName();
        }
        mTvRegistrationName.setText(userName);

        // A team name hides the member-number view and shows the team view. Otherwise only the
        // member-number text is set, and visibility stays as the layout defined it.
        if (StringUtils.isNotEmpty(data.getReportTeamName())) {
            mTvRegistrationTeam.setVisibility(View.VISIBLE);
            mTvRegistrationNumber.setVisibility(View.GONE);
            mTvRegistrationTeam.setText(data.getReportTeamName());
        } else if (StringUtils.isNotEmpty(data.getMemberNum())) {
            mTvRegistrationNumber.setText(data.getMemberNum());
        }

        // Views here are only shown or filled, never hidden or cleared, so a redraw with fewer
        // fields leaves earlier values on screen.
        if (StringUtils.isNotEmpty(data.getTableNumber())) {
            mTvRegistrationTableNumber.setVisibility(View.VISIBLE);
            mTvRegistrationTableNumber.setText(data.getTableNumber());
        }

        if (StringUtils.isNotEmpty(data.getTip())) {
            mTvRegistrationCheckpoint.setText(data.getTip());
        }

        // Any positive check-in flag makes the check-in mark visible; zero or negative leaves it
        // as it was.
        if (data.getCheckInFlag() > 0) {
            mTvRegistrationCheckflag.setVisibility(View.VISIBLE);
        }
    }


    @OnClick(R.id.iv_registration_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
