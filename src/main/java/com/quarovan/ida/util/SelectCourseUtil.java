/*
 * Flattens a course's dates, time slots and agendas into one list of row models and derives a
 * preview list from the user's checked agendas. Row types are 0 for a date header, 1 for a time
 * header, 2 for an agenda and 3 for the end of a slot. Agendas of one slot share a groupId. The
 * member grade from getTypeGrade presets choices while the list is built. getChooseValue then
 * finds the last checked agenda of type 2 or 3, and getPreViewList uses it to decide which slots
 * with nothing checked still get an empty placeholder row.
 */
package com.quarovan.ida.util;

import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.core.bean.meeting.selectCourse.AllCourse;
import com.quarovan.ida.core.bean.meeting.selectCourse.SelectingListModle;

import java.util.ArrayList;
import java.util.List;

public class SelectCourseUtil {
    /**
     * Returned by getChooseValue when no checked agenda has type 2 or 3.
     */
    public final static int CHOOSE_EXCLUSIVE_NOT = -2;

    /**
     * Returns an empty list for a null course. Otherwise the rows come in order: a date header
     * with the weekday appended, then for each time slot a time header, its agendas, and an end
     * marker.
     */
    public static ArrayList<SelectingListModle> getSelectingListModles(AllCourse allCourse) {
        ArrayList<SelectingListModle> list = new ArrayList<>();
        if (allCourse == null) {
            return list;
        }
        String prizeType = allCourse.prize.toUpperCase();
        int timeType = getTypeGrade(allCourse);
        // Counts slots across all dates, so each slot has its own groupId. For example, two dates
        // with two slots each give ids 0 to 3.
        int groupId = 0;
        List<AllCourse.DateListEntity> dateList = allCourse.dateList;
        for (int i = 0; i < dateList.size(); i++) {
            AllCourse.DateListEntity dateListEntity = dateList.get(i);
            SelectingListModle modle = new SelectingListModle(0, dateListEntity.date + "/" + DataString.getWeek(dateListEntity.date));
            list.add(modle);
            List<AllCourse.TimeListEntity> timeList = dateListEntity.timeList;
            for (int j = 0; j < timeList.size(); j++) {
                AllCourse.TimeListEntity timeListEntity = timeList.get(j);
                SelectingListModle timeModle = new SelectingListModle(1, timeListEntity.timeStr,"");
                list.add(timeModle);
                for (int k = 0; k < timeListEntity.agendaList.size(); k++) {
                    AllCourse.AgendaListEntity agendaEntity = timeListEntity.agendaList.get(k);
                    // For grade 1, agendas of type 2 are forced checked and those of type 3
                    // unchecked, whatever was checked before.
                    if (agendaEntity.agendaType == 2 && timeType == 1) {
                        agendaEntity.checked = true;
                    }
                    if (agendaEntity.agendaType == 3 && timeType == 1) {
                        agendaEntity.checked = false;
                    }
                    SelectingListModle agendaModle = new SelectingListModle(2, agendaEntity, timeListEntity.timeId, groupId);
                    list.add(agendaModle);
                }
                groupId++;
                SelectingListModle item_end_agenda = new SelectingListModle(3);
                list.add(item_end_agenda);
            }
        }

        return list;
    }

    /**
     * 用户的级别
     */
    public static int getTypeGrade(AllCourse allCourse) {

        // Grade 3 for prize A or P in either case, for uppercase Z, or when either flag is 1.
        // Grade 2 for N or B. Grade 1 for everything else. For example, prize "b" with both flags
        // at 0 gives 2, and "x" gives 1.
        if (allCourse.prize.equalsIgnoreCase("A") || allCourse.prize.equalsIgnoreCase("P") || allCourse.prize.equals("Z") ||
                allCourse.lifeMemberFlag == 1 || allCourse.specialIdentityFlag == 1) {
            return 3;
        } else if (allCourse.prize.equalsIgnoreCase("N") || allCourse.prize.equalsIgnoreCase("B")) {
            return 2;
        } else if (allCourse.prize.equalsIgnoreCase("C")) {
            return 1;
        } else {
            return 1;
        }
    }

