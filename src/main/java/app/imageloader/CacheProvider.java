/*
 * Builds the image loader's two caches on demand. Kind 0 sizes an in-memory cache as a share of
 * the app's memory class and returns it with a tracker. Every other kind returns a disk LRU cache
 * under the app cache directory, created once and kept in a static field on ImageTarget so later
 * loaders reuse it.
 */
package app.imageloader;

import android.app.ActivityManager;
import android.content.Context;
import android.os.StatFs;

import compat.ContextUtils;

import disk.DiskLruCache;

import filesystem.FileSystem;
import filesystem.FileSystems;
import filesystem.Path;

import memory.EmptyMemoryCache;
import memory.MemoryCache;
import memory.MemoryCacheResult;
import memory.MemoryCacheTracker;
import memory.SizedMemoryCache;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import target.ImageTarget;

import kotlin.io.FilesKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import paths.FilePaths;

import kotlin.ranges.RangesKt;

import java.io.File;

public final class CacheProvider extends Lambda implements Function0 {
    public final int kind;
    public final ImageLoaderBuilder builder;

    public CacheProvider(ImageLoaderBuilder builder, int kind) {
        super(0);
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final Object invoke() {
        MemoryCache memoryCache;
        switch (this.kind) {
            case 0: {
                // Memory cache: a share of the app's memory class, smaller on low-RAM devices.
                Context context = builder.appContext;
                double percent;
                try {
                    Object service = ContextUtils.getSystemService(context, ActivityManager.class);
                    Intrinsics.checkNotNull(service);
                    // Low-RAM devices give 15% of the memory class and others 20%; if the service
                    // lookup or the call throws, 20% is used.
                    if (((ActivityManager) service).isLowRamDevice()) {
                        percent = 0.15;
                    } else {
                        percent = 0.2;
                    }
                } catch (Exception e) {
                    percent = 0.2;
                }
                MemoryCacheTracker o = new MemoryCacheTracker();
                int maxMemoryCacheSize = 0;
                if (percent > 0.0) {
                    // If reading the memory class throws, 256 is kept.
                    int memoryClass = 256;
                    try {
                        Object service = ContextUtils.getSystemService(context, ActivityManager.class);
                        Intrinsics.checkNotNull(service);
                        ActivityManager manager = (ActivityManager) service;
                        // ApplicationInfo.FLAG_LARGE_HEAP
                        boolean largeHeap = (context.getApplicationInfo().flags & 0x100000) != 0;
                        memoryClass = largeHeap ? manager.getLargeMemoryClass() : manager.getMemoryClass();
                    } catch (Exception e) {}
                    double kilo = 1024;
                    // The memory class is in megabytes, so this converts to bytes: 0.2 × 256 ×
                    // 1024 × 1024 = 53,687,091 after truncation; a low-RAM device with 256 gives
                    // 40,265,318.
                    maxMemoryCacheSize = (int) (percent * memoryClass * kilo * kilo);
                }
                // A size of zero selects EmptyMemoryCache instead; either way the same tracker is
                // returned with the cache.
                if (maxMemoryCacheSize > 0) {
                    memoryCache = new SizedMemoryCache(maxMemoryCacheSize, o);
                } else {
                    memoryCache = new EmptyMemoryCache(o);
                }
                return new MemoryCacheResult(memoryCache, o);
            }

            default: {
                ImageTarget lock = ImageTarget.instance;
                Context context = builder.appContext;
                DiskLruCache diskCache;
                // Locking on ImageTarget.instance makes the null check and creation atomic, so two
                // loaders built at once still share one disk cache.
                synchronized (lock) {
                    diskCache = ImageTarget.diskCache;
                    if (diskCache == null) {
                        FileSystem fileSystem = FileSystems.system;
                        CoroutineDispatcher io = Dispatchers.getIO();
                        File cacheDir = context.getCacheDir();
                        File file = FilesKt.resolve(cacheDir, "image_cache");
                        // The directory is created before StatFs reads it, since StatFs needs an
                        // existing path.
                        file.mkdirs();
                        Path directory = FilePaths.fromFile(file);
                        // Disk cache: 2% of the volume, kept between 10 MB and 250 MB.
                        long maxSize = 10485760L;
                        try {
                            StatFs fs = new StatFs(directory.toFile().getAbsolutePath());
                            // 2% of the volume's total bytes, clamped: a 1 GiB volume gives
                            // 21,474,836 bytes, while a 64 GiB volume would give about 1.37 GB and
                            // is capped at 262,144,000; if StatFs throws, the 10 MB floor stays.
                            maxSize = RangesKt.coerceIn((long) (fs.getBlockCountLong() * 0.02 * fs.getBlockSizeLong()),
                                    10485760L, 262144000L);
                        } catch (Exception e) {}
                        diskCache = new DiskLruCache(maxSize, directory, fileSystem, io);
                        ImageTarget.diskCache = diskCache;
                    }
                }
                return diskCache;
            }
        }
    }
}
