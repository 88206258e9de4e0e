/*
 * A one-argument Kotlin function with two behaviors chosen by classId, used with LiveData from
 * ArticleHostFragment. With classId 0 it takes a PagedList and submits it to the fragment's card
 * adapter. With any other classId it takes a Pair whose second half is a Result holding an
 * article. It then asks the article view model's repository for that article's paged comments and
 * observes them with a new classId 0 subscriber. Each loaded article thereby feeds the card list.
 */
package app.comments.wiki;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.quaranix.messenger.android.feature.apps.wikis.WikiArticleViewModel;
import com.quaranix.messenger.android.io.persistence.data.WikiArticle;

import app.onboarding.FunctionObserver;
import androidx.paging.PagedList;
import app.sync2.Result;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WikiSubscriber extends Lambda implements Function1 {
   public final int classId;
   public final ArticleHostFragment fragment;

   public WikiSubscriber(ArticleHostFragment fragment, int classId) {
      super(1);
      this.classId = classId;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      int classId = this.classId;
      ArticleHostFragment fragment = this.fragment;
      switch(classId) {
         case 0: {
            PagedList items = (PagedList)value;
            int requestKey = ArticleHostFragment.REQUEST_KEY;
            ((WikiCardAdapter)fragment.cardAdapter.getValue()).submitList(items);
            return unit;
         }
         default: {
            // A null Result or a null article leaves the list untouched.
            Result result = (Result)((Pair)value).getSecond();
            if (result != null) {
               WikiArticle article = (WikiArticle)result.getValue();
               if (article != null) {
                  int requestKey = ArticleHostFragment.REQUEST_KEY;
                  WikiArticleViewModel viewModel = (WikiArticleViewModel)fragment.articleViewModel.getValue();
                  String senderId = article.getSenderId();
                  // A missing sender id becomes an empty string so the non-null check below
                  // passes; appId and id get no default and must already be non-null.
                  if (senderId == null) {
                     senderId = "";
                  }

                  String appId = article.getAppId();
                  String id = article.getId();
                  viewModel.getClass();
                  Intrinsics.checkNotNullParameter(senderId, "senderId");
                  Intrinsics.checkNotNullParameter(appId, "appId");
                  Intrinsics.checkNotNullParameter(id, "parentId");
                  LiveData articleData = viewModel.getRepository().getCommentsPagedList(appId, senderId, id, false);
                  // getViewLifecycleOwner throws if the fragment has no view, so this branch must
                  // run while the view exists; the observation ends when that view is destroyed.
                  LifecycleOwner owner = fragment.getViewLifecycleOwner();
                  WikiSubscriber subscriber = new WikiSubscriber(fragment, 0);
                  articleData.observe(owner, new FunctionObserver(7, subscriber));
               }
            }

            return unit;
         }
      }
   }
}
