/*
 * Renders a list of areas, each row holding a nested grid of lecturers with a selection button,
 * and runs the flow for choosing one lecturer. Two shared fields, the selection window with the
 * current choice and the user's identity flags, are set from outside and read each time a lecturer
 * cell binds or is tapped. A tap goes confirm dialog, then selectLecturer (login, capacity and
 * own-area checks), then either setIdentity or the account verification dialog, verifyMember and
 * finally select, which calls the server. A loading dialog is shown before the checks and hidden
 * by showDialog, by the verification dialog's close button or by the network callbacks.
 */
package com.quarovan.ida.adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.AreaListBean;
import com.quarovan.ida.Model.IdentityMoudle;
import com.quarovan.ida.Model.LecturerListBean;
import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.Model.TokenError;
import com.quarovan.ida.Model.WordTeacherListMoudle;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.StudentRecordActivity;
import com.quarovan.ida.activity.Webview2Activity;
import com.quarovan.ida.activity.worldAcademy.WordLeturerDetailActivity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.util.DialogUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.RecyclerviewHelpterUtil;
import com.quarovan.ida.util.StringUtils;
import com.quarovan.ida.widget.ClearEditText;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * Outer adapter over areas; the inner lecturer adapter is created inside each bind, so it captures
 * that row's area for use in the click handler.
 */
public class WordUniversitiesAdapter extends BaseQuickAdapter<AreaListBean, BaseViewHolder> {

    /**
     * Selection window and current choice; while null, lecturer buttons keep their default look
     * and taps on them do nothing. Changes show only after a rebind.
     */
    private WordTeacherListMoudle mWordTeacherListMoudle;
    /**
     * Identity flags of the user; while null, choosing a lecturer goes through the account
     * verification dialog instead of setIdentity.
     */
    private IdentityMoudle mIdentityMoudle;


