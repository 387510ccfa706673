/*
 * Maps a failed ticket bind's error code to the screen that handles it; ticketDetail is passed on
 * only for code 920.
 */
package com.quarovan.ida.util;

import com.quarovan.ida.activity.login.LoginActivity;
import com.quarovan.ida.core.bean.meeting.selectCourse.TicketDetail;
import com.quarovan.ida.ui.meeting.activity.PerfectInformationActivity;
import com.quarovan.ida.ui.ticket.activity.MyTicketActivity;

/**
 * 绑定门票失败后,按错误码跳转
 */
public class BindTicketUtil {

    /**
     * 905 门票已被绑定:换账号登录;907 已绑定过门票:我的门票;920 需完善资料:完善资料页
     */
    public static void toActivity(String code, TicketDetail ticketDetail) {
        // A null code does nothing, and codes other than the three below also fall through without
        // opening any screen.
        if (code == null) {
            return;
        }
        switch (code) {
            case "905":
                IntentUtil.startActivity(LoginActivity.class);
                break;
            case "907":
                IntentUtil.startActivity(MyTicketActivity.class);
                break;
            case "920":
                IntentUtil.startActivitySerialable(PerfectInformationActivity.class, ticketDetail);
                break;
            default:
                break;
        }
    }
}
