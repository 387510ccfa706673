// Stand-in for the Stripe Android SDK (its resources break aapt here): only the members this app calls.
package com.stripe.android.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.Card;
import com.stripe.android.model.PaymentMethodCreateParams;

/**
 * Four plain fields: card number, month, year (2 or 4 digits) and CVC.
 */
public class CardInputWidget extends LinearLayout {

    private final EditText numberField;
    private final EditText monthField;
    private final EditText yearField;
    private final EditText cvcField;

    public CardInputWidget(Context context) {
        this(context, null);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        numberField = field(context, "1234 1234 1234 1234");
        monthField = field(context, "MM");
        yearField = field(context, "YY");
        cvcField = field(context, "CVC");
    }

    private EditText field(Context context, String hint) {
        EditText field = new EditText(context);
        field.setHint(hint);
        field.setInputType(InputType.TYPE_CLASS_NUMBER);
        addView(field);
        return field;
    }

    /** Test and caller access: fills the fields as a user would. */
    public void setCardNumber(String number) {
        numberField.setText(number);
    }

    public void setExpiryDate(int month, int year) {
        monthField.setText(String.valueOf(month));
        yearField.setText(String.valueOf(year));
    }

    public void setCvcCode(String cvc) {
        cvcField.setText(cvc);
    }

    /** Null when a field is empty, as the SDK gives null for incomplete input. */
    public Card getCard() {
        String number = numberField.getText().toString().replace(" ", "");
        String month = monthField.getText().toString().trim();
        String year = yearField.getText().toString().trim();
        String cvc = cvcField.getText().toString().trim();
        // Only an empty field or a month or year that is not a number gives null here, while the
        // SDK's widget also returns null for a number, date or CVC that fails its checks, so a
        // Card returned here can still fail validateCard.
        if (number.isEmpty() || month.isEmpty() || year.isEmpty() || cvc.isEmpty()) {
            return null;
        }
        try {
            return new Card(number, Integer.valueOf(month), Integer.valueOf(year), cvc);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        Card card = getCard();
        return card == null ? null : PaymentMethodCreateParams.create(card);
    }
}
