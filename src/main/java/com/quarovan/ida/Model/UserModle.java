/*
 * Keeps one process-wide object for the signed-in user: role tag, ids, area, application list,
 * division model, payment state and the chosen salesman and manager standard levels. Callers reach
 * it through getInstance, and passing true replaces it with a blank object. canApply joins the
 * division model, user data and area into two eligibility flags, and fills a missing area from the
 * login response kept in Hawk. The remaining methods map the two standard levels to premium
 * amounts, team sizes and honour strings.
 */
package com.quarovan.ida.Model;

import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.ui.idaApply.model.UserData;
import com.quarovan.ida.ui.idaApply.model.applyHome.DivisionModel;
import com.quarovan.ida.ui.idaApply.model.applyStandard.ListBean;
import com.quarovan.ida.util.DataString;
import com.quarovan.ida.util.DataUtil;
import com.orhanobut.hawk.Hawk;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/*
* 只支持单个用户,使用单例模式
* */
public class UserModle implements Serializable {
	/**
	 * Created lazily by getInstance and shared by every caller.
	 */
	private static UserModle mUserModle;
	public int type = TYPE_ALL;  // 0 普通用户 1 业务员  2内勤经理  3都有

    public static int TYPE_SALEMAN = 1;
    public static int TYPE_MANAGER = 2;
    public static int TYPE_ALL = 3;

	public int tag; //标志 0 普通会员  1 DM业务员 2 业务经理 3 部长 4 处长（三高）
	public int userId;
	public int id;
	public int companyId;
	public int areaId;
	public List<ListBean> applicationList;
	public UserData userData;
	public int userInfoId;
	public DivisionModel divisionModel;   //DM是否有申请资格, 首先判断DM是否有资格
	public String payStatus; //缴费状态 1 已缴费 0 未缴费  无缴费id
	public String firstDayWorking;
	public int managerId;

	public int idaSalesmanStandard = 0; // 0, 2.4, 4.6, 6.8
	public int idaManagerStandard = 0; //0 1,3,5,7


	public synchronized static UserModle getInstance() {
		return getInstance(false);
	}

	/**
	 * Both overloads are synchronized on the class, so two threads never create separate
	 * instances. After a refresh, any caller still holding the old reference keeps its stale
	 * fields.
	 */
	public synchronized static UserModle getInstance(boolean refresh) {
		if (refresh) {
			mUserModle = null;
		}
		if (mUserModle == null) {
			mUserModle = new UserModle();
		}
		return mUserModle;
	}

	/**
	 * For a date such as "2015-03-01", the first part is subtracted from DataUtil's current year,
	 * so a current year five above it gives "5". A string made only of hyphens splits into zero
	 * parts and is returned as is. Any other part count gives "". A non-numeric first part makes
	 * parseInt throw NumberFormatException.
	 */
	public  String getIntoYear(){
		if (StringUtils.isEmpty(firstDayWorking)){
			return "";
		}
		String []strings = firstDayWorking.split("-");
		if (strings.length == 3) {
			return (DataUtil.getCurrentYear() - Integer.parseInt(strings[0])) + "";
		} else if (strings.length == 0) {
			return firstDayWorking;
		}else {
			return "";
		}
	}


	/**
	 * Returns the first application whose prize type is 1, or null if the list is null, empty or
	 * has no match.
	 */
	public ListBean getListBeanSaleman() {

		if (applicationList != null && applicationList.size() > 0) {

			for (int i = 0; i < applicationList.size(); i++) {
				ListBean listBean = applicationList.get(i);
				if (listBean.getPrizeType() == 1) {
					return listBean;
				}
			}

		}
		return null;
	}

	/**
	 * Same scan as the one above, but matching prize type 2.
	 */
	public ListBean getListBeanManager() {

		if (applicationList != null && applicationList.size() > 0) {

			for (int i = 0; i < applicationList.size(); i++) {
				ListBean listBean = applicationList.get(i);
				if (listBean.getPrizeType() == 2) {
					return listBean;
				}
			}

		}
		return null;
	}

