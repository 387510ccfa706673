/*
 * Form support for the application. It provides lookups into lists cached in UserDataStore (a
 * province, city and district tree, companies and two option lists), builders of localized picker
 * options, role checks on the session area id, and getFormErrors, which validates an
 * IDAUserDataModel. Lookups return an empty string or empty list when nothing matches or the cache
 * is null or empty. getFormErrors classifies the role once, then walks the fields in a fixed order
 * and pairs each problem with a numeric field code; IdaAwardUtils also uses these role checks.
 */
package com.quarovan.instory.mine.ida;

import android.text.TextUtils;

import com.quarovan.ida.R;
import com.quarovan.ida.MyApplication;
import com.quarovan.instory.app.repository.model.ApplyTimeModel;
import com.quarovan.instory.app.repository.model.CompanyModel;
import com.quarovan.instory.app.repository.model.IDAUserDataModel;
import com.quarovan.instory.app.repository.model.OptionModel;
import com.quarovan.instory.app.repository.model.ProvinceCityModel;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.app.network.api.LanguageHelper;
import com.quarovan.instory.helper.SessionHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IdaFormValidator {

    /**
     * 判断当前时间是符合申请时间段
     */
    public static boolean isInApplyPeriod() {
        // Returns false when no apply time is cached; the server timestamp string is parsed as a
        // long, which throws NumberFormatException if it is not numeric.
        boolean result = false;
        ApplyTimeModel applyTimeModel = UserDataStore.getApplyTime();
        if (applyTimeModel != null) {
            long startTime = applyTimeModel.getStartTime();
            long endTime = applyTimeModel.getEndTime();
            long currTime = Long.parseLong(LanguageHelper.getServerTime());
            if (endTime >= currTime &&  currTime >= startTime) {//两个时间区间
                result = true;
            } else if(currTime >= endTime){
                result = true;
            }
        }
        return result;
    }

    /**
     * 根据city code 查找下属district
     */
    public static List<ProvinceCityModel> getDistrictList(int cityCode) {
        // Walks provinces and their cities and copies the children of the first city whose value
        // equals cityCode into a new list; a matching city with null children is passed over and
        // the search goes on.
        List<ProvinceCityModel> districtList = new ArrayList<>();
        List<ProvinceCityModel> provinceList = UserDataStore.getProvinceCityList();
        if (provinceList != null && provinceList.size() > 0) {
            for (int i = 0; i < provinceList.size(); i++) {
                ProvinceCityModel provinceCityModel = provinceList.get(i);
                for (int k = 0; k < provinceCityModel.getChildren().size(); k++) {
                    ProvinceCityModel cityModel = provinceCityModel.getChildren().get(k);
                    if (cityCode == cityModel.getValue() && cityModel.getChildren() != null) {
                        districtList.addAll(cityModel.getChildren());
                        return districtList;
                    }
                }
            }
        }
        return districtList;
    }

    /**
     * 根据district code 查找 district name
     */
    public static String getDistrictLabel(List<ProvinceCityModel> districtModels, int value) {
        // Expects the full three-level tree rather than a district list and searches only the
        // third level, so a province or city code never matches. Returns the first matching
        // district label, or an empty string.
        String result = "";
        if (districtModels != null && districtModels.size() > 0) {
            for (ProvinceCityModel provinceCityModel : districtModels) {
                if (provinceCityModel.getChildren() != null && provinceCityModel.getChildren().size() > 0) {
                    List<ProvinceCityModel> cityModels = provinceCityModel.getChildren();
                    for (ProvinceCityModel cityModel : cityModels) {
                        if (cityModel.getChildren() != null && cityModel.getChildren().size() > 0) {
                            List<ProvinceCityModel> districtAllModels = cityModel.getChildren();
                            for (ProvinceCityModel districtModel : districtAllModels) {
                                if (value == districtModel.getValue()) {
                                    result = districtModel.getLabel();
                                    return result;
                                }
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * 根据province code 查找下属city
     */
    public static List<ProvinceCityModel> getCityList(int provinceCode) {
        // Copies the cities of the first province with that code and non-empty children into a new
        // list; the list is new, but its elements are the cached objects.
        List<ProvinceCityModel> cityList = new ArrayList<>();
        List<ProvinceCityModel> provinceList = UserDataStore.getProvinceCityList();

        if (provinceList != null && provinceList.size() > 0) {
            for (ProvinceCityModel provinceCityModel : provinceList) {
                if (provinceCode == provinceCityModel.getValue()
                        && provinceCityModel.getChildren() != null && provinceCityModel.getChildren().size() > 0) {
                    cityList.addAll(provinceCityModel.getChildren());
                    break;
                }
            }
        }
        return cityList;
    }

    /**
     * 根据city code 获取city name
     */
    public static String getCityLabel(List<ProvinceCityModel> cityList, int value) {
        // Takes the province list and searches only its second level for the city value.
        String result = "";
        if (cityList != null && cityList.size() > 0) {
            for (ProvinceCityModel provinceCityModel : cityList) {
                if ((provinceCityModel.getChildren() != null && provinceCityModel.getChildren().size() > 0)) {
                    List<ProvinceCityModel> provinceCityModels = provinceCityModel.getChildren();
                    for (ProvinceCityModel model : provinceCityModels) {
                        if (value == model.getValue()) {
                            result = model.getLabel();
                            return result;
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * 根据companyId 获取name
     */
    public static String getCompanyName(int companyId) {
        // Matches on the company key and returns whichever of the first match's getSim and getTra
        // values SessionHelper.chooseByRegion picks.
        String result = "";
        List<CompanyModel> companyModels = UserDataStore.getCompanyList();
        if (companyModels != null && companyModels.size() > 0) {
            for (CompanyModel companyModel : companyModels) {
                if (companyId == companyModel.getKey()) {
                    result = SessionHelper.chooseByRegion(companyModel.getSim(), companyModel.getTra());
                    return result;
                }
            }
        }
        return result;
    }


    /**
     * 根据key 获取选项文本
     */
    public static String getOptionLabel(int value) {
        // Returns the value text of the first option whose key matches, from the first-level
        // option list.
        String result = "";
        List<OptionModel> optionModels = UserDataStore.getOptionList();
        if (optionModels != null && optionModels.size() > 0) {
            for (OptionModel option : optionModels) {
                if (value == option.getKey()) {
                    result = option.getValue();
                    break;
                }
            }
        }
        return result;
    }

    /**
     * 第二层级的选项值
     */
    public static String getSecondOptionLabel(int value) {
        // Same lookup as getOptionLabel, but against the second-level option list.
        String result = "";
        List<OptionModel> optionModels = UserDataStore.getSecondOptionList();
        if (optionModels != null && optionModels.size() > 0) {
            for (OptionModel option : optionModels) {
                if (value == option.getKey()) {
                    result = option.getValue();
                    break;
                }
            }
        }
        return result;
    }


    public static List<String> getApplyTypeOptions() {
        List<String> options = new ArrayList<>();
        options.add(MyApplication.getInstance().getString(R.string.app_apply_ida253));
        options.add(MyApplication.getInstance().getString(R.string.app_apply_ida254));
        return options;
    }

    /**
     * Returns a mutable two-element list with key first and value second.
     */
    public static List<String> makeStringPair(String key, String value) {
        List<String> strings = new ArrayList<>();
        strings.add(key);
        strings.add(value);
        return strings;
    }

    public static List<String> getGenderOptions() {
        List<String> options = new ArrayList<>();
        options.add(MyApplication.getInstance().getString(R.string.app_apply_ida212));
        options.add(MyApplication.getInstance().getString(R.string.app_apply_ida213));
        return options;
    }

    /**
     * Builds 100 entries, from the server year minus 100 up to the year before it; the current
     * year is left out because the loop stops before end. Each entry is the number followed by the
     * ida240 suffix. The descending string sort matches numeric order while every year has the
     * same digit count, so the most recent year comes first.
     */
    public static List<String> getYearOptions() {
        List<String> options = new ArrayList<>();
        int currYear = IdaAwardUtils.getCurrentYear();
        int start = currYear - 100;
        int end = currYear;
        for (int i = start; i < end; i++) {
            options.add(i + MyApplication.getInstance().getResources().getString(R.string.app_apply_ida240));
        }
        Collections.sort(options, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o2.compareTo(o1);
            }
        });
        return options;
    }


    /**
     * Searches only the top level of the given tree for the province value.
     */
    public static String getProvinceLabel(List<ProvinceCityModel> provinceCityModels, int value) {
        String result = "";
        if (provinceCityModels != null && provinceCityModels.size() > 0) {
            for (ProvinceCityModel provinceCityModel : provinceCityModels) {
                if (value == provinceCityModel.getValue()) {
                    result = provinceCityModel.getLabel();
                    return result;
                }
            }
        }
        return result;
    }


    public static List<String> getYesNoOptions() {
        List<String> options = new ArrayList<>();
        options.add(MyApplication.getInstance().getString(R.string.app_apply_ida243));
        options.add(MyApplication.getInstance().getString(R.string.app_apply_ida244));
        return options;
    }

    /**
     * TextUtils.isEmpty treats only null and zero-length text as blank, so a value made of spaces
     * passes every required-field check below.
     */
    private static boolean isBlank(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * Returns null rather than an empty list when every check passes, so callers must null-check.
     * Each entry pairs a field code with a message, and the role from SessionHelper.getAreaId
     * decides both which checks apply and which message is used. One code can carry two entries: 9
     * for phone country and number, and 21 for contact country and phone.
     */
    public static List<IDABeanUtils> getFormErrors(IDAUserDataModel idaUserDataModel) {
        int userRole = SessionHelper.getAreaId();
        boolean isIndividual = isSelfEmployedRole(userRole);
        boolean isUnit = isUnitRole(userRole);
        boolean isAgent = isAgentRole(userRole);
        boolean isManaged = isManagerRole(userRole);
        isTeamRole(userRole);
        // True for roles 16, 19 and 34; used below to exempt them from the zip-code check.
        boolean isBankOrInd = isSelfOrAgentRole(userRole);

        // Both format checks run up front. The email result matters only when an email is present,
        // and the id-card result only for document type 1.
        boolean isValidEmail = isValidEmail(idaUserDataModel.getEmail());
        boolean isValidIdAccount = IdaIdCardUtils.isValidIdCard(idaUserDataModel.getDocumentNumber());

        List<IDABeanUtils> errors = new ArrayList<>();

        //照片
        if (isBlank(idaUserDataModel.getProfileImg())) {
            errors.add(new IDABeanUtils(1, MyApplication.getInstance().getString(R.string.app_apply_ida12)));
        }

        //中文姓名
        if (isBlank(idaUserDataModel.getChineseName())) {
            String value = MyApplication.getInstance().getString(R.string.app_apply_ida14);
            if (!isIndividual) {
                value = MyApplication.getInstance().getString(R.string.app_apply_ida285);
            }
            errors.add(new IDABeanUtils(2, value));
        }

        //英文全名
        if (isBlank(idaUserDataModel.getEnglishName())) {
            String value = MyApplication.getInstance().getString(R.string.app_apply_ida16);
            if (!isIndividual) {
                value = MyApplication.getInstance().getString(R.string.app_apply_ida287);
            }
            errors.add(new IDABeanUtils(3, value));
        }

        //是否清楚名字顺序
        if (idaUserDataModel.getNameDisplay() == 0 && !isIndividual) {
            errors.add(new IDABeanUtils(4, MyApplication.getInstance().getString(R.string.app_apply_ida18)));
        }

        //证件名字
        if (isBlank(idaUserDataModel.getDocumentName())) {
            errors.add(new IDABeanUtils(5, MyApplication.getInstance().getString(R.string.app_apply_ida20)));
        }
       // 证件
        if (isBlank(idaUserDataModel.getDocumentNumber())) {
            String items = MyApplication.getInstance().getString(R.string.app_apply_ida22);
            if (isUnit) {
                items = MyApplication.getInstance().getString(R.string.app_apply_ida293);
            } else if (isManaged) {
                items = MyApplication.getInstance().getString(R.string.app_apply_ida295);
            }
            errors.add(new IDABeanUtils(6, items));
        } else {
            // A filled-in number is format-checked only for document type 1; other document types
            // are accepted as entered. The error reuses field code 6.
            if (idaUserDataModel.getDocumentType() == 1 && !isValidIdAccount) {
                String items = MyApplication.getInstance().getString(R.string.app_apply_ida365);
                errors.add(new IDABeanUtils(6, items));
            }
        }

        //出生日期
        if (isBlank(idaUserDataModel.getBirthday())) {
            errors.add(new IDABeanUtils(7, MyApplication.getInstance().getString(R.string.app_apply_ida24)));
        }

        //性别
        if (idaUserDataModel.getSex() == 0) {
            errors.add(new IDABeanUtils(8, MyApplication.getInstance().getString(R.string.app_apply_ida26)));
        }

        //手机号国家
        if (isBlank(idaUserDataModel.getTelCode())) {
            errors.add(new IDABeanUtils(9, MyApplication.getInstance().getString(R.string.app_apply_ida247)));
        }

        // 手机号
        if (isBlank(idaUserDataModel.getMobile())) {
            errors.add(new IDABeanUtils(9, MyApplication.getInstance().getString(R.string.app_apply_ida28)));
        }

        //有效的eMail
        if (isBlank(idaUserDataModel.getEmail())) {
            String items = MyApplication.getInstance().getString(R.string.app_apply_ida298);
            if (isUnit) {
                items = MyApplication.getInstance().getString(R.string.app_apply_ida297);
            } else if (!isIndividual) {
                items = MyApplication.getInstance().getString(R.string.app_apply_ida30);
            }
            // A blank email is reported for every role except 16, so the message picked above is
            // dropped for that role; a filled-in email is format-checked for every role.
            if (!isIndividual) {
                errors.add(new IDABeanUtils(10, items));
            }
        } else {
            if (!isValidEmail) {
                String items = MyApplication.getInstance().getString(R.string.app_apply_ida362);
                if (!isIndividual) {
                    items = MyApplication.getInstance().getString(R.string.app_apply_ida363);
                }
                errors.add(new IDABeanUtils(10, items));
            }
        }

        // Province is required only for role 16.
        if (idaUserDataModel.getProvinceId() == 0 && isIndividual) {
            errors.add(new IDABeanUtils(12, MyApplication.getInstance().getString(R.string.app_apply_ida248)));
        }

        //所属公司
        if (idaUserDataModel.getCompanyId() == 0 && TextUtils.isEmpty(idaUserDataModel.getCompanyName())) {
            // Reported only when the company id is 0 and no company name text was entered, so
            // either one satisfies the field.
            errors.add(new IDABeanUtils(13, MyApplication.getInstance().getString(R.string.app_apply_ida36)));
        }

        //入职单位
        if (isBlank(idaUserDataModel.getUnitName())) {
            String items = MyApplication.getInstance().getString(R.string.app_apply_ida59);
            if (isUnit) {
                items = MyApplication.getInstance().getString(R.string.app_apply_ida299);
            }
            // Unit name is reported only for role 16.
            if (isIndividual) {
                errors.add(new IDABeanUtils(14, items));
            }

        }

        //部门
        if (isBlank(idaUserDataModel.getDepartmentName())) {
            String items = MyApplication.getInstance().getString(R.string.app_apply_ida61);
            if (isUnit) {
                items = MyApplication.getInstance().getString(R.string.app_apply_ida302);
            } else if (isAgent) {
                items = MyApplication.getInstance().getString(R.string.app_apply_ida303);
            } else if (isManaged) {
                items = MyApplication.getInstance().getString(R.string.app_apply_ida305);
            }
            // Department is required for self-employed, unit, agent and manager roles; the if-else
            // order above picks the message.
            if (isIndividual || isUnit || isAgent || isManaged) {
                errors.add(new IDABeanUtils(15, items));
            }
        }

        //职位
        if (isBlank(idaUserDataModel.getPosition())) {
            String items = MyApplication.getInstance().getString(R.string.app_apply_ida40);
            if (!isIndividual) {
                items = MyApplication.getInstance().getString(R.string.app_apply_ida307);
            }
            errors.add(new IDABeanUtils(17, items));
        }

        //最初从事时间
        if (idaUserDataModel.getFirstYearWorking() == 0) {
            errors.add(new IDABeanUtils(18, MyApplication.getInstance().getString(R.string.app_apply_ida42)));
        }

        //代理人代码
        if (isBlank(idaUserDataModel.getAgentCode())) {
            String items = MyApplication.getInstance().getString(R.string.app_apply_ida44);
            if (isAgent) {
                items = MyApplication.getInstance().getString(R.string.app_apply_ida308);
            }

            // Agent code is required only for agent and manager roles.
            if (isAgent || isManaged) {
                errors.add(new IDABeanUtils(19, items));
            }
        }

        //联络人
        if (isBlank(idaUserDataModel.getContactUsername())) {
            errors.add(new IDABeanUtils(20, MyApplication.getInstance().getString(R.string.app_apply_ida48)));
        }
        //联络人手机国家
        if (isBlank(idaUserDataModel.getContactTelCode())) {
            errors.add(new IDABeanUtils(21, MyApplication.getInstance().getString(R.string.app_apply_ida247)));
        }
        //联络人电话
        if (isBlank(idaUserDataModel.getContactMobile())) {
            errors.add(new IDABeanUtils(21, MyApplication.getInstance().getString(R.string.app_apply_ida50)));
        }

        if (idaUserDataModel.getContactProvinceId() == 0 && isIndividual) {
            errors.add(new IDABeanUtils(22, MyApplication.getInstance().getString(R.string.app_apply_ida248)));
        }

        //邮政编码
        if (isBlank(idaUserDataModel.getContactZipCode()) && !isBankOrInd) {
            // Zip code is required for every role except 16, 19 and 34.
            errors.add(new IDABeanUtils(24, MyApplication.getInstance().getString(R.string.app_apply_ida314)));
        }
        if (isBlank(idaUserDataModel.getContactAddress())) {
            // Contact address is required for every role; roles 16 and 15 get their own messages
            // and all others share ida316.
            String items = MyApplication.getInstance().getString(R.string.app_apply_ida316);
            if (isIndividual) {
                items = MyApplication.getInstance().getString(R.string.app_apply_ida54);
            } else if (isUnit) {
                items = MyApplication.getInstance().getString(R.string.app_apply_ida315);
            }
            errors.add(new IDABeanUtils(25, items));
        }

        // English family name is required for every role except 16.
        if (isBlank(idaUserDataModel.getEnglishFamilyName()) && !isIndividual) {
            errors.add(new IDABeanUtils(26, MyApplication.getInstance().getString(R.string.app_apply_ida291)));
        }


        return errors.size() <= 0 ? null : errors;
    }

    /**
     * Role ids come from SessionHelper.getAreaId, and agents are 19 and 34. The int is boxed to
     * Integer so that contains compares it with the boxed list entries.
     */
    public static boolean isAgentRole(int role) {
        List roles = Arrays.asList(19, 34);
        return roles.contains((Integer) role);
    }


    public static boolean isSelfEmployedRole(int role) {
        List roles = Arrays.asList(16);
        return roles.contains((Integer) role);
    }

    public static boolean isLeaderOrSelfRole(int role) {
        List roles = Arrays.asList(15, 16);
        return roles.contains((Integer) role);
    }

    public static boolean isSelfOrAgentRole(int role) {
        List roles = Arrays.asList(16, 19, 34);
        return roles.contains((Integer) role);
    }

    /**
     * Covers the union of every role id used by the other role checks.
     */
    public static boolean isAnyManagedRole(int role) {
        List roles = Arrays.asList(15, 16, 17, 19, 30, 31, 34, 35, 37, 20, 21);
        return roles.contains((Integer) role);
    }

    public static boolean isManagerRole(int role) {
        List roles = Arrays.asList(17, 30, 31, 35, 37, 20, 21);
        return roles.contains((Integer) role);
    }

    public static boolean isTeamRole(int role) {
        // Unit role 15 plus every manager role.
        List roles = Arrays.asList(15, 17, 30, 31, 35, 37, 20, 21);
        return roles.contains((Integer) role);
    }

    public static boolean isUnitRole(int role) {
        List roles = Arrays.asList(15);
        return roles.contains((Integer) role);
    }

    public static boolean isValidEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        String check = "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
        Pattern regex = Pattern.compile(check);
        Matcher matcher = regex.matcher(email);
        return matcher.matches();
    }
}
