/*
 * API client callbacks that report a new Session2 or a disconnect.
 */
package app.auth;

import com.google.android.gms.common.api.Api;

import signin.Session2;

public interface AuthCallbacks extends Api.Client
{
	void onSession(Session2 lSession);
	void onDisconnect();
}
