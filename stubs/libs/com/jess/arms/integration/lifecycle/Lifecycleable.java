/* Stand-in for MVPArms (me.jessyan:arms, not served): a view that publishes its lifecycle events. */
package com.jess.arms.integration.lifecycle;

import io.reactivex.subjects.Subject;

public interface Lifecycleable<E> {
    Subject<E> provideLifecycleSubject();
}
