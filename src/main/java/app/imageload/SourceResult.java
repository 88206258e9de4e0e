/*
 * A fetch result that wraps a DataSource still to be decoded, an optional MIME type and a
 * data-source code, with value equality over all three.
 */
package app.imageload;

import app.core.MiscUtils;

import kotlin.jvm.internal.Intrinsics;

import util.throttle.DataSource;

public final class SourceResult extends FetchResult {
    public final DataSource source;
    /**
     * Can be null; FileFetcher may pass null, and the ByteBuffer path of DrawableFetcher always
     * does. equals and hashCode both handle null.
     */
    public final String mimeType;
    public final int dataSource;

    public SourceResult(DataSource source, String mimeType, int dataSource) {
        this.source = source;
        this.mimeType = mimeType;
        this.dataSource = dataSource;
    }

    @Override // app.imageload.FetchResult
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SourceResult) {
            SourceResult sourceResult = (SourceResult) obj;
            if (Intrinsics.areEqual(this.source, sourceResult.source) && Intrinsics.areEqual(this.mimeType, sourceResult.mimeType) && this.dataSource == sourceResult.dataSource) {
                return true;
            }
        }
        return false;
    }

    @Override // app.imageload.FetchResult
    public final int hashCode() {
        int hashCode = this.source.hashCode() * 31;
        String str = this.mimeType;
        // A null mimeType adds 0. For example, a source hash of h gives (h*31 + 0)*31, plus the
        // hash of the code.
        return MiscUtils.hashInt(this.dataSource) + (hashCode + (str == null ? 0 : str.hashCode())) * 31;
    }
}
