/*
 * Pairs a charity config with one paged batch of wall entries.
 */
package com.quarovan.ida.core.bean.main.home.publicWelfare;

public class CommonwealWalllModel {

    public CommonwealConfigBean commonwealConfig;

    public RefreshOrMoreBean<CommonwealWallEntity> commonwealWall;
}
