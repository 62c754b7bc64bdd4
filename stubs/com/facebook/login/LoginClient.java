// Stand-in for the Facebook SDK's LoginClient (not served here): d_2 = its Request, e_2 = its Result.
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
    public static final class d_2 implements Parcelable {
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

        public d_2(LoginBehavior loginBehavior, Set<String> permissions, DefaultAudience defaultAudience, String authType, String applicationId,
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

        public static final Creator<d_2> CREATOR = new Creator<d_2>() {
            @Override
            public d_2 createFromParcel(Parcel in) {
                LoginBehavior behavior = LoginBehavior.valueOf(in.readString());
                ArrayList<String> permissions = new ArrayList<>();
                in.readStringList(permissions);
                return new d_2(behavior, new HashSet<>(permissions), DefaultAudience.valueOf(in.readString()), in.readString(),
                        in.readString(), in.readString(), LoginTargetApp.valueOf(in.readString()), in.readString(), in.readString(),
                        in.readString(), CodeChallengeMethod.valueOf(in.readString()));
            }

            @Override
            public d_2[] newArray(int size) {
                return new d_2[size];
            }
        };
    }

    /** LoginClient.Result; a_2 = its code. */
    public static final class e_2 {
        private e_2() {
        }

        public enum a_2 {
            SUCCESS, CANCEL, ERROR
        }
    }
}
