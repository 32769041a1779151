package app.injection.activity;

import androidx.fragment.app.Fragment;

import app.common2.StatementWrapper;
import app.inject.FragmentHolder;
import app.item.FragmentItem;

import o00oOoO.o0000O_2;

import o00ooOOo.o0O00o0_2;

/**
 * Fragment-side counterpart of ActivityComponent; its provider wraps a StatementWrapper built from
 * the FragmentHolder.
 */
public  final class FragmentComponent implements FragmentInjector{

  public o0O00o0_2<Fragment> mProvider;

  public FragmentComponent(FragmentHolder fragmentHolder,CleanService mService, FragmentModule module ) {
    o0O00o0_2 provider = new StatementWrapper(fragmentHolder);
    Object uninitialized = o0000O_2.OooO0OO;
    // Wrap in a caching provider unless it already is one
    this.mProvider = !(provider instanceof o0000O_2) ? new o0000O_2<>(provider) : provider;
  }
  /**
   * Makes a new FragmentItem around mProvider.get() on each call.
   */
  public final FragmentItem createFragmentHelper() {
    return new FragmentItem(mProvider.get());
  }
}
