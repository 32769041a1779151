/*
 * Base request that reports which loading indicators to show, with INITIAL_PAGE set to 0 from
 * initialPage.
 */
package app.loadable;

public interface StatefulRequest extends LoadRequest {

  int INITIAL_PAGE = initialPage();

  boolean showRefreshLoading();

  boolean showDataLoading();

  static int initialPage() {
    return 0;
  }
}
