/*
 * Builds an editable contact-details form at runtime and turns it back into a key-to-string map.
 * onViewCreated asks the view model for sections and adds one vertical container per section,
 * holding one field binding per entry. It records these in sectionViews and inputViews by key,
 * then hands each live-data update to a ContactDetailsCallbacks instance picked by a number.
 * getEditField, also reached as setupField, fills one field by its type. collectInputValues later
 * reads every binding in inputViews back as text, so both rely on the bindings made in
 * onViewCreated.
 */
package app.contactdetails

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.LinearLayout
import app.onboarding.FunctionObserver as CallbackObserver
import app.apps.ui.InjectableFragment
import app.channel.ui.ClickHandler
import app.chat.Contact
import app.translation.TranslationLoader
import app.ui.binding.ContactDetailsFieldBinding
import app.ui.binding.ContactDetailsFragmentBinding
import app.utils.DateUtils
import com.hoc081098.viewbindingdelegate.viewBinding
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsViewModel
import java.util.Locale

class ContactDetailsFragment : InjectableFragment(R.layout.fragment_contact_details, 6) {
    private val binding by viewBinding(ContactDetailsFragmentBinding::bind)
    /**
     * Resolved on first access, which in onViewCreated is the buildSections call; the accessor's
     * result is cast, so a different type throws ClassCastException at that point rather than at
     * construction.
     */
    val viewModel: ContactDetailsViewModel by lazy { ContactDetailsAccessors(this, 0).invoke() as ContactDetailsViewModel }
    val configProvider: TranslationLoader by lazy { ContactDetailsAccessors(this, 1).invoke() as TranslationLoader }
    private val fieldFactory by lazy { ContactDetailsFieldFactory() }

    /**
     * Section containers by section key and field bindings by field key; both maps are emptied at
     * the start of onViewCreated so they hold only the current view hierarchy, and a repeated key
     * keeps only the last binding while both views stay in the layout.
     */
    val sectionViews = mutableMapOf<String, LinearLayout>()
    val inputViews = mutableMapOf<String, ContactDetailsFieldBinding>()

    var contactFilter: Contact = Contact.EMPTY

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val container = binding.contentLayout
        sectionViews.clear().also { inputViews.clear() }
        // Margin above the sections until the first field was added, dividers afterwards
        var isFirst = true
        // A null section list leaves the content layout without sections, and the observers below
        // are still registered.
        viewModel.buildSections()?.forEach { section ->
            val sectionContainer = LinearLayout(requireContext()).apply {
                orientation = LinearLayout.VERTICAL
                // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT values, so each section takes
                // the full width and the height of its content.
                layoutParams = LinearLayout.LayoutParams(-1, -2)
                // isFirst turns false only once a field is added, so if the first section has no
                // fields the second section also gets the top margin instead of a divider.
                if (isFirst) {
                    addView(layoutInflater.inflate(R.layout.view_margin_16, container, false))
                } else {
                    addView(layoutInflater.inflate(R.layout.view_divider, container, false))
                }
                addView(layoutInflater.inflate(R.layout.view_contact_details_section_header, container, false))
            }

            section.fields.forEach { info ->
                val inputContainer = ContactDetailsFieldBinding.inflate(layoutInflater, container, false)
                inputViews[info.key] = inputContainer
                // View id derived from the field key
                inputContainer.textInputField.id = info.key.hashCode() or 0x1a50000
                TranslateClickCallback().also { listener ->
                    inputContainer.root.setOnTouchListener(listener)
                    sectionContainer.addView(inputContainer.root)
                }
                isFirst = false
            }

            container.addView(sectionContainer)
            sectionViews[section.key] = sectionContainer
        }

        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and registered anew, with fresh maps, on the next onViewCreated.
        viewModel.isEditing.observe(viewLifecycleOwner, CallbackObserver(ContactDetailsCallbacks(this, 2)))

        viewModel.contact.observe(viewLifecycleOwner, CallbackObserver(ContactDetailsCallbacks(this, 3)))

        viewModel.isLoading.observe(viewLifecycleOwner, CallbackObserver { })

        viewModel.saveRequested.observe(viewLifecycleOwner, CallbackObserver(ContactDetailsCallbacks(this, 5)))

