/*
 * Immutable value describing one paged load. It holds the page index, the page size, and the index
 * that counts as the first page. It also holds three flags: show the refresh spinner, show the
 * data spinner, and replace existing data. isFirstPage compares the index against pageStart rather
 * than a fixed 0. A second constructor takes a bit mask that forces selected flags to false, and
 * equals, hashCode and toString cover all six fields.
 */
package app.loadable;

import builder.StringBuilderFactory;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultLceRequest implements PagedRequest {

  public final int pageIndexValue;
  public final int pageSizeValue;
  /**
   * The index treated as the first page, e.g. with pageStart 1, pageIndex 1 is first and pageIndex
   * 0 is not.
   */
  public final int pageStart;
  public final boolean showRefreshLoading;
  public final boolean showDataLoading;
  public final boolean resetData;

  public int getPageStart() {
    return this.pageStart;
  }

  @Override
  public boolean isFirstPage() {
    Intrinsics.checkNotNullParameter(this, "this");
    return pageIndex() == getPageStart();
  }

  @Override
  public boolean shouldResetData() {
    return resetData;
  }

  @Override
  public boolean showRefreshLoading() {
    return showRefreshLoading;
  }

  @Override
  public int pageIndex() {
    return pageIndexValue;
  }

  @Override
  public int pageSize() {
    return pageSizeValue;
  }

  @Override
  public boolean showDataLoading() {
    return showDataLoading;
  }

  /**
   * Bits 8, 16 and 32 of defValue force showRefreshLoading, showDataLoading and resetData to
   * false, and other bits are ignored; e.g. defValue 40 (8|32) with all flags true gives refresh
   * false, data true and reset false.
   */
  public DefaultLceRequest(int pageIndexValue    , int pageSizeValue     , int pageStart, boolean showRefreshLoading , boolean showDataLoading , boolean resetData, int defValue) {
    this(pageIndexValue, pageSizeValue, pageStart, 0 !=
            (defValue & 8) ? false :
        showRefreshLoading,
        0 != (defValue & 16) ? false :
            showDataLoading,
        0 != (defValue & 32) ? false :
            resetData);
  }

  public DefaultLceRequest(int pageIndexValue,
                           int pageSizeValue,
                           int pageStart,
                           boolean showRefreshLoading,
                           boolean showDataLoading,
                           boolean resetData) {
    super();
    this.pageIndexValue = pageIndexValue;
    this.pageSizeValue = pageSizeValue;
    this.pageStart = pageStart;
    this.showRefreshLoading = showRefreshLoading;
    this.showDataLoading = showDataLoading;
    this.resetData = resetData;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // instanceof rejects null and other types, and because the class is final no subclass can
    // break symmetry.
    if (!(obj instanceof DefaultLceRequest)) {
      return false;
    }
    DefaultLceRequest request = (DefaultLceRequest) obj;
    if (pageIndexValue != request.pageIndexValue) {
      return false;
    }
    if (pageSizeValue != request.pageSizeValue) {
      return false;
    }
    if (pageStart != request.pageStart) {
      return false;
    }
    if (showRefreshLoading != request.showRefreshLoading) {
      return false;
    }
    if (showDataLoading != request.showDataLoading) {
      return false;
    }
    if (resetData != request.resetData) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines every field that equals compares, with booleans as 1 or 0, so equal requests hash
    // alike; e.g. (2, 20, 0, true, false, false) gives 75729683.
    int result = pageIndexValue;

    result = 31 * result +pageSizeValue;

    result = 31 * result + pageStart;

    result = 31 * result + (showRefreshLoading ? 1 : 0);

    result = 31 * result + (showDataLoading ? 1 : 0);

    result = 31 * result + (resetData ? 1 : 0);

    return result;
  }

  @Override
  public String toString() {
    // The output labels the page fields pageIndex and pageSize, not by their field names.
    return StringBuilderFactory.create("DefaultLceRequest(pageIndex=")
        .append(pageIndexValue).append(", pageSize=").append(pageSizeValue).append(", pageStart=").append(pageStart)
        .append(", showRefreshLoading=").append(showRefreshLoading).append(", showDataLoading=").append(showDataLoading)
        .append(", resetData=").append(resetData).append(')').toString();
  }
}
