package com.quaranix.messenger.android.io.model.receive;

import java.util.List;

/** The languages the company has switched on, as language codes; null when the backend sends none. */
public final class ActiveLanguages {
    private List<String> activeLanguages;

    public List<String> getActiveLanguages() {
        return activeLanguages;
    }
}
