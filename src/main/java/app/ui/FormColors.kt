package app.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Colour roles of the chat's form screens, read through MaterialTheme and taken from the
// chat's branding colours (BrandingTokens.fromResources).

class FormColors(branding: BrandingTokens) {
    val formBackground: Color = branding.formBackground
    val hint: Color = branding.formInputFooterLabel
    val progressIndicator: Color = branding.formProgressBarForeground
    val backButtonBackground: Color = branding.formBackButton
    val nextButtonBackground: Color = branding.formNextButton
    val nextButtonText: Color = branding.formNextButtonText
    val submitButtonBackground: Color = branding.formSubmitButton
    val submitButtonText: Color = branding.formSubmitButtonText
    val confirmText: Color = branding.formConfirmationButtonLeaveText
    val cancelText: Color = branding.formConfirmationButtonCancelText
}

class FormScreenColors(branding: BrandingTokens) {
    val titleText: Color = branding.formTitleText
    val topBarBackground: Color = branding.navigationBackground
    val topBarContent: Color = branding.navigationText
    val footerBackText: Color = branding.formBackButtonText
}

class FormInputColors(branding: BrandingTokens) {
    val inputLabel: Color = branding.formInputTitleText
    val inputText: Color = branding.formInputText
    val inputBackground: Color = branding.formInputBackground
    val unfocusedBorder: Color = branding.formInputBorder
    val focusedBorder: Color = branding.formInputBorderActive
    val errorBorder: Color = branding.formInputBorderError
    val counterText: Color = branding.formInputFooterLabel
}

class FormOptionColors(branding: BrandingTokens) {
    val optionBackground: Color = branding.formOptionButtonBackground
    val optionText: Color = branding.formOptionButtonText
    val optionBorder: Color = branding.formOptionButtonBorder
    val selectionAccent: Color = branding.formOptionButtonBorderSelected
    val errorText: Color = branding.formOptionTextError
}

val MaterialTheme.formColors: FormColors
    @Composable get() = FormColors(BrandingTokens.fromResources())

val MaterialTheme.smiColors: FormScreenColors
    @Composable get() = FormScreenColors(BrandingTokens.fromResources())

val MaterialTheme.customColors: FormInputColors
    @Composable get() = FormInputColors(BrandingTokens.fromResources())

val MaterialTheme.themeColors: FormOptionColors
    @Composable get() = FormOptionColors(BrandingTokens.fromResources())
