/*
 * Runs the repository's mall login each time getLoginData is called and feeds every result into
 * one shared UniqueLiveData.
 */
package com.quarovan.instory.mall;

import com.quarovan.instory.app.core.UniqueLiveData;
import com.quarovan.instory.app.core.BaseViewModel;

/**
 * 微猫商城登录
 */
public class WmLoginViewModel extends BaseViewModel {

	private UniqueLiveData loginData = new UniqueLiveData<>();

	public UniqueLiveData getLoginData() {
		return observeResult(repository.weimobLogin(), loginData);
	}
}
