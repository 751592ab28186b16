/*
 * Supplies the WorkAreaView held by a WorkAreaModule. get() forwards through proxyProvide to
 * provideProxy and returns the module's same view object on every call.
 */
package app.provider;

import app.mvp.contract.WorkAreaView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkAreaViewFactory implements Factory<WorkAreaView> {
    private final WorkAreaModule module;

    public WorkAreaViewFactory(WorkAreaModule module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static WorkAreaView provideProxy(WorkAreaModule module) {
        // A null view makes checkNotNull throw NullPointerException with this message when the
        // view is first requested.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WorkAreaViewFactory create(WorkAreaModule module) {
        return new WorkAreaViewFactory(module);
    }

    @Override
    public WorkAreaView get() {
        return proxyProvide(module);
    }

    public static WorkAreaView proxyProvide(WorkAreaModule module) {
        return provideProxy(module);
    }
}
