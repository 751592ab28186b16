/*
 * Supplies PartnerSearchModel instances: each get() takes a PersonSearchModel from the provider,
 * runs it through PersonSearchModule.adapt and null-checks the result. The static create,
 * proxyProvide and provideProxy methods let callers drive the same path without a separate
 * instance.
 */
package app.provider;

import app.mvp.contract.PartnerSearchModel;
import com.evmelia.partner.tool.mvp.model.PersonSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PersonSearchFactory implements Factory<PartnerSearchModel> {
    private final PersonSearchModule module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<PersonSearchModel> modelProvider;

    public PersonSearchFactory(PersonSearchModule module, Provider<PersonSearchModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static PartnerSearchModel provideProxy(PersonSearchModule module, PersonSearchModel model) {
        // adapt returns its argument, so a null model from the provider turns into
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PersonSearchFactory create(PersonSearchModule module, Provider<PersonSearchModel> modelProvider) {
        return new PersonSearchFactory(module, modelProvider);
    }

    @Override
    public PartnerSearchModel get() {
        // Delegates to the static path so both entry points share one null check.
        return proxyProvide(module, modelProvider);
    }

    public static PartnerSearchModel proxyProvide(PersonSearchModule module, Provider<PersonSearchModel> modelProvider) {
        return provideProxy(module, modelProvider.get());
    }
}
