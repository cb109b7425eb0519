/*
 * Stand-in for the easy Facebook SDK's Facebook: the signed-in user's access token, id, name and
 * picture address, as the sign-in result gave them.
 */
package com.easy.facebook.android.facebook;

public class Facebook {
	private final String mAccessToken;
	private final String mUserId;
	private final String mUserName;
	private final String mPictureUrl;

	public Facebook(String accessToken, String userId, String userName, String pictureUrl) {
		mAccessToken = accessToken;
		mUserId = userId;
		mUserName = userName;
		mPictureUrl = pictureUrl;
	}

	public String getAccessToken() {
		return mAccessToken;
	}

	public String getUserId() {
		return mUserId;
	}

	public String getUserName() {
		return mUserName;
	}

	public String getPictureUrl() {
		return mPictureUrl;
	}
}
