/*
 * Supplies a NoticeRedView taken from a NoticeListModule through module.getValue(), with get,
 * proxyProvide and provideProxy forwarding in that order.
 */
package app.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.mvp.contract.NoticeRedView;

public final class NoticeListViewFactory implements Factory<NoticeRedView> {
    private final NoticeListModule module;

    public NoticeListViewFactory(NoticeListModule module) {
        this.module = module;
    }

    public static NoticeRedView provideProxy(NoticeListModule module) {
        // Whatever getValue returns passes through unless it is null, which throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.getValue(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NoticeListViewFactory create(NoticeListModule module) {
        return new NoticeListViewFactory(module);
    }

    @Override
    public NoticeRedView get() {
        return proxyProvide(module);
    }

    public static NoticeRedView proxyProvide(NoticeListModule module) {
        return provideProxy(module);
    }
}
