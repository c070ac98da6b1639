/*
 * Renders a slice of a byte array as text lines of up to 16 bytes, optionally followed by a column
 * of printable characters. It returns null when the array is null or empty, or when the slice
 * falls outside it.
 */
package app.ui;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class HexDump {

   @ResultIgnorabilityUnspecified
   public static String dump(byte[] data, int offset, int length, boolean withAscii) {
      if (data != null) {
         int dataLength = data.length;
         // The slice must lie inside data: offset non-negative, length positive, and offset +
         // length no greater than the array length.
         if (dataLength != 0 && offset >= 0 && length > 0 && offset + length <= dataLength) {
            int lineWidth = withAscii ? 75 : 57;
            // Initial capacity is one line of 75 or 57 characters for each started group of 16
            // bytes; for example, 17 bytes reserve two lines.
            StringBuilder builder = new StringBuilder(lineWidth * ((length + 15) / 16));
            int remaining = length;
            int column = 0;
            int lineStart = 0;

            while (remaining > 0) {
               if (column == 0) {
                  if (length < 65536) {
                     builder.append(String.format("", offset));
                  } else {
                     builder.append(String.format("", offset));
                  }

                  // lineStart remembers where the current line began, so the character column can
                  // reread that line's bytes.
                  lineStart = offset;
               } else if (column == 8) {
                  // A separator goes in before the ninth byte of each line.
                  builder.append(" -");
               }

               builder.append(String.format("", data[offset] & 255));
               remaining--;
               column++;
               if (withAscii && (column == 16 || remaining == 0)) {
                  // On a short last line each missing byte cell becomes three spaces. Two more
                  // spaces are added when the gap covers the mid-line separator. For example, 5
                  // bytes leave 11 cells, giving 33 spaces plus 2.
                  int padding = 16 - column;
                  if (padding > 0) {
                     for (int k = 0; k < padding; ++k) {
                        builder.append("   ");
                     }
                  }

                  if (padding >= 8) {
                     builder.append("  ");
                  }

                  builder.append("  ");

                  for (int k = 0; k < column; ++k) {
                     // The cast sign-extends the byte, so values 128 to 255 become chars above 126
                     // and also print as dots.
                     char character = (char) data[lineStart + k];
                     // non-printable characters are shown as dots
                     if (character < 32 || character > 126) {
                        character = 46;
                     }

                     builder.append(character);
                  }
               }

               // A line ends after 16 bytes or at the slice's last byte, and the column then
               // resets for the next line.
               if (column == 16 || remaining == 0) {
                  builder.append('\n');
                  column = 0;
               }

               ++offset;
            }

            return builder.toString();
         } else {
            return null;
         }
      } else {
         return null;
      }
   }
}
