package com.quaranix.messenger.android.feature.feedbackreminder

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.bito.engage.android.R
import app.ui.binding.FeedbackCultureCardsBinding
import com.hoc081098.viewbindingdelegate.viewBinding
import app.apps.ui.InjectableActivity
import app.di2.ModuleHolder
import feedback.AppLanguageFlow
import feedback.cards.FeedbackCardsAdapter
import javax.inject.Inject
import utils.CardItemDecoration

/**
 * Shows the fixed list of culture card images; tapping the title closes the screen.
 */
class FeedbackCultureCardsActivity :
    InjectableActivity(R.layout.activity_feedback_culture_cards, 13),
    AppLanguageFlow {

    @Inject lateinit var viewModelFactory: ModuleHolder

    private val binding: FeedbackCultureCardsBinding by viewBinding(FeedbackCultureCardsBinding::bind)

    /**
     * Uses the worker's file name list, so cards appear in that order regardless of what the
     * download unpacked.
     */
    private val cardsAdapter: FeedbackCardsAdapter by lazy { FeedbackCardsAdapter(FeedbackReminderWorker.cultureCardFiles) }

    private val layoutManager: RecyclerView.LayoutManager by lazy { LinearLayoutManager(this) }

    private val itemDecoration: RecyclerView.ItemDecoration by lazy { CardItemDecoration() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.cardsRecyclerView.apply {
            adapter = cardsAdapter
            // Qualified with the activity because inside apply the bare name would resolve to the
            // RecyclerView's own layoutManager property.
            layoutManager = this@FeedbackCultureCardsActivity.layoutManager
            addItemDecoration(itemDecoration)
        }

        // The title doubles as the close control; there is no other back handling here.
        binding.cardsTitle.setOnClickListener { finish() }
    }
}
