/* Stand-in for the MVPArms framework (com.jess.arms): where models obtain the Retrofit services. */
package com.jess.arms.integration;

import androidx.annotation.NonNull;

public interface IRepositoryManager {
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
