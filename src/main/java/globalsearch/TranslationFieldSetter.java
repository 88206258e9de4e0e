/*
 * Writes one translated string into a chosen field of a GlobalSearchTranslationsUiModel and then
 * posts that same model to the view model's searchHistory LiveData. The int given at construction
 * picks the field, so filling the whole model takes one instance per field. Instances built over
 * the same model object all write into it. invoke is the Function1 entry point: it casts its
 * argument to String, calls setField and returns Unit.
 */
package globalsearch;

import androidx.lifecycle.MutableLiveData;

import com.quaranix.messenger.android.feature.globalsearch.GlobalSearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TranslationFieldSetter extends Lambda implements Function1 {
    /**
     * Values 0 to 13 each select one field. Any other value, including negative ones, selects
     * files through the default branch.
     */
    public final int index;
    /**
     * Only its searchHistory LiveData is read.
     */
    public final GlobalSearchViewModel viewModel;
    /**
     * It is mutated in place and posted by reference, so observers receive this very object, not a
     * copy.
     */
    public final GlobalSearchTranslationsUiModel translations;

    public TranslationFieldSetter(GlobalSearchViewModel globalSearchViewModel, GlobalSearchTranslationsUiModel globalSearchTranslationsUIModel, int i) {
        // The 1 is the arity reported to Lambda, matching the single argument of invoke.
        super(1);
        this.index = i;
        this.viewModel = globalSearchViewModel;
        this.translations = globalSearchTranslationsUIModel;
    }

    /**
     * A null value throws at the first check of every branch, before any field changes.
     */
    public final void setField(String value) {
        int index = this.index;
        GlobalSearchTranslationsUiModel translations = this.translations;
        GlobalSearchViewModel viewModel = this.viewModel;
        // Index to field: 0 blogArticles, 1 wikiArticles, 2 zeroMatchText, 3 didYouMeanText, 4
        // otherwiseText, 5 suggestionsText, 6 searchHint, 7 seeAll, 8 startSearch, 9 everything,
        // 10 pages, 11 communities, 12 events, 13 timelinePosts, and any other value files. For
        // example, index 6 with "Search" sets searchHint to "Search" and posts the model.
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(value, "it");
                MutableLiveData liveData = viewModel.searchHistory;
                
                Intrinsics.checkNotNullParameter(value, "value");
                translations.blogArticles = value;
                // postValue hands the value to the main thread and may be called from any thread.
                // If several posts arrive before the main thread runs, observers see only the last
                // one, which here is the same object with every field written so far.
                liveData.postValue(translations);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(value, "it");
                MutableLiveData liveData2 = viewModel.searchHistory;
                
                Intrinsics.checkNotNullParameter(value, "value");
                translations.wikiArticles = value;
                liveData2.postValue(translations);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(value, "it");
                MutableLiveData liveData3 = viewModel.searchHistory;
                // On a String, toString returns the same string, so this branch stores the value
                // just as the others do.
                String obj = value.toString();
                
                Intrinsics.checkNotNullParameter(obj, "value");
                translations.zeroMatchText = obj;
                liveData3.postValue(translations);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(value, "it");
                MutableLiveData liveData4 = viewModel.searchHistory;
                
                Intrinsics.checkNotNullParameter(value, "value");
                translations.didYouMeanText = value;
                liveData4.postValue(translations);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(value, "it");
                MutableLiveData liveData5 = viewModel.searchHistory;
                
                Intrinsics.checkNotNullParameter(value, "value");
                translations.otherwiseText = value;
                liveData5.postValue(translations);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(value, "it");
                MutableLiveData liveData6 = viewModel.searchHistory;
                
                Intrinsics.checkNotNullParameter(value, "value");
                translations.suggestionsText = value;
                liveData6.postValue(translations);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(value, "it");
                MutableLiveData liveData7 = viewModel.searchHistory;
                
                Intrinsics.checkNotNullParameter(value, "value");
                translations.searchHint = value;
                liveData7.postValue(translations);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(value, "it");
                MutableLiveData liveData8 = viewModel.searchHistory;
                
                Intrinsics.checkNotNullParameter(value, "value");
                translations.seeAll = value;
                liveData8.postValue(translations);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(value, "it");
                MutableLiveData liveData9 = viewModel.searchHistory;
                
                Intrinsics.checkNotNullParameter(value, "value");
                translations.startSearch = value;
                liveData9.postValue(translations);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(value, "it");
                MutableLiveData liveData10 = viewModel.searchHistory;
                
                Intrinsics.checkNotNullParameter(value, "value");
                translations.everything = value;
                liveData10.postValue(translations);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(value, "it");
                MutableLiveData liveData11 = viewModel.searchHistory;
                
                Intrinsics.checkNotNullParameter(value, "value");
                translations.pages = value;
                liveData11.postValue(translations);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(value, "it");
                MutableLiveData liveData12 = viewModel.searchHistory;
                
                Intrinsics.checkNotNullParameter(value, "value");
                translations.communities = value;
                liveData12.postValue(translations);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(value, "it");
                MutableLiveData liveData13 = viewModel.searchHistory;
                
                Intrinsics.checkNotNullParameter(value, "value");
                translations.events = value;
                liveData13.postValue(translations);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(value, "it");
                MutableLiveData liveData14 = viewModel.searchHistory;
                
                Intrinsics.checkNotNullParameter(value, "value");
                translations.timelinePosts = value;
                liveData14.postValue(translations);
                return;
            default:
                Intrinsics.checkNotNullParameter(value, "it");
                MutableLiveData liveData15 = viewModel.searchHistory;
                
                Intrinsics.checkNotNullParameter(value, "value");
                translations.files = value;
                liveData15.postValue(translations);
                return;
        }
    }

    /**
     * Every branch does the same thing, so the index matters only inside setField.
     */
    @Override
    
    public final Object invoke(Object obj) {
        Unit result = Unit.INSTANCE;
        switch (index) {
            case 0:
                // A non-String argument throws ClassCastException here. A null passes the cast and
                // is then rejected in setField.
                setField((String) obj);
                return result;
            case 1:
                setField((String) obj);
                return result;
            case 2:
                setField((String) obj);
                return result;
            case 3:
                setField((String) obj);
                return result;
            case 4:
                setField((String) obj);
                return result;
            case 5:
                setField((String) obj);
                return result;
            case 6:
                setField((String) obj);
                return result;
            case 7:
                setField((String) obj);
                return result;
            case 8:
                setField((String) obj);
                return result;
            case 9:
                setField((String) obj);
                return result;
            case 10:
                setField((String) obj);
                return result;
            case 11:
                setField((String) obj);
                return result;
            case 12:
                setField((String) obj);
                return result;
            case 13:
                setField((String) obj);
                return result;
            default:
                setField((String) obj);
                return result;
        }
    }
}
