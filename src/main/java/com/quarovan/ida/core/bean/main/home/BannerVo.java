package com.quarovan.ida.core.bean.main.home;

/**
 * Every field is a String, so numeric values such as counts arrive as text and must be parsed by
 * callers.
 */
public class BannerVo{
    public String advid;//广告id
    public String advuid;//广告关联id
    public String channelid;
    public String clickcount;//点击次数
    public String ctime;//起投时间
    public String hits;//点击次数
    public String imgUrl;//广告图片
    public String listorder;
    public String param1;//跳转类型
    public String param2;//网页地址
    public String param3;//免费还是收费
    public String param4;//标签id会议id或者其他
    public String param5;//标签名称具体值
    public String status;//状态
    public String topimage;//闪屏时候的封面图
    public String topimage1;//闪屏时候的封面图左
    public String topimage2;//闪屏时候的封面图右
    public String typeid;//类型
}
