/*
 * Matches a space as a separator only outside double-quoted sections. The quote state is kept
 * across calls, so each split needs a fresh instance.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi;

import com.google.common.base.CharMatcher;

final class QuoteAwareSeparator extends CharMatcher {
    // True if within a quoted section.
    private boolean inQuotes = false;

    @Override
    public boolean matches(char ch) {
        if ('"' == ch) {
            inQuotes = !inQuotes;
        }
        return (!inQuotes && ' ' == ch);
    }
}
