/*
 * Holds the image loader's five component lists as mutable copies of a ComponentsBuilder's lists,
 * so the two add methods extend this registry without touching the builder.
 */
package app.imageloader;

import app.image.uri.ResourceUriMatcher;
import app.imageload.FetcherFactory;

import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ComponentRegistry {
    public final List fetcherFactories;
    public final List keyers;
    public final List decoderFactories;
    public final List mappers;
    public final List interceptors;

    public ComponentRegistry(ComponentsBuilder builder) {
        this.interceptors = CollectionsKt.toMutableList(builder.interceptors);
        this.decoderFactories = CollectionsKt.toMutableList(builder.decoderFactories);
        this.keyers = CollectionsKt.toMutableList(builder.keyers);
        this.fetcherFactories = CollectionsKt.toMutableList(builder.fetcherFactories);
        this.mappers = CollectionsKt.toMutableList(builder.mappers);
    }

    /**
     * Appends the matcher paired with its type to mappers; there is no duplicate check, so adding
     * the same pair twice keeps both.
     */
    public final void addDecoder(ResourceUriMatcher items, Class type) {
        this.mappers.add(TuplesKt.to(items, type));
    }

    public final void addFetcher(FetcherFactory itemBinder, Class type) {
        this.fetcherFactories.add(TuplesKt.to(itemBinder, type));
    }
}
