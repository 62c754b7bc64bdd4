// Stand-in for Fragmentation's SupportActivity (not served here): the host activity whose back press goes to the top screen first, then to the activity's own rule.
package support;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import navigation.Navigator;

public abstract class SupportBaseActivity extends AppCompatActivity {
    public final Navigator navigator = new Navigator(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Fragment top = navigator.delegate.topFragment(getSupportFragmentManager());
                if (!(top instanceof SupportBaseFragment && ((SupportBaseFragment) top).onBackPressedSupport())) {
                    handleBackPressed();
                }
            }
        });
    }

    /**
     * A back press the top screen did not consume: the top screen is popped, and with no screen
     * left to pop the activity finishes.
     */
    public void handleBackPressed() {
        if (!navigator.delegate.pop(getSupportFragmentManager())) {
            finish();
        }
    }
}
