// Stand-in for the Facebook SDK's LoginClient (not served here): its Request and Result.
package com.facebook.login;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class LoginClient {
    private LoginClient() {
    }

    /** LoginClient.Request: a = behavior, b = permissions, c = audience, e = auth id, f = re-request, l = target app. */
    public static final class Request implements Parcelable {
        public final LoginBehavior a;
        public final Set<String> b;
        public final DefaultAudience c;
        public final String d;
        public final String e;
        public boolean f;
        public final String g;
        public final String h;
        public final String i;
        public String j;
        public boolean k;
        public final LoginTargetApp l;
        public boolean m;
        public boolean n;
        public final String o;
        public final CodeChallengeMethod p;

        public Request(LoginBehavior loginBehavior, Set<String> permissions, DefaultAudience defaultAudience, String authType, String applicationId,
                String authId, LoginTargetApp targetApp, String nonce, String codeVerifier, String codeChallenge, CodeChallengeMethod codeChallengeMethod) {
            this.a = loginBehavior;
            this.b = permissions == null ? new HashSet<>() : permissions;
            this.c = defaultAudience;
            this.d = authType;
            this.g = applicationId;
            this.e = authId;
            this.l = targetApp;
            this.h = nonce;
            this.i = codeVerifier;
            this.o = codeChallenge;
            this.p = codeChallengeMethod;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Only the constructor's arguments are written, so f, j, k, m and n come back false or
            // null after a round trip, unlike the SDK's Request, which writes its whole state.
            dest.writeString(a.name());
            dest.writeStringList(new ArrayList<>(b));
            dest.writeString(c.name());
            dest.writeString(d);
            dest.writeString(g);
            dest.writeString(e);
            dest.writeString(l.name());
            dest.writeString(h);
            dest.writeString(i);
            dest.writeString(o);
            dest.writeString(p.name());
        }

        public static final Creator<Request> CREATOR = new Creator<Request>() {
            @Override
            public Request createFromParcel(Parcel in) {
                LoginBehavior behavior = LoginBehavior.valueOf(in.readString());
                ArrayList<String> permissions = new ArrayList<>();
                in.readStringList(permissions);
                return new Request(behavior, new HashSet<>(permissions), DefaultAudience.valueOf(in.readString()), in.readString(),
                        in.readString(), in.readString(), LoginTargetApp.valueOf(in.readString()), in.readString(), in.readString(),
                        in.readString(), CodeChallengeMethod.valueOf(in.readString()));
            }

            @Override
            public Request[] newArray(int size) {
                return new Request[size];
            }
        };
    }

    /** LoginClient.Result; Code = its code. */
    public static final class Result {
        /**
         * Unlike the SDK's Result, this one cannot be built and carries no token or error; only
         * its Code enum is used.
         */
        private Result() {
        }

        public enum Code {
            SUCCESS, CANCEL, ERROR
        }
    }
}
