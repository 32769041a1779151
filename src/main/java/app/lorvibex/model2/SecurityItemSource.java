/*
 * Supplies a recommendation item model and lets callers ask it to refresh.
 */
package app.lorvibex.model2;

import app.recommend.RecommendItemModel;

public interface SecurityItemSource {
  RecommendItemModel getItemModel();
  void refresh();
}
