/*
 * Contract for a page that supplies its loading, error and refresh views and a delegate.
 * DefaultImpls.initStatefulView checks context and child for null, then hands both to that
 * delegate, which returns the layered root view.
 */
package app.stateful;

import android.content.Context;
import android.view.View;

import app.refresh.RefreshView;
import app.refresh.RefreshIndicator;

import kotlin.jvm.internal.Intrinsics;

public interface StatefulRefreshHost extends StatefulDataView, RefreshIndicator, RefreshCallbacks {
	View createLoadingView(Context context);

	RefreshView createRefreshView(Context context);

	View createErrorView(Context context);

	StatefulDelegate getStatefulDelegate();

	final class DefaultImpls {

		// 交给代理创建带状态的视图
		public static View initStatefulView(StatefulRefreshHost host, Context context, View child) {
			Intrinsics.checkNotNullParameter(context, "context");
			Intrinsics.checkNotNullParameter(child, "child");

			return host.getStatefulDelegate().initStatefulView(context, child);
		}

	}
}
