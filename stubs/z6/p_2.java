// Stand-in for the Facebook SDK's LoginClient under its R8 name (not served here): d_2 = its Request, e_2 = its Result.
package z6;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class p_2 {
    private p_2() {
    }

    /** LoginClient.Request: a = behavior, b = permissions, c = audience, e = auth id, f = re-request, l = target app. */
    public static final class d_2 implements Parcelable {
        public final o_2 a;
        public final Set<String> b;
        public final z6.d_2 c;
        public final String d;
        public final String e;
        public boolean f;
        public final String g;
        public final String h;
        public final String i;
        public String j;
        public boolean k;
        public final y_2 l;
        public boolean m;
        public boolean n;
        public final String o;
        public final a_2 p;

        public d_2(o_2 loginBehavior, Set<String> permissions, z6.d_2 defaultAudience, String authType, String applicationId,
                String authId, y_2 targetApp, String nonce, String codeVerifier, String codeChallenge, a_2 codeChallengeMethod) {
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
                o_2 behavior = o_2.valueOf(in.readString());
                ArrayList<String> permissions = new ArrayList<>();
                in.readStringList(permissions);
                return new d_2(behavior, new HashSet<>(permissions), z6.d_2.valueOf(in.readString()), in.readString(),
                        in.readString(), in.readString(), y_2.valueOf(in.readString()), in.readString(), in.readString(),
                        in.readString(), a_2.valueOf(in.readString()));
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
