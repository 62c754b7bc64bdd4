/*
 * Paste handler for the prompt box. It cuts the received text to 200 characters, writes it into
 * etPrompt, moves the caret to the end and keeps the box focusable.
 */
package app.image2image;

import app.binding.ImageToImageBinding;
import com.dy.android.monet.widget.MaEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PromptLengthLimiter extends Lambda implements Function1 {

    private final ImageToImageBinding binding;

    public PromptLengthLimiter(ImageToImageBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public Object invoke(Object obj) {
        String input = (String) obj;
        Intrinsics.checkNotNullParameter(input, "text");
        // Example: a 250-character paste keeps characters 0 to 199, while text of 200 characters
        // or fewer passes unchanged.
        if (input.length() > 200) {
            input = input.substring(0, 200);
            Intrinsics.checkNotNullExpressionValue(input, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        }
        binding.etPrompt.setText(input);
        MaEditText etPrompt = binding.etPrompt;
        // The caret goes to the end of the new text, or to position 0 when getText returns null.
        etPrompt.setSelection(etPrompt.getText() != null ? etPrompt.getText().length() : 0);
        etPrompt.setFocusable(true);
        return Unit.INSTANCE;
    }
}
