// Stand-in for the Facebook SDK's LoginManager callback that its static registry keeps (not served here): sets the token without telling anyone.
package z6;

import android.content.Intent;

import callbacks.CallbackRegistry;

public final class u_2 implements CallbackRegistry.Callback {
    public final v_2 loginManager;

    public u_2(v_2 loginManager) {
        this.loginManager = loginManager;
    }

    @Override
    public boolean onActivityResult(int resultCode, Intent data) {
        return loginManager.onActivityResult(resultCode, data, null);
    }
}
