/*
 * Paging data-source factory that builds either a page search source or a community search source
 * from the same name, item list and error handler. The repository is kept as an untyped source and
 * is cast back to its type in create, according to type. Each source that is built is also posted
 * to liveData, so observers can reach the source currently in use.
 */
package app.repository;

import app.error.ErrorHandler;
import androidx.paging.DataSource;
import app.sync2.CommunityRepository;
import app.sync2.CommunitySearchPagingSource;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

public final class ContentTaskProvider extends DataSource.Factory {
    public final ErrorHandler callback;
    public final MutableLiveData liveData = new MutableLiveData();
    public final String name;
    public final List persistentModel;
    public final Object source;
    // 0 builds a page search source, anything else a community search source
    public final int type;

    public ContentTaskProvider(String name, PageRepository source, ArrayList persistentModel, ErrorHandler handler) {
        // Fixing type to 0 here ties source to PageRepository for the cast in create.
        this.type = 0;
        this.name = name;
        this.source = source;
        this.persistentModel = persistentModel;
        this.callback = handler;
    }

    public ContentTaskProvider(String name, CommunityRepository source, ArrayList persistentModel, ErrorHandler handler) {
        // Fixing type to 1 here ties source to CommunityRepository for the cast in create.
        this.type = 1;
        this.name = name;
        this.source = source;
        this.persistentModel = persistentModel;
        this.callback = handler;
    }

    @Override
    public final DataSource create() {
        switch (this.type) {
            case 0: {
                PageSearchDataSource dataSource = new PageSearchDataSource(this.name, (PageRepository) this.source, this.persistentModel, this.callback);
                // postValue delivers asynchronously, so observers may see the new source only
                // after create has returned it.
                this.liveData.postValue(dataSource);
                return dataSource;
            }
            // Every type except 0 falls here, which matches the community constructor setting 1.
            default: {
                CommunitySearchPagingSource searchPageable = new CommunitySearchPagingSource(this.name, (CommunityRepository) this.source, this.persistentModel, this.callback);
                this.liveData.postValue(searchPageable);
                return searchPageable;
            }
        }
    }
}
