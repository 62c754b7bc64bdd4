// Stand-in for Twitter Kit's models.User (Twitter Kit is not served): the signed-in account's profile.
package com.twitter.sdk.android.core.models;

public final class User {
    public final long id;
    public final String idStr;
    public final String email;
    public final String name;
    public final String profileImageUrlHttps;

    public User(long id, String email, String name, String profileImageUrlHttps) {
        this.id = id;
        this.idStr = String.valueOf(id);
        this.email = email;
        this.name = name;
        this.profileImageUrlHttps = profileImageUrlHttps;
    }
}
