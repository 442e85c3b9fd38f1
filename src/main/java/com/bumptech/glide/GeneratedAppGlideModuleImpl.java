/*
 * Wraps the app's MyAppGlideModule and forwards to it every hook Glide calls while building its
 * singleton: builder options, component registration and whether manifest modules are read. No
 * library module class is excluded, and request managers are built by
 * GeneratedRequestManagerFactory.
 */
package com.bumptech.glide;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.lorvetor.views.custom.MyAppGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Glide.get loads this class by name and asks it for the app's module. Its request manager
 * factory is what makes GlideApp.with hand out GlideRequests.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final MyAppGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new MyAppGlideModule();
        // The debug line is written only when the Glide tag is loggable at DEBUG, so normal runs
        // log nothing here.
        if (Log.isLoggable("Glide", Log.DEBUG)) {
            Log.d("Glide", "Discovered AppGlideModule from annotation: com.lorvetor.views.custom.MyAppGlideModule");
        }
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide,
            @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // The app module's answer decides whether Glide also scans the manifest for modules.
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    @NonNull
    public Set<Class<?>> getExcludedModuleClasses() {
        // An empty set means no discovered module class is skipped.
        return Collections.emptySet();
    }

    @Override
    @NonNull
    GeneratedRequestManagerFactory getRequestManagerFactory() {
        return new GeneratedRequestManagerFactory();
    }
}
