/*
 * Adds paging to a stateful request: the page number, the page size, whether this is the first
 * page, and whether prior data should be reset.
 */
package app.loadable;

public interface PagedRequest extends StatefulRequest {

  boolean isFirstPage();

  boolean shouldResetData();

  /**
   * 当前页的页码
   */
  int pageIndex();

  /**
   * 当前页数据项的数量
   */
  int pageSize();
}
