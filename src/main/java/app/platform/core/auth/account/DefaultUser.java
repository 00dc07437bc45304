package app.platform.core.auth.account;

import app.platform.core.PlatformApp;
import app.platform.core.auth.AppUser;

/**
 * The user built from a token response; userInfo holds its id.
 */
public class DefaultUser extends AppUser {
    public final PlatformApp app;
    public final UserInfo userInfo;

    public DefaultUser(PlatformApp app, String uid) {
        this.app = app;
        this.userInfo = new UserInfo(uid);
    }

    @Override
    public String getUid() {
        return this.userInfo.uid;
    }

    public static final class UserInfo {
        public final String uid;

        public UserInfo(String uid) {
            this.uid = uid;
        }
    }
}
