/* Stand-in for the MVPArms framework (com.jess.arms): the app's configuration, named in the manifest by a meta-data whose value is "ConfigModule". */
package com.jess.arms.integration;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.di.module.GlobalConfigModule;

public interface ConfigModule {
    void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder);
}
