/*
 * A CountDownTimer that splits the remaining milliseconds into days, hours, minutes and seconds on
 * each tick, writes them into four TextViews, and hides the countdown container when time runs
 * out. The counting starts only after start() is called.
 */
package com.quarovan.ida.util;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Desc: 闪购专区倒计时
 */
public class TimeCount extends CountDownTimer {
  private LinearLayout llCountDown;
  private TextView dayTv,hourTv,minTv,secondTv;

  /**
   *
   * @param millisInFuture 倒计时总时间
   * @param countDownInterval 每单位时间，比如每一秒走一个
   */
  public  TimeCount(long millisInFuture, long countDownInterval, TextView dayTv,TextView hourTv,TextView minTv,TextView secondTv,LinearLayout llCountDown) {

    super(millisInFuture, countDownInterval);
    this.dayTv = dayTv;
    this.hourTv = hourTv;
    this.minTv = minTv;
    this.secondTv = secondTv;
    this.llCountDown = llCountDown;
  }

  /**
   * 每一个计数的逻辑
   *
   * @param millisUntilFinished
   */
  @Override
  public void onTick(long millisUntilFinished) {
    //millisUntilFinished是倒计时剩余的时间
    long time = millisUntilFinished;
    // Example: 90061000 ms gives 1 day (86400000), then 1 hour from the 3661000 left, 1 minute
    // from 61000 and 1 second.
    long days = time / (1000 * 60 * 60 * 24);
    long hours = (time- days*(1000 * 60 * 60 * 24))/(1000* 60 * 60);
    long minutes = (time-days*(1000 * 60 * 60 * 24)-hours*(1000* 60 * 60))/(1000* 60);
    long second = (time-days*(1000 * 60 * 60 * 24)-hours*(1000* 60 * 60)-minutes*(1000* 60))/ 1000;
    dayTv.setText(days+"");
    hourTv.setText(hours+"");
    minTv.setText(minutes+"");
    secondTv.setText(second+"");

    // All four fields are set disabled on every tick.
    dayTv.setEnabled(false);//设置为不可用

    hourTv.setEnabled(false);
    minTv.setEnabled(false);
    secondTv.setEnabled(false);
  }


  private void computeTime(long day,long hour,long minute,long second) {
    if ((second-1<0)&&(minute-1<0)) {
      if ((hour-1)<0){
        if (day == 0){
          hour = 0;
        }else {
          day -=1;
        }
      }else{
        hour -= 1;
      }
    }else{
      second -= 1;

    }
  }


  @Override
  public void onFinish() {
    //计时完毕时触发
    llCountDown.setVisibility(View.GONE);
  }

}
