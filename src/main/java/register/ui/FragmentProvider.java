/*
 * Zero-argument function that always returns the fragment given to its constructor; the register
 * fragment uses it as the source of its view-model owner.
 */
package register.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0
{
    public final Fragment fragment;

    @Override
    public final Object invoke()
    {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment)
    {
        super(0);
        this.fragment = fragment;
    }
}
