package com.example.totomohiro.hnstudy.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A phone number field that groups the digits as they are typed, "138 1234 5678". The text on
 * screen holds the spaces; {@link #getRealNumber()} gives the digits alone.
 */
public class NumberFormatEditText extends EditText {

    /** 11 digits and the two spaces between the groups. */
    private static final int MAX_LENGTH = 13;

    public NumberFormatEditText(Context context) {
        super(context);
        init();
    }

    public NumberFormatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NumberFormatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // setFilters replaces any maxLength set in XML. The cap of 13 cuts a long paste, and
        // format() then keeps at most 11 digits.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            // Guards against re-entry, since the edits made in afterTextChanged fire this watcher
            // again.
            private boolean formatting;
            /** Set when the edit deleted a single space: the digit before it goes too. */
            private int deletedSpaceAt = -1;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Only a one-character deletion of a space counts, such as a backspace just after
                // "138 ". Without this, the space would be re-added and the cursor would never get
                // past it.
                deletedSpaceAt = !formatting && count == 1 && after == 0 && s.charAt(start) == ' ' ? start : -1;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                formatting = true;
                int cursor = getSelectionEnd();
                int spaceAt = deletedSpaceAt;
                // Removes the digit before the deleted space: backspacing after the space in "138
                // 1234" gives "131 234". A space at index 0 has no digit before it.
                if (spaceAt > 0) {
                    cursor = spaceAt - 1;
                    s.delete(cursor, spaceAt);
                }
                // Digits before the cursor, to put it back after the same digit once regrouped.
                int digitsBefore = digitsIn(s, cursor < 0 ? s.length() : Math.min(cursor, s.length()));
                // Every non-digit is stripped, so a paste of "(138) 1234-5678" becomes "138 1234
                // 5678".
                String formatted = format(s.toString().replaceAll("\\D", ""));
                // Replacing only when the text differs avoids a needless edit of text already in
                // form.
                if (!formatted.equals(s.toString())) {
                    s.replace(0, s.length(), formatted);
                }
                // The cursor goes back after the same number of digits. Typing the 4th digit turns
                // "1381" into "138 1", with the cursor at 5.
                setSelection(positionAfterDigits(formatted, digitsBefore));
                formatting = false;
            }
        });
    }

    private static int digitsIn(CharSequence s, int end) {
        int n = 0;
        for (int i = 0; i < end; i++) {
            if (Character.isDigit(s.charAt(i))) {
                n++;
            }
        }
        return n;
    }

    private static int positionAfterDigits(String formatted, int digits) {
        int seen = 0;
        for (int i = 0; i < formatted.length(); i++) {
            // Returns the index just after the digits-th digit, before any space that follows it.
            // A count of 0 gives 0.
            if (seen == digits) {
                return i;
            }
            if (Character.isDigit(formatted.charAt(i))) {
                seen++;
            }
        }
        return formatted.length();
    }

    /** Groups 3, 4, 4: "13812345678" -> "138 1234 5678". */
    private static String format(String digits) {
        StringBuilder sb = new StringBuilder();
        // Digits past the 11th are dropped. Spaces go before the 4th and 8th digits, so a partial
        // "1381234" gives "138 1234".
        for (int i = 0; i < digits.length() && i < 11; i++) {
            if (i == 3 || i == 7) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }

    /**
     * The number as typed, without the grouping spaces.
     */
    public String getRealNumber() {
        // Only spaces are stripped. The watcher keeps the text to digits and spaces.
        return getText().toString().replace(" ", "");
    }
}
