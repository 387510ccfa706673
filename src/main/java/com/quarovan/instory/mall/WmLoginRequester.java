/*
 * Contract for starting a mall login, either with a loading indicator or silently.
 */
package com.quarovan.instory.mall;

/**
 * 微猫微商城登录
 */
public interface WmLoginRequester {

	void requestLogin(boolean silent);
}