        viewModel.discardRequested.observe(viewLifecycleOwner, CallbackObserver(ContactDetailsCallbacks(this, 4)))

    }

    fun collectInputValues(): Map<String, String> {
        // Produces one entry per key in inputViews. A visible toggle wins and gives "true" or
        // "false"; otherwise a tag on the edit text is used as is, then date-time text is
        // converted, and any other text is taken literally; the result is trimmed, and a layout
        // without an edit text gives an empty string.
        return inputViews.map { (key, binding) ->
            val value = when {
                binding.toggleSwitch.visibility == View.VISIBLE -> binding.toggleSwitch.isChecked.toString()
                else -> binding.textInputLayout.editText?.let { editText ->
                    editText.tag?.toString() ?: when (editText.inputType) {
                        // Only an input type exactly equal to TYPE_CLASS_DATETIME is converted:
                        // empty text stays empty, long input format becomes long server format,
                        // and if that throws the short formats are tried, whose own failure is not
                        // caught and leaves collectInputValues.
                        InputType.TYPE_CLASS_DATETIME ->
                            if (editText.text.isNullOrEmpty()) "" else try {
                                DateUtils.longServerDateFormatter.format(
                                    DateUtils.longInputDateFormatter.parse(editText.text.toString()).toDate().time
                                )
                            } catch (e: Exception) {
                                DateUtils.shortServerDateFormatter.format(
                                    DateUtils.shortInputDateFormatter.parse(editText.text.toString()).toDate().time
                                )
                            }

                        else -> editText.text.toString()
                    }?.trim()
                } ?: ""
            }
            key to value
        }.toMap()
    }

    fun getEditField(info: DetailsInfo, binding: ContactDetailsFieldBinding, inputType: Int) {
        val layout = binding.textInputLayout
        layout.visibility = View.VISIBLE
        // The lookup key is USER. plus the field key in upper case, so key phone looks up
        // USER.PHONE; if translations are not loaded or lack the entry, the raw key becomes the
        // hint, since the let block returns Unit and run only runs on a null lookup.
        configProvider.translations.value?.get("USER.${info.key.uppercase(Locale.US)}")?.let { translatedText ->
            layout.hint = translatedText
        } ?: run {layout.hint = info.key}
        val value = info.value

        // Only the default branch applies inputType and a text watcher; the date, birthday and
        // checkbox branches ignore that argument.
        when (info.type) {
            // Date and birthday differ only in the flag passed to attachDatePicker; both show the
            // value through formatForDisplay with the field type.
            DetailsFieldType.DATE -> layout.editText?.let { editText ->
                DateUtils.attachDatePicker(editText, false)
                editText.setText(DateUtils.formatForDisplay(value, info.type))
            }
            DetailsFieldType.BIRTHDAY -> layout.editText?.let { editText ->
                DateUtils.attachDatePicker(editText, true)
                editText.setText(DateUtils.formatForDisplay(value, info.type))
            }

            DetailsFieldType.CHECKBOX -> {
                // toBoolean gives true only for true in any letter case, so any other value shows
                // the switch unchecked.
                val isChecked = value.toBoolean()
                val toggleSwitch = binding.toggleSwitch
                toggleSwitch.isChecked = isChecked

                // The edit text mirrors the switch with its on or off label, read after isChecked
                // was set.
                layout.editText?.setText(if (toggleSwitch.isChecked) toggleSwitch.textOn else toggleSwitch.textOff)

                toggleSwitch.setOnCheckedChangeListener(LikeCallback(layout, toggleSwitch))
            }

            else -> {
                // Text is set before the watcher is added, so the initial value does not reach the
                // watcher; each call adds another watcher, so filling the same binding twice
                // leaves two attached.
                layout.editText?.setText(value)
                val textWatcher = fieldFactory.createTextWatcher(info.type, layout)
                layout.editText?.addTextChangedListener(textWatcher)
                layout.editText?.inputType = inputType
            }
        }
    }

    /** The form of getEditField that the field updates call. */
    fun setupField(info: DetailsInfo, binding: ContactDetailsFieldBinding, inputType: Int) =
        getEditField(info, binding, inputType)

    /**
     * Makes the action row visible and replaces any earlier click listener on it with a
     * ClickHandler built from this fragment, the field info and onClick.
     */
    private fun setupActionRow(fieldBinding: ContactDetailsFieldBinding, info: DetailsInfo, onClick: (String) -> Any?) {
        fieldBinding.clActionRow.visibility = View.VISIBLE
        fieldBinding.clActionRow.setOnClickListener(ClickHandler(1, this, info, onClick))
    }

    companion object {
        /** Shows the field's action row, which runs onClick with the field's value when tapped. */
        fun setupActionRow(
            fragment: ContactDetailsFragment,
            fieldBinding: ContactDetailsFieldBinding,
            info: DetailsInfo,
            onClick: (String) -> Any?,
        ) = fragment.setupActionRow(fieldBinding, info, onClick)
    }
}