    public WordUniversitiesAdapter(List<AreaListBean> data) {
        super(R.layout.item_honor_ida, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaListBean item) {
        helper.setGone(R.id.tv_more, true);
        helper.setGone(R.id.iv_more, true);
        helper.setText(R.id.tv_classify_type, item.getAreaName());
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        List<LecturerListBean> mData = new ArrayList<>();
        if (item.getLecturerList() != null && item.getLecturerList().size() > 0) {
            mData.addAll(item.getLecturerList());
        }
        BaseQuickAdapter<LecturerListBean, BaseViewHolder> adapter =
                new BaseQuickAdapter<LecturerListBean, BaseViewHolder>(R.layout.item_word_institution_sub, mData) {

                    @Override
                    protected void convert(BaseViewHolder helper2, LecturerListBean lecturer) {
                        Button btnWord = helper2.getView(R.id.btn_word);
                        if (mWordTeacherListMoudle != null) {
                            Calendar cal = Calendar.getInstance();
                            long currentMs = cal.getTimeInMillis();
                            // Start and end are strings parsed as epoch milliseconds; both must be
                            // non-empty, and a non-numeric value makes Long.parseLong throw.
                            // Example: start 1000, end 5000, now 500 gives "not started"; now 6000
                            // gives "closed"; now 3000 falls into the open window.
                            if (StringUtils.isNotEmpty(mWordTeacherListMoudle.getStartTime()) && StringUtils.isNotEmpty(mWordTeacherListMoudle.getEndTime())) {
                                long startTime = Long.parseLong(mWordTeacherListMoudle.getStartTime());
                                long endTime = Long.parseLong(mWordTeacherListMoudle.getEndTime());
                                if (startTime > currentMs) {
                                    //未开始
                                    setState(btnWord);
                                    btnWord.setText(MyApplication.getContext().getString(R.string.activity_not_started));
                                } else if (currentMs > endTime) {
                                    //已结束
                                    btnWord.setVisibility(View.GONE);
                                    setState(btnWord);
                                    btnWord.setText(MyApplication.getContext().getString(R.string.activity_closed));
                                } else {
                                    //正在选任课老师中
                                    if (mWordTeacherListMoudle.getSelectedLecturerId() != null && mWordTeacherListMoudle.getSelectedLecturerId().equals(lecturer.getLecturerId())) {
                                        setState(btnWord);
                                        btnWord.setText(MyApplication.getContext().getString(R.string.have_select));
                                    }
                                }
                            }
                        }
                        // Crown and laurel flags are nullable; a positive flag shows its badge and
                        // zero hides it. When both are non-null and both zero, no branch matches
                        // and the badge visibility is left unchanged. When both are null the award
                        // container and both badges are hidden.
                        if (lecturer.getCrownFlag() != null && lecturer.getLaurelFlag() != null) {

                            if (lecturer.getCrownFlag() > 0 && lecturer.getLaurelFlag() > 0) {
                                helper2.setGone(R.id.tv_crown, false);
                                helper2.setGone(R.id.tv_laureate, false);
                            } else if (lecturer.getCrownFlag() > 0 && lecturer.getLaurelFlag() == 0) {
                                helper2.setGone(R.id.tv_crown, false);
                                helper2.setGone(R.id.tv_laureate, true);
                            } else if (lecturer.getLaurelFlag() > 0 && lecturer.getCrownFlag() == 0) {
                                helper2.setGone(R.id.tv_crown, true);
                                helper2.setGone(R.id.tv_laureate, false);
                            }
                        } else if (lecturer.getCrownFlag() != null && lecturer.getLaurelFlag() == null) {
                            if (lecturer.getCrownFlag() > 0) {
                                helper2.setGone(R.id.tv_crown, false);
                            } else {
                                helper2.setGone(R.id.tv_crown, true);
                            }
                        } else if (lecturer.getLaurelFlag() != null && lecturer.getCrownFlag() == null) {
                            if (lecturer.getLaurelFlag() > 0) {
                                helper2.setGone(R.id.tv_laureate, false);
                            } else {
                                helper2.setGone(R.id.tv_laureate, true);
                            }
                        } else {
                            helper2.setVisible(R.id.ll_awards, false);
                            helper2.setVisible(R.id.tv_crown, false);
                            helper2.setVisible(R.id.tv_laureate, false);
                        }
                        if (lecturer.getRemaining() == 0) {
                            setState(btnWord);
                            btnWord.setText(MyApplication.getContext().getString(R.string.student_full));
                        }
                        helper2.setText(R.id.tv_word_name, lecturer.getLecturer().getLecturerName());
                        // Enrolled count is quota minus remaining, e.g. quota 20 and remaining 5
                        // show "15"; nothing is written when quota is null or not positive.
                        if (lecturer.getQuota() != null && lecturer.getQuota() > 0) {
                            helper2.setText(R.id.tv_word_student_num, "" + (lecturer.getQuota() - lecturer.getRemaining()));
                        }
                        ImageView ivWord = helper2.getView(R.id.iv_word_pic);
                        Glide.with(MyApplication.getContext())
                                .load(lecturer.getLecturer().getPicture())
                                .placeholder(R.drawable.icon_1_to_1)
                                .into(ivWord);
                        // A tap does nothing without a selection window; with no choice yet (null
                        // or not positive id) it asks for confirmation before selectLecturer,
                        // otherwise it shows the already-selected hint.
                        btnWord.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (mWordTeacherListMoudle == null) {
                                    return;
                                }
                                if (mWordTeacherListMoudle.getSelectedLecturerId() == null || mWordTeacherListMoudle.getSelectedLecturerId() <= 0) {
                                    DialogUtil.showConfirmDialog(getContext(), MyApplication.getContext().getString(R.string.friend_hint), MyApplication.getContext().getString(R.string.word_hint6), new DialogUtil.DialogListener() {
                                        @Override
                                        public void onClick(Dialog dialog) {
                                            dialog.dismiss();
                                            selectLecturer(item, lecturer, btnWord);
                                        }
                                    });
                                } else {
                                    showDialog(MyApplication.getContext().getString(R.string.word_hint4));
                                }

                            }
                        });
                        // Copies the window's division id onto the lecturer before opening the
                        // detail screen with the lecturer and the current identity.
                        ivWord.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (mWordTeacherListMoudle != null) {
                                    lecturer.setDisvisionid(mWordTeacherListMoudle.getDisvisionid());
                                }
                                IntentUtil.startActivitySerialable(WordLeturerDetailActivity.class, lecturer, mIdentityMoudle);
                            }
                        });
                    }
                };
        RecyclerviewHelpterUtil.twoItemSpace(recyclerView, 15, 15);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Disables the button and swaps in the disabled background; callers set the text afterwards.
     */
    private void setState(Button btnWord) {
        btnWord.setFocusable(false);
        btnWord.setEnabled(false);
        btnWord.setBackground(MyApplication.getContext().getResources().getDrawable(R.drawable.shape_bg_button_no_enable));
    }

    /**
     * Stores both values without refreshing the list, unlike setIdentityMoudle; select relies on
     * calling notifyDataSetChanged itself after this.
     */
    public void setWordTeacherListMoudle(WordTeacherListMoudle moudle, IdentityMoudle dentityMoudle) {
        mWordTeacherListMoudle = moudle;
        mIdentityMoudle = dentityMoudle;
    }

    /**
     * Without a login it only posts TokenError. Otherwise it rejects a full lecturer and a
     * lecturer from the user's own area before showing the loading dialog; every later exit path
     * must hide that dialog.
     */
    private void selectLecturer(AreaListBean item, LecturerListBean lecturer, Button btnWord) {
        if (PreferenceConfig.isLogin()) {
            LoginResponse login = Hawk.get(Constants.LOGIN_RESPONSE);
            if (lecturer.getRemaining() == 0) {
                showDialog(getContext().getString(R.string.student_full));
                return;
            }
            if (login.appUser.areaId == item.getAreaId()) {
                showDialog(getContext().getString(R.string.word_hint1));
                return;
            }
            DialogUtil.showLoadingDialog(getContext());
            //判断身份
            if (mIdentityMoudle != null) {
                setIdentity(mIdentityMoudle, lecturer, btnWord);
            } else {
                showDialogVerify(lecturer, btnWord);
            }
        } else {
            EventBus.getDefault().post(new TokenError());
        }
    }

    /**
     * Any positive lecturer, prize or selected flag stops with its own hint. Since those three are
     * zero past that point, the combined test passes only on the check-in or ticket flag. Example:
     * flags 0, 0, 0 with check-in 1 goes straight to select; all zero opens the verification
     * dialog.
     */
    private void setIdentity(IdentityMoudle moudle, LecturerListBean lecturer, Button btnWord) {
        int lecturerFlag = moudle.getLecturerFlag();
        if (lecturerFlag >= 1) {
            showDialog(getContext().getString(R.string.word_hint2));
            return;
        }
        int prizeFlag = moudle.getPrizeFlag();
        if (prizeFlag >= 1) {
            showDialog(getContext().getString(R.string.word_hint3));
            return;
        }
        int selectedFlag = moudle.getSelectedFlag();
        if (selectedFlag >= 1) {
            showDialog(getContext().getString(R.string.word_hint4));
            return;
        }
        int selectedFlag2 = moudle.getSelectedFlag();
        int checkInFlag = moudle.getCheckInFlag();
        int prizeFlag2 = moudle.getPrizeFlag();
        int lecturerFlag2 = moudle.getLecturerFlag();
        int ticketFlag = moudle.getTicketFlag();

        if (selectedFlag2 > 0 || checkInFlag > 0 || prizeFlag2 > 0 || lecturerFlag2 > 0 || ticketFlag > 0) {
            select(lecturer, moudle);
        } else {
            showDialogVerify(lecturer, btnWord);
        }
    }


    /**
     * Sends the lecturer id as an int. This is only reached after the click handler has checked
     * that the selection window is non-null, which onSuc relies on.
     */
    private void select(LecturerListBean item, IdentityMoudle identityMoudle) {
        DialogUtil.showLoadingDialog(getContext());
        ServiceGenerager.createService().selectLecturer(IdaParams.id(item.getLecturerId().intValue())).enqueue(new CommonCallBack<ApiResponse<String>>() {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<String>> res) {
                DialogUtil.hideLoadingDialog();
                // Recording the chosen id locally makes the next bind disable that lecturer's
                // button and makes taps on any other button show the already-selected hint.
                mWordTeacherListMoudle.setSelectedLecturerId(item.getLecturerId());
                setWordTeacherListMoudle(mWordTeacherListMoudle, identityMoudle);
                notifyDataSetChanged();
                // Passes the identity used for this selection, which may be the one just returned
                // by verifyMember, to the record screen.
                IntentUtil.startActivitySerialable(StudentRecordActivity.class, identityMoudle);
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<String>> res) {
                DialogUtil.hideLoadingDialog();
                // Even on failure the identity passed in is stored, so an identity obtained
                // through verification is kept for the next attempt.
                setWordTeacherListMoudle(mWordTeacherListMoudle, identityMoudle);
                notifyDataSetChanged();
                if (StringUtils.isNotEmpty(msg)) {
                    showDialog(msg);
                }
                // Calls the base failure handling after the message dialog.
                super.onFail(code, msg, res);
            }
        });
    }

    /**
     * Also hides the loading dialog, which is why each early return in the selection flow can end
     * with this call and still clear the spinner shown in selectLecturer.
     */
    private void showDialog(String msg) {
        DialogUtil.showDialog(getContext(), msg, null, new DialogUtil.DialogListener() {
            @Override
            public void onClick(Dialog dialog) {
                dialog.dismiss();
            }
        });
        DialogUtil.hideLoadingDialog();
    }

    /**
     * Unlike setWordTeacherListMoudle, this rebinds every row at once.
     */
    public void setIdentityMoudle(IdentityMoudle identityMoudle) {
        mIdentityMoudle = identityMoudle;
        notifyDataSetChanged();
    }

    public IdentityMoudle getIdentityMoudle() {
        return mIdentityMoudle;
    }

    /**
     * Asks for an account to verify membership. Confirming checks the login again: an empty entry
     * shows a toast and keeps the dialog open, and a missing login posts TokenError. Closing hides
     * the loading dialog left from selectLecturer.
     */
    private void showDialogVerify(LecturerListBean lecturer, Button btnWord) {
        DialogUtil.showDialogVerify(getContext(), new DialogUtil.DialogVerifyListener() {
            @Override
            public void onClickConfirm(ClearEditText clearEditText, Dialog dialog) {
                if (PreferenceConfig.isLogin()) {
                    String account = clearEditText.getText().toString();
                    if (StringUtils.isNotEmpty(account)) {
                        dialog.dismiss();
                        verifyMember(account, lecturer, btnWord);
                    } else {
                        ToastUtils.showShort(MyApplication.getContext().getString(R.string.no_empty));
                    }
                } else {
                    EventBus.getDefault().post(new TokenError());
                }

            }

            @Override
            public void onClickClose(Dialog dialog) {
                dialog.dismiss();
                DialogUtil.hideLoadingDialog();
            }

            @Override
            public void onClickStipulation() {
                // The terms link opens in the in-app web view with sharing turned off.
                ShareModel ingo = new ShareModel();
                ingo.setUrl("https://portal.example/#/information/cia500?id=16&i18=1");
                ingo.setTitle(MyApplication.getContext().getString(R.string.privacyPolicy2));
                ingo.setShare(false);
                IntentUtil.startActivity(Webview2Activity.class, ingo);
            }
        });
    }

    /**
     * Checks the entered account against the division id from the stored meeting configuration.
     * Success with data continues to select with the returned identity; success without data only
     * hides the loading dialog. A failure shows the server message, or a generic network error
     * when the message is empty.
     */
    private void verifyMember(String msg, LecturerListBean lecturer, Button btnWord) {
        DialogUtil.showLoadingDialog(getContext());
        GetMeetingConfig meetingConfig = Hawk.get(Constants.MEETING_CONFIG);
        ServiceGenerager.createService().cia500CheckIn(IdaParams.cia500CheckIn(msg, meetingConfig.divisionId)).enqueue(new CommonCallBack<ApiResponse<IdentityMoudle>>() {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<IdentityMoudle>> res) {
                DialogUtil.hideLoadingDialog();
                if (res.body() != null && res.body().data != null) {
                    IdentityMoudle identityMoudle = res.body().data;
                    select(lecturer, identityMoudle);
                }
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<IdentityMoudle>> res) {
                DialogUtil.hideLoadingDialog();
                if (StringUtils.isNotEmpty(msg)) {
                    showDialog(msg);
                } else {
                    showDialog(MyApplication.getContext().getString(R.string.http_error));
                }
            }
        });
    }
}
