/*
 * Holds the fifteen translated strings of the global search screen as mutable public fields and
 * gives value semantics over them. equals, hashCode and toString each read every field in
 * declaration order, so equal objects hash alike. TranslationFieldSetter writes the fields one at
 * a time on one instance and posts that instance after each write.
 */
package globalsearch;

import app.base.Helpers;
import app.base.UiModel;

import kotlin.jvm.internal.Intrinsics;

import formatting.DocumentUrlBuilder;

import unnamed.FragmentUtils;

public final class GlobalSearchTranslationsUiModel implements UiModel {
    /**
     * Every field starts null and may stay null. equals, hashCode and toString all handle null.
     */
    public String searchHint = null;
    public String seeAll = null;
    public String startSearch = null;
    public String everything = null;
    public String timelinePosts = null;
    public String pages = null;
    public String communities = null;
    public String events = null;
    public String files = null;
    public String blogArticles = null;
    public String wikiArticles = null;
    public String zeroMatchText = null;
    public String didYouMeanText = null;
    public String otherwiseText = null;
    public String suggestionsText = null;


    /**
     * Compares field by field with Intrinsics.areEqual, which treats two nulls as equal and
     * otherwise calls equals. The first differing field ends the check. Because the fields are
     * mutable, two objects that are equal now can differ after any setter runs.
     */
    @Override
    
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so the instanceof test admits only this exact type.
        if (!(obj instanceof GlobalSearchTranslationsUiModel)) {
            return false;
        }
        GlobalSearchTranslationsUiModel globalSearchTranslationsUIModel = (GlobalSearchTranslationsUiModel) obj;
        return Intrinsics.areEqual(this.searchHint, globalSearchTranslationsUIModel.searchHint) &&
                Intrinsics.areEqual(this.seeAll, globalSearchTranslationsUIModel.seeAll) &&
                Intrinsics.areEqual(this.startSearch, globalSearchTranslationsUIModel.startSearch) &&
                Intrinsics.areEqual(this.everything, globalSearchTranslationsUIModel.everything) &&
                Intrinsics.areEqual(this.timelinePosts, globalSearchTranslationsUIModel.timelinePosts) &&
                Intrinsics.areEqual(this.pages, globalSearchTranslationsUIModel.pages) &&
                Intrinsics.areEqual(this.communities, globalSearchTranslationsUIModel.communities) &&
                Intrinsics.areEqual(this.events, globalSearchTranslationsUIModel.events) &&
                Intrinsics.areEqual(this.files, globalSearchTranslationsUIModel.files) &&
                Intrinsics.areEqual(this.blogArticles, globalSearchTranslationsUIModel.blogArticles) &&
                Intrinsics.areEqual(this.wikiArticles, globalSearchTranslationsUIModel.wikiArticles) &&
                Intrinsics.areEqual(this.zeroMatchText, globalSearchTranslationsUIModel.zeroMatchText) &&
                Intrinsics.areEqual(this.didYouMeanText, globalSearchTranslationsUIModel.didYouMeanText) &&
                Intrinsics.areEqual(this.otherwiseText, globalSearchTranslationsUIModel.otherwiseText) &&
                Intrinsics.areEqual(this.suggestionsText, globalSearchTranslationsUIModel.suggestionsText);
    }

    /**
     * Folds the fields in declaration order with the factor 31, and a null field adds 0. With only
     * suggestionsText set to "a", every earlier step stays 0 and the result is "a".hashCode(),
     * which is 97. The same string in searchHint would instead be multiplied by 31 fourteen times,
     * with int overflow wrapping. Changing any field changes the hash, so a mutated instance kept
     * in a hash-based set or map can no longer be found under its old hash.
     */
    @Override
    
    public final int hashCode() {
        String str = this.searchHint;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.seeAll;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.startSearch;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.everything;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.timelinePosts;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.pages;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.communities;
        int hashCode7 = (hashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.events;
        int hashCode8 = (hashCode7 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.files;
        int hashCode9 = (hashCode8 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.blogArticles;
        int hashCode10 = (hashCode9 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.wikiArticles;
        int hashCode11 = (hashCode10 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.zeroMatchText;
        int hashCode12 = (hashCode11 + (str12 == null ? 0 : str12.hashCode())) * 31;
        String str13 = this.didYouMeanText;
        int hashCode13 = (hashCode12 + (str13 == null ? 0 : str13.hashCode())) * 31;
        String str14 = this.otherwiseText;
        int hashCode14 = (hashCode13 + (str14 == null ? 0 : str14.hashCode())) * 31;
        String str15 = this.suggestionsText;
        // The last field is added without a further multiply, so fifteen fields give fourteen
        // multiplications.
        return hashCode14 + (str15 != null ? str15.hashCode() : 0);
    }

    /**
     * Builds one line that lists every field after its label, in declaration order, closed by ")".
     */
    @Override
    
    public final String toString() {
        String str = this.searchHint;
        String str2 = this.seeAll;
        String str3 = this.startSearch;
        String str4 = this.everything;
        String str5 = this.timelinePosts;
        String str6 = this.pages;
        String str7 = this.communities;
        String str8 = this.events;
        String str9 = this.files;
        String str10 = this.blogArticles;
        String str11 = this.wikiArticles;
        String str12 = this.zeroMatchText;
        String str13 = this.didYouMeanText;
        String str14 = this.otherwiseText;
        String str15 = this.suggestionsText;
        // The arguments alternate label and value across builderOf5, the six appendAll calls and
        // appendAndBuild. Adding a field means inserting its label and value into this chain at
        // the matching place.
        StringBuilder builderOf5 = Helpers.builderOf5("GlobalSearchTranslationsUIModel(searchHint=", str, ", seeAlL=", str2, ", startSearch=");
        FragmentUtils.appendAll(builderOf5, str3, ", everything=", str4, ", timelinePosts=");
        FragmentUtils.appendAll(builderOf5, str5, ", pages=", str6, ", communities=");
        FragmentUtils.appendAll(builderOf5, str7, ", events=", str8, ", files=");
        FragmentUtils.appendAll(builderOf5, str9, ", blogArticles=", str10, ", wikiArticles=");
        FragmentUtils.appendAll(builderOf5, str11, ", zeroMatchText=", str12, ", didYouMeanText=");
        FragmentUtils.appendAll(builderOf5, str13, ", otherwiseText=", str14, ", suggestionsText=");
        return DocumentUrlBuilder.appendAndBuild(builderOf5, str15, ")");
    }
}
