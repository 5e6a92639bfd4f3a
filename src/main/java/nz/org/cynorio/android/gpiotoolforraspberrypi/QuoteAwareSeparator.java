package nz.org.cynorio.android.gpiotoolforraspberrypi;

/**
 * Keeps quote state between calls, so each split needs a fresh instance.
 */
final class QuoteAwareSeparator extends b.n {
    // True if within a quoted section.
    private boolean inQuotes = false;

    @Override
    public boolean b(char ch) {
        if ('"' == ch) {
            inQuotes = !inQuotes;
        }
        return (!inQuotes && ' ' == ch);
    }
}
