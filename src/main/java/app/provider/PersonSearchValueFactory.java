/*
 * Supplies the SearchResultView held by a PersonSearchModule; instance get() and static
 * proxyProvide both reach provideProxy, which reads getDelegate on every call.
 */
package app.provider;

import app.mvp.contract.SearchResultView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonSearchValueFactory implements Factory<SearchResultView> {
    private final PersonSearchModule module;

    public PersonSearchValueFactory(PersonSearchModule module) {
        this.module = module;
    }

    /**
     * Returns the view the module was constructed with.
     */
    public static SearchResultView provideProxy(PersonSearchModule module) {
        // A module constructed with a null view makes this throw NullPointerException with the
        // given message.
        return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PersonSearchValueFactory create(PersonSearchModule module) {
        return new PersonSearchValueFactory(module);
    }

    @Override
    public SearchResultView get() {
        // Nothing is cached; the same stored view comes back each time.
        return proxyProvide(module);
    }

    public static SearchResultView proxyProvide(PersonSearchModule module) {
        return provideProxy(module);
    }
}
