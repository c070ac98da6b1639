/*
 * Declares a marker annotation kept in compiled output but hidden from reflection.
 */
package app.ui

@Retention(AnnotationRetention.BINARY)
public annotation class BinaryRetained
