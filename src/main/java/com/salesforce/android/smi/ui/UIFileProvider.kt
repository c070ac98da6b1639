package com.salesforce.android.smi.ui

import androidx.core.content.FileProvider

/**
 * File provider for the messaging UI.
 */
class UIFileProvider : FileProvider()
