package com.gartetro.base.utils.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.ExternalPreferredCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.AppGlideModule;

import unnamed.FlagUtils;

/**
 * Glide allows only one AppGlideModule per application, so the cache settings here apply to the
 * single Glide instance.
 */
@GlideModule
public final class GlideConfiguration extends AppGlideModule {
    /**
     * Configures Glide's memory and disk caches.
     *
     * @param context the application context.
     * @param builder the Glide builder.
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // Memory and disk caches are limited to 20MB each, disk cache directory "ImgCache"
        if (!FlagUtils.isEnabled()) {
            builder.setMemoryCache(new LruResourceCache(20 * 1024 * 1024));
            // 20 * 1024 * 1024 is 20,971,520 bytes. Both branches use the same memory cache and
            // size; only the disk cache factory depends on FlagUtils.isEnabled().
            builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "ImgCache", 20 * 1024 * 1024));
        } else {
            builder.setMemoryCache(new LruResourceCache(20 * 1024 * 1024));
            builder.setDiskCache(new ExternalPreferredCacheDiskCacheFactory(context, "ImgCache", 20 * 1024 * 1024));
        }
    }
    /**
     * Disables parsing of Glide modules from AndroidManifest.xml.
     *
     * @return Returns false.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
