/* Stand-in for MVPArms (me.jessyan:arms, not served): creates each Retrofit service once and
 * keeps it; the Retrofit itself is made on first use. */
package com.jess.arms.integration;

import java.util.HashMap;
import java.util.Map;

import dagger.Lazy;

import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Lazy<Retrofit> retrofit;
    private final Map<Class<?>, Object> services = new HashMap<>();

    public RepositoryManager(Lazy<Retrofit> retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object s = services.get(service);
        if (s == null) {
            s = retrofit.get().create(service);
            services.put(service, s);
        }
        return (T) s;
    }
}
