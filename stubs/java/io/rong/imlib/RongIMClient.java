// Replacement for Rong Cloud's IM client (io.rong.imlib.RongIMClient). The chat server cannot be had, so
// nothing leaves the device: connect reads the user id out of the token itself. The backend replacement
// issues Rong tokens of the form "rong-<userId>" (from userInit), so the user id is what follows "rong-".
package io.rong.imlib;

import android.content.Context;

public class RongIMClient {
    private static final String TOKEN_PREFIX = "rong-";

    public static void init(Context context) {
    }

    public static void connect(String token, ConnectCallbackEx callback) {
        if (token == null || !token.startsWith(TOKEN_PREFIX) || token.length() == TOKEN_PREFIX.length()) {
            callback.onTokenIncorrect();
            return;
        }
        callback.OnDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
        callback.onSuccess(token.substring(TOKEN_PREFIX.length()));
    }

    public abstract static class ConnectCallbackEx {

        public abstract void OnDatabaseOpened(DatabaseOpenStatus status);

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);

        public abstract void onTokenIncorrect();
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    /**
     * No connection leaves the device, so no error is ever reported.
     */
    public enum ErrorCode {
        ;

        public String getMessage() {
            return name();
        }
    }
}
