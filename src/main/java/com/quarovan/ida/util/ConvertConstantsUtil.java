/*
 * Converts numeric and string codes from payment and order data into display text, and picks a
 * region-specific survey address from the saved login. Each method is a stateless lookup that
 * returns an empty string for codes it does not map. The exception is the survey method, which
 * always returns an address and falls back to a general one. Payment-type text is read from the
 * caller's Context. Order and pay status text is read from the application-wide context held by
 * MyApplication.
 */
package com.quarovan.ida.util;

import android.content.Context;

import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.constants.Constants;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * <p>Description: 转换常量的工具类 </p>
 */
public class ConvertConstantsUtil {

    /**
     * 支付方式描述
     */
    public static String getPayTypeDesc(int payType, Context context) {
        // No default branch, so any payType outside 1 to 15 leaves desc as the empty string it
        // starts with.
        String desc = "";
        switch (payType) {
            case 1:
                // Codes 1 to 11 come from string resources, so they follow the app's locale
                // through the passed Context.
                desc = context.getString(R.string.pay_type1);
                break;
            case 2:
                desc = context.getString(R.string.pay_type2);
                break;
            case 3:
                desc = context.getString(R.string.pay_type3);
                break;
            case 4:
                desc = context.getString(R.string.pay_type4);
                break;
            case 5:
                desc = context.getString(R.string.pay_type5);
                break;
            case 6:
                desc = context.getString(R.string.pay_type6);
                break;
            case 7:
                desc = context.getString(R.string.pay_type7);
                break;
            case 8:
                desc = context.getString(R.string.pay_type8);
                break;
            case 9:
                desc = context.getString(R.string.pay_type9);
                break;
            case 10:
                desc = context.getString(R.string.pay_type10);
                break;
            case 11:
                desc = context.getString(R.string.pay_type11);
                break;
            case 12:
                // Codes 12 to 15 return fixed literal names rather than resources, so they read
                // the same in every language.
                desc = "stripe";
                break;
            case 13:
                desc = "PCHomePay";
                break;
            case 14:
                desc = "braintree";
                break;
            case 15:
                desc = "EGHL";
                break;
        }
        return desc;
    }

    public static String getStatusDescribe(int status) {

        // Status 0 to 5 map to resources status2 to status7, shifted up by two: for example,
        // status 3 reads R.string.status5. Any other value returns "".
        String desc = "";
        switch (status) {
            case 0:
                desc = MyApplication.getContext().getString(R.string.status2);
                break;
            case 1:
                desc = MyApplication.getContext().getString(R.string.status3);
                break;
            case 2:
                desc = MyApplication.getContext().getString(R.string.status4);
                break;
            case 3:
                desc = MyApplication.getContext().getString(R.string.status5);
                break;
            case 4:
                desc = MyApplication.getContext().getString(R.string.status6);
                break;
            case 5:
                desc = MyApplication.getContext().getString(R.string.status7);
                break;
            default:
                break;

        }
        return desc;
    }

    public static String getPayStatusDesc(int status) {
        // Codes 0 to 5 and 7 are mapped. Code 6, like any unlisted value, falls to default and
        // returns "".
        String desc = "";
        switch (status) {
            case 0:
                desc = MyApplication.getContext().getString(R.string.not_paid);
                break;
            case 1:
                desc = MyApplication.getContext().getString(R.string.payment);
                break;
            case 2:
                desc = MyApplication.getContext().getString(R.string.remitted);
                break;
            case 3:
                desc = MyApplication.getContext().getString(R.string.unified_payment);
                break;
            case 4:
                desc = MyApplication.getContext().getString(R.string.paid);
                break;
            case 5:
                desc = MyApplication.getContext().getString(R.string.refunded);
                break;
            case 7:
                desc = MyApplication.getContext().getString(R.string.payment_fail);
                break;
            default:
                break;

        }
        return desc;
    }

    public static boolean isPay(int status) {
        // Returns true only for 2, 3 and 4, which getPayStatusDesc shows as remitted, unified
        // payment and paid. A new list is built on every call.
        List<Integer> types = new ArrayList<Integer>(Arrays.asList(2, 3, 4));
        if (types.contains(status)) {
            return true;
        }
        return false;
    }

    public static String getPriceTypeDesc(String type) {

        String desc = "";
        // A switch on a String throws NullPointerException when type is null. Both "0" and "2"
        // yield TWD, and unknown codes yield "".
        switch (type) {
            case "0":
                desc = "TWD";
                break;
            case "1":
                desc = "RMB";
                break;
            case "2":
                desc = "TWD";
                break;
            case "3":
                desc = "MYR";
                break;
            case "4":
                desc = "HKD";
                break;
            case "5":
                desc = "USD";
                break;
            default:
                break;

        }
        return desc;
    }


    /**
     * 输出对应地区问卷调查的Url
     */
    public static String getQuestionairUrl() {
        // Requires a login response already stored in Hawk under Constants.LOGIN_RESPONSE, with
        // appUser set, because both are dereferenced without a check.
        LoginResponse mResponse = Hawk.get(Constants.LOGIN_RESPONSE);
        // Country ids 2 to 6 each get their own survey. Every other id, including 0 and 1, falls
        // through to the overseas survey.
        switch (mResponse.appUser.countryId) {
            case 2:
                return "https://zh.surveymonkey.com/r/TW2019IDA";
            case 3:
                return "https://zh.surveymonkey.com/r/HK2019IDA";
            case 4:
                return "https://zh.surveymonkey.com/r/MO2019IDA";
            case 5:
                return "https://zh.surveymonkey.com/r/MY2019IDA";
            case 6:
                return "https://zh.surveymonkey.com/r/SG2019IDA";
            default:
                return "https://zh.surveymonkey.com/r/OVERSEAS2019IDA";
        }
    }

}
