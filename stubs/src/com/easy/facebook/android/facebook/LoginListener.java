/*
 * Stand-in for the easy Facebook SDK's LoginListener, which the signing-in activity implements.
 */
package com.easy.facebook.android.facebook;

public interface LoginListener {
	void loginSuccess(Facebook facebook);

	void loginFail();

	void logoutSuccess();
}