    /**
     * 预览界面的传输数据
     */
    public static ArrayList<SelectingListModle> getPreViewList(ArrayList<SelectingListModle> list) {
        // The list needs at least two rows, because the first two are copied before the loop
        // starts.
        int choose = getChooseValue(list);
        ArrayList<SelectingListModle> preViewlist = new ArrayList<>();
        preViewlist.add(list.get(0));
        preViewlist.add(list.get(1));
        for (int i = 2; i < list.size(); i++) {
            // Matches only the first agenda row of a slot, the one directly after its time header,
            // so each slot is handled once.
            if (list.get(i).type_current == 2 && list.get(i - 1).type_current == 1) {
                int j;
                int groupId = list.get(i).groupId;//以下for循环寻找某个时间段内下标
                boolean hasSelect = false;//同一时间是否选择过
                // Scans to the end of the list but skips rows outside this slot. It stops at the
                // first checked agenda, so at most one agenda per slot reaches the preview.
                for (j = i; j < list.size(); j++) {
                    AllCourse.AgendaListEntity slotAgenda = list.get(j).agendaListEntity;
                    if (list.get(j).type_current != 2 || groupId != list.get(j).groupId) {
                        continue;
                    }
                    if (slotAgenda.checked) {
                        // Marks the chosen row in place, so the caller's list changes as well.
                        list.get(j).indexSelect = 1;//选择过记录在list信息中
                        hasSelect = true;
                        preViewlist.add(list.get(j));
                        break;
                    }
                }
                AllCourse.AgendaListEntity firstAgenda = list.get(i).agendaListEntity;
                // An empty row is added for a slot with nothing checked. If choose is 2, this
                // needs the slot's first agenda to be other than type 3; if choose is 3, other
                // than type 2; if choose is CHOOSE_EXCLUSIVE_NOT, there is no condition. For
                // example, with choose 2, a slot whose first agenda is type 3 gets no row at all.
                if (!hasSelect && choose == 2 && firstAgenda.agendaType != 3) {
                    preViewlist.add(new SelectingListModle(2));
                } else if (!hasSelect && choose == 3 && firstAgenda.agendaType != 2) {
                    preViewlist.add(new SelectingListModle(2));
                } else if (!hasSelect && choose == CHOOSE_EXCLUSIVE_NOT) {
                    preViewlist.add(new SelectingListModle(2));
                }
            }
            // Date headers, time headers and end markers are always copied, so the preview keeps
            // the slot layout.
            if (list.get(i).type_current == 0 || list.get(i).type_current == 1 ||
                    list.get(i).type_current == 3) {
                preViewlist.add(list.get(i));
            }
        }
        return preViewlist;
    }

    /**
     * 获取最后一个已选中的类型为2或3的议程类型，没有则返回CHOOSE_EXCLUSIVE_NOT
     */
    public static int getChooseValue(ArrayList<SelectingListModle> list) {
        int chosenType = CHOOSE_EXCLUSIVE_NOT;
        for (int i = 0; i < list.size(); i++) {
            boolean isExclusiveType;
            AllCourse.AgendaListEntity agenda = list.get(i).agendaListEntity;
            // The row type is checked first, so header and end rows, which have no agenda, are
            // never dereferenced.
            if (list.get(i).type_current == 2 && agenda.checked) {
                if (agenda.agendaType == 2 || agenda.agendaType == 3) {
                    isExclusiveType = true;
                } else {
                    isExclusiveType = false;
                }
                if (isExclusiveType) {
                    // A later match overwrites an earlier one. For example, checked agendas of
                    // type 3 and then type 2 give 2.
                    chosenType = agenda.agendaType;
                }
            }
        }
        return chosenType;
    }

    public static String getTypeGradeDescription(AllCourse allCourse) {
        // A lifelong flag takes priority over every prize letter here, so prize A with
        // lifeMemberFlag 1 gets the lifelong text. An unknown prize gives the empty string.
        if (allCourse.prize.equalsIgnoreCase("Z")  || allCourse.lifeMemberFlag == 1 || allCourse.specialIdentityFlag == 1) {
            return MyApplication.getContext().getString(R.string.grade_life_long);
        } else if (allCourse.prize.equalsIgnoreCase("C")) {
            return MyApplication.getContext().getString(R.string.grade_c);
        } else if (allCourse.prize.equalsIgnoreCase("N")) {
            return MyApplication.getContext().getString(R.string.grade_n);
        } else if (allCourse.prize.equalsIgnoreCase("B")) {
            return MyApplication.getContext().getString(R.string.grade_b);
        } else if (allCourse.prize.equalsIgnoreCase("A")) {
            return MyApplication.getContext().getString(R.string.grade_a);
        } else if (allCourse.prize.equalsIgnoreCase("P")) {
            return MyApplication.getContext().getString(R.string.grade_p);
        } else {
            return "";
        }
    }
}
