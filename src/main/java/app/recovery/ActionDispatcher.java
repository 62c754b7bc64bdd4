package app.recovery;

import android.os.Bundle;
import android.view.View;

import app.profile.ProfileFragment;
import app.settings.SettingsFragment;

import recharge.ui.RechargeFragment;

/**
 * One click listener for several screens; kind picks the action and target is the screen it acts
 * on: 5 opens settings from the profile, 6 closes the recharge screen.
 */
public final class ActionDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5:
                SettingsFragment settingsFragment = new SettingsFragment();
                settingsFragment.setArguments(new Bundle());
                ((ProfileFragment) target).start(settingsFragment);
                return;
            case 6:
                ((RechargeFragment) target).pop();
                return;
            default:
        }
    }
}
