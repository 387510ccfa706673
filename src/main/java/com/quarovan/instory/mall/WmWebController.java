/*
 * Lets the login flow drive a web container: load pages, show errors and ask whether it is busy.
 */
package com.quarovan.instory.mall;

public interface WmWebController {

	void loadUrl(String url);

	void showErrorDialog(String message, String positiveText, boolean reload);

	boolean isLoading();
}
