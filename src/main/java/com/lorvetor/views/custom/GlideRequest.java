/*
 * Typed request builder for image loads. Each option method here calls the same RequestBuilder
 * method and casts the result back to GlideRequest, so a chain of option calls keeps this type.
 * The cast holds because the superclass returns either this builder or a clone of it, and a clone
 * keeps the GlideRequest runtime class. One constructor starts a fresh request from a request
 * manager. The other copies another builder under a new result type, which is how
 * getDownloadOnlyRequest builds its File request.
 */
package com.lorvetor.views.custom;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

/**
 * Generic over the type the load is transcoded into, such as Drawable, Bitmap or File. Cloneable
 * lets clone and autoClone copy the builder.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Copies the settings of another builder while switching the result type to transcodeClass.
     */
    GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Starts an empty request bound to a Glide instance and request manager that produces
     * transcodeClass results.
     */
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
            @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Builds a File request from this one's settings and applies DOWNLOAD_ONLY_OPTIONS from the
     * superclass, so the result is a file rather than a decoded image.
     */
    @NonNull
    @Override
    @CheckResult
    protected GlideRequest<File> getDownloadOnlyRequest() {
        return new GlideRequest<File>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

        /**
         * Appends a listener to those already set. listener, by contrast, replaces them all.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> addListener(
                @Nullable com.bumptech.glide.request.RequestListener<TranscodeType> p0) {
            return (GlideRequest<TranscodeType>) super.addListener(p0);
        }

        /**
         * Merges the given options into this builder, with values set later winning.
         * getDownloadOnlyRequest uses this with DOWNLOAD_ONLY_OPTIONS.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> apply(
                @NonNull com.bumptech.glide.request.BaseRequestOptions<?> p0) {
            return (GlideRequest<TranscodeType>) super.apply(p0);
        }

        /**
         * After this call, each option change works on a copy and leaves this builder unchanged,
         * so a shared base request stays reusable.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> autoClone() {
            return (GlideRequest<TranscodeType>) super.autoClone();
        }

        /**
         * Scales the image until it fills the target in both directions and crops whatever
         * overflows.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> centerCrop() {
            return (GlideRequest<TranscodeType>) super.centerCrop();
        }

        /**
         * Shrinks the image to fit inside the target while keeping its aspect ratio. Images
         * already smaller are left at their size.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> centerInside() {
            return (GlideRequest<TranscodeType>) super.centerInside();
        }

        /**
         * Centre-crops the image and then masks it to a circle, leaving the corners transparent.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> circleCrop() {
            return (GlideRequest<TranscodeType>) super.circleCrop();
        }

        /**
         * Returns an independent copy of the builder. Because the copy keeps the GlideRequest
         * runtime class, the cast holds.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> clone() {
            return (GlideRequest<TranscodeType>) super.clone();
        }

        /**
         * Sets the resource class the source is decoded into, for example Bitmap.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> decode(@NonNull java.lang.Class<?> p0) {
            return (GlideRequest<TranscodeType>) super.decode(p0);
        }

        /**
         * Prevents hardware bitmaps, for results whose pixels must be read or drawn into a
         * software canvas.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> disallowHardwareConfig() {
            return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
        }

        /**
         * Chooses what goes into the disk cache: the source data, the transformed resource, both,
         * or nothing.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> diskCacheStrategy(
                @NonNull com.bumptech.glide.load.engine.DiskCacheStrategy p0) {
            return (GlideRequest<TranscodeType>) super.diskCacheStrategy(p0);
        }

        /**
         * Turns off animation of animated GIF results.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> dontAnimate() {
            return (GlideRequest<TranscodeType>) super.dontAnimate();
        }

        /**
         * Removes every transformation set so far, including those added by calls such as
         * centerCrop.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> dontTransform() {
            return (GlideRequest<TranscodeType>) super.dontTransform();
        }

        /**
         * Sets how the source is reduced in size while decoding, before any transformation runs.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> downsample(
                @NonNull com.bumptech.glide.load.resource.bitmap.DownsampleStrategy p0) {
            return (GlideRequest<TranscodeType>) super.downsample(p0);
        }

        /**
         * Format used when a transformed bitmap is written to the disk cache.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> encodeFormat(
                @NonNull android.graphics.Bitmap.CompressFormat p0) {
            return (GlideRequest<TranscodeType>) super.encodeFormat(p0);
        }

        /**
         * Compression quality for cached bitmaps, 0 to 100 per the annotation, used together with
         * encodeFormat.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> encodeQuality(@IntRange(
                from = 0L,
                to = 100L) int p0) {
            return (GlideRequest<TranscodeType>) super.encodeQuality(p0);
        }

        /**
         * Starts the given request when the main one fails. Passing null clears it.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> error(
                @Nullable com.bumptech.glide.RequestBuilder<TranscodeType> p0) {
            return (GlideRequest<TranscodeType>) super.error(p0);
        }

        /**
         * Loads the given model with this builder's options when the main request fails.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> error(@Nullable java.lang.Object p0) {
            return (GlideRequest<TranscodeType>) super.error(p0);
        }

        /**
         * Drawable resource shown when the load fails.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> error(
                @DrawableRes int p0) {
            return (GlideRequest<TranscodeType>) super.error(p0);
        }

        /**
         * Drawable shown when the load fails. null clears it.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> error(
                @Nullable android.graphics.drawable.Drawable p0) {
            return (GlideRequest<TranscodeType>) super.error(p0);
        }

        /**
         * Shown when the model passed to load is null, in place of starting a request.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> fallback(@DrawableRes int p0) {
            return (GlideRequest<TranscodeType>) super.fallback(p0);
        }

        /**
         * Drawable form of fallback, used for a null model.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> fallback(
                @Nullable android.graphics.drawable.Drawable p0) {
            return (GlideRequest<TranscodeType>) super.fallback(p0);
        }

        /**
         * Scales the image so all of it fits the target with its aspect ratio kept, growing or
         * shrinking it as needed.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> fitCenter() {
            return (GlideRequest<TranscodeType>) super.fitCenter();
        }

        /**
         * Preferred bitmap decode format, such as ARGB_8888 or RGB_565.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> format(
                @NonNull com.bumptech.glide.load.DecodeFormat p0) {
            return (GlideRequest<TranscodeType>) super.format(p0);
        }

        /**
         * Time of the video frame to decode, in microseconds, zero or more per the annotation.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> frame(
                @IntRange(
                        from = 0L) long p0) {
            return (GlideRequest<TranscodeType>) super.frame(p0);
        }

        /**
         * Replaces all listeners with this one, or removes them when given null.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> listener(
                @Nullable com.bumptech.glide.request.RequestListener<TranscodeType> p0) {
            return (GlideRequest<TranscodeType>) super.listener(p0);
        }

        /**
         * Generic model overload. The typed overloads below select the loader for their own type.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> load(@Nullable java.lang.Object p0) {
            return (GlideRequest<TranscodeType>) super.load(p0);
        }

        /**
         * Loads an in-memory bitmap, so nothing is read from disk or network, and disk caching is
         * switched off for it.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> load(@Nullable android.graphics.Bitmap p0) {
            return (GlideRequest<TranscodeType>) super.load(p0);
        }

        /**
         * Loads an existing Drawable, with disk caching switched off as for a bitmap.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> load(@Nullable android.graphics.drawable.Drawable p0) {
            return (GlideRequest<TranscodeType>) super.load(p0);
        }

        /**
         * A string model is read as a URL, a file path or a content Uri.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> load(@Nullable java.lang.String p0) {
            return (GlideRequest<TranscodeType>) super.load(p0);
        }

        /**
         * Loads from a Uri, such as a content or file Uri.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> load(@Nullable android.net.Uri p0) {
            return (GlideRequest<TranscodeType>) super.load(p0);
        }

        /**
         * Loads a local file.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> load(@Nullable File p0) {
            return (GlideRequest<TranscodeType>) super.load(p0);
        }

        /**
         * Loads a resource id. The superclass adds a signature tied to the app's version so cached
         * entries change with it.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> load(@Nullable java.lang.Integer p0) {
            return (GlideRequest<TranscodeType>) super.load(p0);
        }

        /**
         * Deprecated here and in the superclass. A URL can be passed through the String or Uri
         * overloads instead.
         */
        @Deprecated
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> load(@Nullable java.net.URL p0) {
            return (GlideRequest<TranscodeType>) super.load(p0);
        }

        /**
         * Loads encoded image bytes. The superclass turns off memory and disk caching unless the
         * options already set them.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> load(@Nullable byte[] p0) {
            return (GlideRequest<TranscodeType>) super.load(p0);
        }

        @NonNull
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> lock() {
            return (GlideRequest<TranscodeType>) super.lock();
        }

        /**
         * Like centerCrop, but a resource type with no matching transformation is passed through
         * rather than failing the load.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> optionalCenterCrop() {
            return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
        }

        /**
         * Optional form of centerInside that skips resource types it cannot transform.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> optionalCenterInside() {
            return (GlideRequest<TranscodeType>) super.optionalCenterInside();
        }

        /**
         * Optional form of circleCrop that skips resource types it cannot transform.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> optionalCircleCrop() {
            return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
        }

        /**
         * Optional form of fitCenter that skips resource types it cannot transform.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> optionalFitCenter() {
            return (GlideRequest<TranscodeType>) super.optionalFitCenter();
        }

        /**
         * Registers a transformation for resource class p0 only. Other resource types pass through
         * untouched.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public <Y extends java.lang.Object> GlideRequest<TranscodeType> optionalTransform(
                @NonNull java.lang.Class<Y> p0,
                @NonNull com.bumptech.glide.load.Transformation<Y> p1) {
            return (GlideRequest<TranscodeType>) super.optionalTransform(p0, p1);
        }

        /**
         * Bitmap transformation that is skipped, rather than failing, for resources it does not
         * apply to.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> optionalTransform(
                @NonNull
                com.bumptech.glide.load.Transformation<android.graphics.Bitmap> p0) {
            return (GlideRequest<TranscodeType>) super.optionalTransform(p0);
        }

        /**
         * Decodes at a square size, so override(100) is the same as override(100, 100).
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> override(
                @IntRange(
                        from = 0L) int p0) {
            return (GlideRequest<TranscodeType>) super.override(p0);
        }

        /**
         * Target width and height in pixels, used in place of the view's measured size.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> override(
                @IntRange(
                        from = 0L) int p0,
                @IntRange(
                        from = 0L) int p1) {
            return (GlideRequest<TranscodeType>) super.override(p0, p1);
        }

        /**
         * Drawable resource shown while the load runs.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> placeholder(@DrawableRes int p0) {
            return (GlideRequest<TranscodeType>) super.placeholder(p0);
        }

        /**
         * Drawable shown while the load runs. null clears it.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> placeholder(
                @Nullable android.graphics.drawable.Drawable p0) {
            return (GlideRequest<TranscodeType>) super.placeholder(p0);
        }

        /**
         * Relative order in which queued requests are started.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> priority(
                @NonNull com.bumptech.glide.Priority p0) {
            return (GlideRequest<TranscodeType>) super.priority(p0);
        }

        /**
         * Stores a typed option value for decoders and encoders. The option's type parameter ties
         * the value to its key.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public <Y> GlideRequest<TranscodeType> set(
                @NonNull com.bumptech.glide.load.Option<Y> p0, @NonNull Y p1) {
            return (GlideRequest<TranscodeType>) super.set(p0, p1);
        }

        /**
         * Extra key mixed into the cache key, so changing it makes earlier cache entries miss.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> signature(
                @NonNull com.bumptech.glide.load.Key p0) {
            return (GlideRequest<TranscodeType>) super.signature(p0);
        }

        /**
         * Scales the target size by a factor from 0 to 1. For example, 0.5 on a 200x100 target
         * decodes at 100x50.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> sizeMultiplier(
                @FloatRange(
                        from = 0.0d,
                        to = 1.0d) float p0) {
            return (GlideRequest<TranscodeType>) super.sizeMultiplier(p0);
        }

        /**
         * With true, the result is neither read from nor written to the memory cache.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> skipMemoryCache(boolean p0) {
            return (GlideRequest<TranscodeType>) super.skipMemoryCache(p0);
        }

        /**
         * Runs a second request alongside this one and shows its result until the main one
         * finishes.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> thumbnail(
                @Nullable
                com.bumptech.glide.RequestBuilder<TranscodeType> p0) {
            return (GlideRequest<TranscodeType>) super.thumbnail(p0);
        }

        @SafeVarargs
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public final GlideRequest<TranscodeType> thumbnail(
                @Nullable
                com.bumptech.glide.RequestBuilder<TranscodeType>... p0) {
            return (GlideRequest<TranscodeType>) super.thumbnail(p0);
        }

        /**
         * List form of the thumbnail requests.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> thumbnail(
                @Nullable
                java.util.List<com.bumptech.glide.RequestBuilder<TranscodeType>> p0) {
            return (GlideRequest<TranscodeType>) super.thumbnail(p0);
        }

        /**
         * Loads the same model at a fraction of the size as the thumbnail. For example, 0.25 on a
         * 400x400 target gives 100x100.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> thumbnail(
                @FloatRange(
                        from = 0.0d,
                        to = 1.0d) float p0) {
            return (GlideRequest<TranscodeType>) super.thumbnail(p0);
        }

        /**
         * Theme used to resolve drawable resources for this load.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> theme(
                @Nullable android.content.res.Resources.Theme p0) {
            return (GlideRequest<TranscodeType>) super.theme(p0);
        }

        /**
         * Timeout in milliseconds, zero or more, for network loads.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> timeout(
                @IntRange(
                        from = 0L) int p0) {
            return (GlideRequest<TranscodeType>) super.timeout(p0);
        }

        /**
         * Applies the bitmap transformations in order, each working on the result of the one
         * before.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> transform(
                @NonNull
                com.bumptech.glide.load.Transformation<android.graphics.Bitmap>... p0) {
            return (GlideRequest<TranscodeType>) super.transform(p0);
        }

        /**
         * Registers a transformation for resource class p0. Unlike optionalTransform, a resource
         * it cannot handle fails the load.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public <Y extends java.lang.Object> GlideRequest<TranscodeType> transform(
                @NonNull java.lang.Class<Y> p0,
                @NonNull com.bumptech.glide.load.Transformation<Y> p1) {
            return (GlideRequest<TranscodeType>) super.transform(p0, p1);
        }

        /**
         * Single bitmap transformation that replaces those set earlier. An image type with no
         * matching transformation fails the load.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> transform(
                @NonNull
                com.bumptech.glide.load.Transformation<android.graphics.Bitmap> p0) {
            return (GlideRequest<TranscodeType>) super.transform(p0);
        }

        /**
         * Deprecated form of the varargs transform.
         */
        @Deprecated
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> transforms(
                @NonNull
                com.bumptech.glide.load.Transformation<android.graphics.Bitmap>... p0) {
            return (GlideRequest<TranscodeType>) super.transforms(p0);
        }

        /**
         * Sets the animation from placeholder to result, such as a cross-fade.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> transition(
                @NonNull
                com.bumptech.glide.TransitionOptions<?, ? super TranscodeType> p0) {
            return (GlideRequest<TranscodeType>) super.transition(p0);
        }

        /**
         * With true, animated resources are decoded on the animation thread pool.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> useAnimationPool(boolean p0) {
            return (GlideRequest<TranscodeType>) super.useAnimationPool(p0);
        }

        /**
         * With true, source loads use a pool with no fixed thread limit.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean p0) {
            return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(p0);
        }

        /**
         * With true, a load that misses both caches fails instead of fetching the source.
         */
        @NonNull
        @CheckResult
        @Override
        @SuppressWarnings({ "unchecked", "checkstyle:all" })
        public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean p0) {
            return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(p0);
        }
}
