/*
 * Contract for a loader, typed by model M, that starts a load for a given LoadRequest and returns
 * nothing.
 */
package app.loadable;

public interface DataLoader<M> {

  /**
   * 加载数据
   */
  void loadData(LoadRequest request);

}
