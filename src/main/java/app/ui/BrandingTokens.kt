/*
 * Gathers every color used to style the navigation bar and the form screens into one immutable
 * value, so components can take a single BrandingTokens argument instead of many separate colors.
 * Instances come from the companion factory, which must run inside composition because each value
 * is a Compose color resource lookup. Because it is a data class, two token sets built from the
 * same resolved colors compare equal, and copy() can override single colors while keeping the
 * rest.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.salesforce.android.smi.ui.R

/**
 * Branding tokens for UI customization.
 *
 * Each token is a color read from the matching color resource.
 * */
data class BrandingTokens(
    /** Background color for navigation bar */
    val navigationBackground: Color,
    val navigationText: Color,
    val formSubmitButton: Color,
    val formSubmitButtonText: Color,
    val formNextButton: Color,
    val formNextButtonText: Color,
    val formBackButton: Color,
    val formBackButtonText: Color,
    val formBackground: Color,
    val formTitleText: Color,
    val formSubTitleText: Color,
    val formOptionTitle: Color,
    val formOptionButtonBackground: Color,
    val formOptionButtonText: Color,
    val formOptionButtonBorder: Color,
    val formOptionButtonBorderSelected: Color,
    val formOptionButtonBorderRequired: Color,
    val formOptionTextError: Color,
    val formInputFooterLabel: Color,
    val formInputBorder: Color,
    val formInputBorderActive: Color,
    val formInputBorderError: Color,
    val formInputTitleText: Color,
    val formInputText: Color,
    val formInputBackground: Color,
    val formConfirmationButtonLeave: Color,
    val formConfirmationButtonLeaveText: Color,
    val formConfirmationButtonCancel: Color,
    val formConfirmationButtonCancelText: Color,
    val formConfirmationButtonCancelBorder: Color,
    val formProgressBarForeground: Color,
    val formCellIconBackgroundDisabled: Color,
    val formCellIconDisabled: Color,
    val formOptionButtonIcon: Color,
    val formDatePickerIcon: Color,
){

    /**
     * Holds the only way to build tokens in this code; because it sits on the companion, callers
     * write BrandingTokens.fromResources() without needing an instance first. No constructor
     * parameter has a default, so a field added to the class must also be filled in below or the
     * factory stops compiling.
     */
    companion object {

        /**
         * Can only be called from a composable, since colorResource reads the resources of the
         * current composition's context. The colors therefore follow that context's configuration,
         * such as night-mode or locale qualifiers on the color resources, and a configuration
         * change that recomposes the caller yields a fresh set. Each call builds a new object from
         * 35 lookups, so a caller that needs the tokens in many places can read them once and pass
         * the result down.
         */
        @Composable
        fun fromResources() = BrandingTokens(
            navigationBackground = colorResource(R.color.smi_navigation_background),
            navigationText = colorResource(R.color.smi_navigation_text),
            formSubmitButton = colorResource(R.color.smi_form_submit_button),
            formSubmitButtonText = colorResource(R.color.smi_form_submit_button_text),
            formNextButton = colorResource(R.color.smi_form_next_button),
            formNextButtonText = colorResource(R.color.smi_form_next_button_text),
            formBackButton = colorResource(R.color.smi_form_back_button),
            formBackButtonText = colorResource(R.color.smi_form_back_button_text),
            formBackground = colorResource(R.color.smi_form_background),
            formTitleText = colorResource(R.color.smi_form_title_text),
            formSubTitleText = colorResource(R.color.smi_form_sub_title_text),
            formOptionTitle = colorResource(R.color.smi_form_option_title),
            formOptionButtonBackground = colorResource(R.color.smi_form_option_button_background),
            formOptionButtonText = colorResource(R.color.smi_form_option_button_text),
            formOptionButtonBorder = colorResource(R.color.smi_form_option_button_border),
            formOptionButtonBorderSelected = colorResource(R.color.smi_form_option_button_border_selected),
            formOptionButtonBorderRequired = colorResource(R.color.smi_form_option_button_border_required),
            formOptionTextError = colorResource(R.color.smi_form_option_text_error),
            formInputFooterLabel = colorResource(R.color.smi_form_input_footer_label),
            formInputBorder = colorResource(R.color.smi_form_input_border),
            formInputBorderActive = colorResource(R.color.smi_form_input_border_active),
            formInputBorderError = colorResource(R.color.smi_form_input_border_error),
            formInputTitleText = colorResource(R.color.smi_form_input_title_text),
            formInputText = colorResource(R.color.smi_form_input_text),
            formInputBackground = colorResource(R.color.smi_form_input_background),
            formConfirmationButtonLeave = colorResource(R.color.smi_form_confirmation_button_leave),
            formConfirmationButtonLeaveText = colorResource(R.color.smi_form_confirmation_button_leave_text),
            formConfirmationButtonCancel = colorResource(R.color.smi_form_confirmation_button_cancel),
            formConfirmationButtonCancelText = colorResource(R.color.smi_form_confirmation_button_cancel_text),
            formConfirmationButtonCancelBorder = colorResource(R.color.smi_form_confirmation_button_cancel_border),
            formProgressBarForeground = colorResource(R.color.smi_form_proress_bar_foreground),
            formCellIconBackgroundDisabled = colorResource(R.color.smi_form_cell_icon_background_disabled),
            formCellIconDisabled = colorResource(R.color.smi_form_cell_icon_disabled),
            formOptionButtonIcon = colorResource(R.color.smi_form_option_button_icon),
            formDatePickerIcon = colorResource(R.color.smi_form_date_picker_icon),
        )

    }

}
