package app.dashboard;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A section's data (of the section's type T; E is the type of its error) plus its loading flag;
 * data is stored as Object.
 */
public final class SectionUiState<T, E> {
    public final Object data;
    public final boolean isLoading;

    public SectionUiState(T list, boolean z) {
        this.isLoading = z;
        this.data = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionUiState)) {
            return false;
        }
        SectionUiState sectionUiState = (SectionUiState) obj;
        return this.isLoading == sectionUiState.isLoading && Intrinsics.areEqual(this.data, sectionUiState.data);
    }

    @Override
    public final int hashCode() {
        // A null list contributes 0, so a loading state with no data hashes as 31.
        int i = this.isLoading ? 1 : 0;
        Object data = this.data;
        return (i * 31) + (data == null ? 0 : data.hashCode());
    }

    @Override
    public final String toString() {
        return "SectionUiState(isLoading=" + this.isLoading + ", data=" + this.data + ")";
    }
}
