/*
 * Shows the feedback culture cards in a list and opens a card's image when it is tapped. The
 * adapter, layout manager and item decoration each come lazily from Setup, called with a different
 * integer and cast to the type needed. onCreate attaches all three to the RecyclerView, and a tap
 * on the title closes the screen.
 */
package com.quaranix.messenger.android.feature.feedbackreminder

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.bito.engage.android.R
import app.ui.binding.FeedbackCultureCardsBinding
import com.hoc081098.viewbindingdelegate.viewBinding
import app.apps.ui.InjectableActivity
import app.di2.ModuleHolder
import feedback.cards.FeedbackCard
import feedback.cards.FeedbackCardClickListener
import feedback.cards.FeedbackCardsAdapter
import javax.inject.Inject
import feedback.cards.Setup

class FeedbackCultureCardsActivity :
    InjectableActivity(R.layout.activity_feedback_culture_cards, 13),
    FeedbackCardClickListener {

    @Inject lateinit var viewModelFactory: ModuleHolder

    private val binding: FeedbackCultureCardsBinding by viewBinding(FeedbackCultureCardsBinding::bind)

    private val cardsAdapter: FeedbackCardsAdapter by lazy { Setup(this, 0).invoke() as FeedbackCardsAdapter }

    private val layoutManager: RecyclerView.LayoutManager by lazy { Setup(this, 2).invoke() as RecyclerView.LayoutManager }

    private val itemDecoration: RecyclerView.ItemDecoration by lazy { Setup(this, 1).invoke() as RecyclerView.ItemDecoration }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.cardsRecyclerView.apply {
            // These lazy properties are first read here, so Setup runs during onCreate. A result
            // of another type fails its cast with ClassCastException.
            adapter = cardsAdapter
            layoutManager = this@FeedbackCultureCardsActivity.layoutManager
            addItemDecoration(itemDecoration)
        }

        binding.cardsTitle.setOnClickListener { finish() }
    }

    /** A tapped card opens its image, read from the cache directory, in the photo viewer. */
    override fun onFeedbackCardClicked(feedbackCard: FeedbackCard) {
        navigator.openImage("file://" + cardsAdapter.cacheDir + "/" + feedbackCard.imageFileName)
    }
}
