/*
 * Immutable request that carries only the two loading flags. Its constructor takes a bit mask in
 * which bit 1 forces the refresh flag to false and bit 2 forces the data flag to false. The two
 * shared constants each use the mask on the flag they already pass as false.
 */
package app.loadable;

import builder.StringBuilderFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultStatefulRequest implements StatefulRequest {

  public static final Companion FACTORY = new Companion(null);
  /**
   * Mask 2 clears dataLoading, which is already false, leaving only refresh on; DATA_ONLY mirrors
   * this with mask 1.
   */
  public static final DefaultStatefulRequest REFRESH_ONLY = new DefaultStatefulRequest(true,
      false, 2);
  public static final DefaultStatefulRequest DATA_ONLY = new DefaultStatefulRequest(false,
      true, 1);
  public final boolean refreshLoading;

  public final boolean dataLoading;

  public DefaultStatefulRequest(boolean refreshLoading, boolean dataLoading, int defValue) {
    super();
    // E.g. (true, true, 3) yields both flags false, while (true, true, 0) keeps both true.
    this.refreshLoading = 0 != (defValue & 1) ? false : refreshLoading;
    this.dataLoading = 0 != (defValue & 2) ? false : dataLoading;
  }

  @Override
  public boolean showRefreshLoading() {
    return refreshLoading;
  }

  @Override
  public boolean showDataLoading() {
    return dataLoading;
  }

  @Override
  public String toString() {
    return StringBuilderFactory.create("DefaultStatefulRequest(showRefreshLoading=")
        .append(refreshLoading).append(", showDataLoading=").append(dataLoading).append(')').toString();
  }

  public static final class Companion {

    public Companion(DefaultConstructorMarker marker) {
    }
  }
}
