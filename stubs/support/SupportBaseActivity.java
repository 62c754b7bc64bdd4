// Stand-in for Fragmentation's SupportActivity (not served here): the host activity whose back press goes to the top screen first.
package support;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import navigation.Navigator;

public abstract class SupportBaseActivity extends AppCompatActivity {
    public final Navigator navigator = new Navigator(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBackPressed();
            }
        });
    }

    /**
     * The top screen may consume the press; otherwise it is popped, and with no screen left to pop
     * the activity finishes.
     */
    public void handleBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment top = navigator.delegate.topFragment(fm);
        if (top instanceof SupportBaseFragment && ((SupportBaseFragment) top).onBackPressedSupport()) {
            return;
        }
        if (!navigator.delegate.pop(fm)) {
            finish();
        }
    }
}