	/*
	 	return {
           0; manager , 1 saleman
		}
	* */
	public boolean[] canApply() {
		// Both flags start false. The second flag is set only by the two early returns in the
		// special-division branch.
		boolean []boo = new boolean[] {false,false};
		// Writes the area from the stored login response back into this shared object, so later
		// calls skip the lookup.
		if (areaId == 0) { /*id 为0,表示 为 通联会员*/
			LoginResponse loginResponse = (LoginResponse) Hawk
					.get(Constants.LOGIN_RESPONSE);
			//无区域id  完善用户信息处 填充
			if (loginResponse.appUser != null) {
				areaId = loginResponse.appUser.areaId;
			}
		}

		 // If userData is present but neither of the last two branches applies, control falls
		 // through to the plain area checks below.
		 if (divisionModel != null && divisionModel.special != 0) {
			if (userData == null) {  /*代表 dm 会员 dm 会员 不为 权益*/
				boo[0] = true;
				boo[1] = true;
				return boo; /*黄金可以参加八大会员*/
			} else if (userData.provinceId == 0 && areaId == 16) {
				boo[0] = true;
				boo[1] = true;
				return boo;
			} else if (userData.special != null) { /*会员 是 壹生贵人惠泽权益*/
				// Only the first flag can become true here. The window runs from the division's
				// application start to the end time of the user's special entry, as judged by
				// DataString.isCurrent.
				if (DataString.isCurrent(divisionModel.getApplicationStartTime(), userData.special.getEndTime())) {
					boo[0] = true;
					return boo;
				} else {
					return boo;
				}
			}
		}

		// 无 dm 权益  校内 联系 学位

		if (areaId != 0) { /*表示一般 校内联系 学位*/

			// Area 16 closes its window at the application last time, and every other area at the
			// application end time.
			if (areaId == 16) { /*北京区*/

				if (divisionModel != null && DataString.isCurrent(divisionModel.getApplicationStartTime(), divisionModel.getApplicationLastTime())) {
					boo[0] = true;
				}


			} else {

				if (divisionModel != null && DataString.isCurrent(divisionModel.getApplicationStartTime(), divisionModel.getApplicationEndTime())) {
                    boo[0] = true;
				}
			}
		}

		return boo;
	}


	/**
	 * 得到属于自己的保费
	 * @return
	 */
	public int getMininumFyc(){

		// Levels 2, 4, 6 and 8 map to falling amounts, so level 6 gives 450000. Any other level,
		// including the default 0, gives 0.
		switch (idaSalesmanStandard){

			case 2:
				return 1350000;
             case 4 :
             	return  900000;
			case 6 :
				return 450000;
			case 8:
				return 150000;
		}

		return  0;
	}
	/**
	 * 得到超越部分的保费
	 * @return
	 */
	public int getOverunFyc(){
		// Returns the amount that belongs to the level one step higher: level 4 gets level 2's
		// 1350000. Level 2 has no higher step and gives 0.
		switch (idaSalesmanStandard){

			case 4:
				return 1350000;
			case 6 :
				return  900000;
			case 8 :
				return 450000;

		}
		return 0;
	}

	/**
	 * 得到超越部分的奖项名称
	 * @return
	 */
	public String getOverunFycDesc(){

		// Pairs with getOverunFyc, naming the award for the same one-step-higher amount.
		switch (idaSalesmanStandard){

			case 4:
				return "达标白金" ;
			case 6 :
				return   "达标金龙";
			case 8 :
				return "达标银龙";
		}
		return "";
	}

	/**
	 * 得到组员个数
	 * @return
	 */
	public int getManagerUnderNumber(){

		// Level 1 needs 12 members, and each higher level needs 3 fewer, down to 3 at level 7.
		// Unknown levels give 0.
		switch (idaManagerStandard){
			case 1:
				return 12;
			case 3 :
				return 9;
			case 5:
				return 6;
			case 7 :
				return 3;
		}

		return 0;
	}


	/**
	 * 得到业务方向的荣誉
	 * @return
	 */
	public String getBusinessHonor(){

		// Puts the current year number in front of a string resource, with the level order
		// reversed: level 2 uses the "four" string and level 8 the "one" string.
		switch (idaSalesmanStandard){

			case 2:
				return  DataUtil.getCurrentYear()+MyApplication.getContext().getString(R.string.business_honor_four);
			case 4:
				return DataUtil.getCurrentYear()+MyApplication.getContext().getString(R.string.business_honor_three);
			case 6:
				return DataUtil.getCurrentYear()+MyApplication.getContext().getString(R.string.business_honor_two);
			case 8 :
				return DataUtil.getCurrentYear()+MyApplication.getContext().getString(R.string.business_honor_one);
		}

      return  "";
	}

	/**
	 * 得到管理方向的荣誉
	 * @return
	 */
	public String getManagerHonor(){

		// Same year-plus-resource scheme as the business honour, keyed on the manager levels 1, 3,
		// 5 and 7.
		switch (idaManagerStandard){

			case 1:
				return DataUtil.getCurrentYear()+  MyApplication.getContext().getString(R.string.manager_honor_four);
			case 3:
				return DataUtil.getCurrentYear()+  MyApplication.getContext().getString(R.string.manager_honor_three);
			case 5 :
				return DataUtil.getCurrentYear()+  MyApplication.getContext().getString(R.string.manager_honor_two);
			case 7 :
				return DataUtil.getCurrentYear()+  MyApplication.getContext().getString(R.string.manager_honor_one);
		}

		return  "";
	}


}
