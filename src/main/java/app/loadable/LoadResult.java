/*
 * Immutable result of one load that holds the request it answers, the data and any error. Success
 * and failure depend only on whether throwable is null. A result with both data and an error
 * therefore counts as an error, and the no-argument form with all fields null counts as success.
 * equals, hashCode and toString use all three fields.
 */
package app.loadable;

import builder.StringBuilderFactory;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoadResult<M> {

  public static final Companion FACTORY = new Companion(null);
  public final LoadRequest request;
  public final M data;
  public final Throwable throwable;

  public LoadResult() {
    this(null, null, null);
  }

  /**
   * hasError and isSuccess always return opposite values.
   */
  public final boolean hasError() {
    return throwable != null;
  }

  public final boolean isSuccess() {
    return throwable == null;
  }

  public LoadResult(LoadRequest request, M data, Throwable throwable) {
    super();
    this.request = request;
    this.data = data;
    this.throwable = throwable;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof LoadResult)) {
      return false;
    }
    LoadResult<?> result = (LoadResult<?>) obj;
    // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so two all-null
    // results are equal.
    if (!Intrinsics.areEqual(request, result.request)) {
      return false;
    }
    if (!Intrinsics.areEqual(data, result.data)) {
      return false;
    }
    if (!Intrinsics.areEqual(throwable, result.throwable)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Null fields contribute 0, matching the null handling in equals.
    int result = (request == null ? 0 : request.hashCode());

    result = 31 * result + (data == null ? 0 : data.hashCode());

    result = 31 * result + (throwable == null ? 0 : throwable.hashCode());

    return result;
  }

  @Override
  public String toString() {
    return StringBuilderFactory.create("LoadResult(loadRequest=").append(request).append(", data=").append(data)
        .append(", throwable=").append(throwable).append(')').toString();
  }

  public static final class Companion {

    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
    }
  }
}
