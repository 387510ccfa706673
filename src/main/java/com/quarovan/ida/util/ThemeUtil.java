/*
 * Picks the theme to show from the list stored in Hawk under Constants.THEME. The list is sorted
 * by descending priority, and each theme's photo list is converted by PhotoListConvert. The first
 * theme whose window holds the current time is returned. If no window is current, the
 * highest-priority theme is used; if nothing is stored, a default theme with fixed times and
 * picture "1" is built.
 */
package com.quarovan.ida.util;

import com.quarovan.ida.Dao.PhotoListConvert;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.core.bean.main.home.ThemeMoudle;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ThemeUtil {
  public static ThemeMoudle getTheme() {
    if (Hawk.contains(Constants.THEME)) {
      List<ThemeMoudle> themeMoudleList = Hawk.get(Constants.THEME);
      Collections.sort(themeMoudleList, new Comparator<ThemeMoudle>() {
        @Override
        public int compare(ThemeMoudle o1, ThemeMoudle o2) {
          return o2.getPriority() - o1.getPriority();
        }
      });
      Calendar calendar = Calendar.getInstance();
      long millis = calendar.getTimeInMillis();
      List<ThemeMoudle> activeThemes = new ArrayList<>();
      for (int i = 0; i < themeMoudleList.size(); i++) {
        themeMoudleList.get(i).setPhotoList2(PhotoListConvert.fromArrayList(themeMoudleList.get(i).getPhotoList()));
        // Start and end times are epoch-millisecond strings; text that is not numeric makes
        // Long.parseLong throw.
        long startTime = Long.parseLong(themeMoudleList.get(i).getStartTime());
        long endTime = Long.parseLong(themeMoudleList.get(i).getEndTime());
        // The window includes its start and excludes its end, so a theme whose endTime equals now
        // is not active.
        if (startTime <= millis && millis < endTime) {
          activeThemes.add(themeMoudleList.get(i));
        }

      }
      if (activeThemes.size() == 0) {
        themeMoudleList.get(0).setPhotoList2(PhotoListConvert.fromArrayList(themeMoudleList.get(0).getPhotoList()));
        activeThemes.add(themeMoudleList.get(0));
      }
      //取优先级最高的有效主题
      ThemeMoudle themeMoudle = activeThemes.get(0);

      return themeMoudle;
    } else {
      ThemeMoudle themeMoudle = new ThemeMoudle();
      themeMoudle.setStartTime("1554048000000");
      themeMoudle.setEndTime("1585670400000");
      themeMoudle.setPicture("1");
      return themeMoudle;
    }
  }
}
