// Stand-in for the Stripe Android SDK (its resources break aapt here): only the members this app calls.
package com.stripe.android.model;

/** Card details typed into CardInputWidget. */
public class Card {

    private final String number;
    private final Integer expMonth;
    private final Integer expYear;
    private final String cvc;

    public Card(String number, Integer expMonth, Integer expYear, String cvc) {
        this.number = number;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvc = cvc;
    }

    public String getNumber() {
        return number;
    }

    public Integer getExpMonth() {
        return expMonth;
    }

    public Integer getExpYear() {
        return expYear;
    }

    public String getCvc() {
        return cvc;
    }

    /** Luhn check of the number, a month 1-12, a year not past, and a 3-4 digit CVC. */
    public boolean validateCard() {
        // Any 12-19 digit number and any 3-4 digit CVC pass here, whereas the SDK also checks the
        // number length and the CVC length against the card brand (4 digits only for American
        // Express).
        if (number == null || !number.matches("\\d{12,19}") || expMonth == null || expYear == null
                || cvc == null || !cvc.matches("\\d{3,4}")) {
            return false;
        }
        if (expMonth < 1 || expMonth > 12) {
            return false;
        }
        java.util.Calendar now = java.util.Calendar.getInstance();
        int year = expYear < 100 ? 2000 + expYear : expYear;
        int thisYear = now.get(java.util.Calendar.YEAR);
        int thisMonth = now.get(java.util.Calendar.MONTH) + 1;
        if (year < thisYear || (year == thisYear && expMonth < thisMonth)) {
            return false;
        }
        int sum = 0;
        boolean doubled = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int d = number.charAt(i) - '0';
            if (doubled) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }
}
