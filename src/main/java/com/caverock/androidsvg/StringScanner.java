package com.caverock.androidsvg;

import java.util.Locale;


/**
 * Cursor over the trimmed input, with position running from 0 to end. parseFloat, parseNumber,
 * parseUnit and parseQuotedString leave position unchanged when they find nothing. parseFlag may
 * still have skipped separators.
 */
public class StringScanner {
    public final NumberParser floatParser;
    /** The text being parsed */
    public final String input;
    /** The length of the input string */
    public int end;
    /** The position in the string that we're currently looking at */
    public int position;

    public StringScanner(String str) {
        end = 0;
        floatParser = new NumberParser();
        position = 0;
        // Trimming drops leading and trailing characters up to space, so end is the trimmed
        // length.
        input = str.trim();
        this.end = this.input.length();
    }

    /**
     * A null argument short-circuits, so a chain of failed parses stays null. Only '0' or '1' is
     * accepted. The comma and whitespace are skipped even when no flag follows.
     */
    public final Boolean parseFlag(Object obj) {
        if (obj == null) {
            return null;
        }
        skipCommaWsp();
        if (position != end) {
            char charAt = this.input.charAt(this.position);
            if (charAt == '0' || charAt == '1') {
                this.position++;
                return Boolean.valueOf(charAt == '1');
            }
            return null;
        }
        return null;
    }

    /**
     * A NaN argument passes through without consuming anything, so chained calls stop after the
     * first failure.
     */
    public final float parseCommaSeparatedFloat(float f9) {
        if (Float.isNaN(f9)) {
            return Float.NaN;
        }
        skipCommaWsp();
        return parseFloat();
    }

    /**
     * Attempts to consume a particular character from the input.  If the character is there it is
     * consumed and the method returns {@code true}, otherwise no change is made and the method
     * returns {@code false}.
     *
     * @param ch the character to look for
     * @return {@code true} if that character was found and consumed, {@code false} otherwise
     */
    public final boolean consumeChar(char ch) {
        boolean match = position < end && input.charAt(position) == ch;
        if (match) {
            ++position;
        }
        return match;
    }

    /**
     * Attempts to consume a particular string from the input.  If the string is next it is
     * consumed and the method returns {@code true}, otherwise no change is made and the method
     * returns {@code false}.
     *
     * @param str the string to look for
     * @return {@code true} if that string was found and consumed, {@code false} otherwise
     */
    public final boolean consumeString(String str) {
        final int len = str.length();
        // This check keeps substring in range; an empty str always matches and leaves position
        // where it is.
        boolean match = position <= end-len
                && input.substring(position,position + len).equals(str);
        if (match) {
            position += len;
        }
        return match;
    }


    /**
     * Return {@code true} if we have reached the end of input;
     */
    public final boolean isAtEnd() {
        return position == end;
    }


    /**
     * Advances the parsing position one character forward and returns that character.
     *
     * @return the new character at the present parse position, or {@code -1} if we have reached the
     *         end of input.
     */
    public final int advance() {
        if (position == end) {
            return -1;
        }
        ++position;
        // Returns the character after the step, not the one stepped over. For "ab" at 0 it returns
        // 'b' (position 1), then -1 (position 2).
        return  (position < end) ? input.charAt(position) : -1;
    }


    /**
     * Get the next character and advance.
     * If we have reached the end of input, {@code null} is returned.
     */
    public final Integer nextChar() {
        if (position == end) {
            return null;
        }
        // Unlike advance, returns the current character and then moves past it.
        return (int) input.charAt(position++);
    }


    /*
     *  Scalars
     */

    /**
     * Scan for a floating point value at the current position.
     * @return the float that was found or Float.NaN if not found.
     */
    public final float parseFloat() {
        float val = floatParser.parseNumber(input, position, end);
        if (!Float.isNaN(val)) {
            // endPos is taken only on success, so a failed parse leaves position alone.
            position = floatParser.getEndPos();
            return val;
        }
        return Float.NaN;
    }


    /**
     * Scan for a length value (optionally followed by units).
     *
     * @return a Length object or {@code null} if not found.
     */
    public final SVG.Length parseLength() {
        float scalar = parseFloat();

        if (Float.isNaN(scalar)) {
            return null;
        }

        SVG.Unit unit = parseUnit();
        if (unit == null) {
            // A bare number defaults to pixels: "12" gives 12px.
            unit = SVG.Unit.px;
        }

        return new SVG.Length(scalar, unit);
    }


