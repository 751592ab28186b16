/*
 * Supplies CourseApi instances: every get() pulls a ProfitsDetailDayModel from the provider,
 * passes it through ProfitsDetailDayModule.adapt and null-checks the result. create builds the
 * factory, and proxyProvide and provideProxy expose the same path statically.
 */
package app.provider;

import app.mvp.contract.CourseApi;
import com.evmelia.partner.tool.mvp.model.ProfitsDetailDayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfitsDetailDayFactory implements Factory<CourseApi> {
    private final ProfitsDetailDayModule module;
    /**
     * Read on every get() and never stored by this factory.
     */
    private final Provider<ProfitsDetailDayModel> modelProvider;

    public ProfitsDetailDayFactory(ProfitsDetailDayModule module, Provider<ProfitsDetailDayModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static CourseApi provideProxy(ProfitsDetailDayModule module, ProfitsDetailDayModel model) {
        // adapt returns its argument unchanged, so this throws NullPointerException with the given
        // message exactly when the provider returned null.
        return Preconditions.checkNotNull(module.adapt(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProfitsDetailDayFactory create(ProfitsDetailDayModule module, Provider<ProfitsDetailDayModel> modelProvider) {
        return new ProfitsDetailDayFactory(module, modelProvider);
    }

    @Override
    public CourseApi get() {
        return proxyProvide(module, modelProvider);
    }

    public static CourseApi proxyProvide(ProfitsDetailDayModule module, Provider<ProfitsDetailDayModel> modelProvider) {
        // The provider is queried once per call and its result is not kept.
        return provideProxy(module, modelProvider.get());
    }
}
