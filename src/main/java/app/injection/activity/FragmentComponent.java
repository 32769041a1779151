/*
 * Caches one fragment behind a DoubleCheck provider built from a FragmentHolder through
 * StatementWrapper; createFragmentHelper wraps that fragment in a FragmentItem.
 */
package app.injection.activity;

import androidx.fragment.app.Fragment;

import app.common2.StatementWrapper;
import app.inject.FragmentHolder;
import app.item.FragmentItem;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public  final class FragmentComponent implements FragmentInjector{

  public Provider<Fragment> mProvider;

  public FragmentComponent(FragmentHolder fragmentHolder,CleanService mService, FragmentHolder module ) {
    Provider provider = new StatementWrapper(fragmentHolder);
    // Wrap in a caching provider unless it already is one
    this.mProvider = DoubleCheck.provider(provider);
  }
  /**
   * Each call returns a new FragmentItem around the same cached fragment.
   */
  public final FragmentItem createFragmentHelper() {
    return new FragmentItem(mProvider.get());
  }
}
