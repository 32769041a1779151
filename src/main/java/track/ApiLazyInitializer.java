/*
 * A Kotlin Function0 that serves as the lazy initializer for TrackApiClient.apiLazy. Each invoke
 * builds a TrackApi implementation through ServiceFactory.create, and INSTANCE is the one shared
 * stateless instance.
 */
package track;

import app.header.ServiceFactory;

import app.util.StringDecryptor;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ApiLazyInitializer extends Lambda implements Function0 {

    public static final ApiLazyInitializer INSTANCE = new ApiLazyInitializer();

    @Override
    public Object invoke() {
        TrackApiClient client = TrackApiClient.INSTANCE;
        return (TrackApi) ServiceFactory.create(
            StringDecryptor.decrypt(""),
            TrackApi.class);
    }

    public ApiLazyInitializer() {
        super(0);
    }

}
