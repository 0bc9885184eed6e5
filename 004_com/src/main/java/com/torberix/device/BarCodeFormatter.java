/*
 * Splits a bar code into product id, price and weight by position. It uses a format string of the
 * same length in which runs of 'N', '$' and '#' mark those fields, and any characters before them
 * form a prefix that the bar code must start with. All parsing happens in the two-argument
 * constructor, and the getters then return the stored results.
 */
package com.torberix.device;

/**
 * Format bar code numbers.
 */
public class BarCodeFormatter {
    protected String format = null;
    protected String barCode = null;
    protected Long price = null;
    protected Long weight = null;
    protected String productId = null;
    protected String prefix = null;

    public BarCodeFormatter(final String barCode) {
        this.barCode = barCode;
    }

    public BarCodeFormatter(final String barCode, final String format) {
        this.barCode = barCode;
        this.format = format;

        // If either string is null or their lengths differ, nothing is parsed and price, weight
        // and productId stay null.
        if (barCode != null && format != null && barCode.length() == format.length()) {
            // Format characters: 'N' product id, '$' price, '#' weight
            int productIdStart = -1, productIdEnd = -1, priceStart = -1, priceEnd = -1;
            int weightStart = -1, weightEnd = -1, prefixEnd = -1;

            productIdStart = format.indexOf('N');
            // getEnd returns the exclusive end of the first run only, so a later run of the same
            // character is ignored.
            productIdEnd = productIdStart == -1 ? -1 : getEnd(format, productIdStart, 'N');
            priceStart = format.indexOf('$');
            priceEnd = priceStart == -1 ? -1 : getEnd(format, priceStart, '$');
            weightStart = format.indexOf('#');
            weightEnd = weightStart == -1 ? -1 : getEnd(format, weightStart, '#');
            // The prefix ends at the earlier of the product id start and the price start, or the
            // weight start if there is no price. For example, format "21NNNNN$$$$" gives prefix
            // "21", and bar code "21123450499" yields productId "12345" and price 499 from "0499".
            // If either compared start is -1, the minimum is -1 and no prefix is checked.
            prefixEnd = Math.min(productIdStart,
                                 priceStart == -1 ? weightStart : priceStart);

            if (prefixEnd > 0) {
                prefix = format.substring(0, prefixEnd);
            }

            // A bar code that lacks the prefix leaves every field null.
            if (prefix == null || barCode.startsWith(prefix)) {
                if (productIdStart != -1 && productIdEnd != -1) {
                    productId = barCode.substring(productIdStart, productIdEnd);
                }

                if (priceStart != -1 && priceEnd != -1) {
                    // A non-digit inside the '$' run makes the Long constructor throw
                    // NumberFormatException out of this constructor; the same holds for the '#'
                    // run below.
                    price = new Long(barCode.substring(priceStart, priceEnd));
                }

                if (weightStart != -1 && weightEnd != -1) {
                    weight = new Long(barCode.substring(weightStart, weightEnd));
                }
            }
        }
    }

    private int getEnd(final String format, final int start, final char c) {
        int end;
        for (end = start; end < format.length() && format.charAt(end) == c; end++) {
            ;
        }
        return end;
    }

    public String getFormat() {
        return format;
    }

    public String getBarCode() {
        return barCode;
    }

    public Long getPrice() {
        return price;
    }

    public Long getWeight() {
        return weight;
    }

    /**
     * Falls back to the whole bar code when no 'N' run was parsed.
     */
    public String getProductId() {
        return productId == null ? barCode : productId;
    }
}
