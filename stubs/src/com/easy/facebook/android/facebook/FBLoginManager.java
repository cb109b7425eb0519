/*
 * Stand-in for the easy Facebook SDK's FBLoginManager. Sign-in is Facebook's service and is not
 * rebuilt: login() asks the host for it with request 32665, and loginSuccess(Intent) turns the
 * host's answer (access_token, id, name, picture) into a Facebook for the activity.
 */
package com.easy.facebook.android.facebook;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

public class FBLoginManager {
	public static final int LOGIN_REQUEST = 32665;
	public static final String ACTION_LOGIN = "com.easy.facebook.android.LOGIN";

	private final Activity mActivity;
	private final String mAppId;
	private final String[] mPermissions;

	public FBLoginManager(Activity activity, int layout, String appId, String[] permissions) {
		mActivity = activity;
		mAppId = appId;
		mPermissions = permissions;
	}

	public void login() {
		Intent intent = new Intent(ACTION_LOGIN);
		intent.putExtra("app_id", mAppId);
		intent.putExtra("permissions", mPermissions);
		mActivity.startActivityForResult(intent, LOGIN_REQUEST);
	}

	public void loginSuccess(Intent data) {
		String token = data.getStringExtra("access_token");
		LoginListener listener = (LoginListener) mActivity;
		if (token == null || data.getStringExtra("id") == null) {
			listener.loginFail();
			return;
		}
		listener.loginSuccess(new Facebook(token, data.getStringExtra("id"), data.getStringExtra("name"),
				data.getStringExtra("picture")));
	}

	public void displayToast(String message) {
		Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
	}
}
