/*
 * Holds a two-element array built once at class load from ContextInitializer.primary, then
 * secondary.
 */
package app.ui;

final class LoaderDescriptors {
   static final ByteArrayBase[] descriptors;

   static {
      descriptors = new ByteArrayBase[]{ContextInitializer.primary, ContextInitializer.secondary};
   }
}
