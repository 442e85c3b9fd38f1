/*
 * Static entry point that forwards each call to the Glide static of the same name with unchanged
 * arguments. The cache-directory, singleton, init, tearDown and hardware-bitmap methods pass
 * straight through. The with() overloads choose which lifecycle the returned request manager
 * follows, and callers can then chain the narrowed GlideRequest types.
 */
package com.lorvetor.views.custom;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Entry point for loading images with the app's module. Each with() returns what Glide.with()
 * returns, cast to GlideRequests; the cast holds because the module's request manager factory
 * (GeneratedRequestManagerFactory) builds GlideRequests.
 */
public final class GlideApp {
    /**
     * Holds only static members, so it is never instantiated.
     */
    private GlideApp() {
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        // As with Glide's own method, the result may be null, so callers must handle a missing
        // cache directory.
        return Glide.getPhotoCacheDir(context);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context, @NonNull String string) {
        return Glide.getPhotoCacheDir(context, string);
    }

    @NonNull
    public static Glide get(@NonNull Context context) {
        return Glide.get(context);
    }

    @Deprecated
    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void init(Glide glide) {
        // Replaces the global Glide instance that every later get and with call uses; meant for
        // tests.
        Glide.init(glide);
    }

    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
        // Builds the global instance from the builder instead of the module defaults; meant for
        // tests.
        Glide.init(context, builder);
    }

    public static void enableHardwareBitmaps() {
        Glide.enableHardwareBitmaps();
    }

    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void tearDown() {
        // Drops the global instance, so the next get or with call builds a new one; meant for
        // tests.
        Glide.tearDown();
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        // The request manager follows the lifecycle of the context given; an application context
        // ties it to the whole app.
        return (GlideRequests) Glide.with(context);
    }

    @Deprecated
    @NonNull
    public static GlideRequests with(@NonNull Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    @Deprecated
    @NonNull
    public static GlideRequests with(@NonNull android.app.Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests with(@NonNull View view) {
        // Glide looks up the fragment or activity that holds the view and follows that owner's
        // lifecycle.
        return (GlideRequests) Glide.with(view);
    }
}
