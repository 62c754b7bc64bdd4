/*
 * Supplies the access token, user id and guest id that NetStartup installs as
 * CommonHeaders.sessionProvider. It reads the saved login and guest entries from KeyValueStore on
 * every call, so each value follows the latest stored state rather than a cached copy.
 */
package com.dy.android.monet.startup;

import com.dy.android.monet.login.entity.LoginEntity;
import com.dy.android.monet.main.entity.GuestEntity;

import storage.KeyValueStore;

import net.SessionProvider;

public final class UserSessionProvider implements SessionProvider {

	@Override
	public String getAccessToken() {
		LoginEntity loginInfo = KeyValueStore.get("LOGIN_INFO", LoginEntity.class);
		// A missing login entry and a null token both give an empty string.
		return loginInfo == null ? "" : loginInfo.getAccess_token() == null ? "" : loginInfo.getAccess_token();
	}

	@Override
	public long getUserId() {
		LoginEntity loginInfo = KeyValueStore.get("LOGIN_INFO", LoginEntity.class);
		return loginInfo == null ? -1 : loginInfo.getUser_id();
	}

	@Override
	public String getGuestId() {
		GuestEntity guestEntity = KeyValueStore.get("GUEST_IFNO", GuestEntity.class);
		return guestEntity == null ? "" : guestEntity.getGuest_id() == null ? "" : guestEntity.getGuest_id();
	}
}
