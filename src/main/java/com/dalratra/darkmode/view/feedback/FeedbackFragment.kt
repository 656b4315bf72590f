/*
 * Builds the feedback form from its data-binding layout. It wires each option row and the submit
 * button to listener objects that receive the binding and this fragment. On each view creation,
 * the four rows' selected state is restored from the activity-scoped FeedbackViewModel, so choices
 * outlast the view itself. clearForm resets both the views and that view model. The activity
 * serves as the message host when it implements MessageHost.
 */
package com.dalratra.darkmode.view.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.feedback.DesignOptionClickListener
import app.feedback.ExperienceOptionClickListener
import app.feedback.FunctionalityOptionClickListener
import app.feedback.HiltFeedbackFragment
import app.feedback.PerformanceOptionClickListener
import app.feedback.SubmitFeedbackClickListener
import base.BaseViewModel
import base.MessageHost
import com.dalratra.darkmode.R
import com.dalratra.darkmode.viewmodel.feedback.FeedbackViewModel
import ui.FeedbackFormBindingBase

/**
 * The feedback screen: four option rows, a free text and a submit button that hands the feedback
 * to an email app. The option values live in the activity's view model.
 */
class FeedbackFragment : HiltFeedbackFragment() {

    @JvmField
    var binding: FeedbackFormBindingBase? = null

    @JvmField
    var messageHost: MessageHost? = null

    /**
     * Scoped to the activity, so the same instance is shared with the activity's other fragments
     * and outlives this view. Each call looks it up again instead of caching it.
     */
    fun getViewModel(): FeedbackViewModel =
        ViewModelProvider(requireActivity()).get(FeedbackViewModel::class.java)

    override fun provideViewModel(): BaseViewModel = getViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast leaves this null when the activity is no MessageHost, instead of throwing.
        messageHost = activity as? MessageHost
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FeedbackFormBindingBase = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, container, false)
        this.binding = binding
        val viewModel = getViewModel()
        binding.apply {
            // The rows show the values the view model kept.
            designItem.root.isSelected = viewModel.designSelected.value == true
            experienceItem.root.isSelected = viewModel.experienceSelected.value == true
            functionalityItem.root.isSelected = viewModel.functionalitySelected.value == true
            performanceItem.root.isSelected = viewModel.performanceSelected.value == true
            designItem.root.setOnClickListener(DesignOptionClickListener(this, this@FeedbackFragment))
            experienceItem.root.setOnClickListener(ExperienceOptionClickListener(this, this@FeedbackFragment))
            functionalityItem.root.setOnClickListener(FunctionalityOptionClickListener(this, this@FeedbackFragment))
            performanceItem.root.setOnClickListener(PerformanceOptionClickListener(this, this@FeedbackFragment))
            submitButton.setOnClickListener(SubmitFeedbackClickListener(this@FeedbackFragment))
        }
        return binding.root
    }

    /** Empties the text, unselects the four options and resets their view-model values. */
    fun clearForm() {
        // After onDestroyView the binding is null, so the view part is skipped, while the
        // view-model values below are still reset.
        binding?.apply {
            feedbackText.setText("")
            designItem.root.isSelected = false
            experienceItem.root.isSelected = false
            functionalityItem.root.isSelected = false
            performanceItem.root.isSelected = false
        }
        getViewModel().apply {
            designSelected.value = false
            experienceSelected.value = false
            functionalitySelected.value = false
            performanceSelected.value = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so this fragment, which can outlive its view, does not hold on to the
        // destroyed view hierarchy.
        binding = null
    }
}
