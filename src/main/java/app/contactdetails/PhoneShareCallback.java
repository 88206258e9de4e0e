package app.contactdetails;

/**
 * The contact details screen: a number chosen in the call sheet is handed to sharePhone.
 */
public interface PhoneShareCallback extends PhoneClickListener {
    void sharePhone(String phone);

    @Override
    default void onPhoneClick(String phone) {
        sharePhone(phone);
    }
}
