/*
 * Keeps the reset fragment's password field in step with the edit box and switches the continue
 * button's selected state as the user types. Only afterTextChanged does any work; the other two
 * callbacks are left empty.
 */
package app.recovery;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.ResetPasswordBinding;

public final class PasswordTextWatcher implements TextWatcher {
   public final ResetPasswordBinding binding;
   public final ResetPasswordFragment fragment;

   public PasswordTextWatcher(ResetPasswordBinding binding, ResetPasswordFragment fragment) {
      this.fragment = fragment;
      this.binding = binding;
   }

   @Override
   public final void afterTextChanged(Editable s) {
      if (s != null) {
         String text = s.toString();
         this.fragment.password = text;
         // Selected only while at least one character is present: typing "a" gives length 1 and
         // selects it, and clearing the box gives 0 and deselects it.
         this.binding.ivBgContinue.setSelected(this.fragment.password.length() > 0);
      }
   }

   @Override
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence s, int start, int before, int count) {
   }
}
