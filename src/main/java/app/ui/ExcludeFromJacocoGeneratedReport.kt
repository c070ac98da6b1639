package app.ui

/** Marks code that the coverage report leaves out. */
annotation class ExcludeFromJacocoGeneratedReport
