/*
 * Lists six ad placement kinds, from splash through prefetch.
 */
package app.ad.core;

public enum AdType {

	SPLASH,//广告位作用分类
	BANNER,
	INTERSTITIAL,
	REWARDEDVIDEO,
	NATIVE,
	PREFETCH,
}
