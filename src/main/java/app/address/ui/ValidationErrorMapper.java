/*
 * Function used with Transformations.map to turn a field's text into an error string resource id,
 * chosen by id: 0 for address, 1 for postal code, 2 for street number. The three shared instances
 * are the ones AddressFormState maps its inputs through. Null or empty text yields null.
 */
package app.address.ui;

import com.beldemex.docademic.R;

public final class ValidationErrorMapper<I, O> implements androidx.arch.core.util.Function {
   public static final ValidationErrorMapper addressValidator = new ValidationErrorMapper<>(0);
   public static final ValidationErrorMapper postalCodeValidator = new ValidationErrorMapper<>(1);
   public static final ValidationErrorMapper streetNumberValidator = new ValidationErrorMapper<>(2);
   public final int id;

   public ValidationErrorMapper(int id) {
      this.id = id;
   }

   /** Maps a non-empty input to an error string resource, or null when it is valid or empty. */
   @Override
   public final Object apply(Object input) {
      int id = this.id;
      Integer it = null;
      String value = (String) input;
      switch(id) {
      // Example: "ab" gives error_address_label_invalid, while "abc" gives null.
      case 0:
         if (value != null && value.length() != 0) {
            if (value.length() == 0) {
               it = R.string.error_address_label_empty;
            } else if (value.length() < 3) {
               it = R.string.error_address_label_invalid;
            }
         }
         break;
      // Postal codes must be exactly five characters, so "1234" and "123456" both give
      // error_postal_code_invalid.
      case 1:
         if (value != null && value.length() != 0) {
            if (value.length() == 0) {
               it = R.string.error_postal_code_empty;
            } else if (value.length() != 5) {
               it = R.string.error_postal_code_invalid;
            }
         }
         break;
      case 2:
         if (value != null && value.length() != 0) {
            if (value.length() == 0) {
               it = R.string.error_address_label_empty;
            }
         }
         break;
      // Unknown ids throw a NullPointerException through throw null.
      default:
         throw null;
      }

      return it;
   }

}
