package app.contactdetails;

/**
 * Receives the phone number of a row tapped in the call sheet.
 */
public interface PhoneClickListener {
    void onPhoneClick(String phone);

    /** The row's click listener reports the tap under this name. */
    default void onPhoneClicked(String phone) {
        onPhoneClick(phone);
    }
}