    /**
     * Scan for a quoted string.
     * The string must begin with single or double quote and end with the matching quote.
     * @return the string found between the quotes, or {@code null} if no valid string was found.
     */
    public final String parseQuotedString() {
        if (isAtEnd()) {
            return null;
        }
        int startPos = position;

        char quoteStartChar = input.charAt(position);
        if (quoteStartChar != '\'' && quoteStartChar != '"') {
            return null;
        }
        int ch = advance();
        // There is no escape handling; the first matching quote closes the string.
        while (ch != -1 && ch != quoteStartChar) {
            ch = advance();
        }
        if (ch == -1) {   // end of string hit before matching end quote
            position = startPos;
            return null;
        }
        // endPos is the closing quote's index, and position moves past it. "'ab'" from 0 returns
        // "ab" with position 4.
        int endPos = position++;
        startPos++;
        return input.substring(startPos, endPos);
    }


    /**
     * Scan the next whitespace-separated token in the input.
     * @return the next token, or null if not found.
     */
    public final String nextToken() {
        return scanTokenUntil(' ', false);
    }

    /**
     * Scan a token ending at the given separator; whitespace also ends it unless
     * {@code ignoreWhiteSpace} is set.
     * @return the token, or null if not found.
     */
    public final String scanTokenUntil(char separator, boolean ignoreWhiteSpace) {
        if (isAtEnd()) {
            return null;
        }

        int startPos = position;

        char ch = input.charAt(startPos);
        // Reads as (not ignoring and whitespace) or separator. Either case returns null without
        // moving.
        if (!ignoreWhiteSpace && isWhitespace(ch) || ch == separator) {
            return null;
        }

        // Advance to next separator
        int nextCh = advance();
        while (nextCh != -1 && nextCh != separator && (ignoreWhiteSpace || !isWhitespace(nextCh))) {
            nextCh = advance();
        }

        // The separator or whitespace that ended the token is not consumed.
        return input.substring(startPos, position);
    }



    /**
     * Scan for a length unit identifier (a two-letter unit name or %).
     * @return the Unit identifier or null if no unit was found.
     */
    public final SVG.Unit parseUnit() {
        if (isAtEnd()) {
            return null;
        }

        // Note: order gives precedence to match.
        if (input.charAt(position) == '%') {
            ++position;
            return SVG.Unit.percent;
        }

        // Fewer than two characters remain, so no two-letter unit can fit.
        if (position > end-2) {
            return null;
        }

        try {
            // Locale.US lowercasing makes the match case-insensitive ("PX" gives px). An unknown
            // name makes valueOf throw, and position is unchanged.
            SVG.Unit unit = SVG.Unit.valueOf(input.substring(position, position+2).toLowerCase(Locale.US));
            position += 2;
            return unit;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }


    /**
     * Scan for a number.
     * Leading whitespace and a comma are skipped.
     * Returns {@code Float.NaN} if no valid number was found.
     * @return the number that was found.
     */
    public final float parseNumber() {
        // Same as parseFloat, but separators are skipped first, even when no number follows.
        skipCommaWsp();
        float val = floatParser.parseNumber(input, position, end);
        if (!Float.isNaN(val)) {
            position = floatParser.getEndPos();
            return val;
        }
        return Float.NaN;
    }


    /**
     * Skips over whitespace, an optional comma and the whitespace after it.
     * @return {@code true} if a comma was found.
     */
    public final boolean skipCommaWsp() {
        skipWhitespace();
        if (position == end) {
            return false;
        }
        if (input.charAt(position) != ',') {
            return false;
        }
        ++position;
        skipWhitespace();
        return true;
    }


    public static boolean isWhitespace(int ch) {
        // Only these four characters count; form feed and other Unicode spaces do not.
        return (ch==' ' || ch=='\n' || ch=='\r' || ch=='\t');
    }


    /**
     * Skips over whitespace characters.
     */
    public final void skipWhitespace() {
        while (position < end && isWhitespace(input.charAt(position))) {
            ++position;
        }
    }


}
